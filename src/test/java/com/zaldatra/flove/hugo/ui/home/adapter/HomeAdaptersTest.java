/*
 * Binds the home screen's list adapters to Gson-built user beans inside a real RecyclerView and
 * reads back the rendered card views. The checks cover how profile fields are joined into the info
 * line, how the city suffix is stripped, how the flags set the badges, the empty trailing card of
 * the guess-you-like row, and the edge margins of the recommended row. Every test builds its data
 * from JSON, passes it to setNewInstance, and binds one position at a time through the shared bind
 * helper.
 */
package com.zaldatra.flove.hugo.ui.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.AreaUsersOrAewasBean;
import com.zaldatra.flove.common_base.network.result.HomeSearchUsersBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAdaptersTest {
    /**
     * Serves as the parent for each created holder, so layout params and the context come from a
     * set-up activity.
     */
    private RecyclerView parent;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(parent);
    }

    /**
     * Parses a single user from JSON, so each test lists only the fields it cares about and Gson
     * leaves every other field at its default.
     */
    private static HomeSearchUsersBean.DataBean user(String json) {
        return new Gson().fromJson(json, HomeSearchUsersBean.DataBean.class);
    }

    /**
     * Sets the adapter on the parent first, so the created holder belongs to a RecyclerView that
     * has a layout manager.
     */
    private <T> View bind(BaseQuickAdapter<T, BaseViewHolder> adapter, int position) {
        parent.setAdapter(adapter);
        // Asks for the view type at that position, so an item that uses a different layout, such
        // as the empty last card, is created with that layout.
        BaseViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A user card: the birth year, height, degree and job joined by dots, the city without 市, and badges from the flags. */
    @Test
    public void homeCardJoinsInfoAndStripsCity() {
        HomeUserAdapter adapter = new HomeUserAdapter();
        // Worked case: birthday 1995-03-08 gives 95年, stature 170 gives 170cm, and these are
        // joined with the degree and industry_sub by dots. The city 杭州市 is shown as 杭州.
        // isSuperRank 1 checks the VIP box, is_approved 0 leaves the approved box unchecked, and
        // is_real_approved 0 hides the certification badge.
        adapter.setNewInstance(new ArrayList<>(List.of(user("{\"id\":7,\"nickname\":\"Lin\",\"isSuperRank\":1,\"is_approved\":0,"
                + "\"is_real_approved\":0,\"industry_sub\":\"教师\",\"profile\":{\"city\":\"杭州市\",\"birthday\":\"1995-03-08\","
                + "\"stature\":170,\"degree\":\"本科\",\"introduction\":\"hi\"}}"))));
        View card = bind(adapter, 0);
        assertEquals("Lin", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("95年·170cm·本科·教师", ((TextView) card.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("杭州", ((TextView) card.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(true, ((CheckBox) card.findViewById(R.id.ch_vip)).isChecked());
        assertFalse(((CheckBox) card.findViewById(R.id.ch_approved)).isChecked());
        assertEquals(View.GONE, card.findViewById(R.id.ch_certification).getVisibility());
    }

    /** With no city the slot stays (INVISIBLE), and with no birthday, height or job the info starts at the degree's dot. */
    @Test
    public void homeCardWithoutCityOrBirthday() {
        HomeUserAdapter adapter = new HomeUserAdapter();
        // Only the degree is set, and is_real_approved is 1. The expected info is therefore "·硕士",
        // with the dot still in front, and the certification badge is visible.
        adapter.setNewInstance(new ArrayList<>(List.of(user("{\"id\":8,\"is_real_approved\":1,\"profile\":{\"degree\":\"硕士\"}}"))));
        View card = bind(adapter, 0);
        assertEquals(View.INVISIBLE, card.findViewById(R.id.tv_city).getVisibility());
        assertEquals("·硕士", ((TextView) card.findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ch_certification).getVisibility());
    }

    /** The guess-you-like row ends with the empty card the header appends: it takes the plain layout and binds no user. */
    @Test
    public void guessYouLikeEndsWithEmptyCard() {
        YouMayAlsoLikeAdapter adapter = new YouMayAlsoLikeAdapter();
        List<HomeSearchUsersBean.DataBean> data = new ArrayList<>(List.of(user("{\"id\":9,\"nickname\":\"Ann\",\"profile\":{}}")));
        // A default-constructed bean stands for the empty card that ends the row.
        data.add(new HomeSearchUsersBean.DataBean());
        adapter.setNewInstance(data);
        View first = bind(adapter, 0);
        assertEquals("Ann", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        View last = bind(adapter, 1);
        assertNotNull(last.findViewById(R.id.iv_cover));
        // The last card has a cover but no name view, which shows it was inflated from the plain
        // layout and not the user layout.
        assertNull(last.findViewById(R.id.tv_name));
    }

    /** The recommended row: only the first card gets the left edge and only the last the right; a card without a city drops the city line. */
    @Test
    public void topRecommendEdgesAndMissingCity() {
        TopRecommenAdapter adapter = new TopRecommenAdapter();
        Gson gson = new Gson();
        // Each user is made from this template; the second %s is a raw JSON value, so B's city is
        // a JSON null and not a string.
        String user = "{\"user\":{\"nickname\":\"%s\",\"city\":%s,\"profile\":{\"birthday\":\"1990-01-01\"}}}";
        List<AreaUsersOrAewasBean.AreaUserBean> data = new ArrayList<>();
        for (String[] u : new String[][]{{"A", "\"上海市\""}, {"B", "null"}, {"C", "\"北京市\""}}) {
            data.add(gson.fromJson(String.format(user, u[0], u[1]), AreaUsersOrAewasBean.AreaUserBean.class));
        }
        adapter.setNewInstance(data);
        View first = bind(adapter, 0);
        View middle = bind(adapter, 1);
        View last = bind(adapter, 2);
        ViewGroup.MarginLayoutParams p0 = (ViewGroup.MarginLayoutParams) first.getLayoutParams();
        ViewGroup.MarginLayoutParams p2 = (ViewGroup.MarginLayoutParams) last.getLayoutParams();
        // Only the first card gets a left margin and only the last gets a right one.
        assertEquals(true, p0.leftMargin > 0 && p0.rightMargin == 0);
        assertEquals(true, p2.rightMargin > 0 && p2.leftMargin == 0);
        // The birthday 1990-01-01 is shown as 90年, and the first card's city 上海市 as 上海.
        assertEquals("90年", ((TextView) first.findViewById(R.id.tv_age)).getText().toString());
        assertEquals("上海", ((TextView) first.findViewById(R.id.tv_address)).getText().toString());
        // B's null city hides the address line entirely (GONE).
        assertEquals(View.GONE, middle.findViewById(R.id.tv_address).getVisibility());
    }
}
