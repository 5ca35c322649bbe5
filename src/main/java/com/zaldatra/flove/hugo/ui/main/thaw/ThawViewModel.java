/*
 * Holds the user for the thaw screen and performs its two network calls. getUserInfo fetches the
 * current user, keeps it in the observable field and UserManager, and leaves for the main screen
 * when frozen_state is 0. unfrozen sends the user id with a loading dialog showing. On success it
 * marks the local user unfrozen, then either posts showPerfect for an incomplete profile or goes
 * straight to main; on failure it closes the dialog and toasts the error message.
 */
package com.zaldatra.flove.hugo.ui.main.thaw;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.main.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class ThawViewModel extends BaseViewModel {
    public ObservableField<UserInfoBean> userInfoBean = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public ThawViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void getUserInfo() {
        // RxLife.toMain delivers results on the main thread and disposes the request with the
        // lifecycle owner, so callbacks do not run after the screen is gone.
        RxHttp.get(NetWorkApi.USER_INFO, new Object[0]).asResponse(UserInfoBean.class).to(RxLife.toMain(getLifecycleOwner())).subscribe(new Consumer<UserInfoBean>() {
            @Override
            public final void accept(UserInfoBean bean) throws Throwable {
                onUserInfoLoaded(bean);
            }
        }, new OnError() {
            @Override
            public final void onError(ErrorInfo errorInfo) {
            }
        });
    }

    // Leaves the thaw screen once the account is no longer frozen
    private void onUserInfoLoaded(UserInfoBean it) throws Exception {
        this.userInfoBean.set(it);
        UserManager.get().setUserInfo(it);
        if (it.getFrozen_state() == 0) {
            startActivity(MainActivity.class);
            finish();
        }
    }

    public void unfrozen(int userId) {
        showDialog();
        // The user id is sent as the whole JSON body of a PUT.
        RxHttp.putJson(NetWorkApi.UNFROZEN, Integer.valueOf(userId)).asResponse(String.class).to(RxLife.toMain(getLifecycleOwner())).subscribe(new Consumer<String>() {
            @Override
            public final void accept(String s) throws Throwable {
                onUnfrozen(s);
            }
        }, new OnError() {
            @Override
            public final void onError(ErrorInfo errorInfo) throws Exception {
                onUnfrozenError(errorInfo);
            }
        });
    }

    private void onUnfrozen(String it) throws Exception {
        dismissDialog();
        // Edits the object already in the field rather than re-fetching, so the field must have
        // been set first, normally by the activity's initData.
        UserInfoBean userInfoBean = this.userInfoBean.get();
        userInfoBean.setFrozen_state(0);
        UserManager.get().setUserInfo(userInfoBean);
        // Only a value of exactly 1 counts as complete; any other value routes through the profile
        // prompt.
        if (this.userInfoBean.get().getComplete_other_info() != 1) {
            this.uc.showPerfect.postValue("");
        } else {
            startActivity(MainActivity.class);
            finish();
        }
    }

    private void onUnfrozenError(ErrorInfo it) throws Exception {
        dismissDialog();
        ToastUtils.showShort(it.getMessage());
    }

    public class UIChangeObservable {
        /**
         * SingleLiveEvent delivers each post once, so the dialog is not shown again after a
         * configuration change.
         */
        public SingleLiveEvent<String> showPerfect = new SingleLiveEvent<>();

        public UIChangeObservable() {
        }
    }
}
