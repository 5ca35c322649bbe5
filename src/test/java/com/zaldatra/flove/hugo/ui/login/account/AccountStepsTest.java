/*
 * Covers the screens that follow a login, each driven with Robolectric against an ApiServer that
 * serves answers from a temporary folder. Every test starts logged out with NetWorkApi.URL
 * pointing at that server. After a code login, setting a password sends the mobile and code along
 * with it, and the answer's complete_base_info picks the next screen. Skipping instead uses the
 * stored user's profile and sends nothing. Binding a phone sends the WeChat map together with the
 * mobile and code, and the get-code button on the reset screen posts the number and starts a
 * countdown. The helper next waits for the first request, flushes the main looper and returns the
 * screen that was started.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.ApiServer;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationActivity;
import com.zaldatra.flove.hugo.ui.main.MainActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The steps after a login: setting a password after a code login, binding a phone after WeChat. */
@RunWith(RobolectricTestRunner.class)
public class AccountStepsTest {
    /**
     * A user answer left unclosed; each test appends its own complete_base_info and has_mobile and
     * closes the brace.
     */
    private static final String USER = "{\"id\":7,\"access_token\":\"t7\",\"wyy_user\":{\"accid\":\"u7\",\"token\":\"k7\"},";
    @Rule
    public TemporaryFolder api = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Logs out first so a user stored by an earlier test cannot change which screen comes
        // next.
        UserManager.get().logout();
        server = ApiServer.start(api.getRoot());
        NetWorkApi.URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void answer(String path, String data) throws Exception {
        ApiAnswers.write(api.getRoot(), path, data);
    }

    /**
     * Waits up to 100 times 20 ms for the first request, then 50 ms more, and idles the main
     * looper so the answer's handling has run before the started screen is read.
     */
    private String next(Activity activity) throws Exception {
        for (int i = 0; i < 100 && server.requests().isEmpty(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The mobile and code a code login would hand over to the password screen.
     */
    private static Intent passwordSetting() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordSettingActivity.class);
        return intent.putExtra(PasswordSettingActivity.KEY_MOBILE, "13800138000").putExtra(PasswordSettingActivity.KEY_CODE, "123456");
    }

    /** The new password goes with the login's mobile and code; the answer's profile state picks the next screen. */
    @Test
    public void passwordSetWithLoginCode() throws Exception {
        // complete_base_info 0 in the answer should send the user on to filling in their profile.
        answer("api/app/reset/password.POST", USER + "\"complete_base_info\":0}");
        PasswordSettingActivity activity = Robolectric.buildActivity(PasswordSettingActivity.class, passwordSetting()).setup().get();
        ((EditText) activity.findViewById(R.id.input_edit)).setText("abcdefgh");
        assertFalse(activity.findViewById(R.id.tv_finish).isEnabled());
        ((EditText) activity.findViewById(R.id.input_edit)).setText("abc12345");
        assertTrue(activity.findViewById(R.id.tv_finish).isEnabled());
        activity.findViewById(R.id.tv_finish).performClick();
        assertEquals(FillInInformationActivity.class.getName(), next(activity));
        // The first request's body must carry the login's mobile and code next to the new
        // password.
        String body = server.requests().get(0).body;
        assertTrue(body, body.contains("\"mobile\":\"13800138000\"") && body.contains("\"code\":\"123456\"") && body.contains("\"password\":\"abc12345\""));
        assertTrue(activity.isFinishing());
    }

    /** Skipping sends nothing and goes on as the stored user's profile says. */
    @Test
    public void skipGoesOnByStoredProfile() {
        // The stored user has complete_base_info 1, so skipping leads to MainActivity.
        UserManager.get().setUserInfo(new Gson().fromJson(USER + "\"complete_base_info\":1}", UserInfoBean.class));
        PasswordSettingActivity activity = Robolectric.buildActivity(PasswordSettingActivity.class, passwordSetting()).setup().get();
        activity.findViewById(R.id.jump_over).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Skipping sends no request at all.
        assertTrue(server.requests().isEmpty());
    }

    /** A WeChat user without a phone binds one: the WeChat data goes with the mobile and code, then the login completes. */
    @Test
    public void wechatUserBindsPhone() throws Exception {
        // The login answer has complete_base_info 1 and has_mobile 1, which leads to MainActivity.
        answer("api/app/login.POST", USER + "\"complete_base_info\":1,\"has_mobile\":1}");
        HashMap<String, Object> wechat = new HashMap<>();
        // The WeChat data arrives as the weixin_map extra; its openid must be sent with the phone.
        wechat.put("openid", "o-7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalPhoneActivity.class).putExtra("weixin_map", wechat);
        OriginalPhoneActivity activity = Robolectric.buildActivity(OriginalPhoneActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.ed_code)).setText("123456");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), next(activity));
        String body = server.requests().get(0).body;
        assertTrue(body, body.contains("\"openid\":\"o-7\"") && body.contains("\"mobile\":\"13800138000\"") && body.contains("\"code\":\"123456\""));
        // Finishing the bind also stores the user as logged in.
        assertTrue(UserManager.get().isLogin());
    }

    /** Get code on the reset-password screen sends the typed number for an SMS code, then counts down. */
    @Test
    public void resetPasswordGetCodeSendsTheNumber() throws Exception {
        // The SMS call succeeds with null data.
        answer("api/app/sms/login", "null");
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13800138000");
        TextView getCode = activity.findViewById(R.id.tv_get_code);
        getCode.performClick();
        // Polls up to 100 times 20 ms for the label to turn into the countdown, which starts with
        // "重新获取(".
        for (int i = 0; i < 100 && !getCode.getText().toString().startsWith("重新获取("); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ApiServer.Request sms = server.requests().get(0);
        // The code is asked for with a POST to the sms/login path.
        assertEquals("POST /api/app/sms/login", sms.method + " " + sms.path);
        assertTrue(sms.body, sms.body.contains("\"mobile\":\"13800138000\""));
        assertTrue(getCode.getText().toString(), getCode.getText().toString().startsWith("重新获取("));
        // The button stays disabled while the countdown runs.
        assertFalse(getCode.isEnabled());
    }
}
