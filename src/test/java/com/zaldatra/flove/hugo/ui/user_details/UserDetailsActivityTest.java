/*
 * Drives the user details page against HomeApi, a local server answering per path. Each test logs
 * in user 5, answers the own-info request and user 42's profile, and opens the page the way the
 * app does: a plain host activity calls UserDetailsActivity.start, and the intent it started
 * builds the page. The nickname text appearing signals that the profile has loaded. The tests then
 * check the formatted profile lines, the follow and remind requests, the photo banner, and that
 * stopping the page removes the share dialog.
 */
package com.zaldatra.flove.hugo.ui.user_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.Touch;
import com.zaldatra.flove.hugo.ui.home.HomeApi;
import com.zaldatra.flove.utils.SPfUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {
    /**
     * Root folder that HomeApi reads its answers from.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    /**
     * Each test creates api itself, so this relies on every test assigning it.
     */
    @After
    public void tearDown() {
        api.stop();
    }

    /** Opened with a user id, the page shows that user's profile; the heart follows them and shows the server's answer. */
    @Test
    public void showsTheProfileAndFollows() throws Exception {
        api = new HomeApi(tmp.getRoot());
        // The logged-in user is 5, distinct from the viewed user 42.
        HomeApi.login("{\"id\":5,\"nickname\":\"Me\",\"access_token\":\"t\"}");
        api.answer("api/app/user/info", "{\"id\":5,\"nickname\":\"Me\",\"isSuperRank\":0}");
        // Birthday 1995-06-01 and sex 2 become "95年 · 女", stature 165 and weight 50 become "165cm
        // · 50kg", and the city becomes "现居杭州".
        api.answer("api/app/users/42", "{\"id\":42,\"nickname\":\"Lin\",\"sex\":2,\"is_followed\":false,"
                + "\"gift_icons\":[],\"moment\":[],\"profile_photos\":[],\"profile\":{\"birthday\":\"1995-06-01\","
                + "\"stature\":165,\"weight\":50,\"city\":\"杭州\",\"interest_label\":[]}}");
        api.answer("api/app/follow/users/42", "{\"is_followed\":true}");
        UserDetailsActivity activity = openLin();

        assertEquals("95年 · 女", ((TextView) activity.findViewById(R.id.tv_age_sex)).getText().toString());
        assertEquals("165cm · 50kg", ((TextView) activity.findViewById(R.id.tv_height_and_weight)).getText().toString());
        assertEquals("现居杭州", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());

        ImageView follow = activity.findViewById(R.id.iv_follow);
        follow.performClick();
        // Both conditions are needed: the request alone does not prove that the answer was applied
        // to the icon.
        HomeApi.await(() -> api.request("/api/app/follow/users/42") != null
                && shadowOf(follow.getDrawable()).getCreatedFromResId() == R.mipmap.heartbeat2);
        assertEquals("POST", api.request("/api/app/follow/users/42").method);
    }

    /** A user with photos shows them, and no reminder to upload some. */
    @Test
    public void noReminderWhenTheUserHasPhotos() throws Exception {
        api = new HomeApi(tmp.getRoot());
        HomeApi.login("{\"id\":5,\"nickname\":\"Me\",\"access_token\":\"t\"}");
        api.answer("api/app/user/info", "{\"id\":5,\"nickname\":\"Me\",\"isSuperRank\":0}");
        api.answer("api/app/users/42", "{\"id\":42,\"nickname\":\"Lin\",\"sex\":2,\"gift_icons\":[],\"moment\":[],"
                + "\"profile_photos\":[{\"id\":1,\"photo\":\"http://img.test/1.jpg\"}],\"profile\":{\"interest_label\":[]}}");
        UserDetailsActivity activity = openLin();

        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(activity.findViewById(R.id.banner_image).isShown());
        assertFalse(activity.findViewById(R.id.tv_remind_ta).isShown());
    }

    /** A user with no photos: a finger on 提醒Ta, under the label strip, reminds them to upload some. */
    @Test
    public void aTouchOnRemindRemindsAUserWithNoPhotos() throws Exception {
        api = new HomeApi(tmp.getRoot());
        HomeApi.login("{\"id\":5,\"nickname\":\"Me\",\"access_token\":\"t\"}");
        SPfUtil.getInstance().setBoolean(UserDetailsViewModel.IS_SHOW_PROMPT, true);
        api.answer("api/app/user/info", "{\"id\":5,\"nickname\":\"Me\",\"isSuperRank\":0}");
        api.answer("api/app/users/42", "{\"id\":42,\"nickname\":\"Lin\",\"sex\":2,\"gift_icons\":[],\"moment\":[],"
                + "\"profile_photos\":[],\"profile\":{\"interest_label\":[]}}");
        // An empty object is enough as the answer, since only the request is checked.
        api.answer("api/app/remind/users/42/profile/photo", "{}");
        UserDetailsActivity activity = openLin();

        View remind = activity.findViewById(R.id.tv_remind_ta);
        // Dispatching the touch from the root view goes through normal touch routing, including
        // the views laid over the button, which performClick would skip.
        Touch.tap((ViewGroup) remind.getRootView(), remind);
        HomeApi.await(() -> api.request("/api/app/remind/users/42/profile/photo") != null);
        assertEquals("POST", api.request("/api/app/remind/users/42/profile/photo").method);
    }

    /** Leaving the app while the share dialog is open closes the dialog; the page does not crash. */
    @Test
    public void leavingTheAppWithTheShareDialogOpen() throws Exception {
        api = new HomeApi(tmp.getRoot());
        HomeApi.login("{\"id\":5,\"nickname\":\"Me\",\"access_token\":\"t\"}");
        api.answer("api/app/user/info", "{\"id\":5,\"nickname\":\"Me\",\"isSuperRank\":0}");
        api.answer("api/app/users/42", "{\"id\":42,\"nickname\":\"Lin\",\"sex\":2,\"gift_icons\":[],\"moment\":[],"
                + "\"profile_photos\":[],\"profile\":{\"interest_label\":[]}}");
        // Same launch as openLin, but the ActivityController is kept so the page can be paused and
        // stopped later.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailsActivity.start(host, 42);
        ActivityController<UserDetailsActivity> page = Robolectric.buildActivity(UserDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        UserDetailsActivity activity = page.get();
        TextView name = activity.findViewById(R.id.tv_nick_name);
        HomeApi.await(() -> "Lin".equals(name.getText().toString()));

        activity.findViewById(R.id.ll_share).performClick();
        // Runs the queued work so the dialog fragment is added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
        // Pause then stop, the order Android uses when the app goes to the background.
        page.pause().stop();
        // Idles again so the dialog's removal runs before the tag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
    }

    /** Opens user 42's page as the app does and waits for her name, Lin. */
    private static UserDetailsActivity openLin() throws InterruptedException {
        // start() needs a running activity, and its shadow records the intent that builds the
        // page.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserDetailsActivity.start(host, 42);
        UserDetailsActivity activity = Robolectric.buildActivity(UserDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView name = activity.findViewById(R.id.tv_nick_name);
        // The nickname is set only once the profile answer is applied, so it marks the end of
        // loading.
        HomeApi.await(() -> "Lin".equals(name.getText().toString()));
        return activity;
    }
}
