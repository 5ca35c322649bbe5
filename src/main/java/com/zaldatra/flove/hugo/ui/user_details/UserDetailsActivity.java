/*
 * Shows another user's profile and turns view-model events into dialogs, image viewers, chats and
 * other screens. initData reads the target user id and an optional serialized user bean from the
 * launch intent, seeds the view model, and starts loading both the viewed user's details and the
 * signed-in user's own info. initViewObservable binds adapters owned by the view model to the
 * lists and banner, then subscribes to the view model's event channels. Greeting runs through a
 * chain of dialogs: a profile-completion prompt, then the say-hello dialog, then an unlock dialog
 * paid with coins or VIP. Dialog fields are kept so onStop can dismiss them, and onDestroy
 * releases the image viewer and the barrage.
 */
package com.zaldatra.flove.hugo.ui.user_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hitomi.transferee.style.index.NumberIndexIndicator;
import com.hitomi.transferee.transfer.TransferConfig;
import com.hitomi.transferee.transfer.Transferee;
import com.hitomi.transferee.utils.GlideImageLoader;
import com.netease.nim.uikit.business.Deletepostion;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.view.FlowLayoutManager;
import com.zaldatra.flove.common_base.view.SpaceItemDecoration;
import com.zaldatra.flove.common_base.view.barragephoto.ui.BarrageView;
import com.zaldatra.flove.databinding.ActivityUserDetailsBinding;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.complete_material.CompleteMaterialActivty;
import com.zaldatra.flove.hugo.ui.dialog.GiveMoreGiftsDialog;
import com.zaldatra.flove.hugo.ui.dialog.OpenVipDialog;
import com.zaldatra.flove.hugo.ui.dialog.PerfectInformationDialog;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog2;
import com.zaldatra.flove.hugo.ui.dialog.SayHelloDialog;
import com.zaldatra.flove.hugo.ui.dialog.ShareDialog;
import com.zaldatra.flove.hugo.ui.dialog.UnlockToSayHelloDialog;
import com.zaldatra.flove.hugo.ui.dialog.UserTaggingDialog;
import com.zaldatra.flove.hugo.ui.mine.settings.SettingsActivity;
import com.zaldatra.flove.hugo.ui.report.user.UserReportActivity;
import com.zaldatra.flove.hugo.ui.user_details.adapter.UserBarrageAdapter;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.util.manager.NotEnoughFortuneManager;
import com.zaldatra.flove.ui.dialog.MoreDialogFm;
import com.zaldatra.flove.utils.GlideUtils;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 用户详情
 */
public class UserDetailsActivity extends BaseMvActivity<ActivityUserDetailsBinding, UserDetailsViewModel> {
    /**
     * Always stored as a String extra, even by the int overload, because initData reads it back
     * with getString.
     */
    public static final String KEY_ID = "user_id";
    /**
     * Optional extra that only the UserInfoBean overload sets, so initData must cope with it being
     * null.
     */
    public static final String KEY_USER_INFO = "user_info";

    /**
     * Created in initViewObservable and dismissed in onDestroy; browsePictures needs it to be set
     * first.
     */
    private Transferee transferee;
    private SayHelloDialog sayHelloDialog;
    private ShareDialog shareDialog;
    /**
     * Built on the first gift event and then reused, so later gift events keep the id, avatar and
     * nickname captured at that first creation.
     */
    private GiveMoreGiftsDialog giveMoreGiftsDialog;
    /**
     * Assigned in initBarrage; the label observers below append to it, so initBarrage must run
     * before they can fire.
     */
    private UserBarrageAdapter mAdapter;

    /**
     * @param userId  id
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @param userId  id
     */
    public static void start(Context context, int userId) {
        // Concatenation gives the decimal string, e.g. 42 becomes "42", so the receiver sees the
        // same extra as from the String overload.
        start(context, userId + "");
    }

    public static void start(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, UserDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, userInfoBean.getUserId() + "");
        // Passing the whole bean lets initData hand it to the view model straight away, while the
        // detail request is still loading.
        bundle.putSerializable(KEY_USER_INFO, userInfoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.friends_details));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_details;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Every start overload puts a bundle, so launching this screen without extras would throw
        // when getString is called on a null bundle.
        Bundle bundle = getIntent().getExtras();
        String userId = bundle.getString(KEY_ID);
        UserInfoBean user = (UserInfoBean) bundle.getSerializable(KEY_USER_INFO);
        // Only launches through the UserInfoBean overload carry a bean, so the other overloads
        // skip this step.
        if (user != null) {
            viewModel.initData(user);
        }
        viewModel.userId.set(userId);
        viewModel.myUserId.set(UserManager.get().myUserId() + "");
        viewModel.getUserDetailInfo();
        viewModel.getMyUserInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        transferee = Transferee.getDefault(this);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        binding.rvCondition.setLayoutManager(layoutManager);
        binding.rvCondition.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10)));
        binding.rvCondition.setAdapter(viewModel.conditionAdapter);

        FlowLayoutManager layoutManager1 = new FlowLayoutManager();
        binding.rvHobby.setLayoutManager(layoutManager1);
        binding.rvHobby.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10)));
        binding.rvHobby.setAdapter(viewModel.hobbyAdapter);
        // setNewInstance replaces the whole hobby list each time the interest list arrives, rather
        // than appending to it.
        viewModel.uc.initInterest.observe(this, flowFilterBeans -> {
            viewModel.hobbyAdapter.setNewInstance(flowFilterBeans);
        });

        viewModel.uc.showThaw.observe(this, s -> {
            // After 500 ms, captures the content frame as a bitmap, hands it to ivThaw, then
            // reveals the flThaw overlay.
            binding.flUserContent.postDelayed(() -> {
                binding.ivThaw.setImage(getViewBitmap(), R.drawable.shape_transparent, 20);
                binding.flThaw.setVisibility(View.VISIBLE);
            }, 500);
        });

        LinearLayoutManager giftListManager = new LinearLayoutManager(this);
        giftListManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvGiftList.setLayoutManager(giftListManager);
        binding.rvGiftList.setAdapter(viewModel.giftListAdapter);

        LinearLayoutManager momentManager = new LinearLayoutManager(this);
        momentManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvMoment.setLayoutManager(momentManager);
        binding.rvMoment.setAdapter(viewModel.momentAdapter);

        //设置 Banner
        binding.bannerImage.addBannerLifecycleObserver(this);
        binding.bannerImage.setAdapter(viewModel.bannerAdapter);
        binding.bannerImage.setIndicator(new CircleIndicator(this));
        // The banner position is used as the start index into the view model's photoList, so both
        // must list the photos in the same order.
        binding.bannerImage.setOnBannerListener((data, position) -> {
            viewModel.analytics.logEvent(LogEventKey.USER_CLICK_VIEW_LIFE_PHOTOS, null);
            browsePictures(viewModel.photoList, position);
        });

        viewModel.uc.setHeadImage.observe(this, user -> {
            // Sex 1 gets the male placeholder; any other value gets the female one.
            int holderImage = user.getSex() == 1 ? R.mipmap.male_choice2 : R.mipmap.female_choice2;
            GlideUtils.load(this, user.getAvatar(), binding.ivHead2, holderImage);
        });

        //设置 Banner 数据
        viewModel.uc.initUseBanner.observe(this, data -> {
            binding.bannerImage.setDatas(data);
            binding.bannerImage.start();
        });

        //浏览头像
        viewModel.uc.viewAvatar.observe(this, photoList -> browsePictures(photoList, 0));

        viewModel.uc.showPromptDialog.observe(this, text -> {
            // Empty title; confirming opens the VIP dialog, and cancelling only closes the prompt.
            PromptDialog dialog = new PromptDialog(UserDetailsActivity.this, "", text);
            dialog.setOnClickListener(new PromptDialog.OnClickListener() {
                @Override
                public void confirm() {
                    openVipShow();
                }

                @Override
                public void cancel() {
                }
            });
            dialog.show();
        });

        viewModel.uc.showGiftDialog.observe(this, userInfo -> {
            if (userInfo == null) {
                return;
            }
            if (giveMoreGiftsDialog == null) {
                giveMoreGiftsDialog = new GiveMoreGiftsDialog(userInfo.getId(), userInfo.getAvatar(), userInfo.getNickname());
            }
            giveMoreGiftsDialog.show(getSupportFragmentManager(), "GiveMoreGiftsDialog");
        });

        viewModel.uc.showShareDialog.observe(this, userInfoBean -> {
            if (userInfoBean == null) {
                return;
            }
            // A new ShareDialog replaces the field on each event, so onStop only dismisses the
            // latest one.
            shareDialog = new ShareDialog(userInfoBean);
            shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                @Override
                public void indifferent(int userId) {
                    viewModel.setIndifferent(userId);
                }

                @Override
                public void report(int userId) {
                    UserReportActivity.start(UserDetailsActivity.this, String.valueOf(userId));
                }
            });
            shareDialog.show(getSupportFragmentManager(), "ShareDialog");
        });

        viewModel.uc.showChat.observe(this, user -> {
            // is_friend 1 opens the chat directly, using the profile's user_id; any other value
            // starts the greeting flow.
            if (user.getIs_friend() == 1) {
                SessionHelper.startP2PSession(UserDetailsActivity.this, String.valueOf(user.getProfile().getUser_id()));
            } else {
                // 判断完善资料
                viewModel.analytics.logEvent(LogEventKey.USER_CLICK_WANT_KNOW, null);
                // Assumes the signed-in user's info has loaded. complete_other_info other than 1
                // shows the completion prompt first, and that prompt can still be skipped into the
                // greeting.
                UserInfoBean myUserInfo = viewModel.myUserInfo.get();
                if (myUserInfo.getComplete_other_info() != 1) {
                    showPromptCompleteMaterialDialog(user, myUserInfo);
                } else {
                    showAddFriendDailog(user.getUserId(), myUserInfo);
                }
            }
        });

        viewModel.uc.showMoreDialog.observe(this, userInfoBean -> {
            if (userInfoBean == null) {
                return;
            }
            MoreDialogFm dialogFm = new MoreDialogFm(UserDetailsActivity.this, userInfoBean.getUserId() + "", userInfoBean.getIs_friend() == 1);
            dialogFm.setIMoreOnClickLinstener(new MoreDialogFm.IMoreOnClickLinstener() {
                @Override
                public void delUser() {//解除好友回调
                    // Posts Deletepostion with this user's id so EventBus subscribers can drop the
                    // user, then closes the screen. Blocking does the same.
                    EventBus.getDefault().post(new Deletepostion(userInfoBean.getUserId() + ""));
                    finish();
                }

                @Override
                public void blackUser() {//拉黑用户回调
                    EventBus.getDefault().post(new Deletepostion(userInfoBean.getUserId() + ""));
                    finish();
                }

                @Override
                public void reportUser() {//举报回调
                    viewModel.analytics.logEvent(LogEventKey.USER_CLICK_REPORT, null);
                    // Only logs the event and closes the screen; the report itself is not started
                    // from this callback.
                    finish();
                }
            });
            dialogFm.show(getSupportFragmentManager(), "MoreDialogFm");
        });

        binding.tvGoOpen.setOnClickListener(v -> {
            // The settings screen needs the own user's id, so taps are ignored until that info has
            // loaded.
            if (viewModel.myUserInfo.get() == null) {
                return;
            }
            SettingsActivity.start(this, viewModel.myUserInfo.get().getId());
        });

        viewModel.uc.showTaggingDialog.observe(this, pictures -> {
            UserTaggingDialog dialog = new UserTaggingDialog(UserDetailsActivity.this, pictures);
            // Each label that userLabel returns is appended to the barrage adapter, so it appears
            // without reloading the list.
            dialog.setOnUserTaggingClickListener((listPictures, isType) ->
                    viewModel.userLabel(listPictures, isType).observe(UserDetailsActivity.this,
                            userLabelBean -> mAdapter.add(userLabelBean)));
            dialog.show();
        });

        initBarrage();
        // Loads the labels for userId as set in initData, adding them to the adapter that
        // initBarrage created on the line above.
        viewModel.getUserLabelList(viewModel.userId.get()).observe(this, userLabelBeans -> {
            mAdapter.addList(userLabelBeans);
        });

        viewModel.uc.followClick.observe(this, aBoolean -> {
            // The scale animation is loaded again on each follow click and played on the follow
            // icon.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_scale_out);
            binding.ivFollow.startAnimation(animation);
        });
    }

    /**
     * Forces a layout of the content frame at its layout-params size and draws it into a
     * screen-sized ARGB_8888 bitmap, clipping anything past the screen edges. At 4 bytes per
     * pixel, a 1080×2340 screen gives 1080×2340×4 = 10,108,800 bytes, about 10 MB, on each call.
     */
    public Bitmap getViewBitmap() {
        View view = binding.flUserContent;
        Bitmap bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, view.getLayoutParams().width, view.getLayoutParams().height);
        view.draw(canvas);
        return bitmap;
    }

    private void initBarrage() {
        // Clicks are enabled so the adapter's item listener set below can fire.
        BarrageView.Options options = new BarrageView.Options().setGravity(1)
                .setInterval(100)
                .setSpeed(100, 20)
                .setModel(1)
                .setRepeat(-1)
                .setClick(true);
        binding.barrage.setOptions(options);
        // Starts with no data; labels arrive later through addList and add.
        mAdapter = new UserBarrageAdapter(null, this);
        // Tapping a barrage item opens a new instance of this screen for that item's user_id,
        // through the int overload.
        mAdapter.setOnItemClickListener(data -> start(UserDetailsActivity.this, data.getUser_id()));
        binding.barrage.setAdapter(mAdapter);
    }

    /**
     * 展示完善资料弹窗
     *
     * @param userInfo  喜欢的人的数据
     * @param myUserInfo 我的数据
     */
    private void showPromptCompleteMaterialDialog(UserInfoBean userInfo, UserInfoBean myUserInfo) {
        // Going to the completion screen ends the greeting flow here; only onSkip continues it to
        // the say-hello dialog.
        PerfectInformationDialog dialog = new PerfectInformationDialog(this);
        dialog.setOnClickListener(new PerfectInformationDialog.OnClickListener() {
            @Override
            public void onGoPerfect() {
                CompleteMaterialActivty.start(UserDetailsActivity.this, myUserInfo);
            }

            @Override
            public void onSkip() {
                showAddFriendDailog(userInfo.getUserId(), myUserInfo);
            }
        });
        dialog.show();
    }

    /**
     * 发送招呼
     *
     * @param userId     要发给对方的id
     * @param myUserInfo 我的数据
     */
    public void showAddFriendDailog(int userId, UserInfoBean myUserInfo) {
        // A new dialog replaces the field on each call, so onStop only dismisses the latest one.
        sayHelloDialog = new SayHelloDialog(this, myUserInfo);
        sayHelloDialog.setOnBecomeAMemberListener(new SayHelloDialog.OnBecomeAMemberListener() {
            @Override
            public void openVip() {
                openVipShow();
            }

            @Override
            public void sendAddUserHttp(int isMemberFree, String msg) {
                // Sends directly only when isSuperRank is 1 or isMemberFree is positive. For
                // example, isSuperRank 0 with isMemberFree 0 opens the unlock dialog, while
                // isSuperRank 0 with isMemberFree 3 sends at once.
                if (viewModel.myUserInfo.get().getIsSuperRank() != 1 && isMemberFree <= 0) {
                    showUnlockToSayHelloDialog(userId, msg);
                    return;
                }
                viewModel.sendAddUserHttp(userId, msg);
            }
        });
        sayHelloDialog.show();
    }

    /**
     * 解锁打招呼弹窗
     */
    private void showUnlockToSayHelloDialog(int userid, String msg) {
        UnlockToSayHelloDialog dialog = new UnlockToSayHelloDialog(this);
        dialog.setOnClickListener(new UnlockToSayHelloDialog.OnClickListener() {
            @Override
            public void onRecharge() {
                NotEnoughFortuneManager.getInstance().showBuyLuckyCoins(UserDetailsActivity.this);
            }

            @Override
            public void onCoinUnlock(int coinNumber) {
                // 10 is the same cost named in the confirm text. With 9 coins the not-enough
                // screen opens; with 10 or more the confirm dialog appears, and confirming calls
                // unlockAGreeting with the same id and message.
                if (coinNumber < 10) {
                    //不够,跳转购买金币页面
                    NotEnoughFortuneManager.getInstance().showNotEnoughFortune(UserDetailsActivity.this);
                } else {
                    PromptDialog2 dialog1 = new PromptDialog2(UserDetailsActivity.this, "是否确定使用10个福币解锁一次打招呼");
                    dialog1.setButtonText("取消", "确定");
                    dialog1.setOnClickListener(new PromptDialog2.OnClickListener() {
                        @Override
                        public void confirm() {
                            viewModel.unlockAGreeting(userid, msg);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                    dialog1.show();
                }
            }

            @Override
            public void onVipUnlock() {
                openVipShow();
            }
        });
        dialog.show();
    }

    /**
     * 打开会员
     */
    final void openVipShow() {
        final OpenVipDialog dialog = new OpenVipDialog(this);
        // When the user becomes a temporary member, the own-user info is reloaded so the
        // isSuperRank check in sendAddUserHttp sees the new status.
        dialog.setOnTemporaryMember(() -> viewModel.getMyUserInfo());
        dialog.show();
    }

    /**
     * 浏览图片
     */
    private void browsePictures(List<String> photoList0, int position) {
        // position chooses the first image shown, e.g. 0 for the avatar list or the tapped banner
        // index.
        TransferConfig config = getBuilder()
                .setNowThumbnailIndex(position)//索引  从哪里开始
                .setSourceUrlList(photoList0)  //设置浏览的东西
                .enableDragPause(true)
                .create();
        transferee.apply(config).show();
    }

    private TransferConfig.Builder getBuilder() {
        // Sets a numeric page indicator and a Glide-backed loader for every viewer opened from
        // this screen.
        return TransferConfig.build()
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // dismissAllowingStateLoss is used because onStop can run after the state is saved, and a
        // plain DialogFragment dismiss would then throw IllegalStateException.
        if (giveMoreGiftsDialog != null) {
            giveMoreGiftsDialog.dismissAllowingStateLoss();
        }

        if (sayHelloDialog != null) {
            // SayHelloDialog is dismissed with a plain dismiss.
            sayHelloDialog.dismiss();
        }

        if (shareDialog != null) {
            shareDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on transferee having been created in initViewObservable.
        transferee.dismiss();
        // Tears down the barrage view set up in initBarrage.
        binding.barrage.destroy();
    }
}
