/*
 * Lets the user pick a nearby place on an AMap map. A one-shot, high-accuracy location fix centres
 * the camera. Each time the camera stops moving, a red marker is placed at its centre and a
 * point-of-interest search is run around it, and the results fill the list. Tapping a row posts
 * that PoiItem on the default EventBus and closes the screen. Callbacks share aMap, latlng and
 * city, so doSearchQuery needs latlng set first. On destroy, the first result's coordinates are
 * saved to preferences and used to pre-centre the camera on the next start.
 */
package com.zaldatra.flove.hugo.ui.dynamic.my_position;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.SPUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.PositionAdapter;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;

public class MyPositionActivity extends BaseActivity implements LocationSource,
        AMapLocationListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.iv_top_bar_back)
    ImageView backBtn;
    @BindView(R.id.map_local)
    MapView mapView;
    @BindView(R.id.rv_positon)
    RecyclerView rvPositon;
    private PositionAdapter positionAdapter;

    private AMap aMap;
    /**
     * Supplied by the map through activate and cleared in deactivate; while it is null,
     * onLocationChanged ignores incoming fixes.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mLocationClient;
    private LatLng latlng;
    private String city;

    private PoiSearch.Query query;// Poi查询条件类
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch poiSearch;
    private String deepType = "";

    public static final String KEY_LAT = "lat";
    public static final String KEY_LNG = "lng";
    public static final String KEY_DES = "des";
    private List<PoiItem> poiItems;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyPositionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_positon;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        mapView.onCreate(bundle);// 此方法必须重写

        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setOnCameraChangeListener(this);

            // Both reads default to 0 when nothing has been saved yet, for example on the first
            // start.
            float aFloat = SPUtils.getInstance().getFloat(CommonKeyUtil.INIT_LATITUDE, 0);
            float aFloat1 = SPUtils.getInstance().getFloat(CommonKeyUtil.INIT_LONGITUDE, 0);
            // A stored latitude of 0 (the default) leaves the camera where the map puts it; the
            // location fix will move it later anyway.
            if (aFloat > 0) {
                CameraUpdate update = CameraUpdateFactory.changeLatLng(new LatLng(aFloat, aFloat1));
                aMap.moveCamera(update);
            }
            // Called only while aMap is still null, so the location client and map layer are set
            // up once.
            setUpMap();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        positionAdapter = new PositionAdapter();
        positionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Receivers subscribe by the PoiItem type; the event carries the whole item and the
            // screen closes straight after.
            PoiItem item = (PoiItem) adapter.getData().get(position);
            EventBus.getDefault().post(item);
            finish();
        });
        rvPositon.setLayoutManager(layoutManager);
        rvPositon.setAdapter(positionAdapter);


        // An empty type means doSearchQuery does not narrow results by category.
        deepType = "";

        backBtn.setOnClickListener(v -> finish());


    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // The client must exist before setLocationSource and setMyLocationEnabled below, because
        // activate calls startLocation on it.
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            // One fix per startLocation call; onResume starts it again to get a fresh fix.
            mLocationOption.setOnceLocation(true);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);

            //启动定位
            mLocationClient.startLocation();
        }
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The blue dot is hidden; the marker added in onCameraChangeFinish shows the chosen point
        // instead.
        myLocationStyle.showMyLocation(false);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

    }


    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            // An error code of 0 means success; any other code is logged and the map does not
            // move.
            if (aMapLocation.getErrorCode() == 0) {
                //显示系统小蓝点
                mListener.onLocationChanged(aMapLocation);
                latlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // 将地图移动到定位点
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14));
                // The province, not the city name, becomes the city filter for the search.
                city = aMapLocation.getProvince();
                doSearchQuery();
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                KLog.e("AmapErr", errText);
            }
        }
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // Relies on setUpMap having created mLocationClient before the map activates the source.
        mLocationClient.startLocation();
    }


    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // After this, onPause, onResume and onDestroy find the client null.
        mLocationClient = null;
    }

    /**
     * 地图中心点发生改变
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图中心点改变结束
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The camera centre becomes the point that later searches use.
        latlng = cameraPosition.target;
        // Clearing removes everything drawn on the map, so only one marker (the newest) is shown.
        aMap.clear();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latlng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_by_dynamic_red));

        aMap.addMarker(markerOptions);
        doSearchQuery();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
    }

    protected void doSearchQuery() {
        aMap.setOnMapClickListener(null);// 进行poi搜索时清除掉地图点击事件
        // Keyword and type are both empty, so results are limited only by city and the circular
        // bound set below.
        query = new PoiSearch.Query("", deepType, city);
        query.setPageSize(20);// 设置每页查询的数据条数为20条。
        query.setPageNum(0);// 设置查第一页，从0开始。
        LatLonPoint lp = new LatLonPoint(latlng.latitude, latlng.longitude);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // 设置搜索范围和中心点
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
        poiSearch.searchPOIAsyn();
    }

    //解析周边位置列表
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Each doSearchQuery replaces query, so results from an older, slower search fail
                // this check and are dropped.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    poiResult.getSearchSuggestionCitys();
                    // An empty or null page leaves the list as it was, not blank.
                    if (poiItems != null && poiItems.size() > 0) {
                        positionAdapter.setNewInstance(poiItems);
                    }
                }
            }
        } else {
            KLog.e(TAG, "error_other：" + rcode);
        }
    }

    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.my_position));
        mapView.onResume();
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        // Only the nearest (first) result of the last accepted search is remembered; with no
        // results the stored position stays unchanged.
        if (poiItems != null && poiItems.size() > 0) {
            PoiItem poiItem = poiItems.get(0);
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            double latitude = latLonPoint.getLatitude();
            double longitude = latLonPoint.getLongitude();
            // Stored as floats, so the saved coordinates lose some precision compared with the
            // doubles.
            SPUtils.getInstance().put(CommonKeyUtil.INIT_LATITUDE, (float) latitude);
            SPUtils.getInstance().put(CommonKeyUtil.INIT_LONGITUDE, (float) longitude);
        }
        // Destroying the map calls deactivate, which stops and releases the client.
        mapView.onDestroy();
        if (mLocationClient != null) {
            // Reached only if deactivate did not run, because deactivate sets the field to null.
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }


}
