/*
 * Backs the account-deletion screen: back navigation, a link to the deletion notice, the confirm
 * trigger and the deletion request. confirmLogoutClick only signals the activity through
 * showSuccess. cancellation runs later, from the confirmation dialog, and ends the session when
 * the server accepts it.
 */
package com.zaldatra.flove.hugo.ui.mine.settings.security.cancellation;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.nim.login.LogoutHelper;
import com.zaldatra.flove.hugo.ui.web.PublicWebActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class CancellationViewModel extends BaseViewModel {

    public ObservableField<Boolean> isCheck = new ObservableField<>(false);

    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable{
        public SingleLiveEvent<Integer> showSuccess = new SingleLiveEvent<>();
    }
    public View.OnClickListener backClick = v->{
        finish();
    };
    public BindingCommand confirmLogoutClick = new BindingCommand<>(()->{uc.showSuccess.postValue(1);});
    /**
     * Opens the in-app web page, passing the fixed title and the notice URL under the title and
     * gotoUrl keys.
     */
    public BindingCommand noticeclick = new BindingCommand<>(()->{
        Bundle bundle = new Bundle();
        bundle.putString("title", "注销须知");
        bundle.putString("gotoUrl", NetWorkApi.LOGOUT_NOTICE_URL);
        startActivity(PublicWebActivity.class, bundle);
    });
    public CancellationViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void cancellation() {
        showDialog();
        // Sends a DELETE with no parameters. On success it dismisses the loading dialog, shows a
        // toast and logs out through LogoutHelper; on error it only dismisses the dialog and shows
        // the server message.
        RxHttp.deleteForm(NetWorkApi.HIDDEN_PROFILE)
                .asResponse(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    dismissDialog();
                    ToastUtils.showShort("注销成功");
                    LogoutHelper.get();
                    LogoutHelper.logout();
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showShort(error.getMessage());
                });
    }
}
