/*
 * Shows a map of nearby users and keeps their avatar markers in step with the visible area. Each
 * resume runs a location-service and permission check until setup succeeds. initUpMap then wires
 * the map, whose location layer calls activate, and the first good fix centres the camera and
 * stops locating. Whenever the camera settles, the visible bounds go to EncounterMapViewModel, and
 * the users it returns arrive through uc.addCustomMarkersToMap to reconcile the markers. Each
 * marker carries a MarkerSign holding its user, which both the id matching and the click card read
 * back.
 */
package com.zaldatra.flove.hugo.ui.home.encounter_map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.blankj.utilcode.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.MapUsersBean;
import com.zaldatra.flove.databinding.ActivityEncounterMapBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.TurnOnPositioningDialog;
import com.zaldatra.flove.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class EncounterMapActivity extends BaseMvActivity<ActivityEncounterMapBinding, EncounterMapViewModel>
        implements LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * Null until initUpMap runs; the marker and camera callbacks use it, so they depend on setup
     * having happened.
     */
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Callback handed over by the map in activate and cleared in deactivate, so fixes arriving
     * after deactivate are ignored.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and released in deactivate or onDestroy; null means no client is
     * running.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Rebuilt on each camera settle with the map view's visible bounds in screen coordinates.
     */
    private Rect globalRect;
    /**
     * Set once the map has been set up. onResume uses it to decide whether to run the permission
     * flow.
     */
    private boolean isInitMap;


    public static void start(Context context) {
        Intent intent = new Intent(context, EncounterMapActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViewDataBinding(Bundle savedInstanceState) {
        super.initViewDataBinding(savedInstanceState);
        // The map view must get onCreate with the saved state before getMap is used in initUpMap.
        binding.mapView.onCreate(savedInstanceState);


    }

    /**
     * Runs the setup gate in order: location services first, then both location permissions, then
     * initUpMap. Any failure shows TurnOnPositioningDialog and leaves isInitMap false, so the next
     * onResume runs the whole check again.
     */
    private void checkPermissions() {


        if (!viewModel.isLocationEnabled(this)) {
            new TurnOnPositioningDialog().show(getSupportFragmentManager(), "TurnOnPositioningDialog");
        } else {
            if (!PermissionUtils.isGranted("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {

                // When permissions are missing, a confirm dialog comes first; only its confirm
                // action launches the system request, and only a granted result sets up the map.
                new ConfirmDialog(this, "地图需要您同意定位权限，点击同意即可继续", () -> {
                    new RxPermissions(EncounterMapActivity.this).request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").subscribe(aBoolean -> {
                        if (aBoolean) {
                            initUpMap();
                        } else {
                            new TurnOnPositioningDialog().show(getSupportFragmentManager(), "TurnOnPositioningDialog");
                        }
                    });
                });

            } else {
                initUpMap();
            }
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each posted user list is delivered once and reconciles the markers on screen.
        viewModel.uc.addCustomMarkersToMap.observe(this, mapUsersBeanList -> {
            //清除不在地图区域的marker
            addCustomMarkersToMap(mapUsersBeanList);

        });
    }

    /**
     * @param mapUsersBeanList 要添加或者修改mark的用户
     */
    private void addCustomMarkersToMap(List<MapUsersBean> mapUsersBeanList) {


        // Reconciles by user id. Markers whose user is in the new list are kept, the rest are
        // removed, and users without a marker get one. For example, screen markers for ids 1 and 2
        // with a new list of ids 2 and 3 remove 1, keep 2 and add 3.
        List<Marker> allMarker = aMap.getMapScreenMarkers();

        // 找到已经存在的marker
        List<Marker> markers = containsMarkers(allMarker, mapUsersBeanList);


        // 判断所有的Marker是否在markers中，如果不在就清除
        for (Marker marker : allMarker) {

            if (!markers.contains(marker)) marker.remove();
        }

        aMap.invalidate();

        for (MapUsersBean mapUsersBean : mapUsersBeanList) {

            if (isContainsMarker(markers, mapUsersBean)) {
                continue;
            }

            // Only users with both latitude and longitude above zero get a marker; zero or
            // negative coordinates are skipped.
            if (!(mapUsersBean.getLocation_longitude() > 0.0 && mapUsersBean.getLocation_latitude() > 0.0)) {
                continue;
            }
            addCustomMarker(mapUsersBean);
        }


    }

    /**
     * 判断全部用户是否包含最新的用户
     *
     * @param markers        全部marker
     * @param mapUsersBeanes 最新的用户
     * @return 有包含的就返回List<Marker>
     */
    public List<Marker> containsMarkers(List<Marker> markers, List<MapUsersBean> mapUsersBeanes) {

        // Collects each screen marker whose user id appears in the new list. Every marker is
        // expected to carry a MarkerSign object, as addCustomMarker sets, because the object is
        // cast without a check.
        List<Marker> markerList = new ArrayList<>();

        for (Marker marker : markers) {

            MapUsersBean mapUsersBean = ((MarkerSign) marker.getObject()).getMapUsersBean();

            for (MapUsersBean usersBean : mapUsersBeanes) {

                if (usersBean.getId() == mapUsersBean.getId()) {
                    markerList.add(marker);
                }
            }

        }


        return markerList;

    }


    /**
     * Returns true as soon as any marker's MarkerSign user shares the given user's id; an empty
     * list gives false.
     */
    public boolean isContainsMarker(List<Marker> markers, MapUsersBean mapUsersBean) {

        for (Marker marker : markers) {

            MapUsersBean usersBean = ((MarkerSign) marker.getObject()).getMapUsersBean();
            if (usersBean.getId() == mapUsersBean.getId()) {
                return true;
            }

        }


        return false;

    }


    /**
     * Builds a marker anchored at its centre on the user's position, then waits for the avatar
     * icon to load before adding it to the map with a MarkerSign attached.
     */
    private void addCustomMarker(MapUsersBean mapUsersBean) {


        String iconUrl = mapUsersBean.getAvatar();

        MarkerSign markerSign = new MarkerSign(mapUsersBean);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(new LatLng(mapUsersBean.getLocation_latitude(), mapUsersBean.getLocation_longitude()));


        // 定制图标
        viewModel.customizeMarkerIcon(this, iconUrl, icon -> {
            // Checked again inside the callback because icon loads are asynchronous: if
            // overlapping refreshes started loads for the same user, only the first to finish adds
            // a marker.
            if (!isContainsMarker(aMap.getMapScreenMarkers(), mapUsersBean)) {
                markerOptions.icon(icon);
                aMap.addMarker(markerOptions)
                        .setObject(markerSign);
            }
        });


    }

    /**
     * Marks setup as done first so onResume stops rerunning the permission flow, then configures
     * the location style, listeners and hidden buttons.
     */
    private void initUpMap() {
        isInitMap = true;
        aMap = binding.mapView.getMap();


        myLocationStyle = new MyLocationStyle();
// 只定位一次。
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setOnCameraChangeListener(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false); // 不显示放大缩小按钮
        // The map calls activate on the location source set above once this is enabled.
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位


        aMap.setOnMarkerClickListener(this);
    }


    /**
     * Stores the map's listener on every call but creates the client only when none exists, so a
     * repeated activate does not start a second client.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 开始定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client, then nulls it so the next activate builds a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Acts only while the map's listener is attached; an error code of 0 is the success case.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);
                LatLng location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Centres the camera on the fix at zoom level 14.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 14));

                // Stops after the first good fix so the camera is not pulled back while the user
                // pans; the client itself stays alive until deactivate or onDestroy.
                mlocationClient.stopLocation();

            } else {
                // Failures are only logged, and locating is not stopped here.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                KLog.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Measures the map view's visible screen bounds so the view model can turn its corners
        // into coordinates for the user request.
        globalRect = new Rect();
        binding.mapView.getGlobalVisibleRect(globalRect);

        viewModel.getDataUser(cameraPosition.target, aMap.getProjection(), globalRect);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Only markers carrying a MarkerSign fill the user card; clicks on other markers are still
        // reported as handled.
        if (marker.getObject().getClass().equals(MarkerSign.class)) {
            KLog.e("aaaaaa", ">>>>>>>点击了自定义marker");
            MapUsersBean mapUsersBean = ((MarkerSign) marker.getObject()).mapUsersBean;

            viewModel.userBean.set(mapUsersBean);


            viewModel.photo.set(mapUsersBean.getAvatar());
            viewModel.nickname.set(mapUsersBean.getNickname());
            viewModel.is_super_rank.set(mapUsersBean.getIs_super_rank());
            viewModel.sex.set(mapUsersBean.getSex());
            viewModel.age.set(mapUsersBean.getAge());
            viewModel.fans_count.set(mapUsersBean.getFans_count());
            viewModel.preview_count.set(mapUsersBean.getPreview_count());

            // Fills up to three photo slots in order and blanks the rest, so a previous user's
            // photos never linger. For example, two photos set slots 1 and 2 and clear slot 3, and
            // no photos clear all three.
            if (mapUsersBean.getProfile_photos().size() == 1) {
                viewModel.imageUrl1.set(mapUsersBean.getProfile_photos().get(0).getPhoto());
                viewModel.imageUrl2.set("");
                viewModel.imageUrl3.set("");

            } else if (mapUsersBean.getProfile_photos().size() == 2) {
                viewModel.imageUrl1.set(mapUsersBean.getProfile_photos().get(0).getPhoto());
                viewModel.imageUrl2.set(mapUsersBean.getProfile_photos().get(1).getPhoto());
                viewModel.imageUrl3.set("");
            } else if (mapUsersBean.getProfile_photos().size() >= 3) {
                viewModel.imageUrl1.set(mapUsersBean.getProfile_photos().get(0).getPhoto());
                viewModel.imageUrl2.set(mapUsersBean.getProfile_photos().get(1).getPhoto());
                viewModel.imageUrl3.set(mapUsersBean.getProfile_photos().get(2).getPhoto());
            } else {
                viewModel.imageUrl1.set("");
                viewModel.imageUrl2.set("");
                viewModel.imageUrl3.set("");
            }

            // Slides the card in from the bottom on every MarkerSign click.
            binding.shadowLayout.setAnimation(AnimationUtils.makeInChildBottomAnimation(this));


        }


        // Returning true marks the click as consumed by this listener.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Destroys the map view and any location client still held when the screen goes away.
        super.onDestroy();
        //销毁地图
        binding.mapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        googleScreenView(getString(R.string.encounter_map));

        // mapView.onResume is forwarded on every resume; the permission flow runs until setup.
        binding.mapView.onResume();
        if (!isInitMap) {
            checkPermissions();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，暂停地图的绘制
        binding.mapView.onPause();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_encounter_map;
    }

    @Override
    public int initVariableId() {
        // 布局中 viewModel 变量的 id
        return 1;
    }
}
