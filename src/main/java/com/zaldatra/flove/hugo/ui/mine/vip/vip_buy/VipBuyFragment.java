/*
 * Drives the super-membership purchase screen: a horizontal rights list, a gallery banner of
 * membership tiers and a buy button. initData fills the view model from the cached user, and
 * initViewObservable wires the views and observes the rank data that the view model loads, which
 * feeds the banner and preselects the first tier. The selected tier, held in checkSubRanksBean,
 * opens a pay-type dialog whose choice calls apply. apply posts the order, publishes the response
 * as a sticky UserPayEvent and starts WeChat pay when the response carries a pay config. The
 * loading dialog opened before the request is closed on both success and error.
 */
package com.zaldatra.flove.hugo.ui.mine.vip.vip_buy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.PersonalCenterBean;
import com.zaldatra.flove.common_base.network.result.bean.SuperRankBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.databinding.FragmentVipBuyBinding;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.dialog.ChoosePayDialog2;
import com.zaldatra.flove.hugo.ui.mine.vip.adapter.VipBannerAdapter;
import com.zaldatra.flove.ui.common.PayUtil;
import com.zaldatra.flove.wxapi.WXPayEntryActivity;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class VipBuyFragment extends BaseMvFragment<FragmentVipBuyBinding, VipBuyViewModel> {

    /**
     * Last sticky event this fragment posted, kept so it can be removed before the next order
     * posts a new one.
     */
    private UserPayEvent mUserPayEvent;
    /**
     * Tier currently shown in the banner; null until the first rank response arrives, which keeps
     * the buy button inert until then.
     */
    private SuperRankBean.SubRanksBean checkSubRanksBean ;
    /**
     * Tier list from the latest rank response; the banner gets this same list, so a banner
     * position indexes straight into it.
     */
    private List<SuperRankBean.SubRanksBean> subRanks;

    /**
     * Shows cached user values at once; if no user is cached, the view model keeps its defaults
     * until fresher data arrives.
     */
    @Override
    public void initData() {
        super.initData();
        // 从缓存刷新信息
        UserInfoBean userInfoBean = UserManager.get().getUserInfo();
        if (userInfoBean != null) {
            viewModel.nickName.set(userInfoBean.getNickname());
            viewModel.photo.set(userInfoBean.getPhoto());
            viewModel.isSuperRank.set(userInfoBean.getIsSuperRank());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(R.string.super_member);
    }

    /**
     * Overwrites the cached values with server data and also sets dateline, which initData does
     * not touch.
     */
    public void refreshPersonHomeInfo(PersonalCenterBean personalCenterBean) {
        // 刷新用户信息
        viewModel.nickName.set(personalCenterBean.getNickname());
        viewModel.photo.set(personalCenterBean.getPhoto());
        viewModel.isSuperRank.set(personalCenterBean.getIsSuperRank());
        viewModel.dateline.set(personalCenterBean.getDeadline());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        VipBuyFragment fragment = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvRights.setLayoutManager(linearLayoutManager);
        binding.rvRights.setAdapter(viewModel.rightsAdapter);
        // Despite its name, imageWidth is the banner height: screen width minus 40dp, scaled by
        // 170/320. Example: a 1080px screen at density 3 gives (1080 - 120) * 170 / 320 = 510px.
        int imageWidth = (int)(((ScreenUtils.getScreenWidth()- SizeUtils.dp2px(40))*170f) /320f);
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // The banner fills the width and only the height is fixed.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = imageWidth;
        binding.banner.setLayoutParams(layoutParams);

        // The banner's real data arrives through setDatas in the ranks observer below.
        VipBannerAdapter vipBannerAdapter = new VipBannerAdapter(getActivity(),subRanks);
        // Auto-loop is off, so tiers change only when the user swipes; the lifecycle observer ties
        // the banner to this fragment.
        binding.banner.setAdapter(vipBannerAdapter)
                .isAutoLoop(false)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setBannerGalleryMZ(20)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Selection follows the visible page, so the price shown and the tier
                        // bought always match what is on screen.
                        checkSubRanksBean = subRanks.get(position);
                        viewModel.discountPrice.set(checkSubRanksBean.getDiscount_price());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // Each getRanks call fires a new request; the observer runs on each new value while this
        // fragment is active.
        viewModel.getRanks().observe(this,superRankProBean->{
            subRanks = superRankProBean.getRank().getSub_ranks();
            binding.banner.setDatas(subRanks);
            // The first tier is preselected so the price shows and the buy button works without a
            // swipe.
            checkSubRanksBean = subRanks.get(0);
            viewModel.discountPrice.set(checkSubRanksBean.getDiscount_price());
        });

        binding.btnStart.setOnClickListener(v -> fragment.showBuy());
    }

    private void showBuy() {
        // Nothing happens on tap before the first rank response has arrived.
        if(checkSubRanksBean!=null){
            String price = checkSubRanksBean.getPrice();
            String discountPrice = checkSubRanksBean.getDiscount_price();
            String name = checkSubRanksBean.getName();
            ChoosePayDialog2 dialog = new ChoosePayDialog2(getActivity(),price,discountPrice,name);
            // The lambda reads checkSubRanksBean when a pay type is picked, not when the dialog
            // opens.
            dialog.setPaySelectListener(payType->apply(checkSubRanksBean,payType));
            dialog.show();
        }
    }

    /**
     * 购买接口
     */
    private void apply(SuperRankBean.SubRanksBean subRanksBean, String payType) {
        // Opens the loading dialog; both callbacks below close it.
        showDialog("");
        VipBuyFragment fragment = this;
        // use_score is always sent as 0; RxLife.toMain delivers the result on the main thread and
        // ties the request to this fragment's lifecycle.
        RxHttp.postJson(NetWorkApi.BUY_RANK)
                .add("sub_rank_id", subRanksBean.getId())
                .add("pay_type", payType)
                .add("use_score", 0)
                .asResponse(JoinGroupBean.class)
                .to(RxLife.toMain(this))
                .subscribe(joinGroupBean -> {
                            // Clearing the previous sticky event first leaves at most one sticky
                            // UserPayEvent from this fragment on the bus.
                            removeStickyEvent();
                            mUserPayEvent = new UserPayEvent();
                            mUserPayEvent.setJoinGroupBean(joinGroupBean);
                            EventBus.getDefault().postSticky(mUserPayEvent);
                            // Payment starts only when the response holds a pay config; the static
                            // mReqType is set to 0 before PayUtil.payWeixin is called.
                            if (joinGroupBean.getPay_config() != null) {
                                WXPayEntryActivity.mReqType = 0;
                                PayUtil.payWeixin(getActivity(),joinGroupBean.getPay_config().getConfig());
                            }
                            // The loading dialog closes after the payment call, whether or not a
                            // payment was started.
                            fragment.dismissDialog();
                        },
                        new OnError() {
                            @Override
                            public void onError(ErrorInfo error) {
                                // On failure no event is posted and the previous sticky event
                                // stays in place.
                                ToastUtils.showShort(error.getMessage());
                                fragment.dismissDialog();
                            }
                        });

    }

    /**
     * Removes only the event this fragment posted, then clears the field so a repeat call does
     * nothing.
     */
    private void removeStickyEvent() {
        if (mUserPayEvent != null) {
            EventBus.getDefault().removeStickyEvent(mUserPayEvent);
            mUserPayEvent = null;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vip_buy;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
