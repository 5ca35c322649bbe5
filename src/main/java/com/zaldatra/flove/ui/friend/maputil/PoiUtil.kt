/*
 * Runs an asynchronous AMap keyword POI search around a given location and hands the first page of
 * up to 20 results to the caller's listener.
 */
package com.zaldatra.flove.ui.friend.maputil

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch

object PoiUtil {
    /**
     * 搜索周边poi
     */
    fun poiSearch(
        context: Context,
        location: AMapLocation?,
        keyword: String? = null,
        callback: PoiSearch.OnPoiSearchListener
    ) {
        var query = PoiSearch.Query(keyword, "", location?.cityCode)
        query.pageSize = 20// 设置每页最多返回多少条poiitem
        query.pageNum = 1//设置查询页码
        var poiSearch = PoiSearch(context, query)
        // Limits results to a 50 km radius around the location, which must be non-null here
        // because the !! throws otherwise.
        poiSearch.setBound(
            PoiSearch.SearchBound(
                LatLonPoint(
                    location!!.latitude,
                    location!!.longitude
                ), 50000
            )
        );//设置周边搜索的中心点以及区域 50000米为半径。

        // The listener is attached before searchPOIAsyn starts, so it is in place to receive the
        // results.
        poiSearch.setOnPoiSearchListener(callback)
        poiSearch.searchPOIAsyn();
    }
}
