/*
 * Settings screen. It links to account security, the blacklist, profile closing, problem
 * reporting, a guide web page and a manual update check. It also handles cache size display and
 * clearing, logout, and two checkboxes. initData fills in the version label, computes the cache
 * size, and sets the checkboxes from the stored user info and the "tuijian" preference.
 * onViewClicked dispatches each bound click by view id.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.rxjava.rxlife.RxLife;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.nim.login.LogoutHelper;
import com.zaldatra.flove.hugo.nim.preference.Preferences;
import com.zaldatra.flove.hugo.ui.dialog.OpenVipDialog;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog;
import com.zaldatra.flove.hugo.ui.message.lce_breaking.LceBreakingProblemActivity;
import com.zaldatra.flove.hugo.ui.mine.settings.close_profile.CloseProfileActivity;
import com.zaldatra.flove.hugo.ui.mine.settings.security.SecurityActivity;
import com.zaldatra.flove.hugo.ui.web.PublicWebActivity;
import com.zaldatra.flove.hugo.util.update.AppUpdateFileManager;
import com.zaldatra.flove.ui.dialog.ConfirmDialog;
import com.zaldatra.flove.utils.CacheUtil;
import com.zaldatra.flove.utils.SPfUtil;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.view.HorizontalCommonMenu;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

public class SettingsActivity extends BaseActivity {
    private final static String TAG = "SettingsActivity";
    @BindView(R.id.more_tv)
    ImageView moreTv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.title_lly)
    FrameLayout titleLly;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.account_layout)
    HorizontalCommonMenu accountLayout;

    @BindView(R.id.black_list_layout)
    HorizontalCommonMenu blackListLayout;
    @BindView(R.id.close_info_layout)
    HorizontalCommonMenu closeInfoLayout;
    @BindView(R.id.problem_layout)
    HorizontalCommonMenu problemLayout;
    @BindView(R.id.shiyong_layout)
    HorizontalCommonMenu shiyongLayout;

    @BindView(R.id.txt_cache)
    TextView txtCache;

    @BindView(R.id.clear_layout)
    FrameLayout clearLayout;

    @BindView(R.id.updata_fa)
    FrameLayout updata_fa;

    @BindView(R.id.updata_tv)
    TextView updata_tv;
    @BindView(R.id.tuichu_tv)
    TextView tuichuTv;
    @BindView(R.id.fanwen_cb)
    CheckBox fanwenCb;
    /**
     * Read once in initData; it decides the hidden checkbox's starting state and whether the rank
     * check lets the user change it.
     */
    private UserInfoBean userBean;

    @BindView(R.id.tuijian_cb)
    CheckBox tuijianCB;
    /**
     * Mirrors the stored "tuijian" preference; the click handler flips both of them along with the
     * checkbox.
     */
    private boolean tuijian = true;


    private PopupWindow popupWindow;


    private boolean isTuijian = false;

    /**
     * Puts id into the intent extras as an int under the key "id".
     */
    public static void start(Context context, int id) {
        Bundle B = new Bundle();
        B.putInt("id", id);
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtras(B);
        context.startActivity(intent);
    }


    public SettingsActivity() {
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        moreTv.setVisibility(View.GONE);
        titleTv.setText("设置");

        updata_tv.setText(Utils.getBaseAppVersionName());

        updateCacheSize();

        userBean = UserManager.get().getUserInfo();
        // The box is checked only when getIs_hidden is 1; any other value leaves it unchecked.
        fanwenCb.setChecked(userBean.getIs_hidden() == 1);


        tuijian = SPfUtil.getInstance().getBoolean("tuijian");
        tuijianCB.setChecked(tuijian);

    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.settings));
    }


    /**
     * 更新缓存总大小
     */
    void updateCacheSize() {

        try {
            // Logs the album cache size. This measures that directory a second time, apart from
            // the total below.
            KLog.d(TAG, "相册缓存大小：" +  CacheUtil.getImageTotalCacheSize(this, PictureFileUtils.getDiskCacheDir(this)));

            // The total is the album directory, plus the video directory, plus the overload that
            // takes no directory. For example, 100 + 200 + 50 gives 350, which getFormatSize turns
            // into the label text.
            long size =  CacheUtil.getImageTotalCacheSize(this, PictureFileUtils.getDiskCacheDir(this))+ //相册缓存大小
                    CacheUtil.getImageTotalCacheSize(this,PictureFileUtils.getVideoDiskCacheDir(this))+ //视频录制缓存大小
                    CacheUtil.getImageTotalCacheSize(this);
            txtCache.setText(CacheUtil.getFormatSize(size));
        }catch (Exception e){
            // Any failure while measuring shows 0KB instead of a size.
            txtCache.setText("0KB");
            e.printStackTrace();
        }


    }


    void logout() {
        new ConfirmDialog(this, 2)
                .setmTitle("是否退出登录？")
                .setConfirmListener((d, view) -> {
                    // Dismisses first, then reports status 0 and logs out. The status request runs
                    // asynchronously and is not awaited.
                    d.dismiss();
                    //更新在线状态 离线状态
                    modifyOnlineStatus(0);
                    LogoutHelper.get();
                    LogoutHelper.logout(this);
                })
                .show();
    }

    private void modifyOnlineStatus(int status) {

        // PUTs app_online with the given status and ignores both success and error. It is not
        // bound to the activity through RxLife, so it can finish after logout closes this screen.
        RxHttp.putJson(NetWorkApi.USERS_ONLINE)
                .add("app_online", status)
                .asResponse(Object.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                }, (OnError) (ErrorInfo info) -> {
                });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @OnClick({R.id.fanwen_cb,R.id.back_btn, R.id.tuijian_cb, R.id.black_list_layout, R.id.close_info_layout,
            R.id.problem_layout, R.id.clear_layout, R.id.tuichu_tv,R.id.shiyong_layout,R.id.account_layout,
            R.id.updata_fa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_layout:
                SecurityActivity.Companion.start(this);
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.tuijian_cb:
                // The click has already toggled the box; this flips the preference, the checkbox
                // and the field together. For example, true becomes false and the box ends up
                // unchecked.
                if (tuijian) {
                    SPfUtil.getInstance().setBoolean("tuijian", false);
                    tuijianCB.setChecked(false);
                    tuijian = false;
                } else {
                    SPfUtil.getInstance().setBoolean("tuijian", true);
                    tuijianCB.setChecked(true);
                    tuijian = true;
                }
                // Posts the value read back from preferences as a Boolean event to EventBus
                // subscribers.
                EventBus.getDefault().post(SPfUtil.getInstance().getBoolean("tuijian"));
                break;
            case R.id.fanwen_cb:
                // Only a rank of 1 reaches the server call. The toggle made by the click stays in
                // place, and hidden() reverts it if the request fails.
                if (userBean.getIsSuperRank() == 1) {
                    hidden();
                } else {
                    PromptDialog dialog = new PromptDialog(this, "", "购买会员服务后可使用此功能，请及时购买");
                    dialog.setOnClickListener(new PromptDialog.OnClickListener() {
                        @Override
                        public void confirm() {
                            openVipShow();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                    dialog.show();
                    // Other users get the toggle undone, so the box keeps its previous state while
                    // the dialog offers VIP purchase.
                    fanwenCb.setChecked(!fanwenCb.isChecked());
                }
                break;
            case R.id.shiyong_layout:
                PublicWebActivity.start(this, "福恋指南", NetWorkApi.FU_LIAN_GUIDE_URL);
                break;
            case R.id.black_list_layout:
                BlackListActivity.start(this);
                break;
            case R.id.close_info_layout:
                CloseProfileActivity.start(this);
                break;
            case R.id.problem_layout:
                LceBreakingProblemActivity.start(this);
                break;

            case R.id.clear_layout:
                clearCahce();
                break;
            case R.id.updata_fa:
                // Starts a manual update check through the shared update manager.
                AppUpdateFileManager.getInstance().getUpdataInfoManual(this);
                break;
            case R.id.tuichu_tv:
                logout();
                break;


        }
    }

    private void openVipShow() {
        OpenVipDialog openVipDialog = new OpenVipDialog(this);
        openVipDialog.show();

    }

    /**
     * 隐身功能
     */
    private void hidden() {
        showProgress();
        // POSTs with no body parameters, so the request does not carry the checkbox's new state.
        RxHttp.postJson(NetWorkApi.USER_HIDDEN)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    hideProgress();
                }, (OnError) (ErrorInfo info) -> {
                    hideProgress();
                    ToastUtils.showLong("隐身失败:" + info.getMessage());
                    // A failure undoes the toggle so the box again shows the state from before the
                    // click.
                    fanwenCb.setChecked(!fanwenCb.isChecked());
                });
    }

    /**
     * 清除缓存
     */
    void clearCahce() {
        // Nothing is deleted unless the dialog is confirmed.
        new ConfirmDialog(this, 2)
                .setmTitle("确认删除缓存？")
                .setConfirmListener((d, view) -> {
                    d.dismiss();

                    //清除 Glide 加载图片 disk缓存
                    CacheUtil.clearImageCache(this);
                    //清除相册、多媒体 缓存数据
                    PictureFileUtils.deleteAllCacheDirFile(this);
                    //清除视频播放器缓存
                    GSYVideoManager.instance().clearAllDefaultCache(this);
                    //清空发布动态信息
                    Preferences.removeString("key_release_dynamic_data");

                    // Measures again after deleting, so the label shows what is left.
                    updateCacheSize();

                })
                .show();
    }

    /**
     * Adds nothing beyond the base class's onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
