/*
 * Binds four Gson-parsed friend requests to FriendRequestAdapter inside a RecyclerView hosted by a
 * bare Activity. The list is laid out at a fixed size so every row gets bound, and each row's
 * comment text, unread dot and nickname are checked in turn. The JSON keys must match the fields
 * of FriendRequestBean.DataBean for Gson to fill them.
 */
package com.zaldatra.flove.hugo.ui.message.friend_request;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.FriendRequestBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FriendRequestAdapterTest {

    /** A request's row tells how it was dealt with, else shows its message; only unread ones carry the dot. */
    @Test
    public void rowsShowHowEachRequestWasDealtWithAndDotTheUnreadOnes() {
        String user = "\"other_user\":{\"nickname\":\"Eve\",\"age\":30,\"sex\":2,\"rank_id\":0}";
        // Row 0 is the only one with status 0 and deal_status 0, so it shows its own message and
        // is the only unread row. Rows 1 to 3 carry deal_status 1, -1 and 2, and they pair with
        // the second to fourth strings in texts.
        List<FriendRequestBean.DataBean> requests = new Gson().fromJson("["
                + "{\"status\":0,\"deal_status\":0,\"message\":\"Hi, I like hiking too\",\"created_at\":\"2026-12-01 10:00:00\"," + user + "},"
                + "{\"status\":1,\"deal_status\":1,\"message\":\"x\",\"created_at\":\"2026-12-01 10:00:00\"," + user + "},"
                + "{\"status\":1,\"deal_status\":-1,\"message\":\"x\",\"created_at\":\"2026-12-01 10:00:00\"," + user + "},"
                + "{\"status\":1,\"deal_status\":2,\"message\":\"x\",\"created_at\":\"2026-12-01 10:00:00\"," + user + "}]",
                new TypeToken<List<FriendRequestBean.DataBean>>() { }.getType());
        FriendRequestAdapter adapter = new FriendRequestAdapter();
        adapter.setNewInstance(requests);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Measuring exactly at 1080 by 4000 and then laying out leaves room for all four rows.
        // Without a layout pass, findViewHolderForAdapterPosition returns null and the loop would
        // fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        String[] texts = {"Hi, I like hiking too", "已接受Ta的好友申请", "已拒绝Ta的好友申请", "消息已过期"};
        for (int i = 0; i < texts.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(texts[i], ((TextView) row.findViewById(R.id.ed_comment)).getText().toString());
            // Only row 0 shows its dot. The others are INVISIBLE rather than GONE, so the dot
            // keeps its space in each row.
            assertEquals(i == 0 ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.iv_unread).getVisibility());
            // Every row shows the same other_user nickname, since all four share the same user
            // fragment.
            assertEquals("Eve", ((TextView) row.findViewById(R.id.uame_tv)).getText().toString());
        }
    }
}
