/*
 * Shows one user's posts beneath a blurred avatar header, with pull-to-refresh, paged loading, an
 * image viewer and inline video. initData hands the UserInfoBean from the intent to
 * UserDynamicViewModel, which owns the adapter, the page counter and the video scroll listener.
 * This activity wires those into the views and sends item callbacks back to the view model. Paging
 * starts from two places, the refresh layout's load-more and the video listener's own load-more,
 * and both advance the view model's shared page field. Videos are released on pause and destroy,
 * and restarted through the scroll listener on resume and after each first-page load.
 */
package com.zaldatra.flove.hugo.ui.user_details.dynamic;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ConvertUtils;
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
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.common_base.view.scrollview.ScrollViewPreloadScrollListener;
import com.zaldatra.flove.databinding.ActivityUserDynamicBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;
import com.zaldatra.flove.hugo.ui.user_details.adapter.UserDynamicAdapter;
import com.zaldatra.flove.ui.dynamic.DynamicMoreOperateFragment;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class UserDynamicActivity extends BaseMvActivity<ActivityUserDynamicBinding, UserDynamicViewModel> {

    /**
     * Extra key under which the caller must put a Serializable UserInfoBean; initData reads it
     * with no check for missing extras.
     */
    public static final String KEY_USER_INFO = "user_info";
    //滚动偏移量
    private final int mScrollY =  0;
    //偏移量
    private int mOffset = 0;

    private Transferee transferee;
    float alpha = 0f;
    /**
     * Scroll distance, 250dp converted to pixels, over which the top bar fades from transparent to
     * opaque.
     */
    int height = ConvertUtils.dp2px(250);
    int count = 0;
    float scale = 0f;

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_dynamic;
    }

    @Override
    public void initData() {
        super.initData();
        UserInfoBean userInfo = (UserInfoBean) getIntent().getExtras().getSerializable(KEY_USER_INFO);
        viewModel.initData(userInfo);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        transferee = Transferee.getDefault(this);
        // Reads the avatar from the view model, so it relies on initData having filled that field
        // already.
        GlideUtils.blurryLoad(this, viewModel.avatar.get(), binding.parallax, 10, R.mipmap.bg_gray);

        binding.smartrefreshlayout.setOnMultiListener(new SimpleMultiListener(){
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // offset：下拉的高度
                KLog.d("aaaaaa", "isDragging:" + isDragging + "-" + "offset" + offset);
                // The header background moves at half the pull distance, which makes it lag behind
                // the pull: a 200px pull shifts flParallax by 100px. mScrollY is always 0, so it
                // adds nothing.
                mOffset = offset / 2;
                binding.flParallax.setTranslationY(mOffset + mScrollY);
            }
        });

        binding.scrollView.setOnScrollChangeListener(new ScrollViewPreloadScrollListener(){
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                super.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);

                // Alpha rises linearly with scroll: at half of height the bar is at 0.5 opacity,
                // and at height it is fully opaque.
                if (scrollY <= height) {
                    //设置文字，图标和背景的透明度
                    alpha = (float)scrollY / height;
                    binding.clBar.setAlpha(alpha);
                } else {
                    // Past the fade range, alpha is pinned to 1 only once. This also covers a fast
                    // scroll that jumps past height without ever reporting a value inside the
                    // range.
                    if (alpha < 1f){
                        alpha = 1f;
                        binding.clBar.setAlpha(alpha);
                    }
                }
            }

            @Override
            public void onShowSticky(boolean show) {
                // Stored in the view model's observable field, which the back-to-top click also
                // resets.
                viewModel.isShowSticky.set(show);
            }
        });

        // 回到顶部
        binding.ivTop.setOnClickListener(v->{
            // Running refresh and load-more indicators are ended before the jump to the top. The
            // sticky flag is cleared directly rather than waiting on the scroll listener.
            binding.smartrefreshlayout.finishRefresh();
            binding.smartrefreshlayout.finishLoadMore();
            binding.scrollView.scrollTo(0,0);
            viewModel.isShowSticky.set(false);
        });

        // 初始化列表
        binding.rvDynamic.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDynamic.setAdapter(viewModel.mDynamicAdapter);

        ((SimpleItemAnimator) binding.rvDynamic.getItemAnimator()).setSupportsChangeAnimations(false);
        // The view model's video listener watches list scrolling. It plays videos in view and
        // calls its own onLoadMore, which pages with a null RefreshLayout.
        binding.rvDynamic.addOnScrollListener(viewModel.mLinearScrollListener);

        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Post-increment sends the current page and leaves the field pointing at the next
                // one; on a failed later page the view model winds it back.
                viewModel.getDynamicData(viewModel.page++, layout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Refresh restarts paging: page 1 is requested and the field becomes 2, so the
                // next load-more asks for page 2.
                viewModel.page = 1;
                viewModel.getDynamicData(viewModel.page++, layout);
            }
        });

        // Triggers onRefresh above, and that is what loads the first page.
        binding.smartrefreshlayout.autoRefresh();

        // 条目的回调
        viewModel.mDynamicAdapter.setOnDynamicClick(new UserDynamicAdapter.OnDynamicClick() {
            @Override
            public void like(DynamicBean.DataBean bean, int position) {
                viewModel.like(bean, position);
            }

            @Override
            public void more(DynamicBean.DataBean bean, int position) {
                // Opens the more-operations sheet. It passes whether the post is the viewer's own
                // (is_self equal to 1) and passes the id as a string.
                DynamicMoreOperateFragment.Companion.Go(getSupportFragmentManager(), bean.getIs_self() == 1,
                        bean.getId()+"");
            }

            @Override
            public void topic(VoteDetailBean.TopicBean bean) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("topic_data",bean);
                startActivity(TopicDynamicListActivty.class,bundle);
            }

            @Override
            public void onVideoClick(String videoUrl, String thumbUrl, View view) {
            }

            // Single-image posts always open at index 0 and animate from the tapped ImageView.
            @Override
            public void onImgeClick(List<String> urls, ImageView view) {
                // 仅支持显示单张图片模式
                browsePictures(urls, 0,view, null, 0);
            }

            // Multi-image posts open at the tapped index, and the viewer finds each thumbnail
            // inside rv by the iv_image child id.
            @Override
            public void onRecyclerClick(List<String> urls, GridLayoutManager lm, RecyclerView rv, int index) {
                // 支持显示多张图片，多张图片以 GridView 的形式呈现
                browsePictures(urls,index,null, rv, R.id.iv_image);
            }

            @Override
            public void vote(VoteDetailBean.OptionBean optionBean, int position) {

            }
        });

        // Fires after each first-page load. The onScroll call waits one second after that post, so
        // the newly set rows are on screen when it picks a video to autoplay.
        viewModel.uc.refresh.observe(this,type->{
            binding.rvDynamic.postDelayed(()->{
                // 视频自动播放
                viewModel.mLinearScrollListener.onScroll(binding.rvDynamic);
            },1000);
        });
    }


    /**
     *
     * @param imageList 图片信息
     * @param nowThumbnailIndex 当前点击的图片位置
     * @param imageView 图片控件， 单个展示图片时使用
     * @param recyclerView 父控件列表， 多张图片展示时使用
     * @param childResId 子项图片控件的 id，多张图片展示时使用
     */
    private void browsePictures(List<String> imageList, int nowThumbnailIndex,
                                ImageView imageView,
                                RecyclerView recyclerView,
                                int childResId) {
        // A non-null recyclerView selects grid mode. Otherwise the viewer binds to imageView and
        // ignores nowThumbnailIndex.
        TransferConfig.Builder builder = getBuilder();
        builder.enableDragPause(true);

        if (recyclerView != null) {
            TransferConfig config = builder
                    .setNowThumbnailIndex(nowThumbnailIndex)
                    .setSourceUrlList(imageList)
                    .bindRecyclerView(recyclerView, childResId); // 子项 ImageView 的 id
            transferee.apply(config).show();

        } else {
            TransferConfig config = builder
                    .setNowThumbnailIndex(0)
                    .setSourceUrlList(imageList)
                    .bindImageView(imageView);
            transferee.apply(config).show();
        }
    }

    private TransferConfig.Builder getBuilder() {
        // Every viewer gets a numeric position indicator and loads its images through Glide.
        return TransferConfig.build()
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops all players; onResume restarts playback through the scroll
        // listener.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.friendly_dynamic));
        // Re-runs the video listener's check so that a visible video resumes autoplay on return.
        viewModel.mLinearScrollListener.onScroll(binding.rvDynamic);
    }

    @Override
    public void onBackPressed() {
        // A full-screen video handles back first and returns to its inline view; only otherwise
        // does the activity close.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The image viewer created in initViewObservable is torn down here, along with every video
        // player.
        transferee.destroy();
        GSYVideoManager.releaseAllVideos();
    }

}
