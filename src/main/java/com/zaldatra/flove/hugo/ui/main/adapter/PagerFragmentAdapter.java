/*
 * Feeds a ViewPager from a fixed list of fragments and a matching array of titles, both supplied
 * by the caller. Each page position indexes into both, so the titles array must be at least as
 * long as the fragment list.
 */
package com.zaldatra.flove.hugo.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public PagerFragmentAdapter(@NonNull FragmentManager fm, String[] titles, List<Fragment> fragments) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is
        // resumed.
        super(fm, 1);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return this.mFragments.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return this.mTitles[position];
    }

    @Override
    public int getCount() {
        List<Fragment> list = this.mFragments;
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
