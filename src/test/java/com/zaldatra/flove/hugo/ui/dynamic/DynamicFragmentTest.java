/*
 * Drives the moments tab end to end against MomentsApi, a local server seeded with canned replies
 * by path. Each test adds DynamicFragment to an activity, runs the main looper, and finds a feed
 * page's RecyclerView through list. It waits for the adapter to fill and lays rows out with row
 * before clicking, then checks the requests the server recorded (method, query, body) and what the
 * rows show. The server is stopped after each test, and the third test logs out in a finally block
 * because UserManager holds the user for the whole process.
 */
package com.zaldatra.flove.hugo.ui.dynamic;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.DynamicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsActivty;
import com.zaldatra.flove.hugo.ui.dynamic.newest.NewestDynamicFragment;
import com.zaldatra.flove.hugo.ui.dynamic.recommend.RecommendDynamicFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicFragmentTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        api.server.stop();
    }

    /**
     * Searches the host's child fragments for the page of the given class and returns its feed
     * list. The AssertionError names the page when no such fragment is attached.
     */
    private static RecyclerView list(DynamicFragment host, Class<? extends Fragment> page) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.requireView().findViewById(R.id.rv_dynmmend);
            }
        }
        throw new AssertionError(page + " not shown");
    }

    /**
     * Measures and lays the list out at 1080 by 4000 pixels so that it binds view holders, then
     * returns the row for the given item. headers shifts the index past header rows such as the
     * topics strip; a position not laid out would have no holder.
     */
    private static View row(RecyclerView list, int headers, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(headers + index).itemView;
    }

    /**
     * The moments tab opens on the newest feed (with the hot topics above it), a like on a post
     * reaches the server and counts up (the count shows); the recommend tab loads its own feed of posts and votes.
     */
    @Test
    public void showsBothFeedsAndSendsALike() throws Exception {
        // Both posts share this poster JSON, so each row shows the same name.
        String user = "\"user\":{\"id\":3,\"nickname\":\"Mia\",\"age\":24,\"sex\":2}";
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/moment/topics", "{\"total\":1,\"data\":[{\"id\":9,\"name\":\"Travel\"}]}")
                .answer("api/app/moments", "{\"total\":1,\"data\":[{\"id\":7,\"type\":\"moment\",\"content\":\"Good morning\","
                        + "\"momentLikerCount\":4,\"momentCommentCount\":2,\"created_at\":\"2026-12-15 08:00:00\"," + user + "}]}")
                .answer("api/app/like/moments/7", "{\"isLike\":true}")
                .answer("api/app/moment/votes", "{\"total\":2,\"data\":[{\"id\":8,\"type\":\"vote\",\"is_vote\":1,\"title\":\"Tea or coffee?\","
                        + "\"momentLikerCount\":0,\"momentCommentCount\":0,\"option\":[{\"id\":1,\"vote_id\":8,\"title\":\"Tea\",\"count\":\"1\",\"rate\":\"1\"}]},"
                        + "{\"id\":6,\"type\":\"moment\",\"content\":\"Rainy day\",\"created_at\":\"2026-12-14 08:00:00\",\"momentLikerCount\":0,\"momentCommentCount\":0," + user + "}]}");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DynamicFragment fragment = new DynamicFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView newest = list(fragment, NewestDynamicFragment.class);
        waitFor(() -> newest.getAdapter().getItemCount() == 2); // the topic header and the post
        View post = row(newest, 1, 0);
        assertEquals("Mia", ((TextView) post.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2", ((TextView) post.findViewById(R.id.tv_comment)).getText().toString());

        post.findViewById(R.id.like_view).findViewById(R.id.cl_content).performClick();
        // The like goes out asynchronously. waitFor ends once the server has recorded the request,
        // and the idle after it lets the reply reach the row.
        waitFor(() -> api.last("/api/app/like/moments/7") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("POST", api.last("/api/app/like/moments/7").method);
        // The feed reported 4 likes, and the accepted like makes 4 + 1 = 5.
        assertEquals("5", ((TextView) row(newest, 1, 0).findViewById(R.id.tv_like)).getText().toString());
        newest.requestLayout(); // laid out by the window, the count shows beside the heart
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // A positive width shows that the window's own layout pass sized the count, not only the
        // forced layout inside row.
        assertTrue(newest.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like).getWidth() > 0);

        fragment.requireView().findViewById(R.id.rb_recommend).performClick();
        // Page index 1 of the ViewPager is the recommend feed.
        assertEquals(1, ((ViewPager) fragment.requireView().findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView recommend = list(fragment, RecommendDynamicFragment.class);
        // Three items: the header row, plus the vote and the plain post from the votes reply.
        waitFor(() -> recommend.getAdapter().getItemCount() == 3);
        assertEquals("Tea or coffee?", ((TextView) row(recommend, 1, 0).findViewById(R.id.tv_title)).getText().toString());
        // The recommend feed asks the votes endpoint for hot entries.
        assertTrue(api.last("/api/app/moment/votes").query.contains("is_hot=1"));
    }

    /**
     * A like given in a post's details shows in the feed once the details close, and an own post
     * deleted from its "more" sheet leaves the feed.
     */
    @Test
    public void feedFollowsDetailsAndDeletion() throws Exception {
        // The same post JSON answers both the feed and the details request, so both screens start
        // from 4 likes.
        String post = "{\"id\":7,\"type\":\"moment\",\"is_self\":1,\"is_audited\":1,\"content\":\"Good morning\",\"photos\":[],"
                + "\"momentLikerCount\":4,\"momentCommentCount\":0,\"created_at\":\"2026-12-15 08:00:00\",\"user\":{\"id\":5,\"nickname\":\"Me\"}}";
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/moments", "{\"total\":1,\"data\":[" + post + "]}")
                .answer("api/app/moments/7", "{\"moment\":" + post + "}")
                .answer("api/app/moment/comments", "{\"data\":[]}")
                .answer("api/app/like/moments/7", "{\"isLike\":true}")
                .answer("api/app/moments/7.DELETE", "null");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DynamicFragment fragment = new DynamicFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView newest = list(fragment, NewestDynamicFragment.class);
        // Only the post is counted here, so row is called with no header offset.
        waitFor(() -> newest.getAdapter().getItemCount() == 1);

        // Tapping the row starts the details page. Robolectric only records the intent, so the
        // test builds that activity from it by hand.
        row(newest, 0, 0).performClick();
        android.content.Intent open = shadowOf(activity).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<DynamicDetailsActivty> details =
                Robolectric.buildActivity(DynamicDetailsActivty.class, open).setup();
        waitFor(() -> api.last("/api/app/moments/7") != null);
        MomentsApi.settle(); // the post's fresh copy resets the count; it must land before the like
        details.get().findViewById(R.id.like_view).findViewById(R.id.cl_content).performClick();
        TextView detailsCount = details.get().findViewById(R.id.like_view2).findViewById(R.id.tv_like);
        // The details count goes from 4 to 5 once the like reply has been handled.
        waitFor(() -> "5".contentEquals(detailsCount.getText()));
        // The idle after closing runs whatever the closing posted, before the feed row is read.
        details.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", ((TextView) row(newest, 0, 0).findViewById(R.id.tv_like)).getText().toString());

        row(newest, 0, 0).findViewById(R.id.fl_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The "more" sheet is looked up by its tag in the child fragment manager of the host's
        // first child page.
        Fragment sheet = fragment.getChildFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("DynamicMoreOperateFragment");
        sheet.requireView().findViewById(R.id.tv_delete).performClick();
        // Deletion shows up as the adapter data emptying, and the last request to the post's path
        // is then checked to be the DELETE.
        waitFor(() -> ((DynamicAdapter) newest.getAdapter()).getData().isEmpty());
        assertEquals("DELETE", api.last("/api/app/moments/7").method);
    }

    /**
     * Voting in the recommend feed: the tapped option reaches the server, the row turns into the
     * voted card with the shares, and an empty comment synced to moments goes out as the default invitation.
     */
    @Test
    public void votesFromTheRecommendFeed() throws Exception {
        // Logs a user in through UserManager before the feed loads. The finally block logs out so
        // that this process-wide user does not carry into other tests.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"is_real_approved\":1,\"access_token\":\"t\"}", UserInfoBean.class));
        // The template's three numbers are is_vote, the option count and the rate. Zeros go into
        // the feed reply and ones into the vote reply, so the row changes from an unvoted card to
        // a voted one.
        String vote = "{\"id\":8,\"type\":\"vote\",\"is_vote\":%d,\"title\":\"Tea or coffee?\",\"momentLikerCount\":0,\"momentCommentCount\":0,"
                + "\"option\":[{\"id\":1,\"vote_id\":8,\"title\":\"Tea\",\"count\":\"%d\",\"rate\":\"%d\"}]}";
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/moment/votes", "{\"total\":1,\"data\":[" + String.format(vote, 0, 0, 0) + "]}")
                .answer("api/app/vote/option/1", String.format(vote, 1, 1, 1))
                .answer("api/app/comment/vote/8", "{\"id\":3,\"comment\":\"x\"}");
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            DynamicFragment fragment = new DynamicFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            fragment.requireView().findViewById(R.id.rb_recommend).performClick();
            RecyclerView recommend = list(fragment, RecommendDynamicFragment.class);
            waitFor(() -> recommend.getAdapter().getItemCount() == 1);

            // The options list is nested inside the row, so it has to be measured and laid out on
            // its own, with its height capped at 800, before its first option can be clicked.
            RecyclerView options = row(recommend, 0, 0).findViewById(R.id.rv_vote);
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            options.layout(0, 0, 1080, 800);
            options.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitFor(() -> row(recommend, 0, 0).findViewById(R.id.like_view) != null); // the voted card
            assertEquals("POST", api.last("/api/app/vote/option/1").method);

            // The host's second child page is taken as the recommend feed, and the comment dialog
            // is found by tag in that page's child fragment manager.
            Fragment page = fragment.getChildFragmentManager().getFragments().get(1);
            androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                    page.getChildFragmentManager().findFragmentByTag("voteLeaveCommentsDialog");
            // The idle lets the dialog's view be created before its checkbox is touched.
            shadowOf(Looper.getMainLooper()).idle();
            ((android.widget.CheckBox) dialog.requireView().findViewById(R.id.ch_synchronize)).setChecked(true);
            // The comment field is left empty, so the body should carry the default invitation
            // text, with sync_to_moment 1 from the checked box.
            dialog.requireView().findViewById(R.id.tv_publish).performClick();
            waitFor(() -> api.last("/api/app/comment/vote/8") != null);
            String body = api.last("/api/app/comment/vote/8").body;
            assertTrue(body, body.contains("\"comment\":\"赶紧一起参与投票吧\""));
            assertTrue(body, body.contains("\"sync_to_moment\":1"));
        } finally {
            UserManager.get().logout();
        }
    }
}
