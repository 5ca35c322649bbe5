/*
 * Checks the liveness result page for each server code. The page is opened through its own static
 * start method, so the Intent carries the message and code exactly as callers send them. A MineApi
 * server answers the user-info call, and the test waits until the stored user shows the refreshed
 * approval state. After each button tap the test checks whether the page finishes and which
 * screen, if any, it starts next.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial.ArtificialCertificationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivingTestResultsActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Starts from a plain activity, captures the Intent that LivingTestResultsActivity.start
     * produced, and builds the result page from that Intent.
     */
    private LivingTestResultsActivity open(String message, int code) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LivingTestResultsActivity.start(from, message, code);
        return Robolectric.buildActivity(LivingTestResultsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * The result page shows the server's verdict and refreshes the user; its button leads on by the
     * code: done closes, a mismatch offers manual review, another failure goes back to the ID step.
     */
    @Test
    public void buttonFollowsTheResultCode() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"access_token\":\"t\",\"is_real_approved\":0}", UserInfoBean.class));
        // The server's user has is_real_approved 1 against the 0 stored locally, so seeing the
        // change proves the page reloaded the user.
        api.answer("api/app/user/info", "{\"id\":5,\"is_real_approved\":1}");
        try {
            LivingTestResultsActivity done = open("认证检测通过", 0);
            TextView button = done.findViewById(R.id.tv_view);
            assertEquals("完成", button.getText().toString());
            MineApi.await(() -> UserManager.get().getUserInfo().getIs_real_approved() == 1);
            button.performClick();
            assertTrue(done.isFinishing());
            // Code 0 only closes the page; no next screen is started.
            assertNull(shadowOf(done).getNextStartedActivity());

            LivingTestResultsActivity mismatch = open("人脸比对不一致", 2);
            assertEquals("人脸比对不一致", ((TextView) mismatch.findViewById(R.id.tv_result)).getText().toString());
            assertEquals("人工认证", ((TextView) mismatch.findViewById(R.id.tv_view)).getText().toString());
            mismatch.findViewById(R.id.tv_view).performClick();
            Intent next = shadowOf(mismatch).getNextStartedActivity();
            assertEquals(ArtificialCertificationActivity.class.getName(), next.getComponent().getClassName());
            // The mismatch page hands over to manual review and finishes itself.
            assertTrue(mismatch.isFinishing());

            // Code 1 leads back to the ID form; whether this page finishes is not asserted.
            LivingTestResultsActivity failed = open("身份证号与姓名不符", 1);
            assertEquals("重新认证", ((TextView) failed.findViewById(R.id.tv_view)).getText().toString());
            failed.findViewById(R.id.tv_view).performClick();
            assertEquals(IDNumberActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
        } finally {
            api.stop();
        }
    }
}
