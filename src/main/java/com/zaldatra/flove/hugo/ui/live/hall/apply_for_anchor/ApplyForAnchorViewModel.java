/*
 * Drives the anchor application screen. On each resume it copies the cached user's real-person
 * verification status into isRealApproved, and the start-broadcast command branches on that value.
 * A status of 1 opens the anchor hall and closes this screen. A status of 2 posts an event so the
 * activity shows the customer-service dialog. Any other value opens the ID-number verification
 * screen.
 */
package com.zaldatra.flove.hugo.ui.live.hall.apply_for_anchor;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.live.hall.anchor.HallAnchorActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ApplyForAnchorViewModel extends BaseViewModel {

    //是否已认证
    public ObservableField<Integer> isRealApproved = new ObservableField<>(0);

    public ApplyForAnchorViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfoBean userInfo = UserManager.get().getUserInfo();
        // If no user is cached, the field keeps its previous value (0 at first), so the command
        // treats the user as unverified.
        if (userInfo != null) {
            isRealApproved.set(userInfo.getIs_real_approved());
        }
    }

    public class UIChangeObservable {
        //显示联系客服弹窗
        SingleLiveEvent<Integer> showContactCustomerService = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    // 点击返回
    public View.OnClickListener backToClick = view -> finish();

    //点击开启直播
    public BindingCommand startBroadcastClick = new BindingCommand<>(() -> {
        if (isRealApproved.get() == 1) {//认证成功
            startActivity(HallAnchorActivity.class);
            finish();
        } else if (isRealApproved.get() == 2) {//认证中
            uc.showContactCustomerService.postValue(2);
        } else {//未认证或者未通过
            startActivity(IDNumberActivity.class);
        }
    });
}
