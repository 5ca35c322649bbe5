/*
 * Serves the splash screen with two network calls. getUserInfo fetches the current user, stores it
 * in UserManager and publishes it through one shared LiveData; it posts null on failure so the
 * observer in SplashActivity still fires. shareTrace turns the install-trace query string into a
 * map and reads the channel from it. It then saves that channel in RxHttpManager and reports the
 * raw string to the share-trace endpoint.
 */
package com.zaldatra.flove.hugo.ui.splash;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.net.shoot.sharetracesdk.AppData;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.ShareTraceParamsDataBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class SplashViewModel extends BaseViewModel {

    // 用戶信息
    public MutableLiveData<UserInfoBean> mUserInfoBean = new MutableLiveData<>();


    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call starts a new request but returns the same LiveData instance, so observers see the
     * latest result. RxLife.toMain delivers results on the main thread, tied to
     * getLifecycleOwner().
     */
    public MutableLiveData<UserInfoBean> getUserInfo(Activity context) {
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    mUserInfoBean.postValue(result);
                    UserManager.get().setUserInfo(result); // 保存用户信息
                }, (OnError) errorInfo -> {
                    mUserInfoBean.postValue(null);
                });
        return mUserInfoBean;
    }

    public void shareTrace(AppData appData) {
        String paramsData = appData.getParamsData();
        if (!TextUtils.isEmpty(paramsData)) {
            // For example, "sharetrace_channel=abc&x=1&flag" yields {sharetrace_channel: abc, x:
            // 1}. "flag" has no value part, so it is dropped. For "a=b=c", only a→b is kept, and a
            // repeated key keeps its last value.
            String[] paramsDataArray = paramsData.split("&");
            if (paramsDataArray == null || paramsDataArray.length <= 0) {
                return;
            }
            Map<String, String> paramsDataMap = new HashMap<>();
            for (String item : paramsDataArray) {
                if (!TextUtils.isEmpty(item)) {
                    String[] itemArray = item.split("=");
                    if (itemArray != null && itemArray.length > 1) {
                        paramsDataMap.put(itemArray[0], itemArray[1]);
                    }
                }
            }
            if (paramsDataMap.size() > 0) {
                // The map is round-tripped through JSON so that its keys bind to the bean's fields
                // by name.
                ShareTraceParamsDataBean shareTraceParamsDataBean = GsonUtil.fromJson(GsonUtil.toJson(paramsDataMap), ShareTraceParamsDataBean.class);
                String channel = shareTraceParamsDataBean.getSharetrace_channel();
                if (!TextUtils.isEmpty(channel)) {
                    // Stored only when non-empty; otherwise any channel saved earlier is kept.
                    RxHttpManager.getInstance().setSharetrace_channel(channel);
                }

                // The original string, not the parsed map, is sent as params_data. The channel
                // sent may be null when the query string had no such key, and both outcomes of the
                // request are ignored.
                RxHttp.postJson(NetWorkApi.SHARE_TRACE)
                        .add("params_data", paramsData)
                        .add("resume_page", "")
                        .add("channel", channel)
                        .asResponse(String.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {

                        }, (OnError) errorInfo -> {

                        });
            }
        }
    }
}
