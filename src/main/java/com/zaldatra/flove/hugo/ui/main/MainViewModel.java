/*
 * Holds MainActivity's state: the four tab fragments, created once with titles in matching order,
 * and the one-shot events in uc that the activity observes. It registers with ReminderManager when
 * built and unregisters in onCleared, forwarding each unread change to showUnreadMsgNum. Requests
 * bound with RxLife.toMain deliver on the main thread and are tied to the lifecycle owner, which
 * lets their callbacks set LiveData directly. openProfile ends by calling getUserInfo, whose
 * answer updates the stored user and fires the status dialog event.
 */
package com.zaldatra.flove.hugo.ui.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import cn.net.shoot.sharetracesdk.AppData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.demo.main.reminder.ReminderItem;
import com.netease.nim.demo.main.reminder.ReminderManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.event.HasBeenBannedEvent;
import com.zaldatra.flove.common_base.network.result.SignLogsBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.nim.login.LogoutHelper;
import com.zaldatra.flove.hugo.ui.dialog.CloseProfileDialog;
import com.zaldatra.flove.hugo.ui.dynamic.DynamicFragment;
import com.zaldatra.flove.hugo.ui.home.HomeFragment;
import com.zaldatra.flove.hugo.ui.message.MessageListFragment;
import com.zaldatra.flove.hugo.ui.mine.PersonalFragment;
import com.zaldatra.flove.hugo.ui.splash.SplashViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

/**
 * Backs MainActivity: the four tab pages, the account status refresh that drives its dialogs,
 * the sign-in logs, the online state, the message tab's unread count (the session list's, through
 * ReminderManager) and the routing of a notification's extras.
 */
public class MainViewModel extends BaseViewModel implements ReminderManager.UnreadNumChangedCallback {
    /**
     * Titles index-match mFragments, so position 0 is HomeFragment through position 3,
     * PersonalFragment.
     */
    public String[] mTitles = {"首页", "动态", "消息", "我的"};
    public List<Fragment> mFragments = new ArrayList<>();
    public MutableLiveData<SignLogsBean> mSignLogsBean = new MutableLiveData<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public MainViewModel(@NonNull Application application) {
        super(application);
        mFragments.add(new HomeFragment());
        mFragments.add(new DynamicFragment());
        mFragments.add(new MessageListFragment());
        mFragments.add(new PersonalFragment());
        // The matching unregister is in onCleared, so this view model receives unread changes only
        // for its own lifetime.
        ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
    }

    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        // setValue may only be called on the main thread, so this callback must arrive there;
        // posting from another thread would need postValue.
        uc.showUnreadMsgNum.setValue(item.getUnread());
    }

    @Override
    protected void onCleared() {
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        super.onCleared();
    }

    /**
     * SingleLiveEvent delivers each value once, so a page switch or dialog is not replayed when
     * the activity observes again, for example after rotation.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> switchPage = new SingleLiveEvent<>();
        public SingleLiveEvent<UserInfoBean> showMyStatusDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<HasBeenBannedEvent> showHasBeenBanned = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> showUnreadMsgNum = new SingleLiveEvent<>();
        public SingleLiveEvent<NotificationBean> notification = new SingleLiveEvent<>();
    }

    /**
     * What a local notification shows and the extras its tap brings back to parseIntent.
     */
    public static class NotificationBean {
        private final String customType;
        private final String id;
        private final String pushTitle;
        private final String content;

        public NotificationBean(String customType, String id, String pushTitle, String content) {
            this.customType = customType;
            this.id = id;
            this.pushTitle = pushTitle;
            this.content = content;
        }

        public String getCustomType() {
            return customType;
        }

        public String getId() {
            return id;
        }

        public String getPushTitle() {
            return pushTitle;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Refreshes the stored user; MainActivity checks the account state on each answer.
     */
    public void getUserInfo() {
        // The user is stored before the event fires, so observers of showMyStatusDialog that read
        // UserManager see the new state. Errors are swallowed, and the dialog event simply does
        // not fire.
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userInfoBean -> {
                    UserManager.get().setUserInfo(userInfoBean);
                    uc.showMyStatusDialog.setValue(userInfoBean);
                }, (OnError) errorInfo -> {
                });
    }

    /**
     * Opens the session a notification carries, or the tab named by switch_page.
     */
    public void parseIntent(Activity activity, Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra(MainActivity.KEY_SWITCH_PAGE)) {
            // getIntExtra falls back to 0 only when the extra exists with a non-int type, since
            // hasExtra was checked first. One intent can both switch the page and open a session.
            uc.switchPage.setValue(intent.getIntExtra(MainActivity.KEY_SWITCH_PAGE, 0));
        }
        // When this extra is absent the result is null and no session opens.
        IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (message != null) {
            // Team sessions open a team chat; every other session type opens a one-to-one chat
            // with the session id.
            if (message.getSessionType() == SessionTypeEnum.Team) {
                SessionHelper.startTeamSession(activity, message.getSessionId());
            } else {
                SessionHelper.startP2PSession(activity, message.getSessionId());
            }
        }
    }

    /**
     * A wake-up trace is reported the same way as an install trace.
     */
    public void initShareTraceData(Activity activity, AppData appData) {
        // A new SplashViewModel is built on this application only to run its shareTrace with the
        // wake-up data.
        new SplashViewModel(getApplication()).shareTrace(appData);
    }

    public void onLogout() {
        LogoutHelper.get();
        // Logout receives the activity on top at call time, not one passed in by the caller.
        LogoutHelper.logout(ActivityUtils.getTopActivity());
    }

    /**
     * 1 online, 0 offline.
     */
    public void modifyOnlineStatus(int status) {
        // This request has no RxLife binding, so it runs to completion even if the screen goes
        // away, and both outcomes are ignored.
        RxHttp.putJson(NetWorkApi.USERS_ONLINE)
                .add("app_online", status)
                .asResponse(Object.class)
                .subscribe(o -> {
                }, (OnError) errorInfo -> {
                });
    }

    public MutableLiveData<SignLogsBean> getSignLogs() {
        RxHttp.get(NetWorkApi.SIGN_LOGS)
                .asResponse(SignLogsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(signLogsBean -> mSignLogsBean.setValue(signLogsBean), (OnError) errorInfo -> {
                });
        // The LiveData is returned at once, and the value arrives later. On failure the previous
        // value stays, which is null before any success.
        return mSignLogsBean;
    }

    /**
     * Shows the profile to everyone again, then refreshes the user so the dialog closes.
     */
    public void openProfile(CloseProfileDialog dialog) {
        // The loading dialog is dismissed on both the success path and the error path, so neither
        // outcome leaves it showing.
        showDialog();
        RxHttp.putJson(NetWorkApi.HIDDEN_PROFILE_V2)
                .add("type", "NONE")
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    dismissDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Refreshing the user re-emits showMyStatusDialog, which is how MainActivity
                    // learns the profile is visible again.
                    getUserInfo();
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    // Only a non-empty error message is shown as a toast; with a blank one the
                    // failure ends silently once the loading dialog closes.
                    if (!TextUtils.isEmpty(errorInfo.getMessage())) {
                        ToastUtils.showShort(errorInfo.getMessage());
                    }
                });
    }
}
