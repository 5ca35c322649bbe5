/*
 * Shows four `FriendVisitFragment` tabs (friends, follows, fans, visitors, indices 0 to 3) in a
 * `ViewPager` linked to a `SlidingTabLayout`. The "KEY_ID" extra passed to `start` chooses which
 * tab opens first. Titles and fragments are filled in the same order in `initData`, so position
 * `i` in the pager matches title `i`. Of the bound click targets, only the back button acts; it
 * finishes the activity.
 */
package com.zaldatra.flove.ui.personal.friendvisit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

//好友/关注/粉丝/访客 页面
public class FriendVisitListActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.title_lly)
    LinearLayout titleLly;
    @BindView(R.id.tablayout)
    SlidingTabLayout homeTablayout;
    @BindView(R.id.view_pager)
    ViewPager homeViewPage;

    private List<FriendVisitFragment> mTabFragments = new ArrayList<>();
    private List<String> mHomeTabChannelList = new ArrayList<>();
    private MyPagerAdapter mPagerAdapter;
    int mSelectPrePage = 1;
    int mIndex = 0;

    /**
     * `index` is the tab to show first; `initData` falls back to 0 when the extra is missing.
     */
    public static void start(Context context, int  index) {
        Intent intent = new Intent(context, FriendVisitListActivity.class);
        intent.putExtra("KEY_ID", index);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friend_visit_list;
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        mIndex = getIntent().getIntExtra("KEY_ID", 0);
        // The order here must match the fragment order below, because `getPageTitle` and `getItem`
        // both index by pager position.
        mHomeTabChannelList.add("好友");
        mHomeTabChannelList.add("关注");
        mHomeTabChannelList.add("粉丝");
        mHomeTabChannelList.add("访客");
        mTabFragments.add(FriendVisitFragment.getInstance(0));
        mTabFragments.add(FriendVisitFragment.getInstance(1));
        mTabFragments.add(FriendVisitFragment.getInstance(2));
        mTabFragments.add(FriendVisitFragment.getInstance(3));
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        homeViewPage.setAdapter(mPagerAdapter);
        homeTablayout.setViewPager(homeViewPage);
        // Keeps the pages within two positions of the current one alive; with four tabs, at most
        // one page lies outside that range at any time.
        homeViewPage.setOffscreenPageLimit(2);
        homeViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mSelectPrePage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called after `setViewPager`, so selecting the tab also moves the pager to that page.
        homeTablayout.setCurrentTab(mIndex);
    }

    /**
     * Returns the fragments already built in `initData` rather than creating new ones;
     * `FragmentPagerAdapter` asks `getItem` only for fragments not already held by the fragment
     * manager.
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
            // Guards against the title list being shorter than the fragment list; a position
            // without a title shows an empty tab label.
            if (mHomeTabChannelList.size() > position) {
                return mHomeTabChannelList.get(position);
            } else {
                return "";
            }
        }

        @Override
        public Fragment getItem(int i) {
            return mTabFragments.get(i);
        }
    }

    @OnClick({R.id.back_btn, R.id.search_tv, R.id.search_clear})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }
}
