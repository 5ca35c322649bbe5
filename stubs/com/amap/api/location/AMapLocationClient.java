// Stand-in for the AMap location client (com.amap.api.location), a device: the served client
// refuses to start without privacy consent calls that the app never makes, and needs a key and
// the vendor's servers. This one reads the platform LocationManager: startLocation reports the
// last known fix of the GPS, network or passive provider (with the place names from Geocoder when
// the option asks for an address), or error 12 without the location permission, or else waits
// for the next update (error 13 when no provider is enabled).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * The AMap constructor is declared to throw Exception; this one never throws and needs no key.
     */
    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        try {
            // The location mode is ignored here: the first cached fix from GPS, then network, then
            // passive is sent, and updates then come from every enabled provider every 2 s.
            for (String provider : PROVIDERS) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    deliver(last);
                    if (option.isOnceLocation()) {
                        return;
                    }
                    break;
                }
            }
            boolean listening = false;
            for (String provider : PROVIDERS) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, 2000L, 0f, updates, Looper.getMainLooper());
                    listening = true;
                }
            }
            if (!listening) {
                fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "没有可用的定位服务");
            }
        } catch (SecurityException e) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location location) {
        if (!option.isMockEnable() && location.isMock()) {
            return;
        }
        AMapLocation fix = new AMapLocation(location);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    fix.setProvince(nonNull(address.getAdminArea()));
                    fix.setCity(nonNull(address.getLocality()));
                    // This is filled from the postal code, whereas the AMap city code is the
                    // city's telephone area code.
                    fix.setCityCode(nonNull(address.getPostalCode()));
                }
            } catch (Exception ignored) {
                // The fix is still reported, without place names.
            }
        }
        post(fix);
        if (option.isOnceLocation()) {
            manager.removeUpdates(updates);
        }
    }

    private void fail(int code, String info) {
        AMapLocation fix = new AMapLocation("amap");
        fix.setErrorCode(code);
        fix.setErrorInfo(info);
        post(fix);
    }

    private void post(AMapLocation fix) {
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
