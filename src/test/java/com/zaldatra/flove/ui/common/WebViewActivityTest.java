/*
 * Starts WebViewActivity through its start helper and checks the loaded address, the title bar,
 * the back button and recreation. Titles are fed by calling onReceivedTitle on the chrome client
 * the activity installed on its FWebView. The second test recreates the activity and counts the
 * children of the web view's container.
 */
package com.zaldatra.flove.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldatra.flove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** A banner's page opens in the web view; its title (unless it is a bare link) shows in the bar; back closes it. */
    @Test
    public void bannerPageLoadsAndShowsItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start(host, "http://127.0.0.1/banner.html");
        Intent intent = shadowOf(host).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        // The shadow reports the last URL the web view was asked to load.
        FWebView web = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1/banner.html", shadowOf(web).getLastLoadedUrl());

        TextView title = activity.findViewById(R.id.title_tv);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Summer party");
        assertEquals("Summer party", title.getText().toString());
        // A title equal to the page address is ignored, so the earlier title stays.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "http://127.0.0.1/banner.html");
        assertEquals("Summer party", title.getText().toString());

        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The page survives a rotation as one web view, not a restored one plus a new one. */
    @Test
    public void aRecreatedScreenShowsThePageOnce() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start(host, "http://127.0.0.1/banner.html");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        // recreate restores saved state and runs onCreate again; the container must then hold one
        // child, not a restored web view plus a new one.
        controller.recreate();
        ViewGroup container = controller.get().findViewById(R.id.visi_container_layout);
        assertEquals(1, container.getChildCount());
    }
}
