/*
 * Hosts two tabbed lists, friends and group chats, in a sliding tab bar bound to a view pager. It
 * keeps each tab title showing that list's total. Each fragment gets an OnAmount callback that
 * rewrites its own tab's title when its first page reports a server total, so titles read 0 until
 * then.
 */
package com.zaldatra.flove.hugo.ui.message.address_book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityAddressBookBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.message.address_book.buddy.BuddyFragment;
import com.zaldatra.flove.hugo.ui.message.address_book.group.GroupFragment;

import java.util.ArrayList;

public class AddressBookActivty extends BaseMvActivity<ActivityAddressBookBinding, AddressBookViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_book;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Index 0 and 1 in the callbacks below must match this title order and the order the
        // fragments are added.
        String[] mTitles = {"好友·0", "群聊·0"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new BuddyFragment(total -> binding.slidingtablayout.getTitleView(0).setText("好友·" + total)));
        mFragments.add(new GroupFragment(total -> binding.slidingtablayout.getTitleView(1).setText("群聊·" + total)));
        binding.slidingtablayout.setViewPager(binding.viewpager, mTitles, this, mFragments);
    }

    /**
     * Static entry point that starts the screen with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddressBookActivty.class));
    }

    /**
     * Callback that carries the total count a list reported, used here to rewrite a tab title.
     */
    public interface OnAmount {
        void amount(int total);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.address_book));
    }
}
