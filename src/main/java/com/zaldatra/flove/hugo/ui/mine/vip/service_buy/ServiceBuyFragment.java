/*
 * Lets the user pick a service package from a banner and buy it. The header starts from cached
 * user info, and refreshPersonHomeInfo, called by the hosting activity, later overwrites it. The
 * package list comes from the view model's getVipList. The selected page sets checkRanksInfoBean
 * and fills the rights list, price and description. The start button opens a pay-type dialog whose
 * choice goes to apply, which creates the order, posts the response as a sticky event and hands
 * any returned pay config to PayUtil.
 */
package com.zaldatra.flove.hugo.ui.mine.vip.service_buy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.PersonalCenterBean;
import com.zaldatra.flove.common_base.network.result.bean.RanksInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.databinding.FragmentServiceBuyBinding;
import com.zaldatra.flove.event.UserPayEvent;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.dialog.ChoosePayDialog2;
import com.zaldatra.flove.hugo.ui.mine.vip.adapter.ServiceBannerAdapter;
import com.zaldatra.flove.ui.common.PayUtil;
import com.zaldatra.flove.wxapi.WXPayEntryActivity;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class ServiceBuyFragment extends BaseMvFragment<FragmentServiceBuyBinding, ServiceBuyViewModel> {

    /**
     * The last sticky event this fragment posted, kept so the next purchase can remove it first.
     */
    private UserPayEvent mUserPayEvent;
    /**
     * The package currently selected in the banner. It is null until the list has loaded, and
     * while it is null the start button does nothing.
     */
    private RanksInfoBean checkRanksInfoBean;
    private List<RanksInfoBean> serviceList;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_service_buy;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Seeds the header from locally cached user data so it shows before the network refresh
        // arrives.
        UserInfoBean userInfoBean = UserManager.get().getUserInfo();
        viewModel.nickName.set(userInfoBean.getNickname());
        viewModel.photo.set(userInfoBean.getPhoto());
        viewModel.isSuperRank.set(userInfoBean.getIsSuperRank());
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(R.string.service_package);
    }

    public void refreshPersonHomeInfo(PersonalCenterBean personalCenterBean) {
        viewModel.nickName.set(personalCenterBean.getNickname());
        viewModel.photo.set(personalCenterBean.getPhoto());
        viewModel.isSuperRank.set(personalCenterBean.getIsSuperRank());
        // Unlike initData, this also fills the deadline. getVipList writes the same field, so
        // whichever response lands later wins.
        viewModel.dateline.set(personalCenterBean.getDeadline());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvRights.setLayoutManager(manager);
        binding.rvRights.setAdapter(viewModel.rightsAdapter);
        // The banner height keeps a 170:320 ratio to the screen width minus 40dp. For example,
        // 1080px wide at density 3 gives (1080 - 120) * 170 / 320 = 510px.
        float height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) * 170 / 320f;
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) height;
        binding.banner.setLayoutParams(layoutParams);
        ServiceBannerAdapter adapter = new ServiceBannerAdapter(getActivity(), serviceList);
        // Turns off auto looping, ties paging to the fragment lifecycle and uses a gallery-style
        // layout.
        binding.banner.setAdapter(adapter)
                .isAutoLoop(false)
                .addBannerLifecycleObserver(this)
                .setBannerGalleryMZ(20)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The banner position indexes serviceList directly, so pages must stay in
                        // the order passed to setDatas.
                        checkRanksInfoBean = serviceList.get(position);
                        viewModel.rightsAdapter.setNewInstance(checkRanksInfoBean.getFeature());
                        viewModel.discountPrice.set(checkRanksInfoBean.getDiscount_price());
                        // Each discount line is followed by a newline, so a and b become "a\nb\n",
                        // and an empty list gives an empty description.
                        StringBuffer buffer = new StringBuffer();
                        for(String desc : checkRanksInfoBean.getDiscount_desc()) {
                            buffer.append(desc);
                            buffer.append("\n");
                        }
                        viewModel.description.set(buffer.toString());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // getVipList starts the request and returns the LiveData this observer reads when the
        // response lands.
        viewModel.getVipList().observe(this, infoProBean -> {
            serviceList = infoProBean.getServices();
            binding.banner.setDatas(serviceList);
            // Selects the first package so the price and rights show before any swipe. This needs
            // a non-empty service list.
            checkRanksInfoBean = serviceList.get(0);
            viewModel.rightsAdapter.setNewInstance(checkRanksInfoBean.getFeature());
            viewModel.discountPrice.set(checkRanksInfoBean.getDiscount_price());
            StringBuffer buffer = new StringBuffer();
            for(String desc : checkRanksInfoBean.getDiscount_desc()) {
                buffer.append(desc);
                buffer.append("\n");
            }
            viewModel.description.set(buffer.toString());
        });
        binding.btnStart.setOnClickListener(v -> {
            // Ignores taps until a package is selected.
            if (checkRanksInfoBean == null) {
                return;
            }
            String price = checkRanksInfoBean.getPrice();
            String discountPrice = checkRanksInfoBean.getDiscount_price();
            String title = checkRanksInfoBean.getTitle();
            ChoosePayDialog2 dialog = new ChoosePayDialog2(getActivity(), price, discountPrice, title);
            // The callback reads checkRanksInfoBean when the pay type is chosen, not when the
            // dialog opens.
            dialog.setPaySelectListener(payType -> apply(checkRanksInfoBean, payType));
            dialog.show();
        });
    }

    /**
     * Orders the package with the chosen pay type and no points used. A loading dialog shows until
     * either callback dismisses it.
     */
    private void apply(RanksInfoBean ranksInfoBean, String payType) {
        showDialog("");
        // The package id is passed to RxHttp as a format argument of the URL.
        RxHttp.postJson(NetWorkApi.PURCHASE_MEMBERSHIP_PACKAGE, ranksInfoBean.getId())
                .add("pay_type", payType)
                .add("use_score", 0)
                .asResponse(JoinGroupBean.class)
                .to(RxLife.toMain(this))
                .subscribe(joinGroupBean -> {
                    // Clears the old sticky event before posting the new one, so subscribers that
                    // register later see only the latest order.
                    removeStickyEvent();
                    mUserPayEvent = new UserPayEvent();
                    mUserPayEvent.setJoinGroupBean(joinGroupBean);
                    EventBus.getDefault().postSticky(mUserPayEvent);
                    // Without a pay config, only the event is posted and PayUtil is not called.
                    if (joinGroupBean.getPay_config() != null) {
                        WXPayEntryActivity.mReqType = 0;
                        PayUtil.payWeixin(getActivity(), joinGroupBean.getPay_config().getConfig());
                    }
                    dismissDialog();
                }, (OnError) error -> {
                    ToastUtils.showShort(error.getMessage());
                    dismissDialog();
                });
    }

    /**
     * Removes only the event this fragment posted and then clears the field, so a second call does
     * nothing.
     */
    private void removeStickyEvent() {
        if (mUserPayEvent != null) {
            EventBus.getDefault().removeStickyEvent(mUserPayEvent);
            mUserPayEvent = null;
        }
    }
}
