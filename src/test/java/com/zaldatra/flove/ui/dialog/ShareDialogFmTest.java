/*
 * Shows the share sheet for a bean whose showOtherView flag is set, then idles the main looper so
 * the dialog's views are built. It checks that the extra row is visible and that tapping the
 * report item passes share type 7 to shareSuccess. The listener records every type it receives in
 * a list.
 */
package com.zaldatra.flove.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.bean.ShareBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older share sheet shows its extra row when the bean asks for it, and its report entry hands
 * type 7 to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogFmTest {

    @Test
    public void reportEntryHandsTypeSevenToTheListener() {
        List<Integer> types = new ArrayList<>();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Gson fills in only showOtherView; every other field of the bean keeps its default.
        ShareDialogFm sheet = new ShareDialogFm(new Gson().fromJson("{\"showOtherView\":true}", ShareBean.class), new ShareDialogFm.ShareListener() {
            @Override
            public void shareSuccess(int shareType) {
                types.add(shareType);
            }

            @Override
            public void shareError() {
            }
        });
        sheet.show(host.getSupportFragmentManager(), "ShareDialogFm");
        // Idling the main looper runs the pending fragment transaction, so getDialog() returns a
        // dialog with its views built.
        shadowOf(Looper.getMainLooper()).idle();

        View report = sheet.getDialog().findViewById(R.id.share_jb);
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.showOtherView).getVisibility());
        report.performClick();
        // If no callback arrived, types.get(0) throws and the test fails before any comparison.
        assertEquals(7, (int) types.get(0));
    }
}
