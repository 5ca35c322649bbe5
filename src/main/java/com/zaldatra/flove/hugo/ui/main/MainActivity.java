/*
 * Hosts the main tabbed screen: a ViewPager of the view model's fragments, kept in step with a
 * bottom tab bar, plus start-up checks on the user's account. initData handles the launch intent
 * and share wake-ups, then either logs out or builds the pager and marks the user online;
 * onDestroy marks them offline. Whenever user info reaches the showMyStatusDialog observer, it
 * walks a fixed chain of gates: frozen, banned, hidden profile, pending update, identity check,
 * basic info, other info. The first gate that fires ends the walk, so the daily sign-in dialog
 * comes last. The check flags and isShowSignLogs live on the instance, so each one-time step runs
 * at most once per activity.
 */
package com.zaldatra.flove.hugo.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceWakeUpListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.event.HasBeenBannedEvent;
import com.zaldatra.flove.common_base.network.result.SignLogsBean;
import com.zaldatra.flove.common_base.network.result.SingInSuccessBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.databinding.ActivityMainViewpagerBinding;
import com.zaldatra.flove.hugo.MApp;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.CloseProfileDialog;
import com.zaldatra.flove.hugo.ui.dialog.DragonBoatFestivalDialog;
import com.zaldatra.flove.hugo.ui.dialog.PromptCompleteMaterialDialog;
import com.zaldatra.flove.hugo.ui.dialog.ViolationDialog;
import com.zaldatra.flove.hugo.ui.home.HomeFragment;
import com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationActivity;
import com.zaldatra.flove.hugo.ui.main.adapter.PagerFragmentAdapter;
import com.zaldatra.flove.hugo.ui.main.thaw.ThawActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.hugo.ui.mine.my_task.dialog.CalendarSignInDialog;
import com.zaldatra.flove.hugo.ui.mine.my_task.dialog.NewUserSignInDialog;
import com.zaldatra.flove.hugo.ui.mine.my_task.dialog.SignInSuccessDialog;
import com.zaldatra.flove.hugo.nim.login.LogoutHelper;
import com.zaldatra.flove.hugo.util.update.AppUpdateFileManager;

import me.goldze.mvvmhabit.utils.KLog;

import org.jetbrains.annotations.NotNull;

/**
 * Extends BaseMvActivity with the binding for activity_main_viewpager and MainViewModel; the
 * binding and viewModel fields used throughout come from that base class.
 */
public class MainActivity extends BaseMvActivity<ActivityMainViewpagerBinding, MainViewModel> {
    public static final String KEY_SWITCH_PAGE = "switch_page";//切换页面

    //用户信息未审核通过是否已检查-开启认证
    private boolean ischeckOpenAuthentication = false;
    //用户信息未审核通过是否已检查-完善基本信息
    private boolean ischeckCompleteBaseInfo = false;
    //用户信息未审核通过是否已检查-完善其他信息
    private boolean ischeckCompleteOtherInfo = false;
    //双击退出提示
    private long mExitTime;
    //应用内通知id,同时作为PendingIntent请求码
    private static int sNotifyId = (int) (System.currentTimeMillis() / 1000);
    /**
     * Kept so a second ban notice is not stacked on a visible one, and so showMyStatusDialog can
     * dismiss it once the user is no longer banned.
     */
    private ViolationDialog violationDialog;//违规弹框
    /**
     * Kept for the same two reasons as violationDialog, for the hidden-profile state.
     */
    private CloseProfileDialog closeProfileDialog;//关闭资料弹窗
    private PromptCompleteMaterialDialog mPromptCompleteMaterialDialog;//提示完善资料dialog
    /**
     * Set once a sign-in dialog has been shown, so that dialog appears at most once per activity
     * instance however often user info is refreshed.
     */
    private boolean isShowSignLogs = false;//是否已显示签到弹框
    public static final String TAG = "MainActivity";

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The app's logout, for the older screens that log the user out from a failed request.
     */
    public static void onLogout(Activity activity) {
        LogoutHelper.logout(activity);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a running MainActivity: activities above it are finished,
     * and the intent, with any extras copied in, arrives in onNewIntent instead of creating a new
     * instance.
     */
    public static void startUI(Context mContext, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(mContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_viewpager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is requested again on every resume rather than only once at creation.
        viewModel.getUserInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A notification tap or a link can reach an instance that is already running, so wake-up
        // data and the intent payload are read here as well as in initData.
        ShareTrace.getWakeUpTrace(intent, wakeUpListener);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // created the activity.
        setIntent(intent);
        viewModel.parseIntent(this, intent);
    }



    @Override
    public int initVariableId() {
        return 1;
    }

    private ShareTraceWakeUpListener wakeUpListener = data -> {
        // Wake-up callbacks without data are ignored; otherwise the data goes to the view model
        // together with this activity.
        if (data == null) {
            return;
        }

        viewModel.initShareTraceData(MainActivity.this, data);
    };

    @Override
    public void initData() {
        super.initData();
        MApp.getInstance().initMobSdk();
        // The launch intent is parsed before the login check, so it is handled even when the user
        // is then logged out.
        viewModel.parseIntent(this, getIntent());

        ShareTrace.getWakeUpTrace(getIntent(), wakeUpListener);

        // Without a login the pager is never built and online status 1 is never sent; the method
        // returns after asking the view model to log out.
        if(!UserManager.get().isLogin()){
            viewModel.onLogout();
            return;
        }
        // This screen becomes the only activity left, because every older one is finished.
        ActivityUtils.finishAllActivitiesExceptNewest();
        //初始化ViewPager
        binding.viewpager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), viewModel.mTitles, viewModel.mFragments));
        //加载条目数量
        binding.viewpager.setOffscreenPageLimit(4);
        // The offscreen limit of 4 keeps up to four pages on each side of the current one alive,
        // so switching tabs does not recreate their fragments. The pager starts on page 0, the
        // only page on which the sign-in dialog is shown.
        binding.viewpager.setCurrentItem(0);

        // 在线中状态修改
        viewModel.modifyOnlineStatus(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The update check runs only while isCancel is false on the shared AppUpdateFileManager.
        if (!AppUpdateFileManager.getInstance().isCancel) {
            AppUpdateFileManager.getInstance().getUpdataInfo(this);
        }
        // Tab bar and pager are synced both ways: a tab tap moves the pager, and any page change,
        // a swipe included, selects the matching tab.
        binding.navigationView.setOnTabSelectListener(position -> binding.viewpager.setCurrentItem(position));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.navigationView.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.navigationView.setCurrentTab(0);
        // These live-data events let the view model switch pages, run the status checks or show
        // the ban notice; each is observed for this activity's lifecycle.
        viewModel.uc.switchPage.observe(this, position -> binding.viewpager.setCurrentItem(position));
        viewModel.uc.showMyStatusDialog.observe(this, userInfoBean -> showMyStatusDialog(userInfoBean));
        viewModel.uc.showHasBeenBanned.observe(this, event -> showHasBeenBanned(event));

        //监听ViewModel里面未读信息数变化
        viewModel.uc.showUnreadMsgNum.observe(this, iconMsgBean -> {

            binding.navigationView.setMesgNum(iconMsgBean);
        });
        viewModel.uc.notification.observe(this, notificationSelfBean -> {

            // Builds an in-app notification that reopens MainActivity. With SINGLE_TOP, a tap
            // while this screen is on top lands in onNewIntent, which passes customType and id to
            // parseIntent. The id counter starts at the class-load time in seconds, so a start
            // value of 1000 gives ids 1001, 1002 and so on.
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("customType", notificationSelfBean.getCustomType());
            intent.putExtra("id", notificationSelfBean.getId());
            // Each notification gets its own id, also used as the request code, so every
            // notification keeps its own PendingIntent with its own customType and id.
            int notifyId = ++sNotifyId;
            PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationUtils.notify(notifyId, builder -> {
                builder.setSmallIcon(R.mipmap.fulllink)
                        .setContentTitle(notificationSelfBean.getPushTitle())
                        .setContentText(notificationSelfBean.getContent())
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);
            });
        });
    }

    public void setCurrentItem(int index) {
        // Lets callers select a page by index; the call is skipped when the pager binding is null.
        if (binding.viewpager != null) binding.viewpager.setCurrentItem(index);
    }

    /**
     * The gates run in a fixed order, and the first that applies returns. A non-zero frozen state
     * hands the user info to ThawActivity and finishes this screen. Banned state 1 shows the ban
     * notice and turns in-app notifications off. Otherwise any open ban notice is dismissed, and
     * the same pattern follows for a profile hidden from ALLSEX.
     */
    private void showMyStatusDialog(UserInfoBean userInfoBean) {
        //冻结状态非0时跳转解冻界面
        if (userInfoBean
                .getFrozen_state() != 0) {
            ThawActivity.start(this, userInfoBean);
            finish();
            return;
        }
        //1-封禁
        if (userInfoBean.getBanned_state() == 1) {
            showHasBeenBanned(null);
            //关闭应用内通知
            NIMClient.toggleNotification(false);
            return;
        }
        if (violationDialog != null && violationDialog.isShowing())
            violationDialog.dismiss();
        //隐藏所有性别
        if (userInfoBean.getHidden_profile().equals("ALLSEX")) {
            showOpenProfile(userInfoBean);
            //关闭应用内通知
            NIMClient.toggleNotification(false);
            return;
        }
        if (closeProfileDialog != null && closeProfileDialog.isShowing())
            closeProfileDialog.dismiss();
        //正常情况处理接下来逻辑
        //检查升级信息
        if (AppUpdateFileManager.getInstance().isShowUpdate()) {
            // When isShowUpdate reports true the method stops here, before notifications are
            // re-enabled and before any identity, info or sign-in step.
            return;
        }
        //开启应用内通知
        NIMClient.toggleNotification(true);
        //检查是否开启认证,若开启检查实名认证,未通过则跳转认证界面;通过则不处理
        if (!ischeckOpenAuthentication) {
            // This step applies only when the OPEN_AUTHENTICATION preference is true (default
            // false) and is_real_approved is not 1.
            ischeckOpenAuthentication = true;
            if (SPUtils.getInstance().getBoolean(CommonKeyUtil.OPEN_AUTHENTICATION, false)) {
                if (userInfoBean.getIs_real_approved() != 1) {
                    startActivity(IDNumberActivity.class);
                    return;
                }
            }
        }
        //检查是否完善基本信息
        if (!ischeckCompleteBaseInfo) {
            // Each flag is set before its check, so the step runs once per instance even when it
            // opens another screen. Example: with basic info incomplete, the first call opens
            // FillInInformationActivity; a later call skips this step and goes on to the
            // other-info check.
            ischeckCompleteBaseInfo = true;
            if (userInfoBean.getComplete_base_info() != 1) {
                startActivity(FillInInformationActivity.class);
                return;
            }
        }
        //检查是否完善其他信息
        if (!ischeckCompleteOtherInfo) {
            ischeckCompleteOtherInfo = true;
            if (userInfoBean.getComplete_other_info() != 1) {
                // Sign-in is not started here; the prompt's dismiss listener calls initSignLogs
                // once the prompt closes. If the prompt is skipped because another activity is on
                // top, nothing calls initSignLogs on this pass.
                showPromptCompleteMaterialDialog(this, userInfoBean);
                return;
            }
        }
        initSignLogs();
    }


    /**
     * 初始化签到信息
     */
    private void initSignLogs() {
        // A cached record in mSignLogsBean is used directly; otherwise getSignLogs is observed and
        // checked when its value arrives. Either way the dialog appears only when current_sign is
        // 0, page 0 is showing and no sign-in dialog has been shown yet.
        if (viewModel.mSignLogsBean.getValue() != null) {
            if (viewModel.mSignLogsBean.getValue().getCurrent_sign() == 0
                    && binding.viewpager.getCurrentItem() == 0
                    && !isShowSignLogs) {
                showSignInDialog(viewModel.mSignLogsBean.getValue());
            }
        } else {
            viewModel.getSignLogs().observe(this, signLogsBean -> {
                if (signLogsBean.getCurrent_sign() == 0
                        && binding.viewpager.getCurrentItem() == 0
                        && !isShowSignLogs) {
                    showSignInDialog(signLogsBean);
                }
            });
        }
    }

    /**
     * 显示签到弹窗
     */
    public void showSignInDialog(SignLogsBean signLogsBean) {
        KLog.d(TAG,"显示的下标:"+binding.viewpager.getCurrentItem());
        // is_new 1 selects the new-user dialog built from current_sign and sign_days; any other
        // value shows the calendar dialog with the whole record. Both report a successful sign-in
        // to showSignInSuccessfully.
        if (signLogsBean.getIs_new() == 1) {
            NewUserSignInDialog newUserSignInDialog = new NewUserSignInDialog(this, signLogsBean.getCurrent_sign(), signLogsBean.getSign_days());
            newUserSignInDialog.setOnSignInClickListener(this::showSignInSuccessfully);
            newUserSignInDialog.show();
        } else {
            CalendarSignInDialog calendarSignInDialog = new CalendarSignInDialog(this, signLogsBean);
            calendarSignInDialog.setOnSignInClickListener(this::showSignInSuccessfully);
            calendarSignInDialog.show();
        }
        isShowSignLogs = true;
    }

    /**
     * 显示签到成功
     */
    private void showSignInSuccessfully(SingInSuccessBean bean) {
        // After the success dialog, the first fragment, cast to HomeFragment, is told to refresh
        // its sign-in state.
        new SignInSuccessDialog(this, bean).show();
        ((HomeFragment) viewModel.mFragments.get(0)).refreshSignIn();
    }

    /**
     * 判断是否在端午节期间
     */
    public boolean isItDuringDragonBoatFestival() {
        // Both bounds are exclusive: the dialog shows, and true is returned, only when the current
        // time lies strictly between the two parsed times. On dismiss, the home fragment's small
        // popup is made visible if the fragment list is not empty.
        long systemDateMillis = System.currentTimeMillis();
        long beginDate = TimeUtils.string2Millis("2021-06-12 00:00:00");
        long endDate = TimeUtils.string2Millis("2021-06-21 00:00:00");
        if (systemDateMillis > beginDate && systemDateMillis < endDate) {
            DragonBoatFestivalDialog dragonBoatFestivalDialog = new DragonBoatFestivalDialog(this);
            dragonBoatFestivalDialog.setOnDismissListener(dialog -> {
                if (viewModel.mFragments != null && viewModel.mFragments.size() > 0)
                    ((HomeFragment) viewModel.mFragments.get(0)).setVisibilitySmallPopup(true);
            });
            dragonBoatFestivalDialog.show();
            return true;
        }
        return false;
    }

    //关闭资料弹窗
    private void showOpenProfile(UserInfoBean userInfoBean) {
        //已存在显示过弹框,就不再显示
        if (closeProfileDialog != null && closeProfileDialog.isShowing())
            return;
        // The dialog is not cancelable, so the user has to choose: the first button dismisses it
        // and logs out, the second passes the dialog to the view model's openProfile.
        closeProfileDialog = new CloseProfileDialog(MainActivity.this);
        closeProfileDialog.setTxt("你正处于关闭资料状态中", "暂时无法使用福恋平台，打开资料后即可登录使用", "退出登录", "打开资料");
        closeProfileDialog.setOnClickListener(new CloseProfileDialog.OnClickListener() {
            @Override
            public void cancel() {
                closeProfileDialog.dismiss();
                viewModel.onLogout();
            }

            @Override
            public void confirm() {
                viewModel.openProfile(closeProfileDialog);
            }
        });
        closeProfileDialog.setCancelable(false);
        closeProfileDialog.show();
    }

    //用户被封禁了
    private void showHasBeenBanned(HasBeenBannedEvent event) {
        //已存在显示过弹框,就不再显示
        if (violationDialog != null && violationDialog.isShowing())
            return;
        violationDialog = new ViolationDialog(MainActivity.this);

        // Cancel logs the user out; confirm opens the phone dialer with a fixed number filled in,
        // which does not place the call by itself.
        violationDialog.setOnClickListener(new ViolationDialog.OnClickListener() {
            @Override
            public void cancel() {
                viewModel.onLogout();
            }

            @Override
            public void confirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(intent);
            }
        });
        violationDialog.show();

    }

    /**
     * 提示完善资料dialog
     *
     * @param bean     用户信息
     */
    private void showPromptCompleteMaterialDialog(Activity activity, UserInfoBean bean) {
        //如果当前界面非此界面,就不弹窗
        if (ActivityUtils.getTopActivity() != activity) {
            // The prompt is shown only while this activity is the top one, so it never pops up
            // over another screen.
            return;
        }
        mPromptCompleteMaterialDialog = new PromptCompleteMaterialDialog(activity, bean);
        mPromptCompleteMaterialDialog.setType(1);
        mPromptCompleteMaterialDialog.setOnDismissListener(dialog -> initSignLogs());
        mPromptCompleteMaterialDialog.show();
    }


    /**
     * 处理双击按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //先退出全屏
            if (GSYVideoManager.backFromWindowFull(this)) {
                return false;
            }
            //双击退出
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAllActivities();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //不保存实例状态
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        // Mirrors the status 1 sent in initData; it is sent on every destroy, including after
        // initData logged out before sending 1.
        super.onDestroy();
        // 离线中状态修改
        viewModel.modifyOnlineStatus(0);
    }
}
