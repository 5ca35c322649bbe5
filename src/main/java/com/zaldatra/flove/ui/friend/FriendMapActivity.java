/*
 * Shows other users as avatar markers on an AMap 2D map, adds the user's own position and fills a
 * card when a marker is tapped. initData starts the map, then init sets the camera and marker
 * listeners, starts location and requests the map users, keeping those with a latitude in dotInfos
 * and drawing them as normal markers. The first location fix centres the camera and adds the own
 * marker. Each finished camera move calls updateMapMarkers, which picks clustered or per-user
 * markers by zoom.
 */
package com.zaldatra.flove.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.UserManager;
import com.zaldatra.flove.model.RetrofitFriend;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.ui.common.UIUtil;
import com.zaldatra.flove.ui.friend.maputil.DotInfo;
import com.zaldatra.flove.ui.friend.maputil.MapLocation;
import com.zaldatra.flove.ui.friend.maputil.MapTogetherManager;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.view.LikeTextLayout;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 地图
 */
public class FriendMapActivity extends BaseActivity implements  AMap.OnMarkerClickListener {
    public static final String TAG = FriendMapActivity.class.getSimpleName();
    /**
     * mapView is found in initData, and aMap is taken from it in init. The lifecycle overrides
     * below call mapView directly, so they rely on initData having run.
     */
    private MapView mapView;
    private AMap aMap;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.headIv)
    RoundedImageView mHeadIv;
    @BindView(R.id.vip_iv)
    ImageView mVipIv;
    @BindView(R.id.uame_tv)
    TextView mUameTv;
    @BindView(R.id.age_tv)
    TextView mAgeTv;
    @BindView(R.id.like_hot_view)
    LikeTextLayout mLikeHotView;
    @BindView(R.id.num_view)
    LikeTextLayout mNumView;
    @BindView(R.id.imageView1)
    RoundedImageView mImageView1;
    @BindView(R.id.imageView2)
    RoundedImageView mImageView2;
    @BindView(R.id.imageView3)
    RoundedImageView mImageView3;
    @BindView(R.id.title_tip_lly)
    ConstraintLayout mTitleTipLly;
    @BindView(R.id.head_layout)
    FrameLayout mHeadLayout;


    /***
     *通过起始缩放级别 比较当前缩放级别动态切换普通Mark和聚合Mark
     * 如果 PressentZoomLevel < ORGZOON 展示聚合Mark
     * 如果 PressentZoomLevel >= ORGZOON 展示普通Mark
     * */
    public static float ORGZOON = 6;
    /**
     * markerStatus holds one of these two values.
     */
    public static final int MARKER_NORMA = 1;
    public static final int MARKER_TOGE = 2;
    /**
     * Static, so its value outlives the activity and carries over to a later instance in the same
     * process. updateMapMarkers reads it so that normal markers are redrawn only on the switch
     * back from clustered mode.
     */
    public static int markerStatus = MARKER_NORMA;
    /**
     * Normal markers keyed by dot id. loadMarker fills it and each normal redraw clears it, and
     * the own marker is never put in it. updateTogMarkers passes it to MapTogetherManager.
     */
    public Map<String, Marker> markerMap = new ConcurrentHashMap<>();

    //地图上其他用户的点位信息（只含有纬度的用户）
    private List<DotInfo> dotInfos = new ArrayList<>();

    /**
     * 地图上marker出现之后地图级别监听
     */
    private AMap.OnCameraChangeListener onCameraChangeListener = new AMap.OnCameraChangeListener() {

        // Only the end of a move is handled, so markers are rebuilt once per pan or zoom rather
        // than on every frame. The moveCamera call in addMyMarker also ends up here.
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            updateMapMarkers();
        }
    };

    /**
     * Starts the screen with no extras, because it loads its users and location itself.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FriendMapActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friend_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("相遇地图");
        //获取地图控件引用
        mapView = findViewById(R.id.map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);

        // init must come after mapView.onCreate, since it reads the map from mapView and registers
        // listeners on it.
        init();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // An existing AMap is reused, so calling init again keeps the same map and only registers
        // the listeners again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //设置可视范围变化时的回调的接口方法
        aMap.setOnCameraChangeListener(onCameraChangeListener);
        //设置点标记的监听
        aMap.setOnMarkerClickListener(this);

        // The callback is attached after startLocate and acts only on the first fix. Later fixes
        // leave mCurrMyLocation and the own marker where the first fix put them.
        locationUtil = new MapLocation();
        locationUtil.startLocate(this);
        locationUtil.setLocationCallBack(new MapLocation.ILocationCallBack() {
            @Override
            public void callBack(AMapLocation aMapLocation) {
                if(mCurrMyLocation==null){
                    mCurrMyLocation=aMapLocation;
                    addMyMarker();
                }
            }
        });

        // A successful reply replaces dotInfos, keeping only users with a non-empty latitude
        // string; longitude is not checked. The redraw uses normal mode whatever the current zoom.
        // An error or unsuccessful reply leaves dotInfos empty, and updateMapMarkers then does
        // nothing on camera moves.
        RetrofitFriend.getMapUsers(new DefaultObserver<List<UserInfoBean>>() {
            @Override
            public void onSuccess(ResponseResult<List<UserInfoBean>> responseResult) {
                try {
                    if(responseResult.isSuccess() && responseResult.getData()!=null){
                        dotInfos.clear();
                        for(UserInfoBean info : responseResult.getData()){
                            if(!TextUtils.isEmpty(info.getLocation_latitude())){
                                dotInfos.add(new DotInfo(info));
                            }
                        }
                        updateNormalMarkers();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String errorMsg) {

            }
        });

    }

    AMapLocation  mCurrMyLocation;
    MapLocation  locationUtil;
    /**
     * Set by the first addMyMarker call that reaches the camera move, and it stops later calls
     * from centring the map again.
     */
    private boolean mCameraCentred;

    public void addMyMarker(){//增加单个可点击marker
        try {

            // Needs mCurrMyLocation. When loadMarker runs before the first fix, this field is
            // null, the getter throws and the catch skips the own marker.
            DotInfo myInfo = new DotInfo();
            myInfo.setDotLat(mCurrMyLocation.getLatitude());
            myInfo.setDotLon(mCurrMyLocation.getLongitude());
            myInfo.setUserInfo(UserManager.get().getUserInfo());
            // The own dot id is the user id turned into a string. It is not added to markerMap, so
            // the clustering manager never receives it.
            myInfo.setDotId(UserManager.get().getUserInfo().getUserId()+"");
            // Zoom 14 is above ORGZOON, so the camera callback this triggers keeps normal mode. It
            // centres the map on the own position only once, so later redraws keep the user's view.
            if(!mCameraCentred){
                mCameraCentred=true;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mCurrMyLocation.getLatitude(),mCurrMyLocation.getLongitude()), 14));
            }
            final MarkerOptions markerOptions = newMarkerOptions(myInfo);

            final Marker  marker= aMap.addMarker(markerOptions);
            marker.setObject(myInfo);
            // Every marker gets ORGZOON, which is 6, as its z-index, so this setting puts no
            // marker above another.
            marker.setZIndex(ORGZOON);
            loadMarkerAvatar(marker, myInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The user of the last tapped marker, or null until the first tap. The photo list click reads
     * it.
     */
    UserInfoBean  mCurrUserInfo;
    @Override
    public boolean onMarkerClick(Marker marker) {
        try {
            mTitleTipLly.setVisibility(View.VISIBLE);
            // The marker's object must be a DotInfo, as set in addMyMarker and loadMarker. Any
            // other object throws here, and the catch leaves the card visible with the previous
            // user's content and the previous mCurrUserInfo.
            mCurrUserInfo=((DotInfo)marker.getObject()).getUserInfo();
            GlideUtils.loadHeadImg(this,mCurrUserInfo.getPhoto(),mHeadIv);
            mUameTv.setText(mCurrUserInfo.getNickname());
            UIUtil.setVipImg(mVipIv,   mCurrUserInfo.getIsSuperRank());
            mLikeHotView.setTextView(mCurrUserInfo.getFans_count());
            mNumView.setTextView(mCurrUserInfo.getPreview_count());
            List<ProfilePhoto> photos=mCurrUserInfo.getProfile_photos();
            if(photos!=null && !photos.isEmpty()){
                int mPhotoCount=photos.size();
                // Photos fill from the right: 1 photo uses slot three, 2 use slots two and three,
                // 3 or more use the first three and ignore the rest. An empty list takes the
                // else branch, which hides all slots.
                if (mPhotoCount == 1) {//一张
                    mImageView1.setVisibility(View.INVISIBLE);
                    mImageView2.setVisibility(View.INVISIBLE);
                    mImageView3.setVisibility(View.VISIBLE);
                    Glide.with(this).load(photos.get(0).getPhoto()).into(mImageView3);
                } else if (mPhotoCount == 2) {
                    mImageView1.setVisibility(View.INVISIBLE);
                    mImageView2.setVisibility(View.VISIBLE);
                    mImageView3.setVisibility(View.VISIBLE);
                    Glide.with(this).load(photos.get(0).getPhoto()).into(mImageView2);
                    Glide.with(this).load(photos.get(1).getPhoto()).into(mImageView3);

                } else if (mPhotoCount >= 3) {//和展示个数都算 3个
                    mImageView1.setVisibility(View.VISIBLE);
                    mImageView2.setVisibility(View.VISIBLE);
                    mImageView3.setVisibility(View.VISIBLE);
                    Glide.with(this).load(photos.get(0).getPhoto()).into(mImageView1);
                    Glide.with(this).load(photos.get(1).getPhoto()).into(mImageView2);
                    Glide.with(this).load(photos.get(2).getPhoto()).into(mImageView3);
                }
            }else{
                mImageView1.setVisibility(View.INVISIBLE);
                mImageView2.setVisibility(View.INVISIBLE);
                mImageView3.setVisibility(View.INVISIBLE);
            }
            mAgeTv.setText(mCurrUserInfo.getAge()+"");
            UIUtil.setSexTextStyle(mAgeTv, mCurrUserInfo.getSex());

        }catch (Exception e){

            e.printStackTrace();
        }

        // Returns true to mark the tap as handled, even when filling the card failed.
        return true;
    }

    @OnClick({ R.id.backBtn,  R.id.photoListView})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.backBtn:
                finish();
                break;

            case R.id.photoListView:
                // Before any marker has been tapped there is no user, so this click does nothing.
                if(mCurrUserInfo!=null){
                    UserDetailsActivity.start(this, mCurrUserInfo.getUserId());

                }
                break;
        }
    }

    /*
     * 当Activity执行onResume时，执行mapView.onResume (),实现地图生命周期管理
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /*
     * 当Activity执行onPause时，执行mapView.onPause (),实现地图生命周期管理
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Guarded in case init never got as far as creating locationUtil.
        if(locationUtil!=null){
            locationUtil.onDestroy();
        }

    }

    /**
     * 地图加载完之后开始更新marker
     */
    private synchronized void updateMapMarkers() {
        // Runs only once users are loaded. With ORGZOON at 6, zoom 5 sets clustered mode and
        // re-clusters on every finished move. A later zoom of 7 sees clustered status, switches
        // back and redraws normal markers. Zoom 8 then finds normal status and leaves the map as
        // it is.
        if(dotInfos != null && dotInfos.size() > 0){
            Log.i(TAG,"地图级别:" + aMap.getCameraPosition().zoom);
            if (aMap.getCameraPosition().zoom < ORGZOON) {
                markerStatus = MARKER_TOGE;
                updateTogMarkers();
            } else {
                if(markerStatus == MARKER_TOGE) {
                    markerStatus = MARKER_NORMA;
                    updateNormalMarkers();
                }
            }
            System.gc();
        }
    }

    /**
     * 正常mark更多
     */
    private void updateNormalMarkers() {
        // aMap.clear removes every marker, including the own one. loadMarker adds the own marker
        // back before the users' markers.
        aMap.clear();
        markerMap.clear();
        loadMarker(dotInfos);
    }

    /**
     * 聚类优化策略
     */
    private void updateTogMarkers() {
        Log.i(TAG, "开始显示聚合网点,清空地图normal marker...");
        // The clear also removes the own marker, and this method does not add it back.
        aMap.clear();
        // The manager receives markerMap, whose markers the clear above has just taken off the
        // map.
        MapTogetherManager.getInstance(this, aMap).onMapLoadedUpdateMarker(markerMap);
        aMap.setOnMarkerClickListener(this);
    }

    /**
     * 正常展示
     */
    private void loadMarker(List<DotInfo> dotInfos ) {
        // Returning early on an empty list also skips addMyMarker, so a normal redraw with no
        // users leaves the map without the own marker.
        if(dotInfos== null || dotInfos.size() == 0) {
            return;
        }

        addMyMarker();

        for (int i = 0; i < dotInfos.size(); i++) {

            final DotInfo info = dotInfos.get(i);
            final MarkerOptions markerOptions = newMarkerOptions(info);

            final  Marker marker= aMap.addMarker(markerOptions);
            marker.setObject(info);
            marker.setZIndex(ORGZOON);
            // A repeated dot id replaces the earlier map entry, but both markers stay on the map.
            markerMap.put(info.getDotId(),marker);
            loadMarkerAvatar(marker, info);

        }
    }

    /**
     * 初始化mark信息
     * The icon shows the default head until loadMarkerAvatar redraws it with the user's avatar.
     */
    private MarkerOptions newMarkerOptions(DotInfo info) {
        final MarkerOptions markerOptions = new MarkerOptions();
        // Places the bottom centre of the icon on the position.
        markerOptions.anchor(0.5f, 1f);
        markerOptions.position(new LatLng(info.getDotLat(),info.getDotLon()));

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent because the view is only drawn into the bitmap made by fromView
        // and is never attached to the screen.
        View   markerView = inflater.inflate(R.layout.map_marker_layout, null);
        ImageView iv_marker = markerView.findViewById(R.id.iv_marker);
        iv_marker.setImageResource(R.mipmap.head_defualt);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
        markerOptions.icon(bitmapDescriptor);
        return markerOptions;
    }

    /**
     * Redraws the marker with the user's avatar once Glide has loaded it. A failed load keeps the
     * default head.
     */
    private void loadMarkerAvatar(final Marker marker, DotInfo info) {
        // A separate view is inflated for the avatar bitmap. Glide.with(this) ties the request to
        // the activity, so a load still pending at destroy is cancelled and never touches the
        // marker.
        final View markerView = LayoutInflater.from(this).inflate(R.layout.map_marker_layout, null);
        final ImageView iv_marker = markerView.findViewById(R.id.iv_marker);
        Glide.with(this).load(info.getUserInfo().getPhoto()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                iv_marker.setImageDrawable(resource);
                marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
