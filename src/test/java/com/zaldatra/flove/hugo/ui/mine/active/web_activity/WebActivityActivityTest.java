/*
 * Runs WebActivityActivity under Robolectric with NetWorkApi.ACTIVITY_URL as its web_url extra,
 * and inspects its WebView through ShadowWebView. The recursive webView helper finds that WebView
 * anywhere in the decor view tree. One test checks the loaded address, the registered "activity"
 * bridge, and that a RefreshActivityEvent makes the page go back exactly once. The other pushes
 * fake history entries to check which host the bridge gives the login token to.
 */
package com.zaldatra.flove.hugo.ui.mine.active.web_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.event.RefreshActivityEvent;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityActivityTest {

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree
     * holds none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The activities page opens the address it is handed with the app's "activity" bridge for
     * payments, and a paid sign-up sends the page back.
     */
    @Test
    public void opensThePageWithThePaymentBridge() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivityActivity.class)
                .putExtra("web_url", NetWorkApi.ACTIVITY_URL);
        WebActivityActivity activity = Robolectric.buildActivity(WebActivityActivity.class, intent).setup().get();
        // Drains queued main-thread work, so any load posted during setup has run before the last
        // loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = webView(activity.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(web);
        assertEquals(NetWorkApi.ACTIVITY_URL, shadow.getLastLoadedUrl());
        // The bridge must be registered under the name "activity", the name the page uses to reach
        // it.
        assertTrue(shadow.getJavascriptInterface("activity") instanceof ActivityInterface);

        // Two history entries give the WebView a page to go back to; the refresh event for
        // activity 3 should then cause exactly one goBack call.
        shadow.pushEntryToHistory(NetWorkApi.ACTIVITY_URL);
        shadow.pushEntryToHistory("https://app.example/h5/#/activityDetail/3");
        EventBus.getDefault().post(new RefreshActivityEvent("3"));
        // The event's handling is run by idling the main looper before the goBack calls are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadow.getGoBackInvocations());
    }

    /** The bridge gives the login token to a page of the site the app opened, and nothing to a page elsewhere. */
    @Test
    public void theLoginTokenGoesOnlyToTheOpenedSite() {
        // Logging in first means there is a token to hand out; the logout at the end keeps this
        // user out of later tests.
        MineApi.login("{\"id\":5,\"access_token\":\"t5\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivityActivity.class)
                .putExtra("web_url", NetWorkApi.ACTIVITY_URL);
        WebActivityActivity activity = Robolectric.buildActivity(WebActivityActivity.class, intent).setup().get();
        ShadowWebView shadow = shadowOf(webView(activity.getWindow().getDecorView()));
        ActivityInterface js = (ActivityInterface) shadow.getJavascriptInterface("activity");

        // The bridge judges the current history entry: an entry on app.example gets "Bearer " plus
        // the token, while an entry on other.example gets an empty string.
        shadow.pushEntryToHistory("https://app.example/h5/#/activityDetail/3");
        assertEquals("Bearer t5", js.getLoginToken());
        shadow.pushEntryToHistory("https://other.example/h5/#/activityDetail/3");
        assertEquals("", js.getLoginToken());
        UserManager.get().logout();
    }
}
