/*
 * Groups the given markers by the 120-pixel screen square their position falls in. For each group
 * it adds one extra round marker at the first member's spot, labelled with the group's size.
 * Positions come from the map's current projection, so the groups match the camera only at the
 * time of the call.
 */
package com.zaldatra.flove.ui.friend.maputil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Clustered markers of the encounter map (FriendMapActivity) when zoomed out: the users' markers
 * that fall within one cell of the screen are drawn as one round marker showing how many they are.
 * Tapping it shows the first of them.
 */
public class MapTogetherManager {
    /** Cell size on screen, in pixels. */
    private static final int CELL = 120;
    /**
     * Replaced only when a different AMap object is passed, so a new context alone keeps the old
     * manager.
     */
    private static MapTogetherManager instance;
    private final Context context;
    private final AMap aMap;

    private MapTogetherManager(Context context, AMap aMap) {
        this.context = context;
        this.aMap = aMap;
    }

    public static synchronized MapTogetherManager getInstance(Context context, AMap aMap) {
        if (instance == null || instance.aMap != aMap) {
            instance = new MapTogetherManager(context, aMap);
        }
        return instance;
    }

    public void onMapLoadedUpdateMarker(Map<String, Marker> markerMap) {
        // LinkedHashMap keeps cells in the order their first marker was met, so each cell's first
        // marker follows markerMap's iteration order.
        Map<String, List<Marker>> cells = new LinkedHashMap<>();
        for (Marker marker : markerMap.values()) {
            Point p = aMap.getProjection().toScreenLocation(marker.getPosition());
            // Integer division gives the cell. A marker at screen (250, 130) gets key "2:1", and
            // so does one at (359, 239).
            String key = (p.x / CELL) + ":" + (p.y / CELL);
            List<Marker> cell = cells.get(key);
            if (cell == null) {
                cell = new ArrayList<>();
                cells.put(key, cell);
            }
            cell.add(marker);
        }
        for (List<Marker> cell : cells.values()) {
            TextView count = new TextView(context);
            count.setText(String.valueOf(cell.size()));
            count.setTextColor(Color.WHITE);
            count.setGravity(Gravity.CENTER);
            count.setBackgroundColor(Color.parseColor("#E91E63"));
            // This is 36 dp in pixels: at density 2.0 the square is 72 by 72.
            int size = (int) (36 * context.getResources().getDisplayMetrics().density);
            count.setWidth(size);
            count.setHeight(size);
            Marker first = cell.get(0);
            Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(first.getPosition())
                    .icon(BitmapDescriptorFactory.fromView(count)));
            // The cluster marker carries the first marker's object, so code that reads getObject
            // on a tap sees that marker's data.
            marker.setObject(first.getObject());
        }
    }
}
