/*
 * Opens UserDynamicActivity with a UserInfoBean extra and a HomeApi answer for the moments list.
 * It checks the request's query, the header lines built from the user passed in, the vote row, and
 * that a tap on like sends the like request and raises the count. Rows exist only after the list
 * is measured and laid out, and the like tap comes only after the main looper is moved past
 * LikeView's start window.
 */
package com.zaldatra.flove.hugo.ui.user_details.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.view.LikeView;
import com.zaldatra.flove.hugo.ui.home.HomeApi;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDynamicActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    /** A user's moments page: the header from the user handed in, their posts (a vote among them) from page 1, and a like counted up. */
    @Test
    public void listsTheUsersMomentsAndLikesOne() throws Exception {
        api = new HomeApi(tmp.getRoot());
        // Two posts: a plain one with 3 likes and a vote with a title.
        api.answer("api/app/moments", "{\"data\":[{\"id\":1,\"content\":\"Hello\",\"isLkerMoment\":false,\"momentLikerCount\":3,"
                + "\"momentCommentCount\":0,\"created_at\":\"2024-05-01 10:00:00\"},{\"id\":2,\"type\":\"vote\",\"content\":\"Pick\","
                + "\"momentLikerCount\":0,\"momentCommentCount\":0,\"created_at\":\"2024-05-02 10:00:00\",\"vote\":{\"id\":9,\"title\":\"Tea or coffee?\"}}]}");
        // The answer isLike true should raise the first post's count from 3 to 4.
        api.answer("api/app/like/moments/1", "{\"isLike\":true}");
        UserInfoBean user = new Gson().fromJson("{\"id\":42,\"nickname\":\"Lin\",\"profile\":{\"birthday\":\"1995-06-01\","
                + "\"stature\":170,\"degree\":\"本科\",\"province\":\"浙江\",\"city\":\"杭州\"}}", UserInfoBean.class);
        // The user arrives as an intent extra, and the header lines are built from it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDynamicActivity.class)
                .putExtra(UserDynamicActivity.KEY_USER_INFO, user);
        UserDynamicActivity activity = Robolectric.buildActivity(UserDynamicActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_dynamic);
        HomeApi.await(() -> list.getAdapter().getItemCount() == 2);

        String query = api.request("/api/app/moments").query;
        // Asks for user 42's moments, starting from page 1.
        assertTrue(query, query.contains("user_id=42") && query.contains("page=1"));
        assertEquals("Lin", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // Birthday 1995-06-01, stature 170 and degree 本科 joined with dots.
        assertEquals("95年 · 170cm · 本科", ((TextView) activity.findViewById(R.id.tv_age_height)).getText().toString());
        assertEquals("现居浙江 · 杭州", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        // Width is exactly 1080; a height spec of 0 is UNSPECIFIED, so the list measures tall
        // enough for every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        // Laying out at the measured height creates the child rows that getChildAt reads.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Child 1 is the vote post.
        assertEquals("Tea or coffee?", ((TextView) list.getChildAt(1).findViewById(R.id.tv_vote_title)).getText().toString());

        // LikeView ignores taps within 1.5 s of the clock's zero; the test clock starts near it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Child 0 is post 1, the one with 3 likes.
        LikeView like = list.getChildAt(0).findViewById(R.id.like_view);
        like.findViewById(R.id.cl_content).performClick();
        // Looks the LikeView up again instead of reusing like, since the row may be rebound after
        // the answer.
        HomeApi.await(() -> api.request("/api/app/like/moments/1") != null
                && ((LikeView) list.getChildAt(0).findViewById(R.id.like_view)).getLikeNumber() == 4);
    }
}
