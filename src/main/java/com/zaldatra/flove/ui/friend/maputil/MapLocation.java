/*
 * Requests a single low-power position fix from AMap and hands a successful result to a registered
 * callback. startLocate builds and starts the client with this object as its listener.
 * onLocationChanged filters the results, and onDestroy releases the client and drops the callback.
 * Register the callback before starting, because a fix that arrives while it is null is discarded.
 */
package com.zaldatra.flove.ui.friend.maputil;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class MapLocation implements AMapLocationListener {

    private static final String TAG = "flove_MapLocation";


    private AMapLocationClient aMapLocationClient = null;

    private AMapLocationClientOption clientOption = null;


    /**
     * Each call builds a fresh client and option. setOnceLocation(true) yields one result per
     * call, in battery-saving mode, with address data and mock locations refused.
     */
    public void startLocate(Context context) {

        //初始化定位
        aMapLocationClient = new AMapLocationClient(context);

        //设置定位回调监听
        aMapLocationClient.setLocationListener(this);


        //初始化AMapLocationClientOption对象
        clientOption = new AMapLocationClientOption();

        //设置定位模式为 Bettery_Saving，低功耗模式。
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

        //设置是否返回地址信息
        clientOption.setNeedAddress(true);

        //设置是否单次定位
        clientOption.setOnceLocation(true);

        //设置是否开启wifi扫描
        clientOption.setWifiActiveScan(true);

        //设置是否允许模拟位置
        clientOption.setMockEnable(false);

        //给定位客户端对象设置定位参数
        aMapLocationClient.setLocationOption(clientOption);

        //启动定位
        aMapLocationClient.startLocation();
    }

    public void onDestroy() {
        if (aMapLocationClient != null) {
            aMapLocationClient.onDestroy();
        }
        if (clientOption != null) {
            clientOption = null;
        }
        // Once the callback is cleared, any result still delivered after destroy is dropped.
        callBack = null;
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            // Error code 0 marks success. Other codes are only logged and never reach the
            // callback, and a null location is ignored silently.
            if (aMapLocation.getErrorCode() == 0) {
                if (callBack != null) {
                    callBack.callBack(aMapLocation);
                }
            } else {
                //定位失败
                Log.e(TAG, "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }


    private ILocationCallBack callBack;

    public void setLocationCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ILocationCallBack {
        void callBack(AMapLocation aMapLocation);
    }

}
