/*
 * Drives three moment screens against answers registered through ApiScreenTest: the moment detail
 * page with its comments, the topic list (including deleting one's own moment from its more menu),
 * and the own-moments list. Each test registers answers, starts the activity and waits until the
 * adapter reaches the expected count, and where checked item type 0. It then lays the list out
 * with layout and reads texts with text. MOMENT's single %d fills is_self, so the same moment
 * serves as another user's (0) or the viewer's own (1).
 */
package com.zaldatra.flove.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.TopicBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.ui.ApiScreenTest;
import com.zaldatra.flove.ui.dynamic.adapter.DynamicAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older moments screens: a moment's page with its comments, a topic's moments and the user's
 * own moments, each from the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicScreensTest extends ApiScreenTest {

    /**
     * One moment with id 5 by user Cy, with one comment and three likes. is_audited 0 is what
     * ownMomentsShowTheirReviewState reads for its review-state label.
     */
    private static final String MOMENT = "{\"id\":5,\"content\":\"爬山\",\"created_at\":\"2024-05-01 10:00:00\",\"is_self\":%d,"
            + "\"is_audited\":0,\"momentCommentCount\":1,\"momentLikerCount\":3,\"user\":{\"id\":8,\"nickname\":\"Cy\",\"sex\":2,\"age\":30},\"like_time\":0}";

    @Test
    public void momentPageShowsTheMomentAndItsComments() throws Exception {
        // Sets the signed-in user to id 7, which differs from the moment's author, 8.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":7,\"photo\":\"\"}", UserInfoBean.class));
        answer("api/app/moments/5", "{\"moment\":" + String.format(MOMENT, 0)
                + ",\"comments\":{\"total\":1,\"data\":[{\"id\":1,\"comment\":\"好美\",\"user\":{\"id\":9,\"nickname\":\"Dan\"}}]}}");
        answer("api/app/moments/5/likers", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDynamlDetailActivity.class).putExtra("id", 5);
        NewDynamlDetailActivity page = Robolectric.buildActivity(NewDynamlDetailActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.comment_recyview);
        // Two items: the moment itself at position 0 and its single comment at position 1.
        await(() -> list.getAdapter().getItemCount() == 2);
        layout(list);

        assertEquals("Cy", text(list, 0, R.id.tv_release_user_name));
        // The count label is built from momentCommentCount 1, and momentLikerCount 3 shows as
        // plain "3".
        assertEquals("评论·1", text(list, 0, R.id.tv_comment_count));
        assertEquals("3", text(list, 0, R.id.tv_like));
        assertEquals("好美", text(list, 1, R.id.contentTv));
    }

    @Test
    public void topicListAsksForTheTopicsMoments() throws Exception {
        answer("api/app/moments", "{\"data\":[" + String.format(MOMENT, 0) + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicListByTopicActivity.class)
                .putExtra("topic", new Gson().fromJson("{\"id\":2,\"name\":\"旅行\"}", TopicBean.class));
        DynamicListByTopicActivity page = Robolectric.buildActivity(DynamicListByTopicActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_dynamic);
        // The wait also requires item type 0, so a single item of another type, such as an empty
        // view, is not taken for the moment.
        await(() -> !server.requests().isEmpty() && list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 0);
        layout(list);

        assertEquals("\"#旅行\"话题", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        // topic_id 2 comes from the id of the TopicBean passed as an extra.
        assertTrue(server.requests().get(0).query.contains("topic_id=2"));
        assertEquals("Cy", text(list, 0, R.id.tv_release_user_name));
    }

    @Test
    public void deletingOwnMomentFromTheMoreMenuDropsItFromTheTopicList() throws Exception {
        answer("api/app/moments", "{\"data\":[" + String.format(MOMENT, 1) + "]}");
        answer("api/app/moments/5.DELETE", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicListByTopicActivity.class)
                .putExtra("topic", new Gson().fromJson("{\"id\":2,\"name\":\"旅行\"}", TopicBean.class));
        DynamicListByTopicActivity page = Robolectric.buildActivity(DynamicListByTopicActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_dynamic);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 0);
        layout(list);
        // The list answer is re-registered as empty, so any reload after the delete brings back no
        // moments.
        answer("api/app/moments", "{\"data\":[]}");

        // With is_self 1 the moment is the viewer's own, so the menu this icon opens is used for
        // its delete item next.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        await(() -> page.getSupportFragmentManager().findFragmentByTag("DynamicMoreOperateFragment") != null);
        page.getSupportFragmentManager().findFragmentByTag("DynamicMoreOperateFragment").getView()
                .findViewById(R.id.tv_delete).performClick();
        // The wait checks the adapter's data list rather than its item count, which can include
        // items that are not data.
        await(() -> ((DynamicAdapter) list.getAdapter()).getData().isEmpty());

        // Request 0 is the list load, and request 1 must be the delete for moment 5.
        assertEquals("/api/app/moments/5", server.requests().get(1).path);
    }

    @Test
    public void ownMomentsShowTheirReviewState() throws Exception {
        // The moment here has is_self 1 and is_audited 0.
        answer("api/app/user/moments", "{\"data\":[" + String.format(MOMENT, 1) + "]}");
        Activity page = Robolectric.buildActivity(NewMyDynamicListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_dynamic);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 0);
        layout(list);

        assertEquals("审核中", text(list, 0, R.id.tv_is_audited));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_status).getVisibility());
    }

    /**
     * Exact 1080 by 4000 specs followed by a layout, so the rows are created and their view
     * holders can be found; 4000 px of height leaves room for every checked row.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Reads the text of one view inside the holder at a position. It throws if that row was not
     * laid out.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
