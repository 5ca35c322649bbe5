/*
 * Shows the fans list from FansViewModel in a three-column grid and drives its paging. Paging runs
 * from the refresh layout and from a preload scroll listener, and both advance the view model's
 * shared page counter. The fragment watches two view-model events: one reveals an unlock banner
 * after a delay, and one asks the host activity to show a VIP dialog. The delayed reveal runs on a
 * Handler that is cleared in onDestroy.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.databinding.FragmentFansBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.hugo.ui.message.fans.FansActivity;
import com.zaldatra.flove.hugo.ui.message.fans_and_visitors.FansAndVisitorsActivity;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.FriendlyFollowFansVisitorsActivity;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;

public class FansFragment extends BaseMvFragment<FragmentFansBinding, FansViewModel> {

    /**
     * String resource id sent to googleScreenView on every resume; the no-argument constructor
     * uses R.string.my_fans.
     */
    private int googleScreenName;

    public FansFragment(){
        this.googleScreenName = R.string.my_fans;
    }

    public FansFragment(int googleScreenName) {
        this.googleScreenName = googleScreenName;
    }

    /**
     * Runs the delayed banner reveal; onDestroy removes its pending callbacks.
     */
    private final Handler mHandler = new Handler();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_fans;
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(googleScreenName);
        // Read again on every resume, so the adapter picks up a rank gained elsewhere. Here the
        // banner can only be hidden; only the isVipShow observer shows it.
        boolean isSuperRank = UserManager.get().getIsSuperRank();
        viewModel.fansAdapter.setIsSuperRank(isSuperRank);
        if (isSuperRank) {
            binding.shUnlock.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvData.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvData.setAdapter(viewModel.fansAdapter);
        binding.rvData.addOnScrollListener(new PreloadScrollListener() {
            @Override
            public void onLoadMore() {
                // page++ sends the current page and then advances the counter. For example, page 2
                // is requested and the field becomes 3.
                viewModel.getFansList(viewModel.page++, binding.refreshLayout);
            }

            @Override
            public void onShowSticky(boolean isShow) {
                super.onShowSticky(isShow);
                viewModel.isShowSticky.set(isShow);
            }
        });

        // Back-to-top ends any pending refresh or load-more, jumps to the first row and clears the
        // sticky flag.
        binding.ivTop.setOnClickListener(view -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.rvData.scrollToPosition(0);
            viewModel.isShowSticky.set(false);
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getFansList(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 first makes the call request page 1 and leave the counter at 2.
                viewModel.page = 1;
                viewModel.getFansList(viewModel.page++, refreshLayout);
            }
        });
        // First load when the view is set up: requests page 1 and leaves the counter at 2.
        viewModel.getFansList(viewModel.page++, binding.refreshLayout);

        // Fires when page 1 holds more than 3 fans. After 500 ms the banner slides in, unless the
        // user is super rank by then or the banner is already visible.
        viewModel.uc.isVipShow.observe(this, integer -> {
            mHandler.postDelayed(() -> {
                if (UserManager.get().getIsSuperRank()) {
                    return;
                }
                if (binding.shUnlock.getVisibility() == View.VISIBLE) {
                    return;
                }
                binding.shUnlock.setVisibility(View.VISIBLE);
                binding.shUnlock
                        .setAnimation(AnimationUtils.
                                makeInChildBottomAnimation(getContext()));
            }, 500);
        });

        // Forwards a locked-row click to whichever of the three known host activities this
        // fragment sits in; any other host ignores it.
        viewModel.uc.showVip.observe(this,item->{
            FragmentActivity activity = getActivity();
            if (activity instanceof FriendlyFollowFansVisitorsActivity) {
                ((FriendlyFollowFansVisitorsActivity) activity).showNeedVip(item, NeedVipDialog.TYPE_FANS);

            } else if (activity instanceof FansAndVisitorsActivity) {
                ((FansAndVisitorsActivity) activity).showNeedVip(item, NeedVipDialog.TYPE_FANS);
            } else if (activity instanceof FansActivity) {
                ((FansActivity) activity).showNeedVip(item);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending banner reveal so it cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
