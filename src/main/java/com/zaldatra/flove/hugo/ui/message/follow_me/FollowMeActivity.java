/*
 * Shows the users who followed the current user in a three-column grid, paged through the view
 * model with pull-to-refresh and load-more. Premium status, read from UserManager on each resume,
 * tells the adapter which cells stay clear and hides the unlock banner shUnlock. The view model
 * posts isVipShow when the first page has more than three entries, which reveals the banner after
 * a delay. It posts showVip when a locked cell is tapped, which opens the VIP dialog.
 */
package com.zaldatra.flove.hugo.ui.message.follow_me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.databinding.ActivityFollowMeBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.ui.message.bean.SystemInfoBean;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;

/**
 * 关注我的
 */
public class FollowMeActivity extends BaseMvActivity<ActivityFollowMeBinding, FollowMeViewModel> {

    private Handler mHandler = new Handler();

    public static void start(Context context) {
        Intent intent = new Intent(context, FollowMeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_follow_me;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Status is read again on every resume, so a change made on another screen shows on return.
     * The adapter redraws only when the value differs. The banner is only hidden here, never
     * shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.msg_follow_me);
        boolean isSuperRank = UserManager.get().getIsSuperRank();
        viewModel.followMeAdapter.setIsSuperRank(isSuperRank);
        if (isSuperRank) binding.shUnlock.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvData.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvData.setAdapter(viewModel.followMeAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page++ passes the current page and then advances the field, so each load-more
                // asks for the next page.
                viewModel.getSystemList(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 and then passing page++ requests page 1 and leaves page at 2 for
                // the next load-more.
                viewModel.page = 1;
                viewModel.getSystemList(viewModel.page++, refreshLayout);
            }
        });
        viewModel.getSystemList(viewModel.page++, binding.refreshLayout);

        // Waits 500 ms before showing the banner. It then checks premium status and visibility
        // again, so the banner is not shown to premium users and its slide-in animation does not
        // replay.
        viewModel.uc.isVipShow.observe(this, integer -> mHandler.postDelayed(() -> {
            if (UserManager.get().getIsSuperRank()) return;
            if (binding.shUnlock.getVisibility() == View.VISIBLE)
                return;
            binding.shUnlock.setVisibility(View.VISIBLE);
            binding.shUnlock.setAnimation(AnimationUtils.makeInChildBottomAnimation(FollowMeActivity.this));
        }, 500));
        viewModel.uc.showVip.observe(this, systemInfoBean -> {
            ItemUserBean.DataBean otherUser = new ItemUserBean.DataBean();
            SystemInfoBean.OtherUserBean user = systemInfoBean.getOther_user();
            otherUser.setCity(systemInfoBean.getCity());
            otherUser.setBirthday(user.getBirthday());
            otherUser.setPhoto(user.getApp_avatar());
            NeedVipDialog needVipDialog = new NeedVipDialog(this, NeedVipDialog.TYPE_FANS, otherUser);
            needVipDialog.setOnClickListener(() -> startActivity(VIPActivity.class));
            needVipDialog.show();
        });
    }
}
