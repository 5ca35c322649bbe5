/*
 * Opens TopicDynamicListActivty with the topic bean a post's tag carries, against a server
 * answering the moments list. The test checks that the posts are requested by topic id, and that
 * the title and the count label come from the topic and from the answer's total. Tapping post must
 * start ReleaseDynamicActivity with the topic converted to the bean that screen reads.
 */
package com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.hugo.ui.dynamic.MomentsApi;
import com.zaldatra.flove.hugo.ui.dynamic.release.ReleaseDynamicActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicDynamicListActivtyTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        api.server.stop();
    }

    /**
     * Opened from a post's topic tag (the post's own topic bean), the screen shows the topic and
     * its posts, and posting from it hands the topic to the publishing screen.
     */
    @Test
    public void showsTheTopicsPostsFromAPostsTag() throws Exception {
        // total 1 is what the count label shows; the single post in data becomes the one list row.
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/moments", "{\"total\":1,\"data\":[{\"id\":7,\"type\":\"moment\",\"content\":\"Lisbon\",\"momentLikerCount\":0,\"momentCommentCount\":0,"
                        + "\"created_at\":\"2026-12-15 08:00:00\",\"user\":{\"id\":3,\"nickname\":\"Mia\"}}]}");
        // The extra is a VoteDetailBean.TopicBean, the type a post's topic carries. TopicActivity
        // passes a TopicsBean.DataBean under the same "topic_data" key.
        VoteDetailBean.TopicBean tag = new Gson().fromJson("{\"id\":9,\"name\":\"Travel\",\"color\":\"#3366FF\",\"back_color\":\"#EEF2FF\"}",
                VoteDetailBean.TopicBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDynamicListActivty.class).putExtra("topic_data", tag);
        TopicDynamicListActivty activity = Robolectric.buildActivity(TopicDynamicListActivty.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_dynamic);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The id 9 from the incoming bean is sent as topic_id when the posts are requested.
        assertTrue(api.last("/api/app/moments").query.contains("topic_id=9"));
        assertEquals("Travel", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The count label is the answer's total followed by 条.
        assertEquals("1条", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());

        activity.findViewById(R.id.iv_post).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReleaseDynamicActivity.class.getName(), next.getComponent().getClassName());
        // The publishing screen receives a TopicsBean.DataBean under "topics" even though a
        // TopicBean came in, and the topic name survives the conversion.
        assertEquals("Travel", ((TopicsBean.DataBean) next.getSerializableExtra("topics")).getName());
    }
}
