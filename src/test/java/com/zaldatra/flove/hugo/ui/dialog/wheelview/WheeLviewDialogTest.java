/*
 * Checks the wheel picker dialog, which is built from an optional title, a list of choices and a
 * callback that receives the chosen index. OK reports the wheel position and closes the dialog.
 */
package com.zaldatra.flove.hugo.ui.dialog.wheelview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WheeLviewDialogTest {

    /** As the partner criteria screen picks an income: the wheel starts at the current value and OK hands back its index. */
    @Test
    public void okReportsTheWheelPositionStartingAtTheCurrentValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> incomes = List.of("不限", "3000以下", "3000-5000", "5000以上");
        List<Integer> picked = new ArrayList<>();
        WheeLviewDialog dialog = new WheeLviewDialog(activity, "请选择月收入", incomes, picked::add);
        // "3000-5000" sits at index 2 of the list, so the wheel starts there.
        dialog.setChoseItem("3000-5000");
        // A value not in the list leaves the earlier choice in place, which is why OK still
        // reports 2.
        dialog.setChoseItem("没有这项");
        dialog.show();
        assertEquals("请选择月收入", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        dialog.findViewById(R.id.ok_tv).performClick();
        assertEquals(List.of(2), picked);
        assertFalse(dialog.isShowing());
    }

    /** Without a title the title line is hidden. */
    @Test
    public void noTitleHidesTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This constructor takes no title, and the callback ignores the index.
        WheeLviewDialog dialog = new WheeLviewDialog(activity, List.of("a", "b"), index -> { });
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_title).getVisibility());
    }
}
