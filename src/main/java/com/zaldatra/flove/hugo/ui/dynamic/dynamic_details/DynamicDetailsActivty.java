/*
 * Shows one post's details: its images or video, its like state and a paged comment list, all
 * backed by DynamicDetailsViewModel. start() passes either a serialized bean or an id. initData
 * seeds the view model from those, and initViewObservable binds adapters, the comment panel, like
 * views and the refresh layout to view-model events under uc. Comments pass through comment(),
 * which needs non-empty text and real-name approval. The reply target stored in reply_name and
 * reply_id is reset after each send. Video playback follows onPause, onResume and onDestroy, and
 * the image viewer created in initViewObservable is destroyed in onDestroy.
 */
package com.zaldatra.flove.hugo.ui.dynamic.dynamic_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hitomi.transferee.style.index.NumberIndexIndicator;
import com.hitomi.transferee.transfer.TransferConfig;
import com.hitomi.transferee.transfer.Transferee;
import com.hitomi.transferee.utils.GlideImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.CommentDynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.databinding.ActivtyDynamicDetailsBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.NoRealNameDialog;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.ui.dialog.LikeListByDynamicDialogFm;
import com.zaldatra.flove.ui.dynamic.DynamicMoreOperateFragment;
import com.zaldatra.flove.view.AlertDialog;

import java.util.List;

public class DynamicDetailsActivty extends BaseMvActivity<ActivtyDynamicDetailsBinding, DynamicDetailsViewModel> {
    public static final String KEY_DYNAMIC_DATA = "dynamic_data";
    public static final String KEY_DYNAMIC_ID = "dynamic_id";

    /**
     * Both extras are always written; the bean may be null, in which case initData falls back to
     * the id.
     */
    public static void start(Context context, DynamicBean.DataBean dataBean, int dynamic_id) {
        Intent intent = new Intent(context, DynamicDetailsActivty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DYNAMIC_DATA, dataBean);
        bundle.putInt(KEY_DYNAMIC_ID, dynamic_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private Transferee transferee;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activty_dynamic_details;
    }

    @Override
    public int initVariableId() {
        // 布局中 viewModel 变量的 id
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // Expects the extras written by start().
        DynamicBean.DataBean dataBean = (DynamicBean.DataBean) extras.getSerializable(KEY_DYNAMIC_DATA);
        int dynamic_id = extras.getInt(KEY_DYNAMIC_ID);
        // A non-null bean takes precedence; the id is stored only when no bean was passed.
        if (dataBean != null) {
            viewModel.refreshData(dataBean);
        } else {
            viewModel.dynamic_id.set(dynamic_id);
        }
        //设置点赞的状态
        viewModel.getLikeList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        transferee = Transferee.getDefault(DynamicDetailsActivty.this);
        // The panel looks up its views inside llContent, so that layout must contain the input bar
        // ids.
        CommentInputPanel panel = new CommentInputPanel(this, binding.llContent);
        panel.setOnCommentClickListener(comment -> {
            comment(comment);
            // After each send the reply target is cleared, so the next comment does not reuse it.
            viewModel.reply_name.set("");
            viewModel.reply_id.set(0);
        });
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        // The cast below must come before setItemAnimator(null), because afterwards
        // getItemAnimator returns null.
        binding.rvComment.setAdapter(viewModel.commentListAdapter);
        ((SimpleItemAnimator) binding.rvComment.getItemAnimator()).setSupportsChangeAnimations(false);
        // 修复界面闪动
        binding.rvComment.setItemAnimator(null);

        //暂无数据视图
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_comment, binding.rvComment, false);
        // The empty view's prompt opens the keyboard directly.
        view.findViewById(R.id.tv_comment).setOnClickListener(v -> {
            panel.popUpKeyboard();
        });
        viewModel.commentListAdapter.setEmptyView(view);

        //获取评论信息
        viewModel.getMomentComments(viewModel.page++);
        //刷新
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getMomentComments(viewModel.page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to 1, requests page 1 and leaves page at 2 for the next
                // load-more.
                viewModel.page = 1;
                viewModel.getMomentComments(viewModel.page++);
            }
        });

        // Each like view passes both views to likeDynamic so the model can update the pair
        // together; the isLike observer below then syncs both from one bean.
        binding.likeView.setOnLikeClickListener((likeView, isLike) -> viewModel.likeDynamic(likeView, binding.likeView2, isLike));
        binding.likeView2.setOnLikeClickListener((likeView, isLike) -> viewModel.likeDynamic(binding.likeView, likeView, isLike));
        viewModel.uc.isLike.observe(this, bean -> {
            binding.likeView.setLike(bean.isLkerMoment());
            binding.likeView.setLikeNumber(bean.getMomentLikerCount());
            binding.likeView2.setLike(bean.isLkerMoment());
            binding.likeView2.setLikeNumber(bean.getMomentLikerCount());
        });
        viewModel.commentListAdapter.setOnLikeClickListener((bean, position, likeView, isLike) -> {
            viewModel.commentLike(bean, position);
        });

        //布局管理器
        GridLayoutManager manager = new GridLayoutManager(DynamicDetailsActivty.this, 3);
        binding.rvImages.setLayoutManager(manager);
        binding.rvImages.setAdapter(viewModel.jiugonggeAdapter);

        //评论点击
        viewModel.commentListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CommentDynamicBean item = (CommentDynamicBean) adapter.getData().get(position);
            // The reply is blocked with a toast when the check on the item's commented_id matches
            // the current user.
            if (UserManager.get().isMe(item.getCommented_id())) {
                ToastUtils.showLong("不能回复自己的评论");
            } else {
                // Items without a user are ignored, since the reply needs their name and id.
                if (item.getUser() != null) {
                    panel.popUpKeyboard();
                    viewModel.reply_name.set(item.getUser().getNickname());
                    viewModel.reply_id.set(item.getUser().getId());
                }
            }
        });

        binding.flMore.setOnClickListener((v -> {
            // is_self is converted to a boolean (1 means true) and the id to a string for the
            // more-options sheet.
            DynamicMoreOperateFragment.Companion.Go(getSupportFragmentManager(), viewModel.is_self.get() == 1, viewModel.dynamic_id.get() + "");
        }));

        viewModel.uc.finishRefresh.observe(this, integer -> finishRefresh(integer, binding.smartrefreshlayout));
        viewModel.uc.showLikeListBy.observe(this, like_lists -> {
            // The liker list dialog opens only when liker_num is positive; otherwise a toast is
            // shown.
            if (viewModel.liker_num.get() > 0) {
                new LikeListByDynamicDialogFm(viewModel.dynamic_id.get(), "moment", like_lists).show(getSupportFragmentManager(), "LikeListByDynamicDialogFm");
            } else {
                ToastUtils.showLong("该评论还没人点赞哦");
            }
        });
        viewModel.uc.showExplain.observe(this, s -> {
            AlertDialog dialog = new AlertDialog(DynamicDetailsActivty.this).builder();
            dialog.setGone().setMsg(s).setPositiveButton("确定", R.color.color_redd, v -> dialog.dismiss()).show();
        });
        // The single-image view opens the viewer at index 0, bound to that ImageView.
        binding.ivSingleImage.setOnClickListener((clickedView ->

                browsePictures(viewModel.mDataBean.get().getOriginal_photos(), 0, (ImageView) clickedView, null, 0)));
        viewModel.jiugonggeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // The grid passes its RecyclerView and the item image id so the viewer can match each
            // thumbnail by position.
            browsePictures(viewModel.mDataBean.get().getOriginal_photos(), position, null, (RecyclerView) itemView.getParent(), R.id.iv_image);
        });
        viewModel.uc.initVideoSize.observe(this, dataBean -> {
            setVideoSize(dataBean);
            viewModel.initVideo.set(true);
        });
    }

    /**
     * A non-null rv selects the multi-image mode, starting at position; otherwise imageView is
     * bound and the viewer starts at index 0.
     */
    private void browsePictures(List<String> urlList, int position, ImageView imageView, RecyclerView rv, int id) {
        TransferConfig.Builder builder = getBuilder();
        builder.enableDragPause(true);

        TransferConfig config;
        if (rv != null) {
            //多个图片
            config = builder.setNowThumbnailIndex(position)
                    .setSourceUrlList(urlList)
                    .bindRecyclerView(rv, id);
        } else {
            config = builder.setNowThumbnailIndex(0)
                    .setSourceUrlList(urlList)
                    .bindImageView(imageView);
        }
        transferee.apply(config).show();
    }

    private TransferConfig.Builder getBuilder() {
        return TransferConfig.build()
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(DynamicDetailsActivty.this));
    }

    private void setVideoSize(DynamicBean.DataBean dataBean) {
        // Landscape default: the width is screen width / 1.4 and the height is 16:9. For example,
        // a width of 1080 gives 771 x 433.
        int videoWidth = (int) (ScreenUtils.getScreenWidth() / 1.4);
        int videoHeight = videoWidth * 9 / 16;
        // Only height strictly greater than width counts as portrait; then a 200dp width with a
        // 3:4 ratio is used (600px wide gives 800 high). Equal sides stay landscape.
        if (dataBean.getVideo_height() > dataBean.getVideo_width()) {
            //竖屏
            videoWidth = ConvertUtils.dp2px(200);
            videoHeight = videoWidth * 4 / 3;
        }
        ViewGroup.LayoutParams layoutParams = binding.clVideo.getLayoutParams();
        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;
        binding.clVideo.setLayoutParams(layoutParams);

        binding.videoPlayer.onBind(0, dataBean);
        // On Wi-Fi playback always starts after 1s; otherwise it starts only when the user's play
        // setting equals 1.
        if (!CommonUtil.isWifiConnected(this)) {
            if (UserManager.get().getIsPlay() == 1) {
                binding.videoPlayer.postDelayed(()
                        -> binding.videoPlayer.startPlayLogic(), 1000);
            }
        } else {
            binding.videoPlayer.postDelayed(()
                    -> binding.videoPlayer.startPlayLogic(), 1000);
        }
    }


    public void comment(String comment) {
        // Empty text from the panel shows a toast and submits nothing.
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showLong("请输入你想要说的内容");
            return;
        }
        // Users without real-name approval get a dialog that can open IDNumberActivity, and
        // nothing is submitted.
        if (!UserManager.get().getIsRealApproved()) {
            NoRealNameDialog dialog = new NoRealNameDialog(DynamicDetailsActivty.this, "需真人认证才可以评论哦～赶快去认证吧！");
            dialog.setOnClickListener(() -> {
                IDNumberActivity.start(DynamicDetailsActivty.this);
            });
            dialog.show();
            return;
        }
        viewModel.submitComments(viewModel.comment.get());
    }

    public void finishRefresh(int it, RefreshLayout refresh) {
        // 0 marks the list as finished, so load-more is disabled. Any other value re-enables it
        // and ends both the refresh and load-more spinners.
        if (it == 0) {
            if (refresh != null) {
                refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (refresh != null) {
                refresh.resetNoMoreData();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        }

    }

    @Override
    public void onPause() {
        // Pausing before super keeps video from playing while the screen is hidden.
        GSYVideoManager.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.dynamic_details));
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        // transferee is created in initViewObservable, so this relies on that having run.
        transferee.destroy();
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

}
