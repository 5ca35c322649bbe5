/*
 * Shows the user's orders as two tabs, member orders and activity orders, each an OrderFragment
 * built with mode 0 or 1. initData reads the tab to open from the launching intent, and
 * initViewObservable then binds the tab strip to the pager and selects that tab, so the extra must
 * be read first.
 */
package com.zaldatra.flove.hugo.ui.mine.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityOrderBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.mine.order.order.OrderFragment;

import java.util.ArrayList;

/**
 * 订单页面
 */
public class OrderActivity extends BaseMvActivity<ActivityOrderBinding, OrderViewModel> {
    public final static String KEY_CURRENT = "current";

    /**
     * Tab index to open; it stays 0, the first tab, when the intent has no extras or no
     * KEY_CURRENT entry.
     */
    int current = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();

        Bundle extras = getIntent().getExtras();
        if (null != extras)
            current = extras.getInt(KEY_CURRENT);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        String[] mTitles = {"会员订单", "活动订单"};

        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new OrderFragment(0));
        mFragments.add(new OrderFragment(1));

        binding.slidingtablayout.setViewPager(binding.viewpager, mTitles, this, mFragments);
        binding.slidingtablayout.setCurrentTab(current);
    }
}
