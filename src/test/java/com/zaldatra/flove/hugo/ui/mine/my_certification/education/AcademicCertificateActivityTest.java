/*
 * Tests the education certification form in its two modes against the test server. setUp answers
 * the degree options with two entries and gives profile/v2 a plain reply; tearDown stops the
 * server. open seeds the user both locally and as the server's user info. It then starts the form
 * from the certification page's education row, the way a user reaches it. sentProfile waits for a
 * PUT and returns the first one recorded.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;import android.os.Looper;


import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.my_certification.MyCertificationActivity;

import backend.ApiServer;import java.time.Duration;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AcademicCertificateActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(tmp.getRoot());
        // Two degrees, so wheel index 1 picks 硕士.
        api.answer("api/app/user/info/options", "{\"degree_arr\":[\"本科\",\"硕士\"]}");
        api.answer("api/app/profile/v2", "\"ok\"");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Opened from "my certification" with the user's earlier submission, as that page does. */
    private AcademicCertificateActivity open(String user) throws Exception {
        api.answer("api/app/user/info", user);
        UserManager.get().setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        MyCertificationActivity page = Robolectric.buildActivity(MyCertificationActivity.class).setup().get();
        // Robolectric only records the launch; the recorded intent builds the form as the
        // certification page started it.
        page.findViewById(R.id.tv_education_go_to).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        return Robolectric.buildActivity(AcademicCertificateActivity.class, intent).setup().get();
    }

    private ApiServer.Request sentProfile() throws Exception {
        MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.method.equals("PUT")));
        // Only the first PUT is returned; a later one is not seen.
        return api.server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().get();
    }

    /** A certificate photo already on the server is resubmitted with school and a degree picked on the wheel; the review notice closes the page. */
    @Test
    public void submitsThePhotoWithSchoolAndDegree() throws Exception {
        AcademicCertificateActivity activity = open("{\"id\":5,\"access_token\":\"t\",\"is_educate_approved\":0,"
                + "\"profile\":{\"graduate_school\":\"复旦大学\",\"educate_photo\":\"http://img/c.png\",\"edc_type\":0}}");
        // School and photo come from the earlier submission, yet submit starts disabled until a
        // degree is picked below.
        assertEquals("复旦大学", ((TextView) activity.findViewById(R.id.ed_school)).getText().toString());
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());
        // The degree wheel needs the options reply, so the test waits for that request first.
        MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.endsWith("/options")));
        // The click is repeated on each poll until a dialog is showing, since an earlier click may
        // come before the options are handled.
        MineApi.await(() -> {
            activity.findViewById(R.id.tv_education).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((com.contrarywind.view.WheelView) wheel.findViewById(R.id.wheelview)).setCurrentItem(1);
        // Confirming the second item, 硕士, is what enables submit.
        wheel.findViewById(R.id.ok_tv).performClick();
        MineApi.await(() -> activity.findViewById(R.id.tv_submit).isEnabled());

        activity.findViewById(R.id.tv_submit).performClick();
        ApiServer.Request sent = sentProfile();
        assertEquals("/api/app/profile/v2", sent.path);
        // The reused photo URL, the picked degree and the school must all be sent, with no
        // online-verification code.
        assertTrue(sent.body, sent.body.contains("\"educate_photo\":\"http://img/c.png\"") && sent.body.contains("\"degree\":\"硕士\"")
                && sent.body.contains("复旦大学") && !sent.body.contains("chsi_code"));
        MineApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("SuccessfulWithdrawalDialog") != null);
        DialogFragment notice = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SuccessfulWithdrawalDialog");
        // Dismissing the review notice with its button is what finishes the form.
        notice.getDialog().findViewById(R.id.tv_got_it).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Switching to online verification sends only the verification code, once it is long enough. */
    @Test
    public void onlineVerificationSendsOnlyTheCode() throws Exception {
        AcademicCertificateActivity activity = open("{\"id\":5,\"access_token\":\"t\",\"is_educate_approved\":0,\"profile\":{\"edc_type\":0}}");
        // tv_check opens the mode chooser, and its label changes once online mode is checked.
        activity.findViewById(R.id.tv_check).performClick();
        MineApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.button_online_authentication)).setChecked(true);
        MineApi.await(() -> "国内学信网在线认证".equals(((TextView) activity.findViewById(R.id.tv_check)).getText().toString()));
        EditText code = activity.findViewById(R.id.ed_number);
        // Eleven characters are one short, so submit must stay disabled.
        code.setText("12345678901");
        // Idling the main looper for 200 ms gives any delayed enable a chance to run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());
        // Twelve characters are long enough, and submit turns on.
        code.setText("123456789012");
        MineApi.await(() -> activity.findViewById(R.id.tv_submit).isEnabled());

        activity.findViewById(R.id.tv_submit).performClick();
        ApiServer.Request sent = sentProfile();
        // Spaces are stripped and the whole body compared, so nothing but chsi_code may be sent.
        assertEquals("{\"chsi_code\":\"123456789012\"}", sent.body.replace(" ", ""));
    }
}
