/*
 * Holds the state of the sign-in and task screen and fetches it from the server. ObservableFields
 * feed data binding, while UIChangeObservable's one-shot events tell the activity to repaint the
 * calendar or show a dialog. getSignLogs stores the requested year and month, cancels any pending
 * log request and publishes the result. signIn reuses the stored year and month to reload logs
 * after a success. getUserInfoTasks fills the per-task flags, and turnOnPush posts the notice
 * toggle and copies the server's answer into isCheck.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.SignLogsBean;
import com.zaldatra.flove.common_base.network.result.SignNoticeBean;
import com.zaldatra.flove.common_base.network.result.SingInSuccessBean;
import com.zaldatra.flove.common_base.network.result.UserInfoTasksBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.complete_material.CompleteMaterialActivty;
import com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.education.AcademicCertificateActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.hugo.ui.mine.recommend_to_friends.RecommendToFriendsActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class MyTaskViewModel
        extends BaseViewModel {

    /**
     * Holds the last sign-log response for binding and stays null until the first one arrives.
     */
    public ObservableField<SignLogsBean> mSignLogsBean = new ObservableField<>();

    /**
     * The Integer fields start at 0, so bindings have a value before any response.
     */
    public ObservableField<Integer> coin = new ObservableField<>(0);
    public ObservableField<Integer> signDays = new ObservableField<>(0);
    public ObservableField<Integer> currentSign = new ObservableField<>(0);
    /**
     * Holds a View visibility constant, starting as GONE.
     */
    public ObservableField<Integer> tipVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> coinUserInfo = new ObservableField<>(0);
    public ObservableField<Integer> isRealApproved = new ObservableField<>(0);
    public ObservableField<Integer> profilePhoto = new ObservableField<>(0);
    public ObservableField<Integer> interestHobby = new ObservableField<>(0);
    public ObservableField<Integer> introduction = new ObservableField<>(0);
    public ObservableField<Integer> idealMate = new ObservableField<>(0);
    public ObservableField<Integer> isEducateApproved = new ObservableField<>(0);

    public ObservableField<Boolean> isCheck = new ObservableField<>(false);

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Handle of the latest sign-log request, kept so that only the newest month's response is
     * applied.
     */
    private Disposable disposable;
    /**
     * Year and month of the last getSignLogs call, reused by signIn.
     */
    private int month;
    private int year;

    public MyTaskViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * SingleLiveEvent delivers each posted value once, so a dialog is not shown again when the
     * screen observes anew.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<SignLogsBean> refresSignInProgressBar = new SingleLiveEvent<>();
        public SingleLiveEvent<Object> showSignInRulesDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<SingInSuccessBean> showSignInSuccessfully = new SingleLiveEvent<>();
    }

    public View.OnClickListener finishClick = v -> finish();

    /**
     * 点击签到
     */
    public BindingCommand signInClick = new BindingCommand<>(() -> signIn());

    public BindingCommand turnOnPushClick = new BindingCommand<View>(() -> turnOnPush());

    public BindingCommand rulesClick = new BindingCommand<>(() -> {
        // The posted value is only a trigger, and the observer ignores it.
        uc.showSignInRulesDialog.postValue(1);
    });

    public BindingCommand completeInfoClick = new BindingCommand<>(() -> startActivity(CompleteMaterialActivty.class));
    public BindingCommand realClick = new BindingCommand<>(() -> startActivity(IDNumberActivity.class));
    public BindingCommand educationClick = new BindingCommand<>(() -> startActivity(AcademicCertificateActivity.class));
    public BindingCommand lifePhotoClick = new BindingCommand<>(() -> startActivity(EditInfoActivity.class));
    /**
     * The photo, hobby, declaration and standard tasks all open the same edit screen.
     */
    public BindingCommand hobbyClick = new BindingCommand<>(() -> startActivity(EditInfoActivity.class));
    public BindingCommand declarationClick = new BindingCommand<>(() -> startActivity(EditInfoActivity.class));
    public BindingCommand standardClick = new BindingCommand<>(() -> startActivity(EditInfoActivity.class));
    public BindingCommand inviteClick = new BindingCommand<>(() -> startActivity(RecommendToFriendsActivity.class));

    /**
     * 开启推送
     */
    private void turnOnPush() {
        RxHttp.postJson(NetWorkApi.SIGN_NOTICE)
                .asResponse(SignNoticeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(signInSuccessBean -> {
                    // isCheck follows the sign_notice the server returns (1 means on), so the
                    // switch changes only once the response arrives.
                    isCheck.set(signInSuccessBean.getSign_notice() == 1);
                }, (OnError) errorInfo -> {
                    ToastUtils.showShort(errorInfo.getMessage());
                });
    }

    /**
     * 签到
     */
    private void signIn() {
        RxHttp.postJson(NetWorkApi.SIGN_IN)
                .asResponse(SingInSuccessBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(signInSuccessBean -> {
                    // currentSign is set to 1 at once, then logs for the stored month are reloaded
                    // to refresh the calendar and progress bar. The success dialog event is posted
                    // after that.
                    currentSign.set(1);
                    getSignLogs(year, month);
                    uc.showSignInSuccessfully.postValue(signInSuccessBean);
                }, (OnError) errorInfo -> {
                    // A failure only shows a toast, and currentSign and the logs stay unchanged.
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

    /**
     * 获取签到日志
     */
    public void getSignLogs(int year, int month) {
        this.year = year;
        this.month = month;
        // Cancels an in-flight request so that a slow response for an earlier month cannot
        // overwrite a newer one, e.g. when paging forward twice quickly.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = RxHttp.get(NetWorkApi.SIGN_LOGS)
                .add("year", year)
                .add("month", month)
                .asResponse(SignLogsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(signLogsBean -> {
                    mSignLogsBean.set(signLogsBean);
                    coin.set(signLogsBean.getCoin());
                    currentSign.set(signLogsBean.getCurrent_sign());
                    signDays.set(signLogsBean.getSign_days());
                    // sign_notice of 1 checks the switch, the same rule used in turnOnPush.
                    isCheck.set(signLogsBean.getSign_notice() == 1);
                    // Hands the bean to the activity's observer, which redraws the progress bar
                    // and the calendar.
                    uc.refresSignInProgressBar.postValue(signLogsBean);
                }, (OnError) errorInfo -> {
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

    /**
     * 获取任务完成情况
     */
    public void getUserInfoTasks() {
        // Unlike the other calls, a failure here shows no toast and leaves every task flag at its
        // previous value.
        RxHttp.get(NetWorkApi.USER_INFO_TASKS)
                .asResponse(UserInfoTasksBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userInfoTasksBean -> {
                    coinUserInfo.set(userInfoTasksBean.getTasks().getCoin_user_info());
                    isRealApproved.set(userInfoTasksBean.getTasks().getIs_real_approved());
                    profilePhoto.set(userInfoTasksBean.getTasks().getProfile_photo());
                    interestHobby.set(userInfoTasksBean.getTasks().getInterest_hobby());
                    introduction.set(userInfoTasksBean.getTasks().getIntroduction());
                    idealMate.set(userInfoTasksBean.getTasks().getIdeal_mate());
                    isEducateApproved.set(userInfoTasksBean.getTasks().getIs_educate_approved());
                }, (OnError) errorInfo -> {

                });
    }
}
