/*
 * Shows a paged feed of recommended posts and votes, with a horizontal hot-topic strip added as a
 * list header once topics arrive. The fragment wires views and click callbacks to the view model,
 * which owns both adapters, the page counters and every network call. Pull-to-refresh, load-more
 * and the list's scroll listener all page through the view model's shared page counter. Image taps
 * open a full-screen viewer through a Transferee created in initData and destroyed in onDestroy.
 * Video playback is released on pause and on destroy.
 */
package com.zaldatra.flove.hugo.ui.dynamic.recommend;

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
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.databinding.FragmentRecommendDynamicBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.dialog.NoRealNameDialog;
import com.zaldatra.flove.hugo.ui.dialog.VoteLeaveCommentsDialog;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.DynamicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.TopicActivity;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.ui.dynamic.DynamicMoreOperateFragment;

import java.util.List;

public class RecommendDynamicFragment extends BaseMvFragment<FragmentRecommendDynamicBinding, RecommendDynamicViewModel> {

    private Transferee transferee;

    @Override
    public void initData() {
        super.initData();
        // Post-increment sends the current topic page (1 on first load) and leaves topic_page at 2
        // for any later request.
        viewModel.getHotTopic(viewModel.topic_page++);
        transferee = Transferee.getDefault(getContext());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rvDynmmend.setLayoutManager(linearLayoutManager);
        binding.rvDynmmend.setAdapter(viewModel.mDynamicAdapter);
        ((SimpleItemAnimator) binding.rvDynmmend.getItemAnimator())
                .setSupportsChangeAnimations(false);
        viewModel.mDynamicAdapter.setOnDynamicClick(new DynamicAdapter.OnDynamicClick() {
            @Override
            public void onVideoClick(String videoUrl, String coverImage, View view) {
            }

            @Override
            public void onImgeClick(List<String> list, ImageView imageView) {
                // A single picture always opens at index 0 and animates from the tapped ImageView.
                browsePictures(list, 0, imageView, null, 0);
            }

            @Override
            public void onRecyclerClick(List<String> list, GridLayoutManager gridLayoutManager, RecyclerView recyclerView, int position) {
                // A picture grid opens at the tapped position, and binding the RecyclerView lets
                // each item's iv_image view act as the transition source for its own index.
                browsePictures(list,position, null, recyclerView, R.id.iv_image);
            }

            @Override
            public void vote(VoteDetailBean.OptionBean dataBean,int position) {
                // The vote request goes out before the dialog opens, so the vote is sent whatever
                // the user later does in the comment dialog.
                viewModel.voteOption(dataBean,position);
                VoteLeaveCommentsDialog dialog = new VoteLeaveCommentsDialog((comment, sync_to_moment) -> {
                    // The real-person check only guards the comment. If it fails, the vote has
                    // already been sent and the comment is dropped.
                    if (!UserManager.get().getIsRealApproved()) {
                        NoRealNameDialog noRealNameDialog = new NoRealNameDialog(getActivity(), "需真人认证才可以评论哦～赶快去认证吧！");
                        noRealNameDialog.setOnClickListener(() -> {
                            IDNumberActivity.start(getContext());
                        });
                        noRealNameDialog.show();
                        return;
                    }
                    viewModel.voteComment(dataBean, comment, sync_to_moment);
                });
                dialog.show(getChildFragmentManager(), "voteLeaveCommentsDialog");

            }

            @Override
            public void like(DynamicBean.DataBean dataBean,int position) {
                viewModel.like(dataBean,position);
            }

            @Override
            public void more(DynamicBean.DataBean dataBean,int position) {
                // is_self == 1 marks the user's own post, and the id is passed as a string.
                DynamicMoreOperateFragment.Companion.Go(getChildFragmentManager(),dataBean.getIs_self() ==1,dataBean.getId()+"");
            }

            @Override
            public void topic(VoteDetailBean.TopicBean topicBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("topic_data", topicBean);
                startActivity(TopicDynamicListActivty.class, bundle);
            }
        });

        binding.rvDynmmend.addOnScrollListener(viewModel.mLinearScrollListener);
        binding.ivTop.setOnClickListener(v -> {
            // Any running refresh or load-more animation is ended before the jump to the top, and
            // the sticky button is hidden directly rather than waiting for a scroll callback.
            binding.smartrefreshlayout.finishRefresh();
            binding.smartrefreshlayout.finishLoadMore();
            binding.rvDynmmend.scrollToPosition(0);
            viewModel.isShowSticky.set(false);
        });
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the current page and advances the counter. If the request fails, the view
                // model moves the counter back, so the next load-more asks for the same page.
                viewModel.getDynamicVotesData(viewModel.page++,refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.page = 1;
                // For example, the counter is set to 1, page 1 is requested, and the counter is
                // left at 2 for the next load-more.
                viewModel.getDynamicVotesData(viewModel.page++,refreshLayout);
            }

        });
        // Starts the refresh animation and calls onRefresh, which performs the first feed load.
        binding.smartrefreshlayout.autoRefresh();


        // The event carries the number of topics loaded. A positive count inflates and adds a
        // header bound to hotTopicAdapter, and zero removes every header.
        viewModel.uc.addHeaderView.observe(this,(integer)->{
            if(integer > 0){
                View header = LayoutInflater.from(getContext()).inflate(R.layout.head_dynamic_topic, null);
                RecyclerView rv_topic = header.findViewById(R.id.rv_topic);
                TextView tv_more_hot = header.findViewById(R.id.tv_more_hot);
                tv_more_hot.setOnClickListener(
                  v->{
                      startActivity(TopicActivity.class);
                  }
                );
                rv_topic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rv_topic.setAdapter(viewModel.hotTopicAdapter);
                viewModel.mDynamicAdapter.addHeaderView(header);
            }else{
                viewModel.mDynamicAdapter.removeAllHeaderView();
            }
        });
    }

    @Override
    public void onPause() {
        // Releasing all players keeps videos from playing while the fragment is not visible.
        GSYVideoManager.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && binding.rvDynmmend != null && viewModel.mLinearScrollListener != null) {
                // One second after resume, the scroll listener's onScroll runs against the list,
                // so the logic that normally runs on scrolling is applied to the restored position
                // without the user scrolling.
                binding.rvDynmmend.postDelayed(() -> viewModel.mLinearScrollListener.onScroll(binding.rvDynmmend), 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    final void browsePictures(List<String> urls, int position, ImageView imageView, RecyclerView recyclerView, int imageId) {
        //查看大图
        TransferConfig.Builder builder = getBuilder()
                .enableDragPause(true);
        // A non-null recyclerView selects grid mode, starting at position. Otherwise the viewer
        // starts at 0 and binds the single imageView.
        TransferConfig transferConfig = recyclerView != null
                ? builder.setNowThumbnailIndex(position)
                        .setSourceUrlList(urls)
                        .bindRecyclerView(recyclerView, imageId)
                : builder.setNowThumbnailIndex(0)
                        .setSourceUrlList(urls)
                        .bindImageView(imageView);
        transferee.apply(transferConfig).show();
    }


    /**
     * Shared base for both viewer modes: a numeric page indicator, with images loaded through
     * Glide.
     */
    private TransferConfig.Builder getBuilder() {
        return TransferConfig.build()
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(getContext()));
    }

    @Override
    public void onDestroy() {
        if (transferee!=null) {
            transferee.destroy();
        }
        GSYVideoManager.releaseAllVideos();

        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       return R.layout.fragment_recommend_dynamic;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
