// Stand-in for the AMap search SDK's result page (com.amap.api.services.poisearch), with
// PoiSearch: the query it answers and the places found.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    /** The vendor's other cities for a keyword; a search around a point has none. */
    public List<String> getSearchSuggestionCitys() {
        return Collections.emptyList();
    }
}
