/*
 * Checks that the certification page uses the server's user info over the locally stored user. The
 * local copy has one pair of states; the server reply says real-person failed and education under
 * review. The page must show the server's states, write the new real-person value back into
 * UserManager, and lead on from both rows.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCertificationActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The page shows each certification's state as the server now has it: a failed real-person check
     * offers a retry that opens the ID step, and an education check under review shows the review notice.
     */
    @Test
    public void showsTheServersStatesAndLeadsOn() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        // Local values 0 and 3 differ from the server's -1 and 2, so the visible states prove a
        // fresh fetch.
        UserManager.get().setUserInfo(new Gson().fromJson(
                "{\"id\":5,\"access_token\":\"t5\",\"is_real_approved\":0,\"is_educate_approved\":3}", UserInfoBean.class));
        api.answer("api/app/user/info", "{\"id\":5,\"is_real_approved\":-1,\"is_educate_approved\":2}");
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            // start gets a plain host activity and a null second argument; the recorded intent
            // then builds the page.
            MyCertificationActivity.start(from, null);
            Intent intent = shadowOf(from).getNextStartedActivity();
            MyCertificationActivity activity = Robolectric.buildActivity(MyCertificationActivity.class, intent).setup().get();
            TextView realGoTo = activity.findViewById(R.id.tv_real_person_go_to);
            // The retry label appears only once the server reply is handled, so it is awaited
            // before the other checks.
            MineApi.await(() -> "重新认证".equals(realGoTo.getText().toString()));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_real_person_failed).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_education_under_review).getVisibility());
            // Under review, the go-to control is hidden but keeps its place.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_education_go_to).getVisibility());
            assertEquals(-1, UserManager.get().getUserInfo().getIs_real_approved());

            realGoTo.performClick();
            // The retry opens the ID-number step directly.
            assertEquals(IDNumberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.findViewById(R.id.tv_education_under_review).performClick();
            // The review notice is looked up by its fragment tag, SuccessfulWithdrawalDialog.
            MineApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("SuccessfulWithdrawalDialog") != null);
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SuccessfulWithdrawalDialog"));
        } finally {
            api.stop();
        }
    }
}
