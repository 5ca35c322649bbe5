/*
 * Shows the gifts one user has received, as three horizontal icon rows for the first three entries
 * and a vertical list for the rest, all filled by the view model. initData reads the user from the
 * launching intent and puts its id into the view model. That id forms the request path, so it must
 * be set before the first request in initViewObservable goes out. The page counter lives in the
 * view model, and every request reads it with post-increment. The give button opens a gift dialog
 * for the same user.
 */
package com.zaldatra.flove.hugo.ui.friend.gift_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.databinding.ActivityGiftListBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.GiveMoreGiftsDialog;

public class GiftListActivity extends BaseMvActivity<ActivityGiftListBinding, GiftListViewModel> {
    public static final String KEY_USER_INFO = "user_info";
    private UserInfoBean       userInfoBean;
    private GiveMoreGiftsDialog giveMoreGiftsDialog;

    @Override
    public void initData() {
        super.initData();
        // The user arrives as a Serializable under KEY_USER_INFO; if it is missing, user_id keeps
        // its default 0 and the give button does nothing.
        userInfoBean = (UserInfoBean) getIntent().getExtras().getSerializable(KEY_USER_INFO);
        if (userInfoBean != null) {
            viewModel.user_id.set(userInfoBean.getId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.gift_list));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // Stacking from the end puts a short row of icons against the end edge of the horizontal
        // row instead of the start.
        linearLayoutManager.setStackFromEnd(true);
        binding.rvOne.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        linearLayoutManager2.setStackFromEnd(true);
        binding.rvTwo.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        linearLayoutManager3.setStackFromEnd(true);
        binding.rvThree.setLayoutManager(linearLayoutManager3);
        binding.rvOne.setAdapter(viewModel.oneAdapter);
        binding.rvTwo.setAdapter(viewModel.twoAdapter);
        binding.rvThree.setAdapter(viewModel.threeAdapter);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(linearLayoutManager4);
        binding.rvList.setAdapter(viewModel.giveAwayListAdapter);

        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Post-increment passes the current page and then advances the counter: after the
                // first load it is 2, so this requests page 2 and leaves 3 for the next call.
                viewModel.getGiftList(refreshLayout, viewModel.page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the view model refill the three top rows and replace the
                // list; the counter is 2 afterwards.
                viewModel.page = 1;
                viewModel.getGiftList(refreshLayout, viewModel.page++);
            }
        });
        // The first load passes the refresh layout too, so its end state, including no-more-data
        // on an empty result, is set the same way as after a pull.
        viewModel.getGiftList(binding.smartrefreshlayout, viewModel.page++);
        binding.llGiveTa.setOnClickListener(view -> {
            giveMoreGiftsShow();
        });
    }

    private void giveMoreGiftsShow() {
        if (userInfoBean == null) {
            return;
        }
        // Built once with the user's id, avatar and nickname; later clicks show the same instance
        // again.
        if (giveMoreGiftsDialog == null) {
            giveMoreGiftsDialog = new GiveMoreGiftsDialog(userInfoBean.getId(), userInfoBean.getAvatar(), userInfoBean.getNickname());
        }
        giveMoreGiftsDialog.show(getSupportFragmentManager(), "GiveMoreGiftsDialog");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
