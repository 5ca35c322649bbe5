/*
 * Binds UserDynamicAdapter rows by hand to check a user's post list. A RecyclerView with a linear
 * layout inside a set-up activity serves as the parent, and two parsed posts are set as the data.
 * Each row is created with its own view type and bound by position, then its year label, topic,
 * address and comment count are read.
 */
package com.zaldatra.flove.hugo.ui.user_details.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserDynamicAdapterTest {
    /** The first post of a year carries the year label; the topic shows with its name and an empty address is hidden. */
    @Test
    public void yearLabelTopicAndAddress() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A parent view is needed to inflate rows with layout params.
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        UserDynamicAdapter adapter = new UserDynamicAdapter();
        parent.setAdapter(adapter);
        Gson gson = new Gson();
        // Wrapped in an ArrayList, since List.of alone is immutable.
        adapter.setNewInstance(new ArrayList<>(List.of(
                gson.fromJson("{\"id\":1,\"last_id\":1,\"created_at\":\"2023-12-30 10:00:00\",\"momentLikerCount\":0,\"momentCommentCount\":2,"
                        + "\"topic\":{\"name\":\"Travel\",\"color\":\"#FF0000\",\"back_color\":\"#00FF00\"},\"address\":\"\"}", DynamicBean.DataBean.class),
                gson.fromJson("{\"id\":2,\"last_id\":0,\"created_at\":\"2023-11-02 10:00:00\",\"momentLikerCount\":0,\"momentCommentCount\":0,"
                        + "\"address\":\"西湖\"}", DynamicBean.DataBean.class))));
        // createViewHolder and bindViewHolder drive the adapter without any layout pass.
        BaseViewHolder first = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        // The year from created_at 2023-12-30 reads "2023年".
        assertEquals("2023年", ((TextView) first.getView(R.id.tv_year)).getText().toString());
        assertEquals("Travel", ((TextView) first.getView(R.id.tv_topic)).getText().toString());
        assertEquals(View.GONE, first.getView(R.id.tv_address).getVisibility());
        assertEquals("2", ((TextView) first.getView(R.id.tv_comment)).getText().toString());

        BaseViewHolder second = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(second, 1);
        // Although it is also from 2023, the second row hides its year label.
        assertEquals(View.GONE, second.getView(R.id.tv_year).getVisibility());
        // With no topic, the topic background is hidden.
        assertEquals(View.GONE, second.getView(R.id.sh_topic_bg).getVisibility());
        assertEquals("西湖", ((TextView) second.getView(R.id.tv_address)).getText().toString());
    }
}
