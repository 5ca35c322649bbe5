/*
 * Holds the user and the two approval states that the certification screen binds to. initViewDate
 * fills them either from the activity or from getUserInfo, which also caches the fetched user in
 * UserManager. The click handlers open the certification flows only once a user is set. The
 * education review command signals the activity through a single-fire event.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.my_certification.education.AcademicCertificateActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial.ArtificialCertificationActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class MyCertificationViewModel extends BaseViewModel {
    public ObservableField<UserInfoBean> userBean = new ObservableField<>();
    /**
     * These defaults show until initViewDate overwrites them from the user bean.
     */
    public ObservableField<Integer> is_real_approved = new ObservableField<>(0);
    public ObservableField<Integer> is_educate_approved = new ObservableField<>(3);

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //展示审核中弹窗
        public SingleLiveEvent<String> showUnderReview = new SingleLiveEvent<>();

    }

    public MyCertificationViewModel(@NonNull Application application) {
        super(application);
    }

    //关闭页面按钮事件
    public View.OnClickListener finishClick = v -> finish();

    //真人认证点击事件
    public View.OnClickListener realPersonClick = v -> {
        if (userBean.get() != null) {
            startActivity(IDNumberActivity.class);

        }
    };

    //审核按钮点击事件
    public View.OnClickListener underReviewClick = v -> {
        if (userBean.get() != null) {
            startActivity(ArtificialCertificationActivity.class);

        }
    };

    //学历认证点击事件
    public View.OnClickListener academicClick = v -> {
        if (userBean.get() != null) {
            Bundle bundle = new Bundle();
            // Uses the same "user_info" key that MyCertificationActivity reads, so the target
            // screen can get the user from its extras.
            bundle.putSerializable("user_info", userBean.get());
            startActivity(AcademicCertificateActivity.class, bundle);
        }
    };

    //审核按钮点击事件
    public BindingCommand educationUnderReviewClick = new BindingCommand<>(() -> {
        // postValue works from any thread. The posted string is ignored, since the activity only
        // reacts to the event itself.
        uc.showUnderReview.postValue("");
    });

    public void getUserInfo() {
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userInfoBean -> {
                    initViewDate(userInfoBean);
                    UserManager.get().setUserInfo(userInfoBean);

                }, (OnError) errorInfo -> {
                    // On failure the fields keep their previous values.
                    ToastUtils.showLong("获取用户信息失败");
                });
    }

    /**
     * The bean must not be null, because its getters are called directly.
     */
    public void initViewDate(UserInfoBean bean) {
        userBean.set(bean);
        is_real_approved.set(bean.getIs_real_approved());
        is_educate_approved.set(bean.getIs_educate_approved());
    }
}
