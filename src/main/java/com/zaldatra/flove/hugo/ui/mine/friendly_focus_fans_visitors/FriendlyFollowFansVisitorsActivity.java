/*
 * Hosts four tabbed lists (friends, following, fans, visitors) in a ViewPager, plus a search mode
 * over friends and followings. start passes the tab index as an extra, and initData reads it into
 * current. initViewObservable then builds the tabs, selects that index and wires the search UI to
 * the view model, whose isSearch flag switches modes and whose two adapters feed the search result
 * lists.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.databinding.ActivityFriendlyFollowFansVisitorsBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans.FansFragment;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.focus.FocusFragment;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.friendly.FriendlyFragment;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors.VisitorsFragment;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;
import com.zaldatra.flove.utils.SoftKeyBoardListener;

import java.util.ArrayList;

public class FriendlyFollowFansVisitorsActivity extends BaseMvActivity<ActivityFriendlyFollowFansVisitorsBinding, FriendlyFollowFansVisitorsViewModel> {

    /**
     * Extra key for the starting tab index, written by start and read by initData.
     */
    public static final String KEY_CURRENT = "current";

    /**
     * Starting tab index; stays 0, the first tab, when the intent carries no extras.
     */
    int current = 0;

    /**
     * i is the tab position, 0 to 3 in the order the tabs are built in initViewObservable.
     */
    public static void start(Context context, int i) {
        Intent intent = new Intent(context, FriendlyFollowFansVisitorsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CURRENT, i);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Extras may be missing when the screen is opened without start, in which case current keeps
     * its default.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            current = bundle.getInt(KEY_CURRENT);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_friendly_follow_fans_visitors;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Shows the VIP-required dialog for the given user and permission type; its click handler
     * opens VIPActivity.
     */
    public void showNeedVip(ItemUserBean.DataBean data, int permissionType) {
        NeedVipDialog dialog = new NeedVipDialog(this, permissionType, data);
        dialog.setOnClickListener(() -> startActivity(VIPActivity.class));
        dialog.show();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Titles and fragments are paired by position, so both lists must keep the same order and
        // length.
        String[] tabs = new String[]{"好友", "关注", "粉丝", "访客"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FriendlyFragment());
        fragments.add(new FocusFragment());
        fragments.add(new FansFragment(R.string.my_fans));
        fragments.add(new VisitorsFragment(R.string.main_visit_record));
        binding.slidingtablayout.setViewPager(binding.viewpager, tabs, this, fragments);
        // Selecting after setViewPager moves the pager to the tab requested through start.
        binding.slidingtablayout.setCurrentTab(current);

        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewModel.isSearch.set(true);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });
        // Cancel leaves search mode, empties the query, drops focus and hides the keyboard.
        binding.tvCancel.setOnClickListener(v -> {
            viewModel.isSearch.set(false);
            binding.editSearch.setText("");
            binding.editSearch.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editSearch);
        });

        // The search result lists use the view model's adapters, which searchFriends fills.
        binding.rvFriend.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFriend.setAdapter(viewModel.friendAdapter);
        binding.rvFocus.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFocus.setAdapter(viewModel.focusAdapter);

    }
}
