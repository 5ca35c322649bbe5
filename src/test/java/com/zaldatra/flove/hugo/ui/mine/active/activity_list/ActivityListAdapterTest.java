/*
 * Tests how ActivityListAdapter fills a list row from an ActiveInfo. Three items parsed from JSON
 * are bound inside a real RecyclerView hosted by a bare Activity. The test then reads the sign-up
 * label, the title and the address of each row. Together the rows show that an ended status
 * outranks membership and how the title and address are derived.
 */
package com.zaldatra.flove.hugo.ui.mine.active.activity_list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.hugo.ui.mine.active.activity_list.adapter.ActivityListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityListAdapterTest {

    /**
     * Reads a TextView of a bound row; findViewHolderForAdapterPosition returns null for a row not
     * laid out, and then this throws.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** An ended activity says so even to a member; otherwise membership decides the sign-up label. */
    @Test
    public void signUpLabelFollowsStatusThenMembership() {
        Gson gson = new Gson();
        List<ActiveInfo> data = new ArrayList<>();
        // Row 0 is ended (status 2) even though is_member is 1, and is_online 1 makes the address
        // read 线上活动. Its title "hike" gets a leading "#".
        data.add(gson.fromJson("{\"title\":\"hike\",\"activity_status\":2,\"is_member\":1,\"is_online\":1}", ActiveInfo.class));
        // Row 1 is open and the user is a member, so it reads 已报名. Its title already starts with
        // "#" and is not doubled, and cityDist is shown as the address.
        data.add(gson.fromJson("{\"title\":\"#dinner\",\"activity_status\":1,\"is_member\":1,\"cityDist\":\"Hangzhou\"}", ActiveInfo.class));
        // Row 2 has no title and is_member 0, so it reads 立即报名 and its title stays empty, with no
        // "#" added.
        data.add(gson.fromJson("{\"activity_status\":1,\"is_member\":0}", ActiveInfo.class));
        ActivityListAdapter adapter = new ActivityListAdapter();
        adapter.setNewInstance(data);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Measuring and laying out at 1080x1920 makes the RecyclerView create and bind the three
        // rows; without this no view holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("已结束", text(list, 0, R.id.tv_sign_up));
        assertEquals("#hike", text(list, 0, R.id.tv_title));
        assertEquals("线上活动", text(list, 0, R.id.tv_address));
        assertEquals("已报名", text(list, 1, R.id.tv_sign_up));
        assertEquals("#dinner", text(list, 1, R.id.tv_title));
        assertEquals("Hangzhou", text(list, 1, R.id.tv_address));
        assertEquals("立即报名", text(list, 2, R.id.tv_sign_up));
        assertEquals("", text(list, 2, R.id.tv_title));
    }
}
