/*
 * Hosts the "my collections" screen: a tab strip over a ViewPager with two pages, collected
 * activities and collected posts. start passes a tab index in the intent, and initData builds the
 * page lists, attaches the adapter and tab layout, then selects that tab. The inner adapter reads
 * the activity's two lists by position, so titles and fragments must be added in matching order.
 */
package com.zaldatra.flove.ui.personal.mycollect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zaldatra.flove.ui.personal.myactive.MyActiveFragment;
import com.zaldatra.flove.ui.personal.myissue.MyDynamFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

//我的收藏：活动、动态Fragment
public class MyCollectActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    SlidingTabLayout homeTablayout;
    @BindView(R.id.view_pager)
    ViewPager homeViewPage;
    @BindView(R.id.backbtn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private MyPagerAdapter mPagerAdapter;
    private List<Fragment> mTabFragments = new ArrayList<>();
    private List<String> mHomeTabChannelList = new ArrayList<>();
    /**
     * Updated by the page-change listener to the index of the selected page.
     */
    int mSelectPrePage = 1;
    int mIndex = 0;

    /**
     * type is the starting tab index: 0 opens the activity tab, 1 the posts tab.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        intent.putExtra("KEY_ID", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_collect;
    }

    /**
     * 初始化所有view的数据
     *
     * @param savedInstanceState
     */
    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("我的收藏");

        // Defaults to 0, the first tab, when the extra is missing.
        mIndex=getIntent().getIntExtra("KEY_ID",0);


        mHomeTabChannelList.add("活动");
        mHomeTabChannelList.add("动态");

        // getMyCollectInstance on MyDynamFragment sets mode 1, which makes that page fetch the
        // collected-post list.
        mTabFragments.add(MyActiveFragment.getMyCollectInstance());
        mTabFragments.add(MyDynamFragment.getMyCollectInstance());

        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        homeViewPage.setAdapter(mPagerAdapter);
        homeTablayout.setViewPager(homeViewPage);
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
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
        // Called after setViewPager so the tab layout can move the pager to the requested page.
        homeTablayout.setCurrentTab(mIndex);


    }

    /**
     * 点击事件合集
     *
     * @param view
     */
    @OnClick({R.id.backbtn, R.id.title_tv})
    public void onViewClicked(View view) {
        // title_tv is also routed here but has no branch, so tapping it does nothing.
        if (view.getId() == R.id.backbtn) {
            finish();
        }
    }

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
            // Falls back to an empty title when a page has no matching entry in the title list.
            if (mHomeTabChannelList.size() > position) {
                return mHomeTabChannelList.get(position);
            } else {
                return "";
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same pre-built instances; FragmentPagerAdapter calls this only when the
            // manager holds no fragment for the position yet.
            return mTabFragments.get(position);
        }
    }
}
