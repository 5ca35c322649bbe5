/*
 * Shows the signed-in user's profile page. The profile is fetched once the view is built, and
 * again on later resumes or when the fragment is shown. It is cached in mUserInfo, and refresh()
 * copies it into the header, VIP badge, counters and live entry. Clicks on the bound views go
 * through one switch that opens the matching screen or the phone dialer. The fragment is also the
 * FlexibleLayout's Tensile callback: pulling the header down stretches yelayout and clPersonal in
 * OnListener, and recovery() snaps them back to fixed heights.
 */
package com.zaldatra.flove.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunfusheng.progress.GlideOptions;
import com.sunfusheng.transformation.BlurTransformation;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.model.RetrofitLive;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.ui.dynamic.NewMyDynamicListActivity;
import com.zaldatra.flove.ui.hugo.ui.IWantToStartActivity;
import com.zaldatra.flove.ui.live.RechargeCoinActivity;
import com.zaldatra.flove.ui.personal.active.ActiveListActivity;
import com.zaldatra.flove.ui.personal.burse.BurseActivity;
import com.zaldatra.flove.ui.personal.certif.CertifActivity;
import com.zaldatra.flove.ui.personal.edit.EditInfoActivity;
import com.zaldatra.flove.ui.personal.friendvisit.FriendVisitListActivity;
import com.zaldatra.flove.ui.personal.myactive.MyActiveActivity;
import com.zaldatra.flove.ui.personal.mycollect.MyCollectActivity;
import com.zaldatra.flove.ui.personal.myorder.MyOrderActivity;
import com.zaldatra.flove.ui.personal.myshare.MyShareActivity;
import com.zaldatra.flove.ui.personal.settings.SettingsActivity;
import com.zaldatra.flove.ui.personal.vip.VIPActivity;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.ScreenUtils;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.FlexibleLayout;
import com.zaldatra.flove.view.HorizontalCommonMenu;

/**
 * 个人主页
 */

public class PersonalFragment extends BaseFragment implements FlexibleLayout.Tensile {
    @BindView(R.id.head_iv)
    RoundedImageView headIv;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.follower_tv)
    TextView followerTv;
    @BindView(R.id.fans_tv)
    TextView fansTv;
    @BindView(R.id.visit_tv)
    TextView visitTv;
    @BindView(R.id.friendcount_tv)
    TextView friendcountTv;
    @BindView(R.id.my_share)
    HorizontalCommonMenu myShare;
    @BindView(R.id.my_collect)
    HorizontalCommonMenu myCollect;
    @BindView(R.id.my_fabu)
    HorizontalCommonMenu myFabu;
    @BindView(R.id.my_biaoming)
    HorizontalCommonMenu myBiaoming;
    @BindView(R.id.setting_layout)
    HorizontalCommonMenu settingLayout;

    @BindView(R.id.count_layout)
    LinearLayout countLayout;
    @BindView(R.id.dingdan_layout)
    LinearLayout dingdanLayout;//我的订单
    @BindView(R.id.huodong_layout)
    LinearLayout huodongLayout;//活动订单
    @BindView(R.id.qianbao_layout)
    LinearLayout qianbaoLayout;//钱包
    @BindView(R.id.renzhen_layout)
    LinearLayout renzhenLayout;//认证
    @BindView(R.id.bg_head)
    ImageView bg_head;//模糊背景图
    @BindView(R.id.vip_is)
    ImageView vip_is;//是否是VIP
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.fubi)
    HorizontalCommonMenu fubi;
    @BindView(R.id.edit_info_tv)
    TextView editInfoTv;//编辑资料
    @BindView(R.id.go_toshengji_tv)
    TextView goToshengjiTv;//去升级
    @BindView(R.id.ll_myfollow)
    LinearLayout llMyfollow;//我关注的人
    @BindView(R.id.ll_myfans)
    LinearLayout llMyfans;//关注我的人
    @BindView(R.id.friend)
    TextView friend;
    @BindView(R.id.help_share)
    HorizontalCommonMenu helpShare;

    @BindView(R.id.txtName_layout)
    LinearLayout txtNameLayout;//用户名称和VIP

    @BindView(R.id.flexibleLayout)
    FlexibleLayout flexibleLayout;

    @BindView(R.id.sc)
    ScrollView sc;
    @BindView(R.id.unfold_layout)
    RelativeLayout unfold_layout;

    @BindView(R.id.yelayout)
    RelativeLayout yelayout;

    /**
     * Holds yelayout's layout params after initView narrows it; OnListener and recovery work on
     * their own local params instead.
     */
    private ViewGroup.LayoutParams params;
    @BindView(R.id.my_live)
    View mMyLiveView;

    @BindView(R.id.down_layout)
    ScrollView down_layout;

    @BindView(R.id.tip_tv)
    TextView tipTv;

    @BindView(R.id.cl_personal)
    LinearLayout clPersonal;

    private String imgUrl = "";

    /**
     * Null until the first successful fetch; refresh() and the settings click both check for null,
     * and a failed fetch leaves the earlier value in place.
     */
    private UserInfoBean mUserInfo;

    @Override
    public int getContentViewResId() {
        ScreenUtils.setCustomDensity(getActivity());
        return R.layout.fragment_personal;
    }


    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        // The bar is made 60 pixels narrower than the display, so a 1080-pixel-wide screen gives
        // yelayout a width of 1020.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        width = width - 60;
        params = yelayout.getLayoutParams();
        params.width = width;
        yelayout.setLayoutParams(params);
        // This first fetch is why onResume skips its first call.
        getPersonInfo();
        return view;
    }

    /**
     * True only until the first onResume, which follows initView and would otherwise repeat the
     * fetch just started there.
     */
    private boolean isFrist = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFrist) {
            isFrist = false;
        } else {
            // The refresh() right after redraws from the profile already held, so the page shows
            // cached values at once; onSuccess redraws again when the new data arrives.
            getPersonInfo();
            refresh();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide get no onResume, so this refetches when the page
        // becomes visible again.
        if (!hidden) {
            getPersonInfo();
        }
    }

    private void getPersonInfo() {
        // Wires the pull-to-stretch header on each fetch; the ready check lets a pull start only
        // while the scroll view sc is at its very top.
        flexibleLayout.setHeader(unfold_layout).setReadyListener(() -> sc.getScrollY() == 0);
        flexibleLayout.setTensile(this);
        RetrofitPerson.getPersonHomeInfo(new DefaultObserver<UserInfoBean>() {

            @Override
            public void onSuccess(ResponseResult<UserInfoBean> result) {

                try {
                    // A null result, or one not marked successful, leaves mUserInfo and the views
                    // unchanged; any exception while storing or drawing is printed and swallowed.
                    if (result != null && result.isSuccess()) {
                        mUserInfo = result.getData();

                        refresh();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onException(int code, String msg) {

            }
        });

        // Sends an online-state update with the value 1; its result and any error are ignored.
        RetrofitLive.onlineUserState(1, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult result) {

            }

            @Override
            public void onException(int code, String msg) {

            }
        });
    }

    private void refresh() {
        // Does nothing until a profile has been loaded.
        if (mUserInfo != null) {
            // The blurred, circle-cropped background falls back to the bundled gray image when the
            // user has no photo.
            if (mUserInfo.getPhoto() != null) {
                Glide.with(this).load(mUserInfo.getPhoto()).circleCrop().apply(GlideOptions.bitmapTransform(new BlurTransformation(getContext()))).into(bg_head);
            } else {
                Glide.with(this).load(R.mipmap.bg_gray).circleCrop().apply(GlideOptions.bitmapTransform(new BlurTransformation(getContext()))).into(bg_head);
            }
            GlideUtils.loadHeadImg(getContext(), mUserInfo.getPhoto(), headIv);
            txtName.setText(mUserInfo.getNickname());

            // Only the value 1 shows the VIP badge; any other value shows the no-VIP icon.
            if (mUserInfo.getIsSuperRank() == 1) {
                Glide.with(this).load(R.mipmap.vip).into(vip_is);
            } else {
                Glide.with(this).load(R.mipmap.vip_none_icon).into(vip_is);
            }
            // Each count is turned into a string before it is set, so the number itself is what
            // appears.
            friendcountTv.setText(String.valueOf(mUserInfo.getFriend_count()));
            followerTv.setText(String.valueOf(mUserInfo.getFollow_count()));
            fansTv.setText(String.valueOf(mUserInfo.getFans_count()));
            visitTv.setText(String.valueOf(mUserInfo.getPreview_count()));

            // The live entry is shown for live hosts and hidden otherwise.
            if (mUserInfo.getLive_match_maker() != 0) {
                mMyLiveView.setVisibility(View.VISIBLE);
            } else {
                mMyLiveView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Butter Knife binds onViewClicked to every view listed here; the switch then picks the action
     * by the clicked view's id, and an id with no case does nothing.
     */
    @OnClick({2131297285, 2131296733, 2131298235, 2131296743, 2131296583, 2131296884, 2131298094, 2131297127,
            2131296782, 2131297126, 2131298236, 2131296653, 2131296864, 2131297549, 2131296908, 2131297501, 2131296694,
            2131297284, 2131297282, 2131297283, 2131297287, 2131296897, 2131297672, 2131297286, 2131296844, 2131296896})
    public void onViewClicked(View view) {
        // cl_personal falls through to the edit-info case, so the profile card, avatar, name row
        // and both edit labels all open the same editor.
        switch (view.getId()) {
            case R.id.cl_personal:
            // 个人信息
            case R.id.head_iv:
            case R.id.txtName_layout:
            case R.id.edit_info_tv:
            case R.id.edit_tv:
                EditInfoActivity.start(getContext());
                break;
            case R.id.go_toshengji_tv:
                VIPActivity.start(getContext(), 0);
                break;
            // The four relationship entries open the same list screen and differ only in the int
            // passed: my_friend_layout 0, ll_myfollow 1, ll_myfans 2, visit_layout 3.
            case R.id.ll_myfollow:
                //关注
                FriendVisitListActivity.start(getContext(), 1);
                break;
            case R.id.ll_myfans:
                FriendVisitListActivity.start(getContext(), 2);
                break;
            case R.id.my_friend_layout:
                FriendVisitListActivity.start(getContext(), 0);
                break;
            case R.id.visit_layout:
                FriendVisitListActivity.start(getContext(), 3);
                break;
            case R.id.my_share:
                MyShareActivity.start(getContext());
                break;
            case R.id.my_collect:
                MyCollectActivity.start(getContext(), 0);
                break;
            case R.id.my_fabu:
                NewMyDynamicListActivity.Companion.Go(mContext);
                break;
            case R.id.my_biaoming:
                MyActiveActivity.start(getContext());
                break;
            case R.id.qianbao_layout:
                BurseActivity.start(getContext());
                break;
            case R.id.renzhen_layout:
                CertifActivity.start(getContext());
                break;
            case R.id.dingdan_layout:
                MyOrderActivity.start(getContext(), 0);
                break;
            case R.id.huodong_layout:
                ActiveListActivity.start(getContext());
                break;
            case R.id.fubi:
                RechargeCoinActivity.start(getContext());
                break;
            case R.id.setting_layout:
                // Settings needs the user id, so before the first successful fetch the user only
                // gets a toast and nothing opens.
                if (mUserInfo != null) {
                    SettingsActivity.start(getContext(), mUserInfo.getId());
                } else {
                    ToastUtil.showLong("等待数据初始化");
                }
                break;
            case R.id.help_kefu:
                // Opens the dialer prefilled with this number through callPhone.
                callPhone("5550000000");
                break;
            case R.id.help_share:
                // The help_share entry opens the order list with the value 4, not a share screen.
                MyOrderActivity.start(getContext(), 4);
                break;
            case R.id.my_live:
                IWantToStartActivity.start(getContext());
                break;
        }
    }

    /**
     * ACTION_DIAL only fills the dialer with the tel: URI and leaves placing the call to the user,
     * so no call permission is needed.
     */
    public void callPhone(String cellPhone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + cellPhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * recordXX is the last pull position seen, with 0 meaning none yet. record sums the growth
     * given to both views, and exchange is the latest step. yecount totals all growth given to
     * yelayout.
     */
    private int recordXX = 0;
    private int record = 0;
    private int exchange = 0;
    private int yecount = 0;

    @Override
    public void OnListener(int y) {
        // The first callback of a pull only stores y as the starting point; a y of exactly 0 is
        // treated the same way.
        if (recordXX != 0) {
            // Example: with recordXX at 100 and y at 130, exchange is 30, both views grow by 15
            // pixels and record becomes 15; integer division drops remainders, so a step of 1 adds
            // nothing.
            exchange = y - recordXX;
            recordXX = y;
            // While record is under 60, both views follow the finger at half speed; after that
            // only yelayout grows, at one fifth of the step, so a further 30-pixel pull adds 6.
            if (record < 60) {
                Log.e("TAG", "OnListener: " + exchange);
                int count = yelayout.getHeight() + exchange / 2;
                int count1 = clPersonal.getHeight() + exchange / 2;
                ViewGroup.LayoutParams params = yelayout.getLayoutParams();
                ViewGroup.LayoutParams params1 = clPersonal.getLayoutParams();
                params.height = count;
                params1.height = count1;
                yecount += (exchange / 2);
                record += (exchange / 2);
                clPersonal.setLayoutParams(params1);
                yelayout.setLayoutParams(params);
            } else {
                int count = yelayout.getHeight() + exchange / 5;
                ViewGroup.LayoutParams params = yelayout.getLayoutParams();
                params.height = count;
                yecount += (exchange / 5);
                yelayout.setLayoutParams(params);
                // The tip fades in over 90 ms the first time the pull passes the threshold; later
                // steps leave it visible until recovery hides it.
                if (tipTv.getVisibility() != View.VISIBLE) {
                    // 添加动画
                    AlphaAnimation alphab = new AlphaAnimation(0.0f, 1.0f);
                    alphab.setDuration(90);
                    tipTv.setAnimation(alphab);
                    tipTv.setVisibility(View.VISIBLE);
                }

            }
        } else {
            recordXX = y;
        }
    }

    @Override
    public void recovery() {
        // Resets the gesture so the next pull starts fresh: recordXX goes back to the none marker,
        // both counters go to zero and the tip is hidden.
        recordXX = 0;
        int count = yelayout.getHeight();
        int yecount_tem = yecount;
        yecount = 0;
        int count1 = clPersonal.getHeight();
        int record_tem = record;
        ViewGroup.LayoutParams params = yelayout.getLayoutParams();
        ViewGroup.LayoutParams params1 = clPersonal.getLayoutParams();
        // Both views snap to fixed heights of 108 and 180 pixels rather than to the heights they
        // had before the pull; nothing else restores them.
        params.height = 108;
        params1.height = 180;
        record = 0;
        clPersonal.setLayoutParams(params1);
        yelayout.setLayoutParams(params);
        tipTv.setVisibility(View.GONE);
    }


}
