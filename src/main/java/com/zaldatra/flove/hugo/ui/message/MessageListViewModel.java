/*
 * Keeps the message tab's state in observable fields that the layout binds to. getNoticeHome fills
 * the four counts from one request, and getQuantity turns a count into badge text.
 * checkNotifications decides whether the banner shows, from the system setting passed in and a
 * stored flag. closeNotificationClick sets that flag, so the banner stays hidden afterwards. Row
 * clicks start the matching screens through the base view model's startActivity.
 */
package com.zaldatra.flove.hugo.ui.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.message.address_book.AddressBookActivty;
import com.zaldatra.flove.hugo.ui.message.fans_and_visitors.FansAndVisitorsActivity;
import com.zaldatra.flove.hugo.ui.message.friend_request.FriendRequestActivity;
import com.zaldatra.flove.hugo.ui.message.look_user.LookUsersActivity;
import com.zaldatra.flove.hugo.ui.message.search.MessageSearchActivity;
import com.zaldatra.flove.hugo.ui.message.system.SystemActivity;
import com.zaldatra.flove.utils.SPfUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

/**
 * Backs the message tab: the unread counts of the notice rows (system, friend requests, visitors
 * and followers), the push notification banner and the rows' clicks.
 */
public class MessageListViewModel extends BaseViewModel {
    /**
     * Starts false and stays false until checkNotifications runs; closeNotificationClick also sets
     * it back to false.
     */
    public ObservableField<Boolean> isShowNotifications = new ObservableField<>(false);
    /**
     * All four counts start at 0, so the badges read 0 until getNoticeHome answers.
     */
    public ObservableField<Integer> preview_count = new ObservableField<>(0);
    public ObservableField<Integer> system_count = new ObservableField<>(0);
    public ObservableField<Integer> friend_count = new ObservableField<>(0);
    public ObservableField<Integer> follow_count = new ObservableField<>(0);
    /**
     * Carries no value: openNotificationClick sets null only to signal the observer once per
     * click.
     */
    public SingleLiveEvent<Void> openNotification = new SingleLiveEvent<>();

    public BindingCommand serachClick = new BindingCommand(() -> startActivity(MessageSearchActivity.class));
    public BindingCommand addressBookClick = new BindingCommand(() -> startActivity(AddressBookActivty.class));
    public BindingCommand systemRequestClick = new BindingCommand(() -> startActivity(SystemActivity.class));
    public BindingCommand friendRequestClick = new BindingCommand(() -> startActivity(FriendRequestActivity.class));
    public BindingCommand visitRequestClick = new BindingCommand(() -> startActivity(FansAndVisitorsActivity.class));
    public BindingCommand whoIHaveSeenClick = new BindingCommand(() -> startActivity(LookUsersActivity.class));
    public BindingCommand openNotificationClick = new BindingCommand(() -> openNotification.setValue(null));
    /**
     * The flag is stored before the banner is hidden, so a later checkNotifications keeps it
     * hidden even while notifications stay off.
     */
    public BindingCommand closeNotificationClick = new BindingCommand(() -> {
        SPfUtil.getInstance().setBoolean("turn_off_notifications", true);
        isShowNotifications.set(false);
    });

    public MessageListViewModel(@NonNull Application application) {
        super(application);
    }

    /** A badge's text: the count, or 99+ above 99. */
    public String getQuantity(int count) {
        // For example 150 gives 99+, 100 gives 99+ and 99 gives 99; zero or negative counts pass
        // through as plain digits.
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /** The banner shows while notifications are off, until the user closes it. */
    public void checkNotifications(boolean enabled) {
        Boolean closed = SPfUtil.getInstance().getBoolean("turn_off_notifications");
        // The banner shows only when enabled is false and no stored true is found. A null flag
        // counts as not closed, so on a first run with notifications off the banner shows.
        isShowNotifications.set(!enabled && !Boolean.TRUE.equals(closed));
    }

    public void getNoticeHome() {
        // Results come back on the main thread and stop with the lifecycle owner. The error
        // handler is empty, so a failure leaves every count at its last value.
        RxHttp.get(NetWorkApi.NOTICE_HOME_V2)
                .asResponse(NoticeHomeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    preview_count.set(bean.preview_count);
                    system_count.set(bean.system_count);
                    friend_count.set(bean.friend_count);
                    follow_count.set(bean.follow_count);
                }, (OnError) errorInfo -> {
                });
    }

    /** The new notices of each kind, as NOTICE_HOME_V2 answers them. */
    public static class NoticeHomeBean {
        public int preview_count;
        public int system_count;
        public int friend_count;
        public int follow_count;
    }
}
