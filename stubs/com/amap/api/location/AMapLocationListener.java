// Stand-in for the AMap location SDK (com.amap.api.location), whose served client refuses to run
// without consent calls the app never makes and needs a device: see AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
