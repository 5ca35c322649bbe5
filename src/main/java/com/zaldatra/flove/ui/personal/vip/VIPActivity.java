/*
 * Hosts two tabbed pages, both built by VIPFragment.getInstance, with index 0 and index 1. A
 * SlidingTabLayout is linked to a ViewPager. Callers open the screen with start, passing the tab
 * to select, which comes back in initData from the "KEY_ID" extra. Titles and fragments sit in two
 * parallel lists, which MyPagerAdapter reads by position.
 */
package com.zaldatra.flove.ui.personal.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class VIPActivity extends BaseActivity {


    @BindView(R.id.tablayout)
    SlidingTabLayout homeTablayout;
    @BindView(R.id.view_pager)
    ViewPager homeViewPage;
    private List<Fragment> mTabFragments;
    private List<String> mHomeTabChannelList;
    private MyPagerAdapter mPagerAdapter;

    /**
     * The lists are created here, so they exist before initData fills them and before the pager
     * adapter reads them.
     */
    public VIPActivity() {
        mTabFragments = new ArrayList<>();
        mHomeTabChannelList = new ArrayList<>();
    }

    /**
     * pos travels as the "KEY_ID" extra, and initData passes it to setCurrentTab.
     */
    public static void start(Context c, int pos) {
        Intent intent = new Intent(c, VIPActivity.class);
        intent.putExtra("KEY_ID", pos);
        c.startActivity(intent);
    }

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @OnClick({R.id.back_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_btn)
            finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    /**
     * Updated by onPageSelected to the most recently selected page. It starts at 1.
     */
    int mSelectPrePage = 1;
    int mIndex = 0;

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {

        // Defaults to 0, the first tab, when the extra is absent.
        mIndex = getIntent().getIntExtra("KEY_ID", 0);
        // The titles are added in the same order as the fragments, so title i labels fragment i.
        mHomeTabChannelList.add("超级会员");
        mHomeTabChannelList.add("服务套餐");
        mTabFragments.add(VIPFragment.getInstance(0));
        mTabFragments.add(VIPFragment.getInstance(1));
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // The adapter goes on the pager before setViewPager, because the tab layout builds its
        // tabs from the pager's adapter.
        homeViewPage.setAdapter(mPagerAdapter);
        homeTablayout.setViewPager(homeViewPage);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        homeViewPage.setOffscreenPageLimit(2);
        homeViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSelectPrePage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // Runs after the tab layout is linked, so the chosen tab also moves the pager.
        homeTablayout.setCurrentTab(mIndex);
    }


    /**
     * Serves fragments and titles from the activity's lists. getCount follows the fragment list
     * only.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title when there are fewer titles than fragments, rather than
            // indexing past the list.
            if (mHomeTabChannelList.size() > position) {
                return mHomeTabChannelList.get(position);
            }
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return mTabFragments.get(position);
        }

    }


}
