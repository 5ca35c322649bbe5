/*
 * Tests DynamicAdapter inside a real RecyclerView hosted by a Robolectric activity. Each test
 * parses posts from JSON with Gson into DynamicBean.DataBean and hands them to the adapter, then
 * runs looper idling and layout so that row holders exist. It then reads the bound row views. The
 * first test covers review labels, topic tag, address and vote card across three different posts.
 * The second binds one holder twice, as recycling does, to show that the first post's rejection
 * does not carry over to the next.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.hugo.ui.dynamic.vote_details.VoteDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DynamicAdapterTest {

    /**
     * Own posts show their review state (a failed one with its explain mark), others' posts none;
     * the topic tag takes the topic's colour, an address shows only when there is one, and a text
     * post carrying a vote shows the vote card, which opens the vote.
     */
    @Test
    public void showsReviewStateTopicAddressAndVoteCard() {
        // Shared tail of every post's JSON. It also closes the object, so each prefix below is
        // left without its closing brace. Zero counters and a user object give the adapter the
        // fields it binds on every row.
        String user = ",\"created_at\":\"2026-12-15 08:00:00\",\"momentLikerCount\":0,\"momentCommentCount\":0,\"user\":{\"id\":3,\"nickname\":\"Mia\"}}";
        // Post 1 has is_self 1 and is_audited -1, making it the owner's failed post. Post 2 has 1
        // and 0, the owner's pending post. Post 3 has is_self 0, someone else's post. Only post 1
        // has an address, only post 2 a topic and only post 3 a vote, so each row shows one
        // optional part and must hide the other two.
        List<DynamicBean.DataBean> posts = new Gson().fromJson("["
                + "{\"id\":1,\"is_self\":1,\"is_audited\":-1,\"content\":\"a\",\"address\":\"Lisbon\"" + user + ","
                + "{\"id\":2,\"is_self\":1,\"is_audited\":0,\"content\":\"b\",\"topic\":{\"id\":9,\"name\":\"Travel\",\"color\":\"#3366FF\",\"back_color\":\"#EEF2FF\"}" + user + ","
                + "{\"id\":3,\"is_self\":0,\"is_audited\":1,\"content\":\"c\",\"vote\":{\"id\":8,\"title\":\"Tea or coffee?\"}" + user + "]",
                new TypeToken<List<DynamicBean.DataBean>>() { }.getType());
        // setup() takes the activity through create, start and resume, so the list gets a window
        // to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DynamicAdapter adapter = new DynamicAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        // setNewInstance replaces the adapter's data with this list; idling then runs the layout
        // work posted to the main looper.
        adapter.setNewInstance(posts);
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080 by 6000 pixel size is tall enough for all three rows to be laid out, so
        // findViewHolderForAdapterPosition returns a holder for each position instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        View failed = list.findViewHolderForAdapterPosition(0).itemView;
        View pending = list.findViewHolderForAdapterPosition(1).itemView;
        View others = list.findViewHolderForAdapterPosition(2).itemView;

        assertEquals("审核失败", ((TextView) failed.findViewById(R.id.tv_is_audited)).getText().toString());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.iv_explain).getVisibility());
        assertEquals("审核中", ((TextView) pending.findViewById(R.id.tv_is_audited)).getText().toString());
        assertEquals(View.GONE, pending.findViewById(R.id.iv_explain).getVisibility());
        // ll_status is the whole status block, so a post whose is_self is 0 shows no review label
        // at all.
        assertEquals(View.GONE, others.findViewById(R.id.ll_status).getVisibility());

        assertEquals(View.VISIBLE, failed.findViewById(R.id.tv_address).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.tv_address).getVisibility());
        // The topic background is hidden on the post that carries no topic object.
        assertEquals(View.GONE, failed.findViewById(R.id.sh_topic_bg).getVisibility());
        TextView topic = pending.findViewById(R.id.tv_topic);
        assertEquals("Travel", topic.getText().toString());
        // The tag's text colour is parsed from the topic's color field; back_color is not the one
        // checked here.
        assertEquals(Color.parseColor("#3366FF"), topic.getCurrentTextColor());

        assertEquals(View.GONE, failed.findViewById(R.id.cl_vote).getVisibility());
        assertEquals("Tea or coffee?", ((TextView) others.findViewById(R.id.tv_vote_title)).getText().toString());
        // Robolectric records the started intent instead of launching it. The vote id 8 comes from
        // vote.id and should arrive in the "vote_id" extra.
        others.findViewById(R.id.cl_vote).performClick();
        Intent vote = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoteDetailsActivity.class.getName(), vote.getComponent().getClassName());
        assertEquals(8, vote.getIntExtra("vote_id", 0));
    }

    /** A row that showed my rejected post, reused for my pending one, opens no dialog with the earlier rejection reason. */
    @Test
    public void aReusedRowOfAPendingPostKeepsNoRejectionReason() {
        // Both posts below belong to the owner (is_self 1); only the first is rejected and carries
        // a reason.
        String user = ",\"created_at\":\"2026-12-15 08:00:00\",\"momentLikerCount\":0,\"momentCommentCount\":0,\"user\":{\"id\":5,\"nickname\":\"Me\"}}";
        List<DynamicBean.DataBean> posts = new Gson().fromJson("["
                + "{\"id\":1,\"is_self\":1,\"is_audited\":-1,\"reason\":\"Blurry\",\"content\":\"a\"" + user + ","
                + "{\"id\":2,\"is_self\":1,\"is_audited\":0,\"content\":\"b\"" + user + "]",
                new TypeToken<List<DynamicBean.DataBean>>() { }.getType());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DynamicAdapter adapter = new DynamicAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        // A mutable copy holding only the rejected post, so the adapter has exactly one row and
        // getData().set can replace it later.
        adapter.setNewInstance(new ArrayList<>(posts.subList(0, 1)));
        shadowOf(Looper.getMainLooper()).idle();
        BaseViewHolder row = (BaseViewHolder) list.findViewHolderForAdapterPosition(0);

        // Swapping the data item and rebinding the same holder reproduces a recycled row. The view
        // was first bound with the reason "Blurry" and is now bound to the pending post, which has
        // no reason.
        adapter.getData().set(0, posts.get(1));
        adapter.bindViewHolder(row, 0);
        assertEquals("审核中", ((TextView) row.itemView.findViewById(R.id.tv_is_audited)).getText().toString());
        row.itemView.findViewById(R.id.ll_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null latest dialog means the tap on the status block opened no dialog anywhere in this
        // test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
