/*
 * Backs the personal center screen. It fetches a personal-center summary and the user profile over
 * HTTP, copies their fields into observable fields for data binding, and raises one-shot events
 * through uc so the fragment can show dialogs, the avatar and the customer-service entry.
 * getPersonHomeInfo starts both requests together: refreshView fills the counters and status
 * fields, and updateInfo caches the profile in UserManager and mUserInfoBean. Changing the avatar
 * is a two-step chain: uploadHeadImg uploads the file, then uploadUserHeadImg submits the returned
 * value. The binding commands and onClickListener route taps to activities or to the WeChat
 * binding flow, and onDestroy drops dialog posts still queued on mHandler.
 */
package com.zaldatra.flove.hugo.ui.mine;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.netease.nim.uikit.api.NimUIKit;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.CustomerServiceBean;
import com.zaldatra.flove.common_base.network.result.bean.PersonalCenterBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.ui.mine.active.my_registration.MyRegistrationActivity;
import com.zaldatra.flove.hugo.ui.mine.active.web_activity.WebActivityActivity;
import com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoActivity;
import com.zaldatra.flove.hugo.ui.mine.my_certification.MyCertificationActivity;
import com.zaldatra.flove.hugo.ui.mine.my_collect.MyCollectActivity;
import com.zaldatra.flove.hugo.ui.mine.my_dynamic.MyDynamicActivity;
import com.zaldatra.flove.hugo.ui.mine.my_purse.MyPurseActivity;
import com.zaldatra.flove.hugo.ui.mine.my_task.MyTaskActivity;
import com.zaldatra.flove.hugo.ui.mine.order.OrderActivity;
import com.zaldatra.flove.hugo.ui.mine.recharge_coins.RechargeCoinActivity;
import com.zaldatra.flove.hugo.ui.mine.recommend_to_friends.RecommendToFriendsActivity;
import com.zaldatra.flove.hugo.ui.mine.settings.SettingsActivity;
import com.zaldatra.flove.hugo.ui.report.feedback.FeedbackActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.utils.SPfUtil;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

import rxhttp.wrapper.param.RxHttp;

public class PersonalFragmentViewModel extends BaseViewModel {

    private static final String TAG = "PersonalFragmentViewModel";

    /**
     * The placeholder defaults stay visible until initDataView or refreshView overwrite them.
     */
    public ObservableField<String> nickName = new ObservableField<>("昵称");
    public ObservableField<String> head_url = new ObservableField<>("");
    //是否是超值用户
    public ObservableField<Integer> isSuperRank = new ObservableField<>(0);
    // 到期日期
    public ObservableField<String> dateline = new ObservableField<>("");
    // 我的匹配人数
    public ObservableField<Integer> friendCount = new ObservableField<>(0);
    //关注人数
    public ObservableField<Integer> followCount = new ObservableField<>(0);
    //粉丝人数
    public ObservableField<Integer> fansCount = new ObservableField<>(0);
    // 预约人数
    public ObservableField<Integer> previewCount = new ObservableField<>(0);
    // 认证弹窗是否显示 true 显示 查看更多     false   显示 已认证
    public ObservableField<Boolean> showMore = new ObservableField<>(true);
    //绑定微信  1已绑定
    public ObservableField<Integer> bind_wechat = new ObservableField<>(1);
    //牵线身份
    public ObservableField<Integer> live_match_maker = new ObservableField<>(0);
    // 头像审核状态: -1不通过, 1 通过
    public ObservableField<Integer> isPhotoAudited = new ObservableField<>(1);
    // 用户ID
    public ObservableField<Integer> user_id = new ObservableField<>(0);
    // 用户数据
    public ObservableField<PersonalCenterBean> mPersonalCenterBean = new ObservableField<>();
    //用户信息 --个人主页信息
    public ObservableField<UserInfoBean> mUserInfoBean = new ObservableField<>();
    //客服ID
    public ObservableField<String> serviceId = new ObservableField<>("0");
    //Handler
    public Handler mHandler = new Handler();
    //是否弹出 未审核成功提示框
    public boolean isShowfailedReviewDialog = false;
    //是否弹出 联系方式提示框
    public boolean isShowContactInfoExistsDialog = false;

    public PersonalFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Groups the events the fragment observes. Values go out as SingleLiveEvent, so each post is
     * delivered once and is not replayed when the fragment re-subscribes.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //-- 未审核成功
        public SingleLiveEvent<String> showFailedReview = new SingleLiveEvent<>();
        // 是否弹出 联系方式提示框
        public SingleLiveEvent<PersonalCenterBean> showContactInfoExistsDialog = new SingleLiveEvent<>();
        //select img
        public SingleLiveEvent<Integer> showSelectImage = new SingleLiveEvent<>();
        //设置头像
        public SingleLiveEvent<String> setImage = new SingleLiveEvent<>();
        //显示 客服Tag
        public SingleLiveEvent<String> showServiceView = new SingleLiveEvent<>();
    }

    /**
     * A rejected avatar (-1) opens the failed-review prompt with the current URL instead of the
     * image picker. Any other audit state, such as the default 1, is passed to the picker event.
     */
    public BindingCommand selectClick = new BindingCommand(() -> {
        if (isPhotoAudited.get() == -1)
            uc.showFailedReview.postValue(head_url.get());
        else
            uc.showSelectImage.postValue(isPhotoAudited.get());
    });

    //编辑信息
    public BindingCommand editClick = new BindingCommand(() -> {
        startActivity(EditInfoActivity.class);
    });


    //绑定微信
    public BindingCommand bindWeiXinClick = new BindingCommand(() -> {
        // The progress dialog opened here is closed on every branch of the listener. On success it
        // is closed later, by bindWechat's callbacks.
        showDialog();
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The authorization map from the SDK is forwarded unchanged and becomes the JSON
                // body of the bind request.
                bindWechat(hashMap);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                dismissDialog();
                ToastUtils.showLong("微信受权失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                dismissDialog();
            }
        });
        // Starts the WeChat authorization; its outcome comes back only through the listener set
        // above.
        wechat.showUser(null);
    });


    /**
     * 绑定微信
     */
    public void bindWechat(HashMap<String, Object> hashMap) {
        // Every entry of hashMap is added as a JSON field. On success bind_wechat becomes 1. Both
        // success and failure dismiss the dialog opened by bindWeiXinClick. RxLife.toMain delivers
        // results on the main thread and ends the subscription with the lifecycle owner.
        RxHttp.postJson(NetWorkApi.BIND_WECHAT)
                .addAll(hashMap)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    dismissDialog();
                    bind_wechat.set(1);
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }


    /**
     * The formatted date is returned only when deadline is 1 and updatetime is non-empty. For
     * example, a parsed updatetime is rendered as yyyy.MM.dd and suffixed with "到期 >>". Any other
     * deadline value, or an empty time, gives the fixed "专享超值权益 >>" text.
     */
    public String expireDate(int deadline, String updatetime) {
        if (deadline == 1) {
            if (!TextUtils.isEmpty(updatetime)) {
                Date date = TimeUtils.string2Date(updatetime);
                String dateString = TimeUtils.date2String(date, "yyyy.MM.dd");
                return dateString + "到期 >>";
            }
        }
        return "专享超值权益 >>";
    }

    /**
     * 是否显示认证图标
     */
    public int isShowSertificationIcon(UserInfoBean bean) {
        // showMore is reset to true on each call, so only an approved bean (is_real_approved 1
        // with complete base info) leaves it false and returns VISIBLE. A null bean, incomplete
        // info or any other code returns GONE.
        showMore.set(true);
        if (null != bean) {
            if (bean.getComplete_base_info() == 1) {
                if (bean.getIs_real_approved() == 0) {//未认证
                    return View.GONE;
                }
                if (bean.getIs_real_approved() == 2) {//正在审核中
                    return View.GONE;
                }
                if (bean.getIs_real_approved() == 1) {//认证成功
                    showMore.set(false);
                    return View.VISIBLE;
                }
            }
        }
        return View.GONE;
    }

    /**
     * Follows the same branches as isShowSertificationIcon. A null bean, incomplete base info or
     * an unrecognised approval code falls through to the final text.
     */
    public String getTxtEditInfo(UserInfoBean bean) {
        if (null != bean) {
            if (bean.getComplete_base_info() == 1) {
                if (bean.getIs_real_approved() == 0) {//未认证
                    return "成为认证用户";
                }
                if (bean.getIs_real_approved() == 2) {//正在审核中
                    return "正在审核中";
                }
                if (bean.getIs_real_approved() == 1) {//认证成功
                    return "已认证";
                }
            }
        }
        return "完善个人资料";
    }

    /**
     * 更新客服人员信息
     *
     * @param accid
     */
    private void updateIMCustomerServiceInformation(String accid) {
        // The lookup by accid is asynchronous. The try block only catches exceptions thrown while
        // starting it, not ones raised inside the callback.
        try {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(accid, (success, nimUserInfo, exception) ->
                    KLog.d(TAG, "更新客服信息：" + nimUserInfo.getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 获取个人中心信息
     */
    public void getPersonHomeInfo() {
        // Failures are ignored, so the bound fields keep whatever values they had before.
        RxHttp.get(NetWorkApi.PERSONAL_CENTER)
                .asResponse(PersonalCenterBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    mPersonalCenterBean.set(s);
                    refreshView(s);
                }, throwable -> {

                });
        //更新用户信息数据
        updateInfo();
    }


    private void updateInfo() {
        // The profile is stored in UserManager first, and initDataView later reads that cached
        // copy. Errors are ignored here too.
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    //保存接口对象
                    UserManager.get().setUserInfo(s);
                    mUserInfoBean.set(s);

                }, throwable -> {
                });
    }


    /**
     * Copies the personal-center bean into the bound fields, then decides which prompt, if any, to
     * schedule.
     */
    public void refreshView(PersonalCenterBean s) {

        user_id.set(s.getId());
        //提交用户名
        nickName.set(s.getNickname());
        //提交头像地址
        head_url.set(s.getApp_avatar());
        // The avatar URL is also posted as an event, so the fragment can load the image itself,
        // besides the bound head_url.
        uc.setImage.postValue(s.getApp_avatar());
        //是否是超值用户
        isSuperRank.set(s.getIsSuperRank());
        // 到期日期
        dateline.set(s.getDeadline());
        // 我的匹配人数
        friendCount.set(s.getFriendCount());
        //关注人数
        followCount.set(s.getFollow_count());
        //粉丝人数
        fansCount.set(s.getFans_count());
        // 预约人数
        previewCount.set(s.getPreview_count());
        //绑定微信  1已绑定
        bind_wechat.set(s.getBind_wechat());
        //牵线身份
        live_match_maker.set(s.getLive_match_maker());
        // 头像审核状态: -1不通过, 1 通过
        isPhotoAudited.set(s.getIs_photo_audited());
        // Only one prompt is scheduled, and a rejected avatar takes priority. For example, with
        // is_photo_audited -1 and isShowfailedReviewDialog false, the failed-review event fires
        // after 1000 ms and the contact-info check is skipped even if tag_status is 1. When the
        // matching flag is true, that dialog is not scheduled.
        if (isPhotoAudited.get() == -1 && !isShowfailedReviewDialog) {
            mHandler.postDelayed(() -> uc.showFailedReview.postValue(head_url.get()), 1000);
        } else if (!isShowContactInfoExistsDialog && (s.getInterest_hobby_verifyResultCode() == 4001 || s.getIdeal_mate_verifyResultCode() == 4001
                || s.getInterest_hobby_verifyResultCode() == 4001 || s.getTag_status() == 1)) {
            // Any of the checked verify result codes equal to 4001, or tag_status 1, schedules the
            // contact-info dialog with the whole bean after 1000 ms.
            mHandler.postDelayed(() -> uc.showContactInfoExistsDialog.postValue(s), 1000);
        }
    }


    /**
     * Fills the header from the cached profile so values show before the network answers.
     * UserManager must already hold a non-null profile, or the first getter call throws.
     */
    public void initDataView() {
        UserInfoBean u = UserManager.get().getUserInfo();
        user_id.set(u.getId());
        //提交用户名
        nickName.set(u.getNickname());
        //提交头像地址
        head_url.set(u.getApp_avatar());
        uc.setImage.postValue(u.getApp_avatar());
        //是否是超值用户
        isSuperRank.set(u.getIsSuperRank());
    }


    /**
     * 上传 头像
     *
     * @param path
     */
    public void uploadHeadImg(String path) {
        // The dialog opened here is dismissed here if the upload fails. Otherwise it is dismissed
        // in uploadUserHeadImg's callbacks once the second request finishes.
        showDialog();
        RxHttp.postForm(NetWorkApi.UPLOADS_FILE)
                .addFile("fileData", new File(path))
                .asResponse(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(msg -> uploadUserHeadImg(msg), throwable -> {
                    dismissDialog();
                    ToastUtils.showLong("上传头像失败");
                });
    }

    /**
     * 修改 头像
     *
     * @param avatar
     */
    void uploadUserHeadImg(String avatar) {
        // On success the new avatar is bound and posted. isPhotoAudited is reset to 1, so
        // selectClick opens the picker again instead of the rejected prompt.
        RxHttp.putJson(NetWorkApi.MODIFY_AVATAR)
                .add("photo", avatar)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    dismissDialog();
                    head_url.set(avatar);
                    uc.setImage.postValue(avatar);
                    isPhotoAudited.set(1);
                    ToastUtils.showLong("上传头像成功");
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }


    /**
     * 获取并 显示 客服icon
     */
    public void getServicerIds() {
        // The saved id is read before the request, so the same service id is kept across sessions
        // while the server still lists it.
        String oldServiceId = SPfUtil.getInstance().getString(CommonKeyUtil.CUSTOMER_SERVICE_ID);

        RxHttp.get(NetWorkApi.SERVICER_IDS)
                .asResponse(CustomerServiceBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    List<String> servicer_ids = s.getServicer_ids();
                    // An empty list leaves serviceId unchanged (the "0" default or an earlier
                    // value), yet the event below is still posted.
                    if (servicer_ids.size() > 0) {
                        if (servicer_ids.contains(oldServiceId)) {
                            serviceId.set(oldServiceId);
                        } else {
                            // nextInt(2) yields 0 or 1. For example, with ids [a, b, c] and a
                            // saved id not among them, the choice is a or b. With one or two ids
                            // the first is always taken.
                            if (servicer_ids.size() > 2) {
                                Random random = new Random();
                                int index = random.nextInt(2);
                                serviceId.set(servicer_ids.get(index));
                            } else {
                                serviceId.set(servicer_ids.get(0));
                            }
                            // The id is persisted only when a new one was chosen; a still-valid
                            // saved id is not rewritten.
                            SPfUtil.getInstance().setString(CommonKeyUtil.CUSTOMER_SERVICE_ID, serviceId.get());
                        }
                    }
                    // Posted on every successful response so the fragment can show the service
                    // entry.
                    uc.showServiceView.postValue(serviceId.get());
                }, throwable -> {
                });
    }


    //菜单点击
    public View.OnClickListener onClickListener = v -> {
        // The view's context is used for the analytics call and for opening the certification
        // screen.
        Context context = v.getContext();

        switch (v.getId()) {
            //我的任务
            case R.id.tv_my_task:
                startActivity(MyTaskActivity.class);
                break;
            //我的发布
            case R.id.tv_my_release:
                startActivity(MyDynamicActivity.class);
                break;
            //我的收藏
            case R.id.tv_my_favorites:
                startActivity(MyCollectActivity.class);
                break;
            //我的钱包
            case R.id.tv_my_wallet:
                startActivity(MyPurseActivity.class);
                break;
            //推荐给好友
            case R.id.tv_recommend_to_friends:
                startActivity(RecommendToFriendsActivity.class);
                break;
            //设置
            case R.id.tv_setting:
                Bundle bundle = new Bundle();
                // SettingsActivity receives the current user id under the "id" key.
                bundle.putInt("id",user_id.get());
                startActivity(SettingsActivity.class,bundle);
                break;
            //联系客服
            case R.id.tv_contact_customer_service:
                try {
                    // An empty service id skips the session. This break leaves the switch from
                    // inside the try block.
                    if(TextUtils.isEmpty(serviceId.get()))
                        break;
                    //联系客服
                    FirebaseAnalytics.getInstance(context).logEvent(LogEventKey.MSG_CUSTOMER_SERVICE,null);
                    // The analytics event is logged before the session opens. An exception from
                    // either call is caught, so the tap does nothing further.
                    SessionHelper.startCustomerServiceSession(v.getContext(), serviceId.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //意见反馈
            case R.id.tv_feedback:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.tv_certification:
                //用户认证
                MyCertificationActivity.start(context,null);
                break;
            case R.id.tv_recharge:
                //充值币
                startActivity(RechargeCoinActivity.class);
                break;
            case R.id.tv_order:
                //订单
                startActivity(OrderActivity.class);
                break;
            case R.id.tv_activity:
                //活动
                String url = NetWorkApi.ACTIVITY_URL;
                Bundle bundleAct = new Bundle();
                // The activity page URL is passed under the "web_url" key.
                bundleAct.putString("web_url", url);
                startActivity(WebActivityActivity.class, bundleAct);
                break;
            case R.id.tv_my_registration:
                //my_registration
                startActivity(MyRegistrationActivity.class);
                break;


        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes delayed prompt posts still pending from refreshView, so they do not fire after
        // the ViewModel is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
