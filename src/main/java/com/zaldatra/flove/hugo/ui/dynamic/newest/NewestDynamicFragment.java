/*
 * Shows the newest-dynamics feed: a vertical list of posts with an optional hot-topic header,
 * pull-to-refresh and load-more, and a full-screen picture viewer. Data and paging live in
 * NewestDynamicViewModel; the fragment binds its adapters and scroll listener to the views and
 * forwards list callbacks to it. The view model answers through its uc events, and the fragment
 * reacts by adding or removing the header or starting a refresh. Both the refresh layout and the
 * view model's scroll listener draw on the view model's shared page counter. Videos are released
 * on pause and on destroy, and the picture viewer is released on destroy.
 */
package com.zaldatra.flove.hugo.ui.dynamic.newest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zaldatra.flove.databinding.FragmentNewestDynamicBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.DynamicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.TopicActivity;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;
import com.zaldatra.flove.ui.dynamic.DynamicMoreOperateFragment;

import java.util.List;

public class NewestDynamicFragment extends BaseMvFragment<FragmentNewestDynamicBinding, NewestDynamicViewModel> {

    public static String TAG = "NewestDynamicFragment";

    private Transferee transferee;

    @Override
    public void initData() {
        super.initData();
        // Passes the current topic page, 1 on first load, and then advances the counter, so
        // getHotTopic sees page 1 and replaces the topic list instead of appending to it.
        viewModel.getHotTopic(viewModel.topic_page++);
        // One viewer instance serves every picture tap; onDestroy releases it.
        transferee = Transferee.getDefault(getContext());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rvDynmmend.setLayoutManager(manager);
        binding.rvDynmmend.setAdapter(viewModel.mDynamicAdapter);
        ((SimpleItemAnimator) binding.rvDynmmend.getItemAnimator()).setSupportsChangeAnimations(false);
        // Besides reporting scroll state, this listener pages by itself: its onLoadMore fetches
        // the next page with no RefreshLayout, through the same page counter as the pull-up
        // handler below.
        binding.rvDynmmend.addOnScrollListener(viewModel.mLinearScrollListener);

        binding.ivTop.setOnClickListener(v -> {
            // Ends any running refresh or load-more, jumps to the first row and clears the sticky
            // flag so the back-to-top button hides.
            binding.smartrefreshlayout.finishRefresh();
            binding.smartrefreshlayout.finishLoadMore();
            binding.rvDynmmend.scrollToPosition(0);
            viewModel.isShowSticky.set(false);
        });

        viewModel.mDynamicAdapter.setOnDynamicClick(new DynamicAdapter.OnDynamicClick() {
            @Override
            public void like(DynamicBean.DataBean dataBean, int position) {
                viewModel.like(dataBean, position);
            }

            @Override
            public void vote(VoteDetailBean.OptionBean option, int voteId) {

            }

            @Override
            public void topic(VoteDetailBean.TopicBean topic) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("topic_data", topic);
                startActivity(TopicDynamicListActivty.class, bundle);
            }

            @Override
            public void more(DynamicBean.DataBean dataBean, int position) {
                // The sheet gets an own-post flag, true only when is_self is 1, and the post id as
                // a string.
                DynamicMoreOperateFragment.Companion.Go(getChildFragmentManager(), dataBean.getIs_self() == 1, "" + dataBean.getId());
            }

            @Override
            public void onImgeClick(List<String> urls, ImageView imageView) {
                browsePictures(urls, 0, imageView, null, 0 );
            }

            @Override
            public void onVideoClick(String videoUrl, String coverUrl, View videoView) {

            }

            @Override
            public void onRecyclerClick(List<String> urls, GridLayoutManager layoutManager, RecyclerView recyclerView, int position) {
                // R.id.iv_image is the view inside each grid cell that the viewer binds to.
                browsePictures(urls,position, null, recyclerView, R.id.iv_image);
            }
        });

        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Post-increment sends the current page and then advances it. After a refresh the
                // counter is 2, so the first load-more asks for page 2 and leaves the counter at
                // 3.
                viewModel.getDynamicData(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1, so a successful reply replaces the whole list; the counter
                // then reads 2.
                viewModel.page = 1;
                viewModel.getDynamicData(viewModel.page++, refreshLayout);
            }
        });
        // Fires onRefresh at once, so the first page loads as soon as the view is set up.
        binding.smartrefreshlayout.autoRefresh();

        viewModel.uc.refresh.observe(this, isRefresh -> binding.smartrefreshlayout.autoRefresh());

        viewModel.uc.addHeaderView.observe(this, position -> {
            // The value is the number of hot topics in the last reply. Any positive count inflates
            // and adds a new header; zero removes every header.
            if (position > 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.head_dynamic_topic, null);
                RecyclerView rv_topic = view.findViewById(R.id.rv_topic);
                TextView tv_more_hot = view.findViewById(R.id.tv_more_hot);
                tv_more_hot.setOnClickListener(tv -> {
                    startActivity(TopicActivity.class);
                });
                rv_topic.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
                // The header strip shares hotTopicAdapter, so topics appended later appear in the
                // same strip.
                rv_topic.setAdapter(viewModel.hotTopicAdapter);
                viewModel.mDynamicAdapter.addHeaderView(view);
            } else {

                viewModel.mDynamicAdapter.removeAllHeaderView();
            }

        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing feed video once the fragment leaves the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (null != binding && null != binding.rvDynmmend
                    && null != viewModel.mLinearScrollListener ) {
                // One second after resume, runs the listener's onScroll against the list so it
                // re-checks the visible rows without a real scroll.
                binding.rvDynmmend.postDelayed(() ->
                        viewModel.mLinearScrollListener.onScroll(binding.rvDynmmend), 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看图片
     * @param messageImages
     * @param position
     */
    private void browsePictures(List<String> messageImages, int position, ImageView iv_image, RecyclerView recyclerView, int childId) {
        TransferConfig.Builder builder = getBuilder();
        // Each call builds a fresh config from a builder that already has the number indicator and
        // the Glide loader.
        builder.enableDragPause(true);

        // A grid tap opens the viewer at the tapped cell, for example index 2 for the third image,
        // and maps each URL to the childId view in its cell. A single-image tap opens at index 0,
        // bound to the one ImageView.
        TransferConfig config = recyclerView != null
                ? builder.setNowThumbnailIndex(position)
                .setSourceUrlList(messageImages)
                .bindRecyclerView(recyclerView, childId)
                : builder.setNowThumbnailIndex(0)
                .setSourceUrlList(messageImages)
                .bindImageView(iv_image);


        transferee.apply(config)
                .show();

    }

    private TransferConfig.Builder getBuilder() {
        TransferConfig.Builder config = TransferConfig.build()
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(getContext()));
        return config;
    }

    @Override
    public void onDestroy() {
        // Releases the viewer before super.onDestroy, and also stops videos in case onPause did
        // not run first.
        if (transferee != null) {
            transferee.destroy();
        }
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_newest_dynamic;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
