/*
 * Home tab showing one vertical list of searched users under a HomeTopView header that holds area
 * or recommended users and guess-you-like entries. initData starts the three loads, and live data
 * from the view model feeds the header as results arrive. Pages are requested from two places, the
 * pull layout and the preload scroll listener, and both read the shared viewModel.page with
 * post-increment. The scroll listener also shows a sticky title once the header has scrolled away,
 * and it collects the ids of shown rows into viewModel.mHashSet_ID. A "tuijian" preference
 * switches the header's sections on or off on each resume and on each guess-you-like update.
 */
package com.zaldatra.flove.hugo.ui.home;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.HomeSearchUsersBean;
import com.zaldatra.flove.common_base.network.result.SignLogsBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.databinding.FragmentHomeBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.dialog.PromptCompleteMaterialDialog;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog2;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.ui.mine.my_task.MyTaskActivity;
import com.zaldatra.flove.hugo.view.HomeTopView;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;
import com.zaldatra.flove.utils.SPfUtil;

import java.util.HashSet;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class HomeFragment extends BaseMvFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Created in initViewObservable; onResume and the observers use it, so it must exist before
     * they run.
     */
    private HomeTopView       topView;

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.home));
        // Sign-in state is fetched on every resume, because the sign-in button reads mSignLogsBean
        // to choose between the dialog and the task page.
        viewModel.getSignLogs();
        if (SPfUtil.getInstance().getBoolean("tuijian")) {
            topView.setVisibiility(true);
        } else {
            topView.setVisibiility(false);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Runs only when the fragment becomes hidden, not when it is shown again.
            viewModel.usersBrowse();
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getAreaUsers();//区域用户或推荐
        viewModel.getGuessYouLike();
        // Post-increment requests page 1 and leaves the counter at 2; no refresh layout is passed
        // because this load is not started by a pull.
        viewModel.getSearchUsers(viewModel.page++, null);

    }
    int           screenWidth        = 0;
    int           screenHeight       = 0;
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //屏幕的宽高
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();




        LinearLayoutManager mLayoutManager_square = new LinearLayoutManager(getContext());
        binding.rcSingleSquare.setLayoutManager(mLayoutManager_square);
        binding.rcSingleSquare.setAdapter(viewModel.singleAdapter);

        topView = new HomeTopView(getContext());
        if (SPfUtil.getInstance().getBoolean("tuijian")) {
            topView.setVisibiility(true);
        } else {
            topView.setVisibiility(false);
        }


        refreshLayout();

        topView.setOnClickListener(() -> {

            // -1 and 2 allow a new application, 0 and 1 only show a toast, and any other value
            // does nothing.
            switch (UserManager.get().getUserInfo().getHas_apply_area()) {
                case -1://没有申请过
                case 2://被拒绝
                    iWantToRecommend();
                    break;
                case 0://申请中
                    ToastUtils.showShort("你已申请,等待审核");
                    break;
                case 1://已是推荐列表
                    ToastUtils.showShort("您已经在推荐列表");
                    break;
            }

        });

        // As the list's header it scrolls with the rows, so the scroll offset counted in the
        // listener includes its height.
        viewModel.singleAdapter.addHeaderView(topView);

        //观察
        viewModel.uc.areaUsersOrAewas.observe(this, areaUsersOrAewasBean -> {
            topView.setAreaUsersOrAewas(areaUsersOrAewasBean);
        });
        viewModel.uc.guessYouLike.observe(this, guessYouLike -> {
            if (SPfUtil.getInstance().getBoolean("tuijian")) {
                topView.setVisibiility(true);
            } else {
                topView.setVisibiility(false);
            }
            // Re-measures the header after sections were shown or hidden, before the new entries
            // are set.
            refreshLayout();

            topView.setGuessYouLike(guessYouLike);
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Shares the counter with the scroll listener's onLoadMore, so whichever fires
                // first takes the next page.
                viewModel.getSearchUsers(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets the user list to page 1 and also reloads both header sources.
                viewModel.page = 1;
                viewModel.getSearchUsers(viewModel.page++, refreshLayout);
                viewModel.getAreaUsers();//区域用户或推荐,顶部的banner
                viewModel.getGuessYouLike();
            }
        });

        //页面滚动监听
        binding.rcSingleSquare.addOnScrollListener(preloadScrollListener);
        viewModel.mScrollListener = preloadScrollListener;

        //回到顶部
        binding.ivTop.setOnClickListener(v -> {
            // Any running refresh or load-more is ended first, and the sticky title is hidden here
            // because the header is back in view after the jump.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.tvTitleSingleSquare2.setVisibility(View.INVISIBLE);

            binding.rcSingleSquare.scrollToPosition(0);
            viewModel.isShowSticky.set(false);//没有置顶

        });

        //签到
        binding.llSignIn.setOnClickListener(v -> {
            // The sign-in dialog opens only when logs are loaded and current_sign is 0; otherwise,
            // including before the first load, the task page opens. The cast needs the host
            // activity to be MainActivity.
            SignLogsBean signLogs = viewModel.mSignLogsBean.get();
            if (signLogs != null && signLogs.getCurrent_sign() == 0) {
                //签到
                ((MainActivity) getActivity()).showSignInDialog(signLogs);
            } else {
                startActivity(MyTaskActivity.class);
            }
        });
    }

    public void iWantToRecommend() {
        UserInfoBean userInfo = UserManager.get().getUserInfo();
        // Both the extra-info flag and the real-name approval flag must be 1 to reach the confirm
        // dialog; otherwise the complete-material prompt opens with the user's info.
        if (userInfo.getComplete_other_info() == 1 && userInfo.getIs_real_approved() == 1) {
            showConfirm();
        } else {
            showPromptCompleteMaterialDialog(getActivity(), userInfo);
        }
    }

    /**
     * Lays the header out again after its sections were shown or hidden, so the list and the
     * sticky-title threshold (the header height) follow the new size.
     */
    private void refreshLayout() {
        topView.requestLayout();
    }

    public void refreshSignIn() {
        viewModel.getSignLogs();
    }

    public void setVisibilitySmallPopup(boolean visibilitySmallPopup) {
        viewModel.visibilitySmallPopup.set(visibilitySmallPopup);
    }

    private void showConfirm() {
        PromptDialog2 mDialog = new PromptDialog2(getActivity(), "是否确定申请“我也要上推荐”？");
        mDialog.setOnClickListener(new PromptDialog2.OnClickListener() {
            @Override
            public void confirm() {
                // Only confirm sends the application; cancel does nothing here.
                viewModel.applyForRecommendation();
            }

            @Override
            public void cancel() {

            }
        });
        mDialog.show();
    }

    private void showPromptCompleteMaterialDialog(Activity mActivity, UserInfoBean infoBean) {
        PromptCompleteMaterialDialog mDialog = new PromptCompleteMaterialDialog(mActivity, infoBean, "无法进行申请");
        mDialog.setType(1);
        mDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*******************************************页面滚动监听逻辑(即检测索引)*******************************************************/
    private PreloadScrollListener preloadScrollListener = new PreloadScrollListener() {

        // Sum of dy since the last reset, which is the list's offset from the top in pixels,
        // compared with the header-based threshold below.
        int mmRvScrollY = 0;

        /**
         * 页面滚动监听
         * @param recyclerView
         * @param dx 水平方向滚动像素
         * @param dy 垂直方向滚动像素
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy != 0) {
                mmRvScrollY += dy;
                // The threshold is the header height less 45dp: a 600px header at density 3 gives
                // 600 - 135 = 465, so the title shows once the offset passes 465px.
                int mHeight = topView.getHeight() - SizeUtils.dp2px(45);
                if (mmRvScrollY > mHeight) {
                    binding.tvTitleSingleSquare2.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTitleSingleSquare2.setVisibility(View.INVISIBLE);

                }
            } else if (!recyclerView.canScrollVertically(-1)) {
                // RecyclerView reports dx = dy = 0 after a layout change, such as new data, so the
                // built-up offset is reset at that point when the list is back at the top.
                mmRvScrollY = 0;
            }
        }


        @Override
        public void onShowPositions(HashSet<Integer> hashSet, int first) {
            //当前界面展示的非头部Item集合,即position的集合
            List<HomeSearchUsersBean.DataBean> data = viewModel.singleAdapter.getData();
            for (int position : hashSet) {
                if (data.size() <= position) {//防止当前界面有刷新数据回调
                    continue;
                }
                int id = data.get(position).getId();
                // A HashSet keeps each id once, however often its row scrolls into view.
                viewModel.mHashSet_ID.add(id);

                KLog.d("PreloadScrollListener", "当前显示的Item下标:" + position + "ID:" + id);
            }
        }

        /**
         * 加载更多
         */
        @Override
        public void onLoadMore() {
            // Preloading before the list end requests the next page through the same counter and
            // refresh layout as a pull.
            viewModel.getSearchUsers(viewModel.page++, binding.refreshLayout);
        }

        /**
         * 是否显示置顶
         */
        @Override
        public void onShowSticky(boolean isShow) {
            //判断是否显示置顶
            viewModel.isShowSticky.set(isShow);
        }
    };

/*******************************************页面滚动监听逻辑end*******************************************************/


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
