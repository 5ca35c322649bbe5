/*
 * Opens the topic picker for group 7 and waits for the server's two topics to appear after a
 * leading row. It checks each topic's name and its hot marker. It then registers on the default
 * EventBus for the duration of one click on the hot topic. It expects that topic to reach onTopic
 * and the activity to be finishing. The unregister sits in a finally block, so the subscription
 * ends even if the click throws.
 */
package com.zaldatra.flove.ui.community.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;
import com.zaldatra.flove.ui.ApiScreenTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The topic picker lists a group's topics under a "no topic" row and posts the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicSmallListActivityTest extends ApiScreenTest {
    /**
     * onTopic sets this when the picker posts a topic. If nothing is posted it stays null, and the
     * later getId call fails the test.
     */
    private TopicInfoBean picked;

    /**
     * EventBus delivers TopicInfoBean posts to this method only while this test instance is
     * registered.
     */
    @Subscribe
    public void onTopic(TopicInfoBean topic) {
        picked = topic;
    }

    @Test
    public void listsTheGroupsTopicsAndPostsThePickedOne() throws Exception {
        answer("api/app/communities/7/topics", "{\"data\":[{\"id\":3,\"title\":\"Hiking\",\"is_hot\":1},{\"id\":4,\"title\":\"Books\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicSmallListActivity.class).putExtra("KEY_ID", 7);
        TopicSmallListActivity activity = Robolectric.buildActivity(TopicSmallListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_recyclerview);
        // Three items: the leading row plus the two topics, so Hiking sits at position 1 and Books
        // at position 2.
        await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("page=1", server.requests().get(0).query);
        View hot = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Hiking", ((TextView) hot.findViewById(R.id.name_tv)).getText().toString());
        // Hiking has is_hot 1 and its marker is visible. Books has no is_hot, and its marker is
        // expected INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, hot.findViewById(R.id.hot_image).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.hot_image).getVisibility());

        // A default @Subscribe method runs on the posting thread, so if the click posts
        // synchronously, picked is already set when performClick returns.
        EventBus.getDefault().register(this);
        try {
            hot.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(3, picked.getId());
        assertTrue(activity.isFinishing());
    }
}
