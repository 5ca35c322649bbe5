/*
 * Renders the friend and visitor list adapters on their own, outside any page, to check how each
 * row formats a user parsed from JSON with Gson. show hosts an adapter in a plain RecyclerView
 * with a vertical layout manager. It lays the list out at a fixed 1080 by 1920 so rows get bound.
 * row then reads a bound row by its position.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.friendly.adapter.FriendlyAdapter;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors.adapter.VisitorsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserListAdaptersTest {

    /**
     * The exact measure and layout are what make RecyclerView bind rows. Without them,
     * findViewHolderForAdapterPosition returns null and row throws.
     */
    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A friend's line gives the height when known and the city unless it is missing; members are ticked. */
    @Test
    public void friendLineSkipsUnknownHeightAndCity() {
        // Ann has a height of 170, a city and membership. Bo has height 0 and the city given as
        // the string "null", and both count as missing.
        List<ItemUserBean.DataBean> data = new Gson().fromJson("[{\"nickname\":\"Ann\",\"isSuperRank\":1,\"created_at\":\"2026-12-14 10:00:00\",\"profile\":{\"stature\":170,\"city\":\"Hangzhou\"}},"
                + "{\"nickname\":\"Bo\",\"created_at\":\"2026-12-14 10:00:00\",\"profile\":{\"stature\":0,\"city\":\"null\"}}]",
                new TypeToken<List<ItemUserBean.DataBean>>() { }.getType());
        FriendlyAdapter adapter = new FriendlyAdapter();
        adapter.setNewInstance(data);
        RecyclerView list = show(adapter);
        // Known height and city are joined with a space: 170 becomes 170cm, followed by Hangzhou.
        assertEquals("170cm Hangzhou", ((TextView) row(list, 0).findViewById(R.id.ed_comment)).getText().toString());
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.ch_vip)).isChecked());
        // With height 0 and city "null" nothing is left, so the line is empty.
        assertEquals("", ((TextView) row(list, 1).findViewById(R.id.ed_comment)).getText().toString());
        assertFalse(((CheckBox) row(list, 1).findViewById(R.id.ch_vip)).isChecked());
    }

    /** A visitor shows the two-digit birth year and the city without its 市; missing ones stay blank. */
    @Test
    public void visitorShowsBirthYearAndCity() {
        // Ann's birthday is a full year-month-day value. Bo's is a word that cannot be read as a
        // date, and he has no city.
        List<ItemUserBean.DataBean> data = new Gson().fromJson("[{\"nickname\":\"Ann\",\"birthday\":\"1995-06-01\",\"city\":\"杭州市\"},{\"nickname\":\"Bo\",\"birthday\":\"June\"}]",
                new TypeToken<List<ItemUserBean.DataBean>>() { }.getType());
        VisitorsAdapter adapter = new VisitorsAdapter();
        adapter.setNewInstance(data);
        RecyclerView list = show(adapter);
        // Only the last two digits of the birth year are shown, followed by 年.
        assertEquals("95年", ((TextView) row(list, 0).findViewById(R.id.tv_age)).getText().toString());
        // The trailing 市 is dropped from 杭州市.
        assertEquals("杭州", ((TextView) row(list, 0).findViewById(R.id.tv_address)).getText().toString());
        assertEquals("", ((TextView) row(list, 1).findViewById(R.id.tv_age)).getText().toString());
        // A missing city hides the address view but keeps its space: INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.tv_address).getVisibility());
    }
}
