// Stand-in for the AMap search SDK's nearby-place search (com.amap.api.services.poisearch; the
// served package asks the vendor's servers, which can't be had here). searchPOIAsyn hands the
// bound's centre on to Android's Geocoder, off the main thread, and answers the listener on the
// main thread with the places it knows at that point (up to the query's page size): code 1000 with
// the page, or an error code (1800) when no geocoder is present or it fails.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Places around the bound's centre: the keyword, type and city narrow nothing here; one page. */
    public static class Query {
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** The centre of the search; the Geocoder answers for the point, whatever the radius. */
    public static class SearchBound {
        private final LatLonPoint center;

        public SearchBound(LatLonPoint center, int radius) {
            this(center, radius, true);
        }

        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            int code = 1000;
            try {
                List<Address> found = Geocoder.isPresent() ? new Geocoder(context).getFromLocation(
                        bound.center.getLatitude(), bound.center.getLongitude(), query.pageSize) : null;
                if (found == null) {
                    code = 1800;
                } else {
                    for (Address a : found) {
                        String address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
                        PoiItem item = new PoiItem(String.valueOf(pois.size()), new LatLonPoint(a.getLatitude(), a.getLongitude()),
                                a.getFeatureName() != null ? a.getFeatureName() : address, address);
                        item.setCityName(a.getLocality() != null ? a.getLocality() : "");
                        pois.add(item);
                    }
                }
            } catch (Exception e) {
                code = 1800;
            }
            int rCode = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(query, pois), rCode);
                }
            });
        }).start();
    }
}
