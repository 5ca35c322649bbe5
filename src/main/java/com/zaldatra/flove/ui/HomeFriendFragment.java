/*
 * Hosts a tabbed pager for the friend section. initView fills two parallel lists, one of tab
 * titles and one of page fragments, and the inner adapter reads them by index to feed the
 * ViewPager, which the sliding tab strip mirrors. A page-change listener records the selected
 * index, and the search button uses that index to choose which search screen to open.
 */
package com.zaldatra.flove.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.ui.community.mainlist.CommunitySearchActivity;
import com.zaldatra.flove.ui.friend.FriendListFragment;
import com.zaldatra.flove.hugo.ui.home.search.FriendSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFriendFragment extends BaseFragment {
    @BindView(R.id.tablayout)
    SlidingTabLayout homeTablayout;
    @BindView(R.id.view_pager)
    ViewPager homeViewPage;
    private MyPagerAdapter mPagerAdapter;
    private List<Fragment> mTabFragments = new ArrayList<>();
    private List<String> mHomeTabChannelList = new ArrayList<>();
    @BindView(R.id.search_iv)
    RelativeLayout searchIv;
    /**
     * Index of the last selected page; starts at 0 to match the tab selected at the end of
     * initView.
     */
    int mSelectPrePage = 0;

    public static HomeFriendFragment getInstance() {
        return new HomeFriendFragment();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_home_friend;
    }

    @Override
    public View initView(View rootView, @Nullable Bundle saveInstanceState) {
        // Clearing first stops the lists from gaining duplicate entries when the view is built
        // again for the same fragment instance; title i must stay paired with fragment i.
        mHomeTabChannelList.clear();
        mTabFragments.clear();
        mHomeTabChannelList.add("交友");
        mTabFragments.add(FriendListFragment.getInstance());

        // The child fragment manager scopes the pages to this fragment, and the adapter is set
        // before the tab strip is linked to the pager it takes its tabs from.
        mPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        homeViewPage.setAdapter(mPagerAdapter);
        homeTablayout.setViewPager(homeViewPage);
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

        homeTablayout.setCurrentTab(0);
        return rootView;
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
            // Guards against a title list shorter than the fragment list; a page without a title
            // gets an empty tab label.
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

    /**
     * Page 0 opens the friend search, and any other selected page opens the community search.
     */
    @OnClick(R.id.search_iv)
    public void onViewClicked() {
        if (mSelectPrePage == 0) {
            FriendSearchActivity.start(getContext());
        } else {
            CommunitySearchActivity.start(getContext());
        }
    }
}
