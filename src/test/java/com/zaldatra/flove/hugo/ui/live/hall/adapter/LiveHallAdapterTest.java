/*
 * Binds two lives parsed by Gson into LiveHallAdapter and hosts the adapter in a plain activity's
 * RecyclerView, so rows are actually created and bound. The first row carries age 25 and a city
 * ending in 市; the second carries age 30 and an empty city. After a forced layout, the test reads
 * each row's age and city views.
 */
package com.zaldatra.flove.hugo.ui.live.hall.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.LiveHallDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The hall's live cards: age in years, the city without 市, no city label when there is none. */
@RunWith(RobolectricTestRunner.class)
public class LiveHallAdapterTest {

    @Test
    public void cardsShowAgeAndCityWithout市() {
        Gson gson = new Gson();
        LiveHallAdapter adapter = new LiveHallAdapter();
        // Only name, age and city are given in the JSON; every other field of the beans stays as
        // Gson leaves an absent field.
        adapter.setNewInstance(Arrays.asList(
                gson.fromJson("{\"name\":\"A\",\"age\":25,\"city\":\"杭州市\"}", LiveHallDataBean.LivesBean.DataBean.class),
                gson.fromJson("{\"name\":\"B\",\"age\":30,\"city\":\"\"}", LiveHallDataBean.LivesBean.DataBean.class)));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Rows are created and bound only during a layout pass, so the list is measured and laid
        // out by hand before any child is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View first = list.getChildAt(0);
        // Age 25 is shown with the 岁 suffix as "25岁", and the city "杭州市" loses its trailing 市 to
        // become "杭州".
        assertEquals("25岁", ((TextView) first.findViewById(R.id.tv_age)).getText().toString());
        assertEquals("杭州", ((TextView) first.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_city).getVisibility());
        // An empty city hides the city view instead of showing it blank.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_city).getVisibility());
    }
}
