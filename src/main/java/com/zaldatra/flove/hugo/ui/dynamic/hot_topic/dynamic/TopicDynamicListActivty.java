/*
 * Shows one topic's header and its paged list of posts, with TopicDynamicListViewModel holding the
 * data. initData loads the topic header, either from a serialized bean or by id.
 * initViewObservable attaches the view model's adapter and video scroll listener to the
 * RecyclerView, fades a panel in as the NestedScrollView scrolls, and sends pull-to-refresh and
 * load-more to getDynamicData using the view model's shared page counter. Taps on a post's parts
 * go to like, a more-operations fragment, or a full-screen image viewer built by browsePictures.
 * Video players are released on pause and destroy, and back first leaves full-screen video.
 */
package com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SizeUtils;
import com.hitomi.transferee.style.index.NumberIndexIndicator;
import com.hitomi.transferee.transfer.TransferConfig;
import com.hitomi.transferee.transfer.Transferee;
import com.hitomi.transferee.utils.GlideImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.event.PostSuccessRewardEvent;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.common_base.view.scrollview.ScrollViewPreloadScrollListener;
import com.zaldatra.flove.databinding.ActivityTopicDynamicListBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.PostRewardDialog;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.DynamicAdapter;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.ui.dynamic.DynamicMoreOperateFragment;

import java.util.List;

/**
 * 话题动态列表 页面
 */
public class TopicDynamicListActivty extends BaseMvActivity<ActivityTopicDynamicListBinding, TopicDynamicListViewModel> {

    public static String TAG = "TopicDynamicListActivty";
    private Transferee transferee;
    /**
     * Half of the refresh header's pull offset, used to move the parallax image at half the pull
     * distance.
     */
    private int mOffset = 0;
    private int mScrollY = 0;
    /**
     * Last alpha given to panelLyt2; kept so that past the fade distance the value is clamped to 1
     * only once.
     */
    private float alpha = 0f;
    /**
     * Scroll distance in pixels over which panelLyt2 fades from transparent to opaque.
     */
    private final int height = SizeUtils.dp2px(150);


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topic_dynamic_list;
    }

    @Override
    public int initVariableId() {
        // 布局中 viewModel 变量的 id
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // topic_data takes priority over topic_id; if neither extra is present, no header data is
        // loaded.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle.containsKey("topic_data")) {
            TopicsBean.DataBean topicData = (TopicsBean.DataBean) getIntent().getExtras().getSerializable("topic_data");
            viewModel.refreshData(topicData);
        } else if (mBundle.containsKey("topic_id")) {
            int topic_id = mBundle.getInt("topic_id");
            // The id is stored before the request so list requests made by autoRefresh already
            // filter by this topic while the header is still loading.
            viewModel.topic_id.set(topic_id);
            viewModel.getTopicInfo(topic_id);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        transferee = Transferee.getDefault(this);

        //动态列表
        binding.rvDynamic.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDynamic.setAdapter(viewModel.mDynamicAdapter);
        binding.rvDynamic.addOnScrollListener(viewModel.mLinearScrollListener);

        binding.scrollView.setOnScrollChangeListener(new ScrollViewPreloadScrollListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                super.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                // Alpha grows linearly with scroll: with height at 300 px, scrollY 150 gives alpha
                // 0.5.
                if (scrollY <= height) {
                    alpha = (float) scrollY / height;
                    binding.panelLyt2.setAlpha(alpha);
                } else if (alpha < 1) {
                    alpha = 1f;
                    binding.panelLyt2.setAlpha(alpha);
                }
            }

            @Override
            public void onShowSticky(boolean isShow) {
                viewModel.isShowSticky.set(isShow);
            }
        });
        // Pending refresh and load-more states are ended before jumping to the top, and the sticky
        // bar is hidden directly.
        binding.ivTop.setOnClickListener(v -> {
            binding.smartrefreshlayout.finishRefresh();
            binding.smartrefreshlayout.finishLoadMore();
            binding.scrollView.scrollTo(0, 0);
            viewModel.isShowSticky.set(false);
        });

        //去掉item变化时的闪动
        ((SimpleItemAnimator) binding.rvDynamic.getItemAnimator()).setSupportsChangeAnimations(false);
        // The shared page counter is post-incremented. Load-more requests the current page and
        // advances it. Refresh resets it to 1, requests page 1 and leaves 2 for the next
        // load-more.
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getDynamicData(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.page = 1;
                viewModel.getDynamicData(viewModel.page++, refreshLayout);
            }
        });

        // The listener is set first so this automatic refresh goes through onRefresh and loads
        // page 1.
        binding.smartrefreshlayout.autoRefresh();
        binding.smartrefreshlayout.setOnMultiListener(new SimpleMultiListener() {
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // For example, a header offset of 100 moves the parallax image down 50 plus
                // mScrollY.
                mOffset = offset / 2;
                binding.parallax.setTranslationY(mOffset + mScrollY);
            }
        });
        //动态条目中的操作事件
        viewModel.mDynamicAdapter.setOnDynamicClick(new DynamicAdapter.OnDynamicClick() {

            @Override
            public void like(DynamicBean.DataBean dataBean, int position) {
                viewModel.like(dataBean, position);
            }

            @Override
            public void vote(VoteDetailBean.OptionBean item, int positionImg) {

            }

            @Override
            public void onVideoClick(String videoUrl, String videoCoverUrl, View view) {

            }

            @Override
            public void topic(VoteDetailBean.TopicBean topic) {

            }

            @Override
            public void more(DynamicBean.DataBean data, int position) {
                // The fragment gets whether the post is the user's own (is_self equals 1) and the
                // post id as a string.
                DynamicMoreOperateFragment.Companion.Go(getSupportFragmentManager(),
                        data.getIs_self() == 1, data.getId() + "");
            }

            @Override
            public void onImgeClick(@NonNull List<String> imgUrls, ImageView imageView) {
                // A single image always opens at index 0, animating from the tapped ImageView.
                browsePictures(imgUrls, 0, imageView, null, 0);
            }

            @Override
            public void onRecyclerClick(List<String> imgUrls, GridLayoutManager gridLayoutManager, RecyclerView recyclerView, int position) {
                // Images in a grid open at the tapped position; the viewer finds each thumbnail by
                // R.id.iv_image inside the RecyclerView.
                browsePictures(imgUrls, position, null, recyclerView, R.id.iv_image);
            }

        });
        viewModel.uc.showReward.observe(this, new Observer<PostSuccessRewardEvent>() {
            @Override
            public void onChanged(PostSuccessRewardEvent event) {
                // The dialog's button opens MainActivity with switch_page 3.
                PostRewardDialog dialog = new PostRewardDialog(TopicDynamicListActivty.this, event.getSuccessRewardBG());
                dialog.setOnClickListener(() -> {
                    Intent intent = new Intent();
                    intent.putExtra("switch_page", 3);
                    MainActivity.startUI(TopicDynamicListActivty.this, intent);
                });
                dialog.show();
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        /**
         * 视频释放(播放页)
         */
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.topic_details));
        // Runs the video scroll listener's check once, one second after resuming, so it is
        // evaluated without waiting for a user scroll.
        binding.rvDynamic.postDelayed(() -> {
            viewModel.mLinearScrollListener.onScroll(binding.rvDynamic);
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        // True means a full-screen video was closed, so the page stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * A non-null recyclerView chooses the grid binding; otherwise imageView is bound.
     * enableDragPause is set on every viewer opened here.
     */
    private void browsePictures( List<String> imgUrls, int position, ImageView imageView, RecyclerView recyclerView, int rvImgId) {
        TransferConfig.Builder builder = getBuilder();
        builder.enableDragPause(true);
        TransferConfig config;
        if (recyclerView != null) {
            config = builder.setNowThumbnailIndex(position)// 从第几张图片开始
                    .setSourceUrlList(imgUrls)
                    .bindRecyclerView(recyclerView, rvImgId);
        } else {
            config = builder.setNowThumbnailIndex(0)
                    .setSourceUrlList(imgUrls)
                    .bindImageView(imageView);
        }
        transferee.apply(config).show();
    }

    @NonNull
    private TransferConfig.Builder getBuilder() {
        return TransferConfig.build()
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the viewer created in initViewObservable.
        transferee.destroy(); // 页面销毁时应当关闭
        /**
         * 视频释放(播放页)
         */
        GSYVideoManager.releaseAllVideos();
    }
}
