/*
 * Shows a three-column grid of users from the view model's paged fetch, with pull-to-refresh and
 * load-more both driving that fetch through the shared page counter. The view model's adapter is
 * attached here and is told on each resume whether the account has the super rank, which decides
 * whether entries past the first three are shown openly. Two events from the view model drive the
 * rest: one reveals the unlock bar after a delay, and the other opens a dialog that leads to the
 * VIP screen.
 */
package com.zaldatra.flove.hugo.ui.message.look_user;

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
import com.zaldatra.flove.databinding.ActivityLookUsersBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;

public class LookUsersActivity extends BaseMvActivity<ActivityLookUsersBinding, LookUsersViewModel> {

    /**
     * Created with the thread that builds the activity, and used only to delay revealing the
     * unlock bar.
     */
    private final Handler mHandler = new Handler();

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_look_users;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 统计
        googleScreenView(R.string.who_i_have_seen);

        // 如果购买了超级会员，恢复数据
        boolean isSuperRank = UserManager.get().getIsSuperRank();
        // Runs on every resume, so a rank bought on the VIP screen takes effect when the user
        // comes back; the adapter redraws only if the flag actually changed.
        viewModel.lookUsersAdapter.setIsSuperRank(isSuperRank);
        // The bar is only ever hidden here, never shown; showing it is left to the isVipShow
        // observer.
        if (isSuperRank) binding.shUnlock.setVisibility(View.GONE);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvData.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvData.setAdapter(viewModel.lookUsersAdapter);
        binding.rvData.addOnScrollListener(new PreloadScrollListener() {
            @Override
            public void onShowSticky(boolean isShow) {
                viewModel.isShowSticky.set(isShow);
            }
        });
        // Stops any running refresh or load-more animation before jumping to the first item, and
        // clears the sticky flag directly instead of waiting for the scroll listener.
        binding.ivTop.setOnClickListener(view -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.rvData.scrollToPosition(0);
            viewModel.isShowSticky.set(false);
        });

        // 加载更多 刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page++ passes the current page and then advances it. For example, after the
                // first load used page 1 the counter holds 2, so this asks for page 2 and leaves
                // 3.
                viewModel.getMyPreviewHistroies(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 makes the fetch replace the adapter's list instead of appending
                // to it.
                viewModel.page = 1;
                viewModel.getMyPreviewHistroies(viewModel.page++, refreshLayout);
            }
        });
        // 获取数据
        viewModel.getMyPreviewHistroies(viewModel.page++, binding.refreshLayout);

        // 解锁按钮弹出
        viewModel.uc.isVipShow.observe(this, (integer) -> {
            // The checks run when the delay ends, so a rank gained in between, or a bar that is
            // already showing, leaves everything as it is and does not replay the animation.
            mHandler.postDelayed(() -> {
                if (!UserManager.get().getIsSuperRank() && binding.shUnlock.getVisibility() != View.VISIBLE) {
                    binding.shUnlock.setVisibility(View.VISIBLE);
                    binding.shUnlock.setAnimation(AnimationUtils.makeInChildBottomAnimation(this));
                }
            }, 500);
        });

        // 显示vip弹框
        viewModel.uc.showVip.observe(this, (bean) -> {
            // Only city, birthday and photo are copied into a fresh bean for the dialog; the
            // birthday is read from the clicked user's profile object, not from the bean itself.
            ItemUserBean.DataBean itemUserBean = new ItemUserBean.DataBean();
            ItemUserBean.DataBean.ProfileBean profile = bean.getProfile();
            itemUserBean.setCity(bean.getCity());
            itemUserBean.setBirthday(profile.getBirthday());
            itemUserBean.setPhoto(bean.getPhoto());
            NeedVipDialog needVipDialog = new NeedVipDialog(this, NeedVipDialog.TYPE_WHOISEE, itemUserBean);
            // The dialog only opens the VIP screen; any rank change is picked up by onResume when
            // the user returns.
            needVipDialog.setOnClickListener(() -> {
                startActivity(VIPActivity.class);
            });
            needVipDialog.show();
        });
    }
}
