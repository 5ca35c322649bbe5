/*
 * Shows the top of the post-detail list: author avatar, name and time, expandable text, an
 * optional topic, the favorite, like and comment counts, a comment-count title and the post's
 * images. Construction inflates the layout into this view and binds its children.
 * initDynamlDetailData then fills the views and stores the post, which the click handler later
 * reads for the author id and the liker list. The owning activity calls onDestory to release the
 * binding.
 */
package com.zaldatra.flove.ui.community.dynaml;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamInfoBean;
import com.zaldatra.flove.ui.common.ImageViewPagerActivity;
import com.zaldatra.flove.ui.community.mainlist.ImagesAdapter;
import com.zaldatra.flove.ui.dialog.LikeListDialogFm;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.view.LikeTextLayout;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.ToastUtil;

/**
 * @description 动态详情头view
 */
public class DynamlDetailHeadLayout extends LinearLayout {
    //头像
    @BindView(R.id.headIv)
    RoundedImageView headIv;
    //昵称
    @BindView(R.id.uNameTv)
    TextView uNameTv;
    //创建时间
    @BindView(R.id.timeTv)
    TextView timeTv;
    //动态内容

    @BindView(R.id.contentFv)
    ExpandableTextView contentETextView;

    /**
     * Hidden when the post has no topic name, and shown with that name otherwise.
     */
    @BindView(R.id.topic_name_tv)
    TextView topicNameTv;

    //收藏
    @BindView(R.id.collect_layout)
    LikeTextLayout collectLayout;
    //点赞
    @BindView(R.id.like_layout)
    LikeTextLayout likeLayout;
    //评论
    @BindView(R.id.comment_layout)
    LikeTextLayout commentLayout;

    /**
     * Opens the list of users who liked the post, through onViewClicked.
     */
    @BindView(R.id.like_list_tv)
    TextView likeListTv;

    @BindView(R.id.actionsLL)
    LinearLayout actionsLL;
    //图片
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.single_image)
    ImageView singleImage;
    /**
     * Holds what inflate returns. Because inflate attaches the layout to this view, that is this
     * view itself, and the binding searches its children.
     */
    View mRootView;
    /**
     * Kept so onDestory can release the binding.
     */
    Unbinder mBinder;
    @BindView(R.id.comment_title_tv)
    TextView commentTitleTv;

    /**
     * All three constructors end in init, so the layout works the same when built from code or
     * from XML.
     */
    public DynamlDetailHeadLayout(Context context) {
        super(context);
        init();
    }

    public DynamlDetailHeadLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DynamlDetailHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Vertical orientation stacks the inflated children in the order the layout file gives
        // them.
        setOrientation(VERTICAL);
        mRootView = inflate(getContext(), R.layout.layout_dynaml_detail_head, this);
        mBinder = ButterKnife.bind(mRootView);
    }

    /**
     * The post last passed to initDynamlDetailData. Click handling reads it, so avatar and
     * like-list clicks depend on data having been bound first.
     */
    DynamInfoBean mDynamInfo;

    public void initDynamlDetailData(DynamInfoBean aDynamInfo) {
        // A null post leaves every view as it was, including any earlier post's data.
        if (aDynamInfo == null) return;
        // The try covers the whole fill, so an exception, such as one from a null image list,
        // stops it part way. Fields set so far keep their new values and the rest keep their old
        // ones.
        try {
            mDynamInfo = aDynamInfo;
            GlideUtils.loadGroupHeadImg(aDynamInfo.getHeadImage(), headIv);
            uNameTv.setText(aDynamInfo.getName());
            timeTv.setText(aDynamInfo.getTime());
            contentETextView.setText(aDynamInfo.getContent());
            if (TextUtils.isEmpty(aDynamInfo.getTopicName())) {
                topicNameTv.setVisibility(GONE);
            } else {
                topicNameTv.setVisibility(VISIBLE);
                topicNameTv.setText(aDynamInfo.getTopicName());
            }
            commentLayout.setTextView(aDynamInfo.getCommentNum());
            collectLayout.setTextView(aDynamInfo.getCollectNum());
            collectLayout.setFavorite(aDynamInfo, null);
            likeLayout.setTextView(aDynamInfo.getLikeNum());
            likeLayout.setLike(aDynamInfo, null);
            // The title repeats the comment count, so each rebind after a refresh keeps it in step
            // with the list.
            commentTitleTv.setText("评论▪" + aDynamInfo.getCommentNum());
            // The image display is chosen by count: two or more go into a three-column grid,
            // exactly one is shown large in singleImage, and none hides both. For example, four
            // images fill two grid rows, with 3 images in the first and 1 in the second.
            if (aDynamInfo.getImages().size() > 1) {
                singleImage.setVisibility(GONE);
                recyclerView.setVisibility(VISIBLE);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                ImagesAdapter adapter = new ImagesAdapter(aDynamInfo.getImages());
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Opens the viewer over the full image list at the tapped position, so the
                        // user can swipe to the others.
                        ImageViewPagerActivity.startUI(getContext(), aDynamInfo.getImages(), position);
                    }
                });
            }else if(aDynamInfo.getImages().size() == 1){
                GlideUtils.loadBigImage(aDynamInfo.getImages().get(0), singleImage);
                singleImage.setVisibility(VISIBLE);
                recyclerView.setVisibility(GONE);

                singleImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A single image always opens the viewer at index 0.
                        ImageViewPagerActivity.startUI(getContext(), aDynamInfo.getImages(), 0);
                    }
                });
            } else {
                singleImage.setVisibility(GONE);
                recyclerView.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.headIv, R.id.recycler_view, R.id.single_image, R.id.like_list_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headIv:
                // Opens the author's profile using the stored post's user id.
                UserDetailsActivity.start(getContext(), mDynamInfo.getUser_id());
                break;
            case R.id.like_list_tv:
                // The dialog opens only when the post has at least one liker; a null or empty list
                // gives a toast instead.
                if (mDynamInfo.getLiker_users() != null && mDynamInfo.getLiker_users().size() > 0) {
                    LikeListDialogFm likeListDialogFm = new LikeListDialogFm(mDynamInfo.getLiker_users());
                    // The cast requires this layout to be created with a DynamlDetailActivity as
                    // its context, which that activity does by passing itself.
                    likeListDialogFm.show(((DynamlDetailActivity) getContext()).getSupportFragmentManager(), "LikeListDialogFm");
                } else {
                    ToastUtil.showLong("该评论还没人点赞哦");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Releases the bindings made in init. The activity calls this from its onDestroy.
     */
    public void onDestory() {
        if (mBinder != null) {
            mBinder.unbind();
        }
    }
}
