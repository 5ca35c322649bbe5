/*
 * Callback that receives a finished marker icon once its avatar has loaded.
 */
package com.zaldatra.flove.hugo.ui.home.encounter_map;

import com.amap.api.maps2d.model.BitmapDescriptor;

public interface OnMarkerIconLoadListener {

    void markerIconLoadingFinished(BitmapDescriptor bitmapDescriptor);

}
