/*
 * Checks IM login driven by the app's signed-in user. loginAs logs out of IM and sets a
 * UserInfoBean that Gson parses from JSON. It then calls IMManager.login with a callback that
 * records "ok" or "failed <code>". Last, it idles the main looper so callbacks posted there run
 * before the list is returned.
 */
package com.zaldatra.flove.hugo.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.nim.preference.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImLoginTest {

    private static List<String> loginAs(String userJson) {
        // Logging out first keeps an IM account from an earlier test from affecting this login.
        IMManager.logout();
        UserManager.get().setUserInfo(new Gson().fromJson(userJson, UserInfoBean.class));
        List<String> results = new ArrayList<>();
        IMManager.get().login(new ICallBack() {
            @Override public void onSuccess(Object params) { results.add("ok"); }
            @Override public void onFailure(int code, String msg) { results.add("failed " + code); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    /** The app user's IM account logs in; account and token are kept for the next start. */
    @Test
    public void logsInWithTheAppUsersImAccount() {
        // wyy_user holds the IM accid and token used for the login.
        List<String> results = loginAs("{\"id\":7,\"wyy_user\":{\"accid\":\"u7\",\"token\":\"t7\"}}");

        assertEquals("[ok]", results.toString());
        assertEquals("u7", NimUIKit.getAccount());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals("u7", Preferences.getUserAccount());
        assertEquals("t7", Preferences.getUserToken());

        // Logout clears the current account and the saved token, but the saved account name stays.
        IMManager.logout();
        assertNull(NimUIKit.getAccount());
        assertEquals("", Preferences.getUserToken());
        assertEquals("u7", Preferences.getUserAccount());
    }

    /** A refused login reports the IM code and saves nothing. */
    @Test
    public void refusedLoginReportsTheCodeAndSavesNothing() {
        // An empty IM token is refused with code 302, and no account is saved.
        List<String> results = loginAs("{\"id\":8,\"wyy_user\":{\"accid\":\"u8\",\"token\":\"\"}}");

        assertEquals("[failed 302]", results.toString());
        assertNull(Preferences.getUserAccount());
    }

    /** Without a signed-in app user no IM login is tried and the caller hears nothing. */
    @Test
    public void noAppUserNoImLogin() {
        // Id 0 with no wyy_user counts as no signed-in user, so login returns without calling
        // either callback method.
        List<String> results = loginAs("{\"id\":0}");

        assertEquals("[]", results.toString());
        assertNull(NimUIKit.getAccount());
    }
}
