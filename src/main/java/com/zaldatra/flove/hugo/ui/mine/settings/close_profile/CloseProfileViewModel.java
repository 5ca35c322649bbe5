/*
 * Holds the close-profile screen's state and sends the hide-profile request. The activity's radio
 * listener fills checkedId and mResonContent. closeClick only posts showConfirm, and the request
 * runs in hiddenProfile once the dialog is confirmed. On success the session is logged out; on
 * failure the server message is shown and the screen stays open.
 */
package com.zaldatra.flove.hugo.ui.mine.settings.close_profile;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.nim.login.LogoutHelper;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class CloseProfileViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>("");
    /**
     * -1 means no reason has been chosen yet, which isEnabled treats as disabled.
     */
    public ObservableField<Integer> checkedId = new ObservableField<>(-1);

    public ObservableField<String> mResonContent = new ObservableField<>("");

    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable{
        public SingleLiveEvent<Integer> showConfirm = new SingleLiveEvent<>();
    }
    public View.OnClickListener finishClick = v->{
        finish();
    };
    public BindingCommand closeClick= new BindingCommand<>(()->{
        uc.showConfirm.postValue(1);
    });


    public CloseProfileViewModel(@NonNull Application application) {
        super(application);


    }

    /**
     * For check_view6 the text must be non-empty, for example ("") gives false and ("x") gives
     * true; -1 gives false, and any other id gives true whatever the text.
     */
    public boolean isEnabled(int id,String txet){
        if(id == R.id.check_view6){
            if(TextUtils.isEmpty(txet)){
                return false;
            }else{
                return true;
            }
        }else if(id == -1){
            return false;
        }
        return true;
    }
    /**
     * The edit field is visible only for check_view6 and GONE for every other id, including -1.
     */
    public int getVisibilityEdit(int id){
        if(id == R.id.check_view6){
           return View.VISIBLE;
        }
        return View.GONE;
    }

    public void hiddenProfile() {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("type", "ALLSEX");
        params.put("reason", mResonContent.get());
        // Sends a fixed type of ALLSEX and the chosen reason as JSON. RxLife ties the call to the
        // lifecycle owner and delivers on the main thread, and each branch dismisses the loading
        // dialog itself.
        RxHttp.putJson(NetWorkApi.HIDDEN_PROFILE_V2)
                .addAll(params)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    dismissDialog();
                    ToastUtils.showLong("关闭资料成功");
                    LogoutHelper.get();
                    LogoutHelper.logout();
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }


}
