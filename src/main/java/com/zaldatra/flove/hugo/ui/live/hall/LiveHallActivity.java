/*
 * Shows the live hall: a two-column grid of live rooms with an optional banner header above it.
 * The view model's page field holds the paging state. Each request passes page++, so the field
 * points at the next page, and refresh resets it to 1 first. Banner data arrives through LiveData,
 * and each non-empty list builds one banner view.
 */
package com.zaldatra.flove.hugo.ui.live.hall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.LiveBannerBean;
import com.zaldatra.flove.databinding.ActivityLiveHallBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.view.HeaderBannerView;
import com.zaldatra.flove.ui.common.WebViewActivity;

public class LiveHallActivity extends BaseMvActivity<ActivityLiveHallBinding, LiveHallViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_hall;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.live_broadcast_hall);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * RecycleView基础
         */
        binding.rvLive.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvLive.setAdapter(viewModel.adapter);
        /**
         * 设置有头显示空布局
         */
        viewModel.adapter.setHeaderWithEmptyEnable(true);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             * 加载
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes the current page and then advances the field: after the first load the
                // field is 2, so this asks for page 2 and leaves 3 for the next scroll.
                viewModel.getLiveDatas(viewModel.page++, binding.refresh);
            }

            /**
             * 刷新
             * @param refreshLayout
             */
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the call so the request is for page 1, which makes the view model
                // replace the list instead of appending, and leaves the field at 2.
                viewModel.page = 1;
                viewModel.getLiveDatas(viewModel.page++, binding.refresh);
            }
        });

        // Initial load of page 1; the refresh layout is passed so the view model can end its
        // animations or set the no-more-data state.
        viewModel.getLiveDatas(viewModel.page++, binding.refresh);
        //设置head
        initHeadView();
    }

    /**
     * 设置头部banner
     */
    private void initHeadView() {
        viewModel.getBannerData().observe(this,linkages ->{
            // An empty or null list adds no header.
            if (linkages == null || linkages.size() == 0) {
              return;
           }
            HeaderBannerView headerBannerView = new HeaderBannerView(this) {
                @Override
                public LifecycleOwner addBannerLifecycleObserver() {
                    return LiveHallActivity.this;
                }
            };

            // 设置点击事件
            headerBannerView.setOnBannerListener((data, position) ->{
                LiveBannerBean liveBannerBean = (LiveBannerBean) data;
                // A tap on a banner with an empty or null URL does nothing.
                if(!TextUtils.isEmpty(liveBannerBean.getUrl())){
                    WebViewActivity.start(this,liveBannerBean.getUrl());
                }
            });

            //设置宽高
            int height = (int) ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20)) * 0.4f);
            // Height is 40% of the screen width less 20dp; e.g. a 1080 px wide screen where 20dp
            // is 60 px gives (1080 - 60) * 0.4 = 408 px.
            headerBannerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));

            //设置数据
            headerBannerView.setDatas(linkages);
            binding.llHead.addView(headerBannerView);

        });
    }
}
