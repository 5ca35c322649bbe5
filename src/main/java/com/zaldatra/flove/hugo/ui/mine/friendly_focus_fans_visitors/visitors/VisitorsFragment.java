/*
 * Shows who visited the user's profile in a three-column grid backed by VisitorsViewModel.
 * Load-more comes from two sources, the refresh layout and a preloading scroll listener, and both
 * share the view model's page counter just as refresh and the first load do. The view model
 * signals through its uc events: isVipShow reveals an unlock panel after a short delay, and
 * showVip asks the host activity to show its membership dialog. onResume pushes the current
 * super-rank state into the adapter. A long press on a visitor asks for confirmation before that
 * visit record is deleted.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors;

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
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.databinding.FragmentVisitorsBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog2;
import com.zaldatra.flove.hugo.ui.message.fans_and_visitors.FansAndVisitorsActivity;
import com.zaldatra.flove.hugo.ui.message.visit.VisitActivity;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.FriendlyFollowFansVisitorsActivity;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;

public class VisitorsFragment extends BaseMvFragment<FragmentVisitorsBinding, VisitorsViewModel> {
    /**
     * String resource passed to googleScreenView; the one-argument constructor lets a host choose
     * a different one.
     */
    private int googleScreenName = R.string.main_visit_record;
    public VisitorsFragment() {
    }

    public VisitorsFragment(int pageName) {
        this.googleScreenName = pageName;
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(googleScreenName);
        // The state is read on every resume, so a membership gained on another screen takes effect
        // when the user returns.
        boolean isSuperRank = UserManager.get().getIsSuperRank();
        viewModel.visitorsAdapter.setIsSuperRank(isSuperRank);
        // This only hides the panel; showing it is left to the isVipShow observer.
        if (isSuperRank) {
            //超级会员 不需要弹框
            binding.shUnlock.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_visitors;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvData.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvData.setAdapter(viewModel.visitorsAdapter);
        // The listener requests the next page ahead of the refresh layout's own load-more and uses
        // the same counter, so whichever fires sends the current page and advances it.
        binding.rvData.addOnScrollListener(new PreloadScrollListener() {
            @Override
            public void onLoadMore() {
                viewModel.getVisitorsList(viewModel.page++, binding.refreshLayout);
            }

            @Override
            public void onShowSticky(boolean show) {
                super.onShowSticky(show);
                viewModel.isShowSticky.set(show);
            }
        });
        //回到头部
        binding.ivTop.setOnClickListener(v -> {
            // Ends any running refresh or load-more animation before jumping to the first item and
            // clearing the sticky state.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.rvData.scrollToPosition(0);
            viewModel.isShowSticky.set(false);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getVisitorsList(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.page = 1;
                viewModel.getVisitorsList(viewModel.page++, refreshLayout);
            }
        });
        // The counter starts at 1, so the first load sends page 1 and leaves 2 for the next
        // load-more.
        viewModel.getVisitorsList(viewModel.page++, binding.refreshLayout);
        //显示开通vip
        viewModel.uc.isVipShow.observe(this, integer -> {
            // The 500 ms delay runs on mHandler, and onDestroy removes pending callbacks so this
            // never runs after the fragment is gone. The check skips super-rank users and a panel
            // that is already visible, so the entrance animation plays at most once while the
            // panel is shown.
            mHandler.postDelayed(() -> {
                if (UserManager.get().getIsSuperRank() || binding.shUnlock.getVisibility() == View.VISIBLE) {
                    return;
                }
                binding.shUnlock.setVisibility(View.VISIBLE);
                binding.shUnlock.setAnimation(AnimationUtils.makeInChildBottomAnimation(getContext()));
            }, 500);
        });

        viewModel.uc.showVip.observe(this, dataBean -> {
            FragmentActivity activity = getActivity();
            // Only these three host activities show a dialog; under any other host the event is
            // ignored.
            if (activity instanceof FriendlyFollowFansVisitorsActivity) {
                ((FriendlyFollowFansVisitorsActivity) activity).showNeedVip(dataBean, NeedVipDialog.TYPE_GUEST);
            } else if (activity instanceof FansAndVisitorsActivity) {
                ((FansAndVisitorsActivity) activity).showNeedVip(dataBean, NeedVipDialog.TYPE_GUEST);
            } else if (activity instanceof VisitActivity) {
                ((VisitActivity) activity).showNeedVip(dataBean);
            }

        });
        viewModel.visitorsAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ItemUserBean.DataBean dataBean = (ItemUserBean.DataBean) adapter.getData().get(position);
            deletePreview(dataBean);
            // Returning true consumes the long press, so it is not also handled as a tap.
            return true;
        });
    }

    private void deletePreview(ItemUserBean.DataBean dataBean) {
        // Confirming sends the delete through the view model, which removes the row only after the
        // server reports success; cancel just closes the dialog.
        PromptDialog2 dialog = new PromptDialog2(getActivity(), "来访记录", "确定删除他的来访记录");
        dialog.setButtonText("取消", "确定");
        dialog.setOnClickListener(new PromptDialog2.OnClickListener() {
            @Override
            public void confirm() {
                viewModel.deletePreview(dataBean);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; it only carries the delayed
     * unlock-panel task.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending callback, including a delayed unlock panel that has not run yet.
        mHandler.removeCallbacksAndMessages(null);
    }
}
