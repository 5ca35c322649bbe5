/*
 * Shows the details of one event, loaded by id from the intent extras. When the extras carry a
 * full ActiveInfo under KEY_INFO, that info is shown at once and then refreshed from the network.
 * The view model reports results and user actions through the single-fire events in uc. This
 * screen observes them to render the HTML introduction in a WebView, fill a vertical member
 * banner, and open the share, map and registration dialogs. Scrolling fades in the top bar over
 * the first 105dp, and the map dialog first needs both location permissions.
 */
package com.zaldatra.flove.hugo.ui.mine.active.activity_details;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.databinding.ActivityActivityDetailsBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.EventRegistrationDialog;
import com.zaldatra.flove.hugo.ui.dialog.SelectMapDialog;
import com.zaldatra.flove.hugo.ui.dialog.ShareDialog2;
import com.zaldatra.flove.hugo.ui.mine.active.activity_details.adapter.ActivityBannerAdapter;
import com.zaldatra.flove.view.ConfirmDialog;

import java.util.Iterator;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 活动详情
 */
public class ActivityDetailsActivity extends BaseMvActivity<ActivityActivityDetailsBinding, ActivityDetailsViewModel> {
    /**
     * Keys for the intent extras; start() sets only KEY_ID, and initData checks KEY_INFO first
     * when both are present.
     */
    public static String KEY_ID = "id";
    public static String KEY_INFO = "info";
    /**
     * Built on the first registration event and reused afterwards, so later events show the dialog
     * created with the first ActiveInfo.
     */
    private EventRegistrationDialog eventRegistrationDialog;
    /**
     * Created once by initBanner; later refreshes only replace the banner data.
     */
    private ActivityBannerAdapter bannerAdapter;

    /**
     * Assigned only when the user confirms the location permission prompt.
     */
    RxPermissions rxPermissions;

    /**
     * Passes only the numeric id, so the screen stays empty until getActiveDetail returns.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ActivityDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ID, id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.event_details);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_activity_details;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // With KEY_INFO, refreshData fills the fields at once and the fetch then overwrites them;
        // with only KEY_ID, the fields keep their defaults until the fetch succeeds.
        if (bundle != null && bundle.containsKey(KEY_INFO)) {
            ActiveInfo info = (ActiveInfo) bundle.getSerializable(KEY_INFO);
            viewModel.refreshData(info);
            viewModel.activityId.set(info.getId());
            viewModel.getActiveDetail(info.getId() + "");
        } else if (bundle != null && bundle.containsKey(KEY_ID)) {
            int id = bundle.getInt(KEY_ID);
            viewModel.getActiveDetail(id + "");
            viewModel.activityId.set(id);
        }

    }

    /**
     * Current top bar opacity, from 0 (transparent) to 1 (opaque). It is kept so the listener
     * stops calling setAlpha once the bar is fully opaque.
     */
    private float alpha = 0;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.refreshView.observe(this, activeInfo -> {
            // The content HTML is rewritten by getNewData so images fit the screen width before
            // loading.
            binding.introWebview.loadDataWithBaseURL(null, getNewData(activeInfo.getContent()), "text/html", "utf-8", null);
            initBanner(activeInfo.getMembers());
        });
        //显示分享
        viewModel.uc.showShare.observe(this, activeInfo -> {
            ShareDialog2.ShareInfoBean shareInfoBean = new ShareDialog2.ShareInfoBean(activeInfo.getTitle(),
                    activeInfo.getContent(),
                    activeInfo.getImage(),
                    activeInfo.getH5_link());
            new ShareDialog2(this, shareInfoBean).show();
        });
        //显示地图选择
        viewModel.uc.showSelectMapDialog.observe(this, this::showSelectMapDialog);
        //显示事件报名
        viewModel.uc.showEventRegistration.observe(this, activeInfo -> {
            if (eventRegistrationDialog == null) {
                eventRegistrationDialog = new EventRegistrationDialog(this, activeInfo);
            }
            eventRegistrationDialog.show();
        });
        // Fade distance in pixels for the top bar.
        int dpHeight = ConvertUtils.dp2px(105);
        binding.scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Opacity grows linearly with scroll; if 105dp were 315px, scrollY 63 gives alpha 0.2.
            // Past the threshold, alpha is clamped to 1 and set only the first time.
            if (scrollY <= dpHeight) {
                alpha = scrollY / (float) dpHeight;
                binding.clBar.setAlpha(alpha);
            } else if (alpha < 1) {
                alpha = 1;
                binding.clBar.setAlpha(alpha);
            }
        });
    }

    /**
     * 处理web显示长图
     */
    private String getNewData(String content) {
        // Jsoup wraps the fragment in a full html/head/body document, and that whole document is
        // returned.
        Document parse = Jsoup.parse(content);
        // Paragraphs that contain an image are centred; attr() replaces any inline style they
        // already had.
        Elements allPs = parse.select("p:has(img)");
        for (Iterator<Element> it = allPs.iterator(); it.hasNext(); ) {
            Element element = it.next();
            element.attr("style", "text-align:center");
            element.attr("max-width", ScreenUtils.getScreenWidth() + "px")
                    .attr("height", "auto");
        }
        //获取所有照片标签
        Elements elementsByTag = parse.select("img");
        for (Iterator<Element> it = elementsByTag.iterator(); it.hasNext(); ) {
            Element element = it.next();
            element.attr("max-width", "100%")
                    .attr("height", "auto");
            element.attr("style", "max-width:100%;height:auto");
        }
        return parse.toString();
    }

    /**
     * 显示选择导航的弹窗
     */
    private void showSelectMapDialog(ActiveInfo info) {
        // Without both coordinates nothing happens, which matches clickableAddress in the view
        // model.
        if (TextUtils.isEmpty(info.getLocation_latitude())
                || TextUtils.isEmpty(info.getLocation_longitude())) {
            return;
        }
        // Both location permissions must already be granted to open the dialog directly; the
        // coordinate strings must parse as numbers.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            double lantitude = Double.parseDouble(info.getLocation_latitude());
            double longitude = Double.parseDouble(info.getLocation_longitude());
            SelectMapDialog selectMapDialog = new SelectMapDialog(this, lantitude, longitude, info.getAddress());
            selectMapDialog.show();
        } else {
            new ConfirmDialog(this, "查看地图需要您同意定位权限，点击同意即可继续", new ConfirmDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    rxPermissions = new RxPermissions(ActivityDetailsActivity.this);
                    // RxPermissions emits true only when every requested permission is granted;
                    // otherwise a toast is shown.
                    rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(availability -> {
                        if (availability) {
                            double lantitude = Double.parseDouble(info.getLocation_latitude());
                            double longitude = Double.parseDouble(info.getLocation_longitude());
                            SelectMapDialog selectMapDialog = new SelectMapDialog(ActivityDetailsActivity.this, lantitude, longitude, info.getAddress());
                            selectMapDialog.show();
                        } else {
                            ToastUtils.showShort("未授权定位权限！");
                        }
                    });
                }
            });
        }
    }

    private void initBanner(List<ActiveInfo.MembersBean> banners) {
        // A null or empty member list hides the whole banner block.
        if (banners == null || banners.size() == 0) {
            binding.llBanner.setVisibility(View.GONE);
            return;
        } else {
            binding.llBanner.setVisibility(View.VISIBLE);
        }
        // A single member is added a second time to the passed list itself, so the banner receives
        // two items.
        if (banners.size() == 1) {
            banners.add(banners.get(0));
        }
        //初始化轮播图参数
        if (bannerAdapter == null) {
            bannerAdapter = new ActivityBannerAdapter(banners);
            binding.banner
                    .setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(this)
                    .setOrientation(Banner.VERTICAL);
        } else {
            binding.banner.setDatas(banners);
        }
    }

}
