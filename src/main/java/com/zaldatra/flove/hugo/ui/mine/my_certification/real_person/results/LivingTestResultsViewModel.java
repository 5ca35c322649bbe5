/*
 * Backs the result screen. result_code picks the button label, the icon and what the main button
 * does: 0 is success, 2 leads to manual certification, and any other value returns to ID number
 * entry. serviceId is read once from preferences and used to open a customer service session.
 * getUserInfo fetches the user info and stores it in UserManager, and its failures are ignored.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.results;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial.ArtificialCertificationActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.utils.SPfUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class LivingTestResultsViewModel extends BaseViewModel {
    public ObservableField<Integer> result_code = new ObservableField<>(0);
    public ObservableField<String> message = new ObservableField<>("认证检测通过");
    public ObservableField<String> serviceId = new ObservableField<>("");

    public LivingTestResultsViewModel(@NonNull Application application) {
        super(application);
        // Read once at construction, so a later change in preferences is not seen while this
        // screen is open.
        String cs_id = SPfUtil.getInstance().getString(CommonKeyUtil.CUSTOMER_SERVICE_ID);
        serviceId.set(cs_id);
    }

    /**
     * Must stay in step with carryOutClick's branches. For example, 0 gives 完成, 2 gives 人工认证, and
     * 1 or -1 give 重新认证.
     */
    public String getButtonText(int code) {
        if (code == 0) {
            return "完成";
        } else if (code == 2) {
            return "人工认证";
        } else {
            return "重新认证";
        }
    }

    /**
     * Only code 0 gets the success image; every other value, 2 included, gets the failure image.
     */
    public int getResultIcon(int code) {
        int imageId;
        if (code == 0) {
            imageId = R.mipmap.pay_succese;
        } else {
            imageId = R.mipmap.pay_fail;
        }
        return imageId;
    }

    public View.OnClickListener backClick = v -> {
        finish();
    };

    /**
     * Every branch closes this screen. Code 2 opens manual certification, and any code other than
     * 0 or 2 opens ID number entry again.
     */
    public View.OnClickListener carryOutClick = v -> {
        int code = result_code.get();
        if (code == 0) {
            finish();
        } else if (code == 2) {
            startActivity(ArtificialCertificationActivity.class);
            finish();
        } else {
            startActivity(IDNumberActivity.class);
            finish();
        }
    };

    public View.OnClickListener customerServiceClick = v -> {
        // The analytics event is logged before the session opens and this screen closes.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(v.getContext());
        mFirebaseAnalytics.logEvent(LogEventKey.MSG_CUSTOMER_SERVICE, null);
        SessionHelper.startCustomerServiceSession(v.getContext(), serviceId.get());
        finish();
    };

    //获取用户信息
    public void getUserInfo() {
        // RxLife ties the request to the lifecycle owner and delivers the result on the main
        // thread. The response replaces UserManager's user info, and the empty error handler
        // leaves the screen unchanged on failure.
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(response -> {
                    UserManager.get().setUserInfo(response);
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {

                    }
                });
    }
}
