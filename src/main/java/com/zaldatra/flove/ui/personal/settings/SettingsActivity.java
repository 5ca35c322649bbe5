/*
 * A settings screen that shows the app version and image cache size and turns taps on its rows
 * into actions. The static start method passes an int under "id", which initData reads back into
 * uid for the account row. Most taps go through one click handler that switches on the view id:
 * navigation, a confirmed cache clear, a confirmed logout, or a manual update check. Toggling the
 * fanwen_cb checkbox sends a RetrofitPerson.hidden request, with a progress indicator shown until
 * the response arrives.
 */
package com.zaldatra.flove.ui.personal.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zaldatra.flove.hugo.nim.preference.Preferences;
import com.zaldatra.flove.hugo.nim.login.LogoutHelper;
import com.zaldatra.flove.ActivityManager;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.SecurityActivity;
import com.zaldatra.flove.ui.dialog.ConfirmDialog;
import com.zaldatra.flove.ui.hugo.ui.login.account.LoginCodeActivity;
import com.zaldatra.flove.ui.hugo.update.AppUpdateFileManager;
import com.zaldatra.flove.utils.CacheUtil;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.view.HorizontalCommonMenu;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity {
    private static final String TAG = "SettingsActivity";

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.more_tv)
    ImageView moreTv;
    @BindView(R.id.title_lly)
    FrameLayout titleLly;
    @BindView(R.id.account_layout)
    HorizontalCommonMenu accountLayout;
    @BindView(R.id.fanwen_cb)
    CheckBox fanwenCb;
    @BindView(R.id.black_list_layout)
    HorizontalCommonMenu blackListLayout;
    @BindView(R.id.shiyong_layout)
    HorizontalCommonMenu shiyongLayout;
    @BindView(R.id.clear_layout)
    FrameLayout clearLayout;
    @BindView(R.id.close_info_layout)
    HorizontalCommonMenu closeInfoLayout;
    @BindView(R.id.tuichu_tv)
    TextView tuichuTv;
    @BindView(R.id.txt_cache)
    TextView txtCache;
    @BindView(R.id.updata_fa)
    FrameLayout updata_fa;
    @BindView(R.id.updata_tv)
    TextView updata_tv;

    private PopupWindow popupWindow;
    private int uid;

    /**
     * The "id" extra key must match the one initData reads, or uid falls back to 0.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to 0 when the activity is launched without the "id" extra; the value is only
        // used when opening SecurityActivity from the account row.
        uid = getIntent().getIntExtra("id", 0);
        moreTv.setVisibility(View.GONE);
        titleTv.setText("设置");
        updata_tv.setText(Utils.getBaseAppVersionName());
        updateCacheSize();
    }

    /**
     * Refreshes the cache label from CacheUtil's formatted size; it is called once at startup and
     * again after a clear, so the label tracks the current cache.
     */
    void updateCacheSize() {
        try {
            txtCache.setText(CacheUtil.getImageTotalCacheSize(this));
        } catch (Exception e) {
            // Any failure while measuring the cache shows "0KB" instead of leaving the label empty
            // or stale.
            txtCache.setText("0KB");
            e.printStackTrace();
        }
    }

    /**
     * Nothing is cleared until the user confirms in the dialog.
     */
    void logout() {
        SettingsActivity activity = this;
        new ConfirmDialog(this, 2).setmTitle("是否退出登录？").setConfirmListener((view, content) -> {
            view.dismiss();
            // The stored token is blanked before the user and session helpers log out, so nothing
            // later reads the old token.
            Preferences.saveUserToken("");
            UserManager.get().logout();
            LogoutHelper.logout();
            // The login screen is started before the activity stack is cleared, so at least one
            // activity stays alive; it is also the one class excluded from
            // finishAllActivityExceptOne.
            LoginCodeActivity.start(activity);
            ActivityManager.getInstance().finishAllActivityExceptOne(LoginCodeActivity.class);
            activity.finish();
        }).show();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    @OnClick({R.id.back_btn, R.id.account_layout, R.id.black_list_layout, R.id.clear_layout, R.id.close_info_layout, R.id.updata_fa, R.id.tuichu_tv, R.id.shiyong_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // 账号安全
            case R.id.account_layout:
                SecurityActivity.start(this, uid);
                break;
            // 黑名单
            case R.id.black_list_layout:
                BlackListActivity.start(this);
                break;
            case R.id.shiyong_layout:
                break;
            // 清除缓存
            case R.id.clear_layout:
                clearCahce();
                break;
            case R.id.close_info_layout:
                CloseUserInfoActivity.start(this);
                break;
            // 退出登录
            case R.id.tuichu_tv:
                logout();
                break;
            // 检查更新
            case R.id.updata_fa:
                // Passes this activity to the update manager, which handles the manual check from
                // here.
                AppUpdateFileManager.getInstance().getUpdataInfoManual(this);
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged(R.id.fanwen_cb)
    void checkChange(CompoundButton what, boolean isChecked) {
        switch (what.getId()) {
            case R.id.fanwen_cb:
                if (isChecked) {
                    hidden();
                } else {
                    hidden();
                }
                break;
        }
    }

    /**
     * Sends an empty parameter map. The progress indicator shown here is hidden on success and on
     * failure.
     */
    private void hidden() {
        showProgress();
        RetrofitPerson.hidden(new HashMap<>(), new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult o) {
                if (o != null && o.isSuccess()) {
                    hideProgress();

                } else {
                    // A null or unsuccessful response is sent to onException with code -500 and an
                    // empty message, so every failure ends in one place: the progress is hidden
                    // and the toast shows its prefix with nothing after it.
                    onException(-500, "");
                }
            }

            @Override
            public void onException(int code, String e) {
                hideProgress();
                ToastUtil.showLong("隐身失败:" + e);
            }
        });
    }

    /**
     * 清除缓存
     */
    void clearCahce() {
        // The dialog is dismissed before the clear runs, and updateCacheSize then measures the
        // emptied cache for the label.
        new ConfirmDialog(this, 2).setmTitle("确认删除缓存？").setConfirmListener(new ConfirmDialog.IActionListener() {
            @Override
            public void onAction(ConfirmDialog view, String content) {
                view.dismiss();
                CacheUtil.clearImageCache(SettingsActivity.this);
                updateCacheSize();
            }
        }).show();
    }
}
