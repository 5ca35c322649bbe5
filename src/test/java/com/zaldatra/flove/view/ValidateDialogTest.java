/*
 * Checks the phrase dialog by tapping its four character tiles. The tap helper finds each
 * character's tile by its text and clicks the matching click area, and a listener records the
 * confirm and refresh calls.
 */
package com.zaldatra.flove.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.zaldatra.flove.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ValidateDialogTest {
    private static final int[] TILES = {R.id.tv_validate_1, R.id.tv_validate_2, R.id.tv_validate_3, R.id.tv_validate_4};
    private static final int[] CLICKS = {R.id.layoutClick1, R.id.layoutClick2, R.id.layoutClick3, R.id.layoutClick4};

    /** Taps the tiles holding the given characters, in that order. */
    private static void tap(Dialog dialog, String chars) {
        for (char c : chars.toCharArray()) {
            // Every tile whose text equals the character is tapped, so a repeated character clicks
            // each of its tiles and a character on no tile clicks nothing.
            for (int i = 0; i < 4; i++) {
                if (((TextView) dialog.findViewById(TILES[i])).getText().toString().equals(String.valueOf(c))) {
                    dialog.findViewById(CLICKS[i]).performClick();
                }
            }
        }
    }

    /** The phrase tapped in order sends the code; any other order asks for a new phrase, which then works. */
    @Test
    public void tappingThePhraseInOrderConfirms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The array lets onRefresh reach the dialog, which is only assigned after its own
        // constructor returns.
        ValidateDialog[] holder = new ValidateDialog[1];
        holder[0] = new ValidateDialog(activity, "一心二意", new ValidateDialog.OnClickListener() {
            @Override public void onConfirm() { calls.add("confirm"); }
            @Override public void onRefresh() { calls.add("refresh"); holder[0].setContent("春夏秋冬"); }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The reversed phrase gets a refresh, during which the listener sets the new phrase, and
        // no confirm.
        tap(dialog, "意二心一");
        assertEquals(List.of("refresh"), calls);
        tap(dialog, "春夏秋冬");
        assertEquals(List.of("refresh", "confirm"), calls);
    }
}
