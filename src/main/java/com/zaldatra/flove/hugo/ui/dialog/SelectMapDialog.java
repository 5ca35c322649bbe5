/*
 * Bottom dialog that sends a destination to one of three external map apps. The constructor stores
 * the latitude, longitude and name, and each button passes them to its open method. That method
 * checks that the app's package is installed, builds that app's route URI as a query string and
 * starts an ACTION_VIEW intent, or else shows a not-installed toast. Cancel just closes, and the
 * route buttons leave the dialog open.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

public class SelectMapDialog extends BaseDialog {

    /**
     * These defaults are replaced in the constructor, which is the only way to create this dialog.
     */
    private double dlat = 0.0;
    private double dlon = 0.0;
    private String dname = "";

    public SelectMapDialog(@NonNull Context context, double lat, double lon, String name) {
        super(context);
        this.dlat = lat;
        this.dlon = lon;
        this.dname = name;
    }


    @Override
    public void initView() {
        TextView tvTencent = findViewById(R.id.tv_tencent);
        TextView tvBaidu = findViewById(R.id.tv_baidu);
        TextView tvGaode = findViewById(R.id.tv_gaode);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvTencent.setOnClickListener(view -> openTencent(dlat, dlon, dname));
        tvBaidu.setOnClickListener(view -> openBaiduMap(dlat, dlon, dname));
        tvGaode.setOnClickListener(view -> openGaoDeMap(dlat, dlon, dname));
        tvCancel.setOnClickListener(view -> dismiss());
    }

    //跳转到腾讯地图
    private void openTencent(double dlat, double dlon, String dName) {

        // Installation is checked first, so startActivity is only reached when the target package
        // is present.
        if (checkMapAppsIsExist("com.tencent.map")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            StringBuilder builder = new StringBuilder();
            builder.append("qqmap://map/routeplan?");
            builder.append("type=bus&");
            // The origin is a fixed label with coordinates 0,0, while the destination gets the
            // stored name and coordinates.
            builder.append("from=" + "我的位置" + "&");
            builder.append("fromcoord=" + 0 + "," + 0 + "&");
            // The name is encoded, so a name containing & stays inside its parameter.
            builder.append("to=" + Uri.encode(dName) + "&");
            // Coordinates are appended with Java's double-to-string conversion, so 31.2 and 121.5
            // give tocoord=31.2,121.5.
            builder.append("tocoord=" + dlat + "," + dlon + "&");
            builder.append("policy=1&");
            builder.append("referer=myapp");
            intent.setData(Uri.parse(builder.toString()));
            getContext().startActivity(intent);

        } else {
            // The toast is long-duration and the dialog stays open, so another app can be picked.
            ToastUtils.showLong("腾讯地图未安装");
        }

    }

    //跳转到百度地图
    private void openBaiduMap(double dlat, double dlon, String dName) {


        // The intent here has no package set, so any app registered for this URI scheme may handle
        // it.
        if (checkMapAppsIsExist("com.baidu.BaiduMap")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            StringBuilder builder = new StringBuilder();
            builder.append("baidumap://map/direction?");
            builder.append("origin=" + "我的位置" + "&");
            // Name and coordinates share one parameter, split by '|'. The name is encoded, so a
            // name containing & stays inside it. For example, 31.2, 121.5 gives latlng:31.2,121.5.
            builder.append("destination=name:" + Uri.encode(dName) + "|latlng:" + dlat + "," + dlon + "&");
            builder.append("mode=transit&");
            builder.append("sy=3&");
            builder.append("index=0&");
            builder.append("target=1");
            intent.setData(Uri.parse(builder.toString()));
            getContext().startActivity(intent);

        } else {
            ToastUtils.showLong("百度地图未安装");
        }


    }

    //跳转到高德地图
    private void openGaoDeMap(double dlat, double dlon, String dName) {


        if (checkMapAppsIsExist("com.autonavi.minimap")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Unlike the other two, this intent is pinned to the map app's package, so only that
            // app can resolve it.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            StringBuilder builder = new StringBuilder();
            builder.append("androidamap://route?");
            builder.append("sourceApplication=" + getContext().getString(R.string.application_name) + "&");
            builder.append("sname=" + "我的位置" + "&");
            // Latitude and longitude go in separate parameters here, for example
            // dlat=31.2&dlon=121.5.
            builder.append("dlat=" + dlat + "&");
            builder.append("dlon=" + dlon + "&");
            builder.append("dname=" + Uri.encode(dName) + "&");
            builder.append("dev=0&");
            builder.append("m=0&");
            builder.append("t=1");
            intent.setData(Uri.parse(builder.toString()));
            getContext().startActivity(intent);

        } else {
            ToastUtils.showLong("高德地图未安装");
        }


    }


    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public boolean checkMapAppsIsExist(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }


    @Override
    public int getContentViewResId() {
        return R.layout.dialog_select_map;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }


}
