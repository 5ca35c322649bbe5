/*
 * Checks where the apply-for-anchor screen's start button leads, depending on the logged-in user's
 * real-name state. With no approval set it leads to ID number entry. With 1 it starts the hall
 * anchor screen and finishes itself. With 2 it shows the customer service dialog and starts
 * nothing. Each test logs in a different user id before building the activity, and opening the
 * screen alone sets a true flag under WHETHER_TO_APPLY_FOR_ANCHOR.
 */
package com.zaldatra.flove.hugo.ui.live.hall.apply_for_anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.hugo.ui.dialog.ContactCustomerServiceDialog;
import com.zaldatra.flove.hugo.ui.live.LiveApi;
import com.zaldatra.flove.hugo.ui.live.hall.anchor.HallAnchorActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Applying to go live: an unverified user is sent to ID verification, a verified one goes on air. */
@RunWith(RobolectricTestRunner.class)
public class ApplyForAnchorActivityTest {
    @Rule public LiveApi api = new LiveApi();

    @Test
    public void startGoesByRealNameApproval() throws Exception {
        LiveApi.login(51, "Una");
        ApplyForAnchorActivity apply = Robolectric.buildActivity(ApplyForAnchorActivity.class).setup().get();
        // The flag is already true right after setup, before any button is pressed.
        assertTrue(SPUtils.getInstance().getBoolean(CommonKeyUtil.WHETHER_TO_APPLY_FOR_ANCHOR));

        apply.findViewById(R.id.tv_start_broadcast).performClick();
        // A freshly logged-in user has no approval set, so start leads to ID number entry.
        assertEquals(IDNumberActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());

        // The approval is changed on the shared user object, and a new activity is built after the
        // change to read it.
        UserManager.get().getUserInfo().setIs_real_approved(1);
        ApplyForAnchorActivity again = Robolectric.buildActivity(ApplyForAnchorActivity.class).setup().get();
        again.findViewById(R.id.tv_start_broadcast).performClick();
        assertEquals(HallAnchorActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Besides starting the anchor screen, the application screen finishes, so it does not stay
        // beneath it.
        assertTrue(again.isFinishing());
    }

    /** While the real-name check is under review, starting offers customer service instead of a screen. */
    @Test
    public void underReviewOffersCustomerService() throws Exception {
        LiveApi.login(52, "Ula");
        // 2 is the value these tests treat as under review.
        UserManager.get().getUserInfo().setIs_real_approved(2);
        ApplyForAnchorActivity apply = Robolectric.buildActivity(ApplyForAnchorActivity.class).setup().get();

        apply.findViewById(R.id.tv_start_broadcast).performClick();
        // The dialog's type is awaited rather than asserted at once, so a dialog shown from posted
        // work still counts.
        LiveApi.await(() -> ShadowDialog.getLatestDialog() instanceof ContactCustomerServiceDialog);
        // No activity start is recorded, so the dialog is the only result of the tap.
        assertNull(shadowOf(apply).getNextStartedActivity());
    }

    /** The title bar's back closes the application. */
    @Test
    public void backClosesTheScreen() throws Exception {
        LiveApi.login(53, "Uma");
        ApplyForAnchorActivity apply = Robolectric.buildActivity(ApplyForAnchorActivity.class).setup().get();

        apply.findViewById(R.id.iv_back).performClick();
        // The back icon alone finishes the screen, with nothing started first.
        assertTrue(apply.isFinishing());
    }
}
