/*
 * Screen that lists the posts the view model loads page by page, and routes their clicks to an
 * image viewer, a topic screen, a more-options sheet and liking. The adapter, page counter and
 * scroll listener all live in the view model. This class attaches them to the views, and both the
 * refresh layout and the scroll listener call the same loader. Each load result returns through
 * the view model's finishRefresh event into finishRefresh here, which decides whether paging goes
 * on. Video playback is released on pause and on destroy.
 */
package com.zaldatra.flove.hugo.ui.mine.my_dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hitomi.transferee.style.index.NumberIndexIndicator;
import com.hitomi.transferee.transfer.TransferConfig;
import com.hitomi.transferee.transfer.Transferee;
import com.hitomi.transferee.utils.GlideImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.databinding.ActivityMyDynamicBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.DynamicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;
import com.zaldatra.flove.ui.dynamic.DynamicMoreOperateFragment;

import java.util.List;

public class MyDynamicActivity extends BaseMvActivity<ActivityMyDynamicBinding, MyDynamicViewModel> {
    private Transferee transferee;

    /**
     * Passes no extras, because the screen starts its own first load when its refresh layout
     * auto-refreshes.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDynamicActivity.class));

    }

    @Override
    public void initData() {
        super.initData();
        // Created here, used by browsePictures and destroyed in onDestroy.
        transferee = Transferee.getDefault(this);
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_dynamic;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvDynmmend.setLayoutManager(layoutManager);
        binding.rvDynmmend.setAdapter(viewModel.mDynamicAdapter);
        // Change animations are off, so replacing one item (as like does through the adapter's
        // setData) rebinds the row in place instead of cross-fading it.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.rvDynmmend.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        binding.rvDynmmend.addOnScrollListener(viewModel.mLinearScrollListener);
        viewModel.mDynamicAdapter.setOnDynamicClick(new DynamicAdapter.OnDynamicClick() {
            @Override
            public void onRecyclerClick(List<String> list, GridLayoutManager gridLayoutManager, RecyclerView recyclerView, int position) {
                // A picture inside a post's grid: the viewer opens at the tapped position and
                // finds each thumbnail by the iv_image id inside that grid's RecyclerView.
                browsePictures(list, position, null, recyclerView, R.id.iv_image);
            }

            @Override
            public void onImgeClick(List<String> list, ImageView iv_image) {
                // A single image: the viewer binds to that one ImageView and starts at index 0.
                browsePictures(list, 0, iv_image, null, 0);
            }

            @Override
            public void topic(VoteDetailBean.TopicBean topic) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("topic_data", topic);
                startActivity(TopicDynamicListActivty.class, bundle);
            }

            @Override
            public void more(DynamicBean.DataBean bean, int position) {
                // The sheet gets whether is_self equals 1, and the post id as a string.
                DynamicMoreOperateFragment.Companion.Go(getSupportFragmentManager(), bean.getIs_self() == 1, bean.getId() + "");
            }

            @Override
            public void like(DynamicBean.DataBean dataBean, int position) {
                viewModel.like(dataBean, position);
            }

            @Override
            public void vote(VoteDetailBean.OptionBean option, int position) {
            }

            @Override
            public void onVideoClick(String url, String title, View sharedElement) {
            }
        });
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Postfix increment requests the current page and then moves the counter, so page
                // 2 is fetched and page becomes 3.
                viewModel.getMyDynamicData(viewModel.page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the loader replace the list instead of appending; after the
                // call page is 2.
                viewModel.page = 1;
                viewModel.getMyDynamicData(viewModel.page++);
            }
        });
        // Starts the first load through onRefresh, so page 1 is fetched when the screen opens.
        binding.smartrefreshlayout.autoRefresh();

        viewModel.uc.finishRefresh.observe(this, integer -> finishRefresh(integer, binding.smartrefreshlayout));

    }

    /**
     * size is the item count of the last loaded page. 0 comes from an empty page or a failed
     * page 1, and it ends paging in both the refresh layout and the scroll listener until the
     * next refresh. -1 comes from a failed later page: it only stops the spinners.
     */
    public void finishRefresh(int size, RefreshLayout smartrefreshlayout) {

        if (size == 0) {
            if (smartrefreshlayout != null) {
                smartrefreshlayout.finishLoadMoreWithNoMoreData();
            }
            // The empty layout is attached only once, however many empty pages arrive.
            if (!viewModel.mDynamicAdapter.hasEmptyView()) {
                viewModel.mDynamicAdapter.setEmptyView(R.layout.layout_empty_default);
            }
            viewModel.mLinearScrollListener.noMoreData();
        } else {
            if (smartrefreshlayout != null) {
                // A -1 also lands here: resetNoMoreData undoes an earlier end-of-list state, and
                // both spinners are stopped because this one path serves refresh and load-more
                // alike.
                smartrefreshlayout.resetNoMoreData();
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
            viewModel.mLinearScrollListener.finishLoadMore();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.my_release));
        // One second after each resume, the scroll listener's handling runs once on the list as it
        // stands, without waiting for a user scroll.
        binding.rvDynmmend.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.mLinearScrollListener.onScroll(binding.rvDynmmend);
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        // When a video is in full-screen window mode, back leaves that mode and the screen stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    private void browsePictures(List<String> urlList, int position, ImageView view, RecyclerView rv, int id) {
        TransferConfig.Builder builder = getBuilder();
        builder.enableDragPause(true);
        TransferConfig config = null;
        // A non-null RecyclerView selects the grid case; otherwise view must be the tapped
        // ImageView.
        if (rv != null) {
            builder.setNowThumbnailIndex(position);
            builder.setSourceUrlList(urlList);
            config = builder.bindRecyclerView(rv, id);
        } else {
            builder.setNowThumbnailIndex(0);
            builder.setSourceUrlList(urlList);
            config = builder.bindImageView(view);
        }
        transferee.apply(config).show();
    }

    private TransferConfig.Builder getBuilder() {
        // Builds a new builder on each call, so no setting from an earlier viewer carries over.
        return TransferConfig.build()
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(this));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        // Frees the viewer that initData made.
        transferee.destroy();
    }
}
