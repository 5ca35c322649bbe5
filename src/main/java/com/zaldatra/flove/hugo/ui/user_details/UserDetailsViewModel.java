/*
 * Backs a user-profile screen. It loads another user's details by userId and the signed-in user's
 * own info, then spreads them into observable fields and list adapters that the layout binds to.
 * Its helper methods format the strings the layout displays. Click handlers are BindingCommands;
 * most return early until the viewed user has loaded, then either start an activity or post the
 * user object to a SingleLiveEvent in uc so the view can open a dialog or chat. Every request goes
 * through RxHttp bound to the lifecycle owner with RxLife and is delivered on the main thread.
 * getMyUserInfo runs on each onResume and after a friend request, refreshing the own-user flags
 * that gate chat and incognito.
 */
package com.zaldatra.flove.hugo.ui.user_details;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.UserLabelBean;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.result.bean.MateConditonBean;
import com.zaldatra.flove.common_base.network.result.bean.Profile;
import com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.adapter.BannerImageAdapter;
import com.zaldatra.flove.hugo.ui.friend.gift_list.GiftListActivity;
import com.zaldatra.flove.hugo.ui.mine.edit_info.adapter.ConditionAdapter;
import com.zaldatra.flove.hugo.ui.user_details.adapter.GiftListAdapter;
import com.zaldatra.flove.hugo.ui.user_details.adapter.MomentAdapter;
import com.zaldatra.flove.hugo.ui.user_details.dynamic.UserDynamicActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.utils.SPfUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class UserDetailsViewModel extends BaseViewModel {

    /**
     * Id of the profile being viewed, read by the detail fetch, follow and remind requests; it
     * must be set before getUserDetailInfo runs.
     */
    public ObservableField<String> userId = new ObservableField<>("");
    public ObservableField<String> myUserId = new ObservableField<>("");
    /**
     * Starts at 1 and is overwritten with the service_man value of each loaded profile.
     */
    public ObservableField<Integer> serviceMan = new ObservableField<>(1);
    /**
     * Overwritten in the constructor with the stored preference, so the default only matters
     * before construction finishes.
     */
    public ObservableField<Boolean> isShowPrompt = new ObservableField<>(true);

    public static final String IS_SHOW_PROMPT = "is_show_prompt";
    /**
     * Step counter for a multi-step prompt, advanced by nextClick; it starts at 1.
     */
    public ObservableField<Integer> next = new ObservableField<>(1);
    /**
     * Stays null until getUserDetailInfo succeeds; most click commands check it and do nothing
     * while it is null.
     */
    public ObservableField<UserInfoBean> userInfoBean = new ObservableField<>();
    /**
     * Own profile from getMyUserInfo; chatClick also needs this to be loaded.
     */
    public ObservableField<UserInfoBean> myUserInfo = new ObservableField<>();
    public ObservableField<Boolean> isCloseProfile = new ObservableField<>(false);
    public ObservableField<Integer> myIsHidden = new ObservableField<>(0);
    public ObservableField<Integer> myIsSuperRank = new ObservableField<>(0);
    public ObservableField<Integer> is_friend = new ObservableField<>(0);
    public ObservableField<Boolean> isFollow = new ObservableField<>(false);
    public ObservableField<Integer> isSuperRank = new ObservableField<>(0);
    public ObservableField<Integer> fans_count = new ObservableField<>(0);
    public ObservableField<Integer> preview_count = new ObservableField<>(0);
    public ObservableField<Integer> age = new ObservableField<>(0);
    public ObservableField<String> birthday = new ObservableField<>("");
    public ObservableField<Integer> sex = new ObservableField<>(0);
    public ObservableField<Integer> stature = new ObservableField<>(0);
    public ObservableField<Integer> weight = new ObservableField<>(0);
    public ObservableField<String> state = new ObservableField<>("从未结婚");//婚姻状态
    public ObservableField<Boolean> is_married = new ObservableField<>(false);//婚姻状态显示行
    public ObservableField<String> belief = new ObservableField<>("其他");//宗教信仰
    public ObservableField<String> nickName = new ObservableField<>("---");//昵称
    public ObservableField<String> avatar = new ObservableField<>("");//头像
    public ObservableField<String> industry_sub = new ObservableField<>("");//职业
    public ObservableField<String> province = new ObservableField<>("");//老家
    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> resident_city = new ObservableField<>("");//现居
    public ObservableField<String> degree = new ObservableField<>("");//学历
    public ObservableField<String> graduate_school = new ObservableField<>("");//毕业院校
    public ObservableField<String> introduction = new ObservableField<>("");//个人描述
    public ObservableField<String> ideal_mate = new ObservableField<>("");//择偶要求
    public ObservableField<Integer> is_approved = new ObservableField<>(0);//身份认证
    public ObservableField<Integer> is_real_approved = new ObservableField<>(0);//资产认证
    public ObservableField<Integer> is_educate_approved = new ObservableField<>(0);//学历认证
    public ObservableField<Integer> giftSize = new ObservableField<>(0);//礼物个数
    public ObservableField<Integer> interestSize = new ObservableField<>(0);//兴趣标签
    /**
     * Total moment count reported by the server, while momentListSize holds the size of the moment
     * list actually returned.
     */
    public ObservableField<Integer> moment_count = new ObservableField<>(0);//动态个数
    public ObservableField<Integer> momentListSize = new ObservableField<>(0);//动态列表
    /**
     * Starts at 1 before details load; afterwards it is the photo count, or 0 when the profile has
     * no photo list.
     */
    public ObservableField<Integer> photos_size = new ObservableField<>(1);//相册个数
    public ObservableList<String> photoList = new ObservableArrayList<>();//相册列表
    public ObservableField<Integer> is_remind = new ObservableField<>(0);//是否已提醒

    /**
     * Returned by getUserLabelList and filled asynchronously, so callers observe it rather than
     * read it at once.
     */
    public MutableLiveData<List<UserLabelBean>> mUserLabelList = new MutableLiveData<>();
    public MutableLiveData<UserLabelBean> mUserLabelBean = new MutableLiveData<>();

    /**
     * Event channels the view observes for one-shot actions such as dialogs, banner setup and
     * chat.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public GiftListAdapter giftListAdapter;

    public BannerImageAdapter bannerAdapter;

    public MomentAdapter momentAdapter;

    public ConditionAdapter hobbyAdapter;
    public ConditionAdapter conditionAdapter;

    public FirebaseAnalytics analytics;

    /**
     * Reads the stored prompt flag, creates the analytics instance and builds the adapters before
     * any data arrives. Tapping any moment opens the full dynamic list rather than the tapped
     * item.
     */
    public UserDetailsViewModel(@NonNull Application application) {
        super(application);

        boolean booleanValue = SPfUtil.getInstance().getBoolean(IS_SHOW_PROMPT);
        isShowPrompt.set(booleanValue);

        analytics = FirebaseAnalytics.getInstance(application);

        conditionAdapter = new ConditionAdapter();
        hobbyAdapter = new ConditionAdapter();
        bannerAdapter = new BannerImageAdapter();
        giftListAdapter = new GiftListAdapter();
        momentAdapter = new MomentAdapter();

        momentAdapter.setOnItemClickListener((adapter, view, position) -> viewDynamic());

    }

    /**
     * Own info is refetched on every resume, so rank and hidden state stay current after returning
     * from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMyUserInfo();
    }

    /**
     * Passes the whole loaded profile as a Serializable extra; it does nothing until details have
     * loaded.
     */
    private void viewDynamic() {
        if (userInfoBean.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_info", userInfoBean.get());
        startActivity(UserDynamicActivity.class, bundle);
    }

    /**
     * Hidden in message context; otherwise shown only when both ids match. For example, (false,
     * 12, 12) gives VISIBLE and (false, 12, 7) gives GONE.
     */
    public Integer taggingVisibility(boolean isMessage, int userId, int localIUserId) {
        if (isMessage) {
            return View.GONE;
        } else {
            return userId == localIUserId ? View.VISIBLE : View.GONE;
        }
    }

    /**
     * Sends the id as the JSON body. The server response decides the new follow state, so the
     * toast and isFollow always reflect the server's answer rather than a local toggle.
     */
    public void setUserFollow(String id) {
        RxHttp.postJson(NetWorkApi.FOLLOW_USERS, id)
                .asResponse(FollowBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(followBean -> {
                    ToastUtils.showShort(followBean.isIs_followed() ? "成功关注" : "取消关注");
                    isFollow.set(followBean.isIs_followed());
                }, info -> ToastUtils.showShort(info.getMessage()));
    }

    /**
     * Returns the LiveData right away; the label list is posted once the request completes, and a
     * failure leaves the previous value untouched.
     */
    public MutableLiveData<List<UserLabelBean>> getUserLabelList(String userId) {
        RxHttp.get(NetWorkApi.GET_USER_LABEL)
                .add("user_id", userId)
                .asResponseList(UserLabelBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userLabelBeans -> {
                    mUserLabelList.postValue(userLabelBeans);
                }, info -> {
                });
        return mUserLabelList;
    }

    /**
     * Shows a progress dialog that is dismissed on both success and failure. Only success marks
     * the user as hidden locally.
     */
    private void hidden() {
        showDialog();
        RxHttp.postJson(NetWorkApi.USER_HIDDEN)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    dismissDialog();
                    myIsHidden.set(1);
                }, info -> {
                    dismissDialog();
                    ToastUtils.showLong("隐身失败:" + info.getMessage());
                });
    }

    public View.OnClickListener backClick = view -> finish();

    public BindingCommand dynamicClick = new BindingCommand(this::viewDynamic);

    /**
     * Each tap advances the step. When leaving step 3 the prompt is shown and the flag is
     * persisted, so later instances read true in the constructor.
     */
    public BindingCommand nextClick = new BindingCommand(() -> {
        if (next.get() == 3) {
            next.set(next.get() + 1);
            isShowPrompt.set(true);
            SPfUtil.getInstance().setBoolean(IS_SHOW_PROMPT, true);
        } else {
            next.set(next.get() + 1);
        }
    });

    /**
     * Wraps the single avatar URL in a list so the view can reuse a multi-image viewer.
     */
    public BindingCommand viewAvatarClick = new BindingCommand(() -> {
        if (userInfoBean.get() == null) return;
        List<String> images = new ArrayList<>();
        images.add(avatar.get());
        uc.viewAvatar.postValue(images);
    });

    public BindingCommand giftClick = new BindingCommand(() -> {
        // Logged before the null check, so taps made before details load are still counted.
        analytics.logEvent(LogEventKey.USER_CLICK_GIFT, null);
        if (userInfoBean.get() == null) return;
        uc.showGiftDialog.postValue(userInfoBean.get());
    });

    public BindingCommand shareClick = new BindingCommand(() -> {
        analytics.logEvent(LogEventKey.USER_CLICK_PUSH_FRIENDS, null);
        if (userInfoBean.get() == null) return;
        uc.showShareDialog.postValue(userInfoBean.get());
    });

    public BindingCommand chatClick = new BindingCommand(() -> {
        if (userInfoBean.get() == null || myUserInfo.get() == null) return;
        uc.showChat.postValue(userInfoBean.get());
    });

    public BindingCommand moreClick = new BindingCommand(() -> {
        if (userInfoBean.get() == null) return;
        uc.showMoreDialog.postValue(userInfoBean.get());
    });

    public BindingCommand taggingClick = new BindingCommand(() -> {
        if (userInfoBean.get() == null) return;
        uc.showTaggingDialog.postValue(userInfoBean.get());
    });

    /**
     * Notifies the view first, then sends the follow request; isFollow changes only when the
     * response arrives.
     */
    public BindingCommand followClick = new BindingCommand(() -> {
        if (userInfoBean.get() == null) return;
        uc.followClick.postValue(userInfoBean.get());
        setUserFollow(userId.get());
    });

    public BindingCommand listClick = new BindingCommand(() -> {
        if (userInfoBean.get() == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_info", userInfoBean.get());
        startActivity(GiftListActivity.class, bundle);
    });

    public BindingCommand incognitoClick = new BindingCommand(() -> {
        analytics.logEvent(LogEventKey.USER_CLICK_TURN_ON_INCOGNITO, null);
        // Only a super-rank value of exactly 1 may go hidden; anyone else gets a purchase prompt
        // through uc.
        if (myIsSuperRank.get() == 1) {
            hidden();
        } else {
            uc.showPromptDialog.postValue("购买会员服务后可使用此功能，请及时购买");
        }
    });

    public BindingCommand remindClick = new BindingCommand(() -> remindTa());

    /**
     * Sets the remind flag before the request so the UI changes at once; a failed request resets
     * it to 0 and shows the server message.
     */
    private void remindTa() {
        is_remind.set(1);
        RxHttp.postJson(NetWorkApi.REMIND_USERS_PROFILE_PHOTO, userId.get())
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> is_remind.set(1), info -> {
                    ToastUtils.showLong(info.getMessage());
                    is_remind.set(0);
                });
    }

    /**
     * Sends the user id to the dislike endpoint behind a progress dialog, which closes on either
     * outcome.
     */
    public void setIndifferent(int id) {
        showDialog();
        RxHttp.postJson(NetWorkApi.DISLIKE_USERS, id)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    dismissDialog();
                    ToastUtils.showLong("设置成功");
                }, info -> {
                    dismissDialog();
                    ToastUtils.showLong(info.getMessage());
                });
    }

    /**
     * On success it stores the profile, then initData fills every bound field. photos_size is set
     * last, with 0 when the photo list is null.
     */
    public void getUserDetailInfo() {
        RxHttp.get(NetWorkApi.FRIENDS_DETAILS, userId.get())
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userInfoBean1 -> {
                    userInfoBean.set(userInfoBean1);
                    serviceMan.set(userInfoBean1.getService_man());
                    initData(userInfoBean1);
                    photos_size.set(userInfoBean1.getProfile_photos() == null ? 0 : userInfoBean1.getProfile_photos().size());
                }, (OnError) info -> {
                    // Error code 5 switches the screen to its closed-profile state, code 1 asks
                    // the view to show the thaw prompt, and any other code only shows a toast.
                    if (info.getCode() == 5) {//被关闭了
                        isCloseProfile.set(true);
                    } else if (info.getCode() == 1) {//正常状态，但是被冻结了
                        uc.showThaw.postValue("");
                    } else {
                        ToastUtils.showLong(info.getMessage());
                    }
                });
    }

    /**
     * Refreshes the own id, hidden and super-rank fields and also stores the profile in
     * UserManager; failures are ignored silently.
     */
    public void getMyUserInfo() {
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userInfoBean1 -> {
                    myUserInfo.set(userInfoBean1);
                    myUserId.set("" + userInfoBean1.getUserId());
                    myIsHidden.set(userInfoBean1.getIs_hidden());
                    myIsSuperRank.set(userInfoBean1.getIsSuperRank());
                    UserManager.get().setUserInfo(userInfoBean1);
                }, info -> {
                });
    }

    /**
     * Two chained requests: the friend request is sent only after the greeting call succeeds. If
     * the greeting call fails, it shows a toast and sends nothing.
     */
    public void unlockAGreeting(int id, String msg) {
        RxHttp.postJson(NetWorkApi.ADD_SAYHELLO)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(status -> sendAddUserHttp(id, msg), info -> ToastUtils.showLong(info.getMessage()));
    }

    /**
     * Sends the id plus the message; on success own info is refetched so server-side changes from
     * the request show up.
     */
    public void sendAddUserHttp(int id, String msg) {
        RxHttp.postJson(NetWorkApi.FRIENDS_USERS, id)
                .add("message", msg)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(status -> {
                    ToastUtils.showLong("发送成功，等待对方处理好友请求");
                    getMyUserInfo();
                }, info -> ToastUtils.showLong(info.getMessage()));
    }

    /**
     * Despite its name, age is parsed as a yyyy-MM-dd birth date and reduced to a two-digit year.
     * For example, ("1995-03-12", 1) gives "95年 · 男". An empty or unparsable date drops the year
     * part, and any sex other than 1 yields the female text.
     */
    public String getAgeSex(String age, int sex) {
        String s = "";
        if (!TextUtils.isEmpty(age)) {
            Date date1 = null;
            try {
                //  定义时间格式
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                date1 = simpleDateFormat.parse(age);
                s = new SimpleDateFormat("yy", Locale.CHINESE).format(date1);
            } catch (ParseException e) {
                e.printStackTrace();
                s = "";
            }
        }
        if (!TextUtils.isEmpty(s)) {
            s = s + "年 · ";
        }
        s = s + (sex == 1 ? "男" : "女");
        return s;
    }

    /**
     * The placeholder appears only when both values are 0; a single zero is still printed, for
     * example 170 and 0 give "170cm · 0kg".
     */
    public String getStatureWeight(int stature, int weight) {
        if (stature == 0 && weight == 0) {
            return " 未填写 ";
        } else {
            return stature + "cm · " + weight + "kg";
        }
    }

    /**
     * Any sex value other than 1 gets the female background.
     */
    public Drawable getSexBg(int sex) {
        return sex == 1 ? getApplication().getResources().getDrawable(R.mipmap.male_bg) : getApplication().getResources().getDrawable(R.mipmap.female_bg);
    }

    /**
     * The separator is added only when both parts are present. For example, ("A", "") gives "A",
     * and ("A", "B") gives "A · B"; if both are empty the placeholder is returned.
     */
    public String getMarriageBelief(String marriage, String belief) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(marriage)) {
            sb.append(marriage);
        }
        if (!TextUtils.isEmpty(marriage) && !TextUtils.isEmpty(belief)) {
            sb.append(" · ");
        }
        if (!TextUtils.isEmpty(belief)) {
            sb.append(belief);
        }
        return TextUtils.isEmpty(sb) ? " 未填写 " : sb.toString();
    }

    //职业
    public String getCareer(String career) {
        return TextUtils.isEmpty(career) ? " 未填写 " : career;
    }

    //现居地和籍贯
    public String getAddress(String residence, String hometown) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(residence)) {
            sb.append("现居" + residence);
        }
        if (!TextUtils.isEmpty(residence) && !TextUtils.isEmpty(hometown)) {
            sb.append(" · ");
        }
        if (!TextUtils.isEmpty(hometown)) {
            sb.append(hometown + "人");
        }
        return TextUtils.isEmpty(sb) ? " 未填写 " : sb.toString();
    }

    /**
     * Same joining rule as getMarriageBelief: degree and school are separated only when both
     * exist, with the placeholder when both are empty.
     */
    public String getAcademicQualifications(String degree, String school) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(degree)) {
            sb.append(degree);
        }
        if (!TextUtils.isEmpty(degree) && !TextUtils.isEmpty(school)) {
            sb.append(" · ");
        }
        if (!TextUtils.isEmpty(school)) {
            sb.append(school);
        }
        return TextUtils.isEmpty(sb) ? " 未填写 " : sb.toString();
    }

    /**
     * Posts the chosen labels for the other user behind a progress dialog and returns
     * mUserLabelBean, which receives the server result on success.
     */
    public MutableLiveData<UserLabelBean> userLabel(List<String> label, int id) {
        showDialog();
        RxHttp.postJson(NetWorkApi.USER_LABEL)
                .add("labels", label)
                .add("other_user_id", id)
                .asResponse(UserLabelBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(userLabelBean -> {
                    dismissDialog();
                    mUserLabelBean.postValue(userLabelBean);
                    ToastUtils.showShort("发送成功");
                }, info -> {
                    dismissDialog();
                    ToastUtils.showShort(info.getMessage());
                });
        return mUserLabelBean;
    }


    /**
     * The section is hidden only when there is no introduction, the moment count is 0, and either
     * the viewer is a friend or the ideal-mate text is empty. So a non-friend with only an
     * ideal-mate text still sees it.
     */
    public int getVisibilityDescription(String introdu
            , int moment_count
            , boolean isFriend
            , String idealMate) {
        return TextUtils.isEmpty(introdu) && moment_count == 0 && (isFriend || TextUtils.isEmpty(idealMate)) ? View.GONE : View.VISIBLE;
    }


    /**
     * Copies the profile into bound fields and adapters. profile is dereferenced throughout, so it
     * is expected to be present.
     */
    public void initData(UserInfoBean userInfoBean) {
        Profile profile = userInfoBean.getProfile();
        nickName.set(userInfoBean.getNickname());
        isSuperRank.set(userInfoBean.getIsSuperRank());
        is_friend.set(userInfoBean.getIs_friend());
        isFollow.set(userInfoBean.getFollow());
        fans_count.set(userInfoBean.getFans_count());
        preview_count.set(userInfoBean.getPreview_count());
        belief.set(userInfoBean.getBelief());
        age.set(userInfoBean.getAge());
        birthday.set(profile.getBirthday());
        sex.set(userInfoBean.getSex());
        avatar.set(userInfoBean.getAvatar());
        uc.setHeadImage.postValue(userInfoBean);
        industry_sub.set(userInfoBean.getIndustry_sub());
        is_approved.set(userInfoBean.getIs_approved());
        is_real_approved.set(userInfoBean.getIs_real_approved());
        is_educate_approved.set(userInfoBean.getIs_educate_approved());
        weight.set(profile.getWeight());
        stature.set(profile.getStature());
        state.set(profile.getState());
        is_married.set("marriage".equals(userInfoBean.getType()));
        province.set(profile.getProvince());
        city.set(profile.getCity());
        resident_city.set(profile.getResident_city());
        degree.set(profile.getDegree());
        graduate_school.set(profile.getGraduate_school());
        introduction.set(profile.getIntroduction());

        //相册显示
        List<ProfilePhoto> profile_photos = userInfoBean.getProfile_photos();
        // Cleared first so that reloading the same screen does not append duplicate photos; the
        // banner event fires only when at least one photo exists.
        photoList.clear();
        if (profile_photos != null && profile_photos.size() > 0) {
            for (ProfilePhoto p :
                    profile_photos) {
                photoList.add(p.getPhoto());
            }
            uc.initUseBanner.postValue(photoList);
        }
        //礼物
        giftSize.set(userInfoBean.getGift_icons().size());
        giftListAdapter.setNewInstance(userInfoBean.getGift_icons());
        //动态
        moment_count.set(userInfoBean.getMoment_count());
        momentListSize.set(userInfoBean.getMoment().size());
        // The adapter shows at most the first four moments through a subList view, while
        // momentListSize keeps the full size, e.g. 7 moments give 4 rows and a size of 7.
        if (userInfoBean.getMoment().size() > 4) {
            momentAdapter.setNewInstance(userInfoBean.getMoment().subList(0, 4));
        } else {
            momentAdapter.setNewInstance(userInfoBean.getMoment());
        }
        //兴趣爱好
        interestSize.set(profile.getInterest_label().size());
        uc.initInterest.postValue(profile.getInterest_label());
        is_remind.set(userInfoBean.getIs_remind());

        //理想伴侣
        ideal_mate.set(profile.getIdeal_mate());
        // Conditions are built only when an ideal-mate text exists; otherwise the adapter is
        // cleared. The six entries always follow the order age, height, location, degree, belief,
        // income, and each empty value falls back to its unlimited text.
        if (!TextUtils.isEmpty(profile.getIdeal_mate())) {
            MateConditonBean mate_conditon = profile.getMate_conditon();
            List<String> conditons = new ArrayList<>();
            // With no condition object at all, all six unlimited entries are used.
            if (mate_conditon == null) {
                conditons.add("年龄不限");
                conditons.add("身高不限");
                conditons.add("所在地不限");
                conditons.add("学历不限");
                conditons.add("信仰不限");
                conditons.add("月收入不限");
            } else {
                conditons.add(TextUtils.isEmpty(mate_conditon.getAge()) ? "年龄不限" : mate_conditon.getAge());
                conditons.add(TextUtils.isEmpty(mate_conditon.getStature()) ? "身高不限" : mate_conditon.getStature());
                conditons.add(TextUtils.isEmpty(mate_conditon.getLocation()) ? "所在地不限" : mate_conditon.getLocation());
                conditons.add(TextUtils.isEmpty(mate_conditon.getDegree()) ? "学历不限" : mate_conditon.getDegree());
                conditons.add(TextUtils.isEmpty(mate_conditon.getBelief()) ? "信仰不限" : mate_conditon.getBelief());
                conditons.add(TextUtils.isEmpty(mate_conditon.getIncome()) ? "月收入不限" : mate_conditon.getIncome());
            }
            conditionAdapter.setNewInstance(conditons);

        } else {
            conditionAdapter.setNewInstance(null);
        }
    }

    /**
     * Maps the follow flag to the filled or empty heart drawable.
     */
    public int getFollowIcon(boolean is) {
        return is ? R.mipmap.heartbeat2 : R.mipmap.heartbeat1;
    }

    /**
     * Only the value 1 counts as approved; every other value picks the not-approved icon, and the
     * next two methods follow the same rule.
     */
    public int getIsApproved(int is) {
        return is == 1 ? R.mipmap.id_get : R.mipmap.id_none;
    }

    public int isEducateApproved(int is) {
        return is == 1 ? R.mipmap.edu_get : R.mipmap.edu_none;
    }

    public int isRealApproved(int is) {
        return is == 1 ? R.mipmap.zr_get : R.mipmap.zr_none;
    }

    /**
     * Package-private SingleLiveEvent fields, so the observing view must live in this package.
     * Each event is delivered once per post, which suits dialogs and navigation.
     */
    public class UIChangeObservable {
        SingleLiveEvent<List<String>> initInterest = new SingleLiveEvent<>();
        SingleLiveEvent<List<String>> initUseBanner = new SingleLiveEvent<>();
        SingleLiveEvent<List<String>> viewAvatar = new SingleLiveEvent<>();
        SingleLiveEvent<String> showPromptDialog = new SingleLiveEvent<>();
        SingleLiveEvent<UserInfoBean> setHeadImage = new SingleLiveEvent<>();
        SingleLiveEvent<UserInfoBean> showGiftDialog = new SingleLiveEvent<>();
        SingleLiveEvent<UserInfoBean> showShareDialog = new SingleLiveEvent<>();
        SingleLiveEvent<UserInfoBean> showMoreDialog = new SingleLiveEvent<>();
        SingleLiveEvent<UserInfoBean> showTaggingDialog = new SingleLiveEvent<>();

        SingleLiveEvent<UserInfoBean> showChat = new SingleLiveEvent<>();
        SingleLiveEvent<UserInfoBean> followClick = new SingleLiveEvent<>();
        SingleLiveEvent<String> showThaw = new SingleLiveEvent<>();

    }
}
