/*
 * Opens the filter drop-down under a bare anchor view, starting with certified code 1 and VIP code
 * 0, and checks which radio buttons start checked. It then picks other buttons, confirms, and
 * collects every report the window makes.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.zaldatra.flove.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilterPullDownWindowTest {

    /**
     * As the user search opens it with its current filters: the window preselects them, and confirm
     * reports the codes of the buttons picked (1/2 certified or not; -1/1/2 any, super, normal VIP).
     */
    @Test
    public void confirmReportsPickedCodes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        List<int[]> reported = new ArrayList<>();
        // Built with certified 1 and VIP 0. The test expects these to check the certified button
        // and the unlimited VIP button.
        FilterPullDownWindow window = new FilterPullDownWindow(activity, 1, 0);
        window.setOnCheckedChangeListener((isCertified, isVip) -> reported.add(new int[]{isCertified, isVip}));
        window.showAsDropDown(anchor);
        // The window is read back through Robolectric's record of the latest popup the application
        // showed.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertTrue(((RadioButton) content.findViewById(R.id.rb_certified)).isChecked());
        assertTrue(((RadioButton) content.findViewById(R.id.rb_vip_unlimited)).isChecked());

        content.findViewById(R.id.rb_no_certified).performClick();
        content.findViewById(R.id.rb_vip_super).performClick();
        content.findViewById(R.id.tv_confirm).performClick();
        // Exactly one report, made on confirm and not on each radio click. Not certified gives 2
        // and super VIP gives 1.
        assertEquals(1, reported.size());
        assertEquals(2, reported.get(0)[0]);
        assertEquals(1, reported.get(0)[1]);
    }
}
