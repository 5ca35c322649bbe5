/*
 * Checks the server for a newer app version and, when its version code is higher than the
 * installed one, shows an UpdateDialog. The manual and automatic entry points only set isManual
 * and then share one request path, so isManual must be set before each request. The single
 * instance's fields carry state across checks. isCancel halts further automatic checks, and
 * and_forced_updating holds the forced flag from the last response for isForcedUpdating. A version
 * the user dismissed is stored via SPfUtil so later automatic checks skip it.
 */
package com.zaldatra.flove.hugo.util.update;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.bean.ValidVersionResponse;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.utils.SPfUtil;
import com.zaldatra.flove.utils.Utils;

import rxhttp.wrapper.param.RxHttp;

/**
 * FileName: AppUpdateFileManager
 */
public class AppUpdateFileManager {

    /**
     * Created lazily by the synchronized getInstance, so every caller shares one set of flags and
     * one dialog reference.
     */
    private static AppUpdateFileManager appUpdateFileManager;
    private UpdateDialog updataDialog;
    public boolean isCancel = false; //在当前生命周期内是否点击了取消
    public boolean isManual = false; //是否手动更新
    public int and_forced_updating = 0; //强制更新 -- 1是强制更新 0是选择更新

    public static synchronized AppUpdateFileManager getInstance() {
        if (appUpdateFileManager == null) {
            appUpdateFileManager = new AppUpdateFileManager();
        }
        return appUpdateFileManager;
    }

    /**
     * 手动获取升级信息
     */
    public void getUpdataInfoManual(AppCompatActivity activity) {
        isManual = true;
        requsetUpdataInfo(activity);
    }


    /**
     * 隐式在后台获取升级信息
     */
    public void getUpdataInfo(AppCompatActivity activity) {
        isManual = false;
        requsetUpdataInfo(activity);
    }


    private void requsetUpdataInfo(AppCompatActivity activity) {
        // Automatic checks stop once isCancel is set, either by an earlier response or by a dialog
        // button, while manual checks always go ahead.
        if (!isManual && isCancel) {
            return;
        }

        // The activity both hosts the dialog and bounds the request's lifecycle, so a dying
        // activity ends the check early.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        AppUpdateFileManager manager = this;

        RxHttp.get(NetWorkApi.VERSION)
                .asResponse(ValidVersionResponse.class)
                .to(RxLife.toMain(activity))
                .subscribe(response -> {
                    if (response == null) {
                        return;
                    }

                    // Stored before any filtering, so isForcedUpdating reflects the latest
                    // response even when no dialog is shown.
                    manager.and_forced_updating = response.getAnd_forced_updating();

                    //不是手动请求并且不强制更新
                    if (!manager.isManual && response.getAnd_forced_updating() != 1) {
                        // Set as soon as a non-forced automatic response arrives, so later
                        // automatic calls return at the top without a request.
                        manager.isCancel = true;

                        // A check flag of 0 or a previously ignored version code suppresses the
                        // prompt, but only for automatic, non-forced responses; manual and forced
                        // responses skip both filters.
                        if (response.getAnd_check_updating() == 0) {
                            return;
                        }

                        if (SPfUtil.getInstance().getInt(CommonKeyUtil.IGNORE_VERSION_VERSION_CODE) == response.getAnd_app_code()) {
                            return;
                        }
                    }
                    // Only the numeric codes decide: server code 120 against installed 118 shows
                    // the dialog, 118 against 118 does not; the version name is only checked for
                    // being non-empty.
                    int versionCode = Integer.parseInt(Utils.getAppVersionCode(activity));
                    String versionName = Utils.getBaseAppVersionName();
                    String and_app_code = response.getAnd_app_code() + "";
                    //比较版本号版本名字
                    if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(and_app_code) && (response.getAnd_app_code() > versionCode)) {
                        //弹出更新提示
                        manager.showUpdataUI(activity, response);
                    }
                }, (OnError) info -> ToastUtils.showLong(info.getMessage()));
    }

    /**
     * 显示更新UI
     */
    private void showUpdataUI(AppCompatActivity activity, ValidVersionResponse response) {
        // Keeps a second dialog from stacking over one that is still visible.
        if (updataDialog != null && updataDialog.isVisible()) {
            return;
        }
        updataDialog = new UpdateDialog(response, new UpdateDialog.UpdataListener() {
            @Override
            public void updata() {
                // Starting the download also halts later automatic checks for the life of this
                // instance.
                isCancel = true;
            }

            @Override
            public void cancel() {
                //取消更新
                isCancel = true;
                // Remembers the dismissed server code, so automatic checks skip that version until
                // the server reports a different one.
                SPfUtil.getInstance().setInt(CommonKeyUtil.IGNORE_VERSION_VERSION_CODE, response.getAnd_app_code());
            }
        });
        updataDialog.show(activity.getSupportFragmentManager(), "UpdateDialog");
    }


    public boolean isShowUpdate() {
        return updataDialog != null && updataDialog.isVisible();
    }

    public boolean isForcedUpdating() {
        return and_forced_updating == 1;
    }
}
