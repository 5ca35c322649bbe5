/*
 * Shows a two-tab purchase screen: a membership purchase fragment and a service package fragment,
 * opened on the tab index passed to start. initData reads that index from the intent, and
 * initViewObservable builds both fragments and selects the tab. Every onResume after that fetches
 * the personal center data and hands it to both fragments so their header info stays current.
 */
package com.zaldatra.flove.hugo.ui.mine.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.PersonalCenterBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.databinding.ActivityVip2Binding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.mine.vip.service_buy.ServiceBuyFragment;
import com.zaldatra.flove.hugo.ui.mine.vip.vip_buy.VipBuyFragment;

import java.util.ArrayList;

import rxhttp.wrapper.param.RxHttp;

public class VIPActivity extends BaseMvActivity<ActivityVip2Binding, VIPViewModel> {

    /**
     * Extra key under which start stores the tab index that initData reads back.
     */
    public final static String KEY_CURRENT = "current";
    /**
     * Tab to select, in the order the fragments are added: 0 is the membership tab and 1 the
     * service tab. It stays 0 when no extras arrive.
     */
    private int current = 0;
    private VipBuyFragment vipBuyFragment;
    private ServiceBuyFragment serviceBuyFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip2;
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

    public static void start(Context mContext, int current) {
        Intent intent = new Intent(mContext, VIPActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CURRENT, current);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Launching without extras keeps current at 0, and getInt also yields 0 when the key is
        // absent.
        if (bundle != null) {
            current = bundle.getInt(KEY_CURRENT);
        }
    }

    public void initViewObservable() {
        super.initViewObservable();
        String[] mTitles = {"超级会员","服务套餐"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        vipBuyFragment = new VipBuyFragment();
        serviceBuyFragment = new ServiceBuyFragment();
        mFragments.add(vipBuyFragment);
        mFragments.add(serviceBuyFragment);
        // With only two pages, a limit of 2 keeps both fragments alive, so either can receive
        // refreshPersonHomeInfo.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.slidingtablayout.setViewPager(binding.viewpager, mTitles,this, mFragments);
        binding.slidingtablayout.setCurrentTab(current);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fragments exist only after initViewObservable has run, so the request is skipped
        // until then.
        if (vipBuyFragment != null && serviceBuyFragment != null) {
            getPersonHomeInfo();
        }
    }

    public void getPersonHomeInfo() {
        // Results arrive on the main thread and stop with the activity's lifecycle. Errors are
        // dropped, so the fragments keep their current values.
        RxHttp.get(NetWorkApi.PERSONAL_CENTER)
                .asResponse(PersonalCenterBean.class)
                .to(RxLife.toMain(this))
                .subscribe(personalCenterBean -> {
                    vipBuyFragment.refreshPersonHomeInfo(personalCenterBean);
                    serviceBuyFragment.refreshPersonHomeInfo(personalCenterBean);
                }, (OnError) error -> {
                });
    }
}
