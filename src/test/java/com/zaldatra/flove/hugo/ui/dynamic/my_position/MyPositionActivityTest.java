package com.zaldatra.flove.hugo.ui.dynamic.my_position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zaldatra.flove.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPositionActivityTest {
    private final ArrayList<PoiItem> picked = new ArrayList<>();

    @Subscribe
    public void onPicked(PoiItem item) {
        picked.add(item);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The screen searches around the device's fix; the places the search answers are listed, and
     * the one tapped goes back to the publishing screen by EventBus.
     */
    @Test
    public void listsNearbyPlacesAndHandsBackThePickedOne() {
        EventBus.getDefault().register(this);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);

        MyPositionActivity activity = Robolectric.buildActivity(MyPositionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The search the screen made for that fix is answered the way the AMap search hands it back.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        query.setPageNum(0);
        PoiItem lake = new PoiItem("1", new LatLonPoint(30.25, 120.14), "West Lake", "Xihu District");
        PoiItem tower = new PoiItem("2", new LatLonPoint(30.23, 120.15), "Leifeng Pagoda", "Nanshan Road");
        activity.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, 20, 1,
                new ArrayList<>(Arrays.asList(lake, tower))), 1000);
        // An answer to an earlier search is dropped.
        PoiSearch.Query old = new PoiSearch.Query("old", "", "");
        activity.onPoiSearched(PoiResult.createPagedResult(old, null, null, null, 20, 1,
                new ArrayList<>(Collections.singletonList(new PoiItem("3", new LatLonPoint(32, 118), "Old", "")))), 1000);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rv_positon);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        assertEquals("Leifeng Pagoda", title.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Collections.singletonList(tower), picked);
        assertTrue(activity.isFinishing());
        assertFalse(picked.contains(lake));
    }
}
