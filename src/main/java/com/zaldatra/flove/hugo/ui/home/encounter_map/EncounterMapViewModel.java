/*
 * Holds the state for the encounter map: observable fields for the selected user's card, which the
 * activity fills on a marker click, and the request that loads users inside the visible map
 * bounds. getDataUser cancels any request still running, converts the visible rectangle's corners
 * to coordinates and posts the resulting list on uc.addCustomMarkersToMap. customizeMarkerIcon
 * turns an avatar URL into a marker icon and reports it through OnMarkerIconLoadListener.
 */
package com.zaldatra.flove.hugo.ui.home.encounter_map;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.MapUsersBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class EncounterMapViewModel extends BaseViewModel {

    public int iv_placeholder = R.mipmap.icon_bgdefault;
    /**
     * Selected user, set on a marker click; tipLlyClick reads its id, so it must be set before the
     * tip is clicked.
     */
    public ObservableField<MapUsersBean> userBean = new ObservableField<>();
    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<Integer> is_super_rank = new ObservableField<>(0);
    public ObservableField<Integer> sex = new ObservableField<>(0);
    public ObservableField<Integer> age = new ObservableField<>(0);
    public ObservableField<Integer> fans_count = new ObservableField<>(0);
    public ObservableField<Integer> preview_count = new ObservableField<>(0);
    public ObservableField<String> imageUrl1 = new ObservableField<>("");
    public ObservableField<String> imageUrl2 = new ObservableField<>("");
    public ObservableField<String> imageUrl3 = new ObservableField<>("");
    public UIChangeObservable uc = new UIChangeObservable();

    // 获取用户数据的请求
    private Disposable mGetMapUsers;

    public View.OnClickListener backClick = v -> finish();

    public View.OnClickListener tipLlyClick = v -> UserDetailsActivity.start(v.getContext(), userBean.get().getId());


    public EncounterMapViewModel(@NonNull Application application) {
        super(application);

    }

    // 判断定位服务是否打开
    public boolean isLocationEnabled(Context context) {

        // From KitKat the global location mode decides. If the setting cannot be read,
        // locationMode stays 0, which equals LOCATION_MODE_OFF, so services count as off.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // 定位模式是一个全局的设置选项。
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // Before KitKat, any non-empty list of allowed providers counts as enabled; null or
            // empty means off.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }


    /**
     * 从接口获取信息
     *
     * @param center           屏幕中心点
     * @param projection       用于地图的坐标和屏幕像素点的坐标之间的相互转换。
     * @param globalVisibleRid 屏幕的边界
     */
    public void getDataUser(LatLng center, Projection projection, Rect globalVisibleRid) {


        //  如果正在请求网络就取消
        if (mGetMapUsers != null && !mGetMapUsers.isDisposed()) {
            // Disposing also drops the old result, so only the latest camera position's list
            // reaches the activity.
            mGetMapUsers.dispose();
        }


        //要绘制的屏幕区域右上角
        Point northeast = new Point(globalVisibleRid.right, globalVisibleRid.top);
        //要绘制的屏幕区域左下角
        Point southwest = new Point(globalVisibleRid.left, globalVisibleRid.bottom);


        //转换为经纬度
        LatLng startPointLatLng = projection.fromScreenLocation(northeast);
        // The top-right and bottom-left screen corners become the north-east and south-west
        // geographic corners of the visible area.
        LatLng endPointLatLng = projection.fromScreenLocation(southwest);

        // The centre is sent as two separate coordinates, and each corner as a JSON object with
        // longitude and latitude keys.
        double longitude = center.longitude;
        double latitude = center.latitude;
        Map<String, Object> northeastLocation = new HashMap<>();
        northeastLocation.put("longitude", startPointLatLng.longitude);
        northeastLocation.put("latitude", startPointLatLng.latitude);
        Map<String, Object> southwestLocation = new HashMap<>();
        southwestLocation.put("longitude", endPointLatLng.longitude);
        southwestLocation.put("latitude", endPointLatLng.latitude);

        // Results arrive on the main thread, bound to the lifecycle owner, and are posted to the
        // single live event. Errors are ignored, so the markers simply stay as they are.
        mGetMapUsers = RxHttp.get(NetWorkApi.MAP_USERS)
                .add("location_longitude", longitude)
                .add("location_latitude", latitude)
                .add("northeast", new Gson().toJson(northeastLocation))
                .add("southwest", new Gson().toJson(southwestLocation))
                .asResponseList(MapUsersBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(
                        mapUsersBeans -> {
                            uc.addCustomMarkersToMap.postValue(mapUsersBeans);

                        }, (OnError) errorInfo -> {
                        }
                );


    }


    /**
     * Marker 图标加载
     */
    public void customizeMarkerIcon(Context context, String path, OnMarkerIconLoadListener listener) {
        // Marker 带圆形头像的布局
        View markerView = LayoutInflater.from(context).inflate(R.layout.marker_profile_picture, null);
        // A fresh marker view is inflated on each call, so concurrent loads never share one image
        // view.
        RoundedImageView icon = markerView.findViewById(R.id.marker_item_icon);
        // The listener is called only when the bitmap is ready, with no callback on failure, so a
        // user whose avatar fails to load gets no marker.
        Glide.with(context).asBitmap()
                // 地址
                .load(path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The avatar goes into the round image, then the whole inflated layout is
                        // drawn into a bitmap for the marker.
                        icon.setImageBitmap(resource);
                        // 把带头像的布局转成 bitmap 作为 Marker 图标
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ConvertUtils.view2Bitmap(markerView));
                        listener.markerIconLoadingFinished(bitmapDescriptor);
                    }
                });
    }

    // 会员图标
    public int getVipIcon(int vip_rank) {
        // Rank 1 gets the member icon; any other value gets the plain icon.
        int resId;
        if (vip_rank == 1) {
            resId = R.mipmap.vip16p_icon;
        } else {
            resId = R.mipmap.vip16p_none_icon;
        }
        return resId;
    }

    /**
     * Events the activity observes; the SingleLiveEvent delivers each user list once.
     */
    public class UIChangeObservable {


        public SingleLiveEvent<List<MapUsersBean>> addCustomMarkersToMap = new SingleLiveEvent<>();

    }


}
