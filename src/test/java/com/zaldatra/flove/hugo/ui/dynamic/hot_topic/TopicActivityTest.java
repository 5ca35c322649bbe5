/*
 * Opens TopicActivity against the local server. The test checks the first topic load, which asks
 * for all topics with is_hot=0, and the rows bound from it. A typed keyword must cause a new
 * request from page 1. A tapped row must start TopicDynamicListActivty with that topic's bean.
 */
package com.zaldatra.flove.hugo.ui.dynamic.hot_topic;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.hugo.ui.dynamic.MomentsApi;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        api.server.stop();
    }

    /** The topic list loads all topics, a typed keyword searches again, and a tapped topic opens its posts. */
    @Test
    public void listsSearchesAndOpensATopic() throws Exception {
        // quote_num is sent as a string; the two topics become the two rows.
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/moment/topics", "{\"data\":[{\"id\":9,\"name\":\"Travel\",\"info\":\"Trips\",\"quote_num\":\"12\"},"
                        + "{\"id\":10,\"name\":\"Food\",\"info\":\"Meals\",\"quote_num\":\"3\"}]}");
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_topic);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The topic list asks for all topics (is_hot=0), whereas the chooser asks only for hot
        // ones (is_hot=1).
        assertTrue(api.last("/api/app/moment/topics").query.contains("is_hot=0"));
        // A width of exactly 1080 and a height of at most 2000 leave room for both rows, so
        // position 1 has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        View food = list.findViewHolderForAdapterPosition(1).itemView;
        // The row shows the topic name with a leading "#".
        assertEquals("#Food", ((TextView) food.findViewById(R.id.tv_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.ed_search)).setText("Fo");
        waitFor(() -> api.last("/api/app/moment/topics").query.contains("keyword=Fo"));
        // A new keyword restarts the list at page 1.
        assertTrue(api.last("/api/app/moment/topics").query.contains("page=1"));

        food.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDynamicListActivty.class.getName(), next.getComponent().getClassName());
        // The topic travels as a TopicsBean.DataBean under "topic_data"; id 10 is the second
        // answered topic.
        assertEquals(10, (int) ((TopicsBean.DataBean) next.getSerializableExtra("topic_data")).getId());
    }
}
