/*
 * Binds feed posts to the six view types registered in addItem. Types 4 and 5 are vote cards that
 * list their options in a nested list. Types 0 to 3 share a post layout: author header, review
 * status, topic chip, location, and like and comment counts, followed by a body for text with an
 * optional vote link (0), one photo (1), a three-column photo grid (2) or a sized video player
 * (3). The multi-item base adapter takes each row's type from its data bean. Taps on topics, the
 * more button, vote options, likes, photos and grid cells go to one OnDynamicClick callback, along
 * with the post position minus header rows.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.common_base.view.LikeView;
import com.zaldatra.flove.common_base.view.expandable_textview.ExpandableTextView;
import com.zaldatra.flove.hugo.ui.dynamic.vote_details.VoteDetailsActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.hugo.view.video.EmptyControlVideo;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.view.AlertDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicBean.DataBean, BaseViewHolder> {

    private static final String TAG = "DynamicAdapter";
    /**
     * Stays 0 unless the int constructor is used.
     */
    private int user_type = 0;
    /**
     * Set in addItem to the screen width minus 78dp. For example, a 1080px screen at density 3
     * gives 1080 - 234 = 846px.
     */
    private int content_width = 0;

    /**
     * Both constructors call addItem, so every view type from 0 to 5 has a layout before the first
     * bind.
     */
    public DynamicAdapter() {
        addItem();
    }

    public DynamicAdapter(int user_type) {
        this.user_type = user_type;
        addItem();
    }

    /**
     * Maps each view type number to its layout and caches the content width. Calling it again
     * registers the same mappings over again.
     */
    public void addItem() {
        addItemType(0, R.layout.item_dynamic_text);
        addItemType(1, R.layout.item_dynamic_image_hugo);
        addItemType(2, R.layout.item_dynamic_recyclerview);
        addItemType(3, R.layout.item_dynamic_video);
        addItemType(4, R.layout.item_dynamic_no_vote);
        addItemType(5, R.layout.item_dynamic_vote);
        this.content_width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(78);
    }

    /**
     * This is null until setOnDynamicClick is called. Every forwarding lambda checks it at tap
     * time, so taps made before a callback is set are ignored.
     */
    private OnDynamicClick onDynamicClick;

    public void setOnDynamicClick(OnDynamicClick onDynamicClick) {
        this.onDynamicClick = onDynamicClick;
    }

    /**
     * The host screen implements these callbacks. Each position passed to it has the header rows
     * subtracted.
     */
    public interface OnDynamicClick {
        void more(DynamicBean.DataBean data, int position);

        void vote(VoteDetailBean.OptionBean o, int position);

        void topic(VoteDetailBean.TopicBean bean);

        void like(DynamicBean.DataBean data, int position);

        void onRecyclerClick(List<String> imgs, GridLayoutManager mGridLayoutManager, RecyclerView view, int position);

        void onImgeClick(List<String> imgs, ImageView imageView);

        void onVideoClick(String url, String img, View view);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, DynamicBean.DataBean item) {
        int heardLayou = getHeaderLayoutCount();
        // The position is computed once, at bind time, and the click lambdas capture it. With one
        // header row, layout position 3 gives post index 2. Unlike CommentListAdapter, callers
        // receive the bind-time value, not the tap-time value.
        int position = holder.getLayoutPosition() - heardLayou;

        // A new NoVoteAdapter and layout manager are built on every bind. Change animations are
        // turned off on the nested list.
        if (holder.getItemViewType() == 4) { // 投票（NoVoteAdapter）
            RecyclerView rv_vote = holder.getView(R.id.rv_vote);
            NoVoteAdapter voteAdapter = new NoVoteAdapter(item.getOption());
            rv_vote.setLayoutManager(new LinearLayoutManager(getContext()));
            ((DefaultItemAnimator) rv_vote.getItemAnimator()).setSupportsChangeAnimations(false);
            rv_vote.setAdapter(voteAdapter);
            voteAdapter.setOnItemClickListener((a, view, pos) -> {
                if (onDynamicClick != null) {
                    // pos indexes the option list, so get(pos) returns the tapped option, which is
                    // sent with the post position.
                    onDynamicClick.vote(item.getOption().get(pos), position);
                }
            });
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_content, item.getContent());
        } else if (holder.getItemViewType() == 5) { // 投票（VoteAdapter）
            RecyclerView rv_vote = holder.getView(R.id.rv_vote);
            TextView tv_comment = holder.getView(R.id.tv_comment);
            LikeView like_view = holder.getView(R.id.like_view);

            VoteAdapter voteAdapter = new VoteAdapter(item.getOption());
            rv_vote.setLayoutManager(new LinearLayoutManager(getContext()));
            ((DefaultItemAnimator) rv_vote.getItemAnimator()).setSupportsChangeAnimations(false);
            rv_vote.setAdapter(voteAdapter);

            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_content, item.getContent());
            like_view.setLikeNumber(item.getMomentLikerCount());
            like_view.setLike(item.isLkerMoment());
            // The isLiked flag from the like view is not forwarded. The callback receives only the
            // post and its position.
            like_view.setOnLikeClickListener((v, isLiked) -> {
                if (onDynamicClick != null) {
                    onDynamicClick.like(item, position);
                }
            });
            tv_comment.setText(String.valueOf(item.getMomentCommentCount()));
        } else { // 普通布局
            // This branch binds the shared post layout for view types 0 to 3 before the
            // type-specific body below.
            RoundedImageView iv_head = holder.getView(R.id.iv_head);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_release_date = holder.getView(R.id.tv_release_date);
            TextView tv_age = holder.getView(R.id.tv_age);
            ExpandableTextView tv_release_content = holder.getView(R.id.tv_release_content);
            ShadowLayout sh_topic_bg = holder.getView(R.id.sh_topic_bg);
            ImageView iv_topic_icon = holder.getView(R.id.iv_topic_icon);
            TextView tv_topic = holder.getView(R.id.tv_topic);
            TextView tv_address = holder.getView(R.id.tv_address);
            TextView tv_comment = holder.getView(R.id.tv_comment);
            LikeView like_view = holder.getView(R.id.like_view);
            View ll_status = holder.getView(R.id.ll_status);
            View fl_more = holder.getView(R.id.fl_more);

            // 话题
            sh_topic_bg.setOnClickListener(v -> {
                if (onDynamicClick != null) {
                    onDynamicClick.topic(item.getTopic());
                }
            });
            // 更多
            fl_more.setOnClickListener(view -> {
                if (onDynamicClick != null) {
                    onDynamicClick.more(item, position);
                }
            });

            // 审核状态
            if (item.getIs_self() == 1) {
                // The status row appears only on the user's own posts (is_self equal to 1). A
                // value of 1 reads as published, -1 as failed, and anything else as under review.
                ll_status.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_is_audited, item.getIs_audited() == 1? "已发布" :
                        item.getIs_audited() == - 1? "审核失败" :"审核中");
                // 0=审核中,1=通过,-1=拒绝
                if (item.getIs_audited() == -1) {
                    // Only rejected posts show the explain icon (setGone false makes it visible).
                    // Tapping the status row on a rejected post opens a dialog with the post's
                    // reason.
                    holder.setGone(R.id.iv_explain, false);
                    ll_status.setOnClickListener(v -> {
                        AlertDialog alert = new AlertDialog(getContext()).builder();
                        alert.setGone().setMsg(item.getReason())
                                .setPositiveButton("确定", R.color.color_redd, (view1) -> alert.dismiss())
                                .show();
                    });
                } else {
                    // setOnClickListener makes a view clickable even when it is passed null.
                    // Clickable is therefore reset afterwards, so a recycled row that carried the
                    // rejected-post listener stops reacting to taps.
                    holder.setGone(R.id.iv_explain, true);
                    ll_status.setOnClickListener(null);
                    ll_status.setClickable(false);
                }
            } else
                ll_status.setVisibility(View.GONE);

            // The avatar comes from the user's photo field. Tapping it opens that user's details
            // screen.
            GlideUtils.loadHeadImg(getContext(), item.getUser().getPhoto(), iv_head);
            iv_head.setOnClickListener(v -> UserDetailsActivity.start(getContext(), item.getUser().getId()));
            tv_name.setText(item.getUser().getNickname());
            tv_release_date.setText(TimeUtils.dynamicListTimeSpanByNow(item.getCreated_at()));
            // If the age is numeric, this conversion stops setText from treating it as a resource
            // id.
            tv_age.setText(item.getUser().getAge() + "");
            // A sex value of 1 gets the male icon, background and text color. Any other value gets
            // the female set.
            if (item.getUser().getSex() == 1) {
                tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.male10p, 0, 0, 0);
                tv_age.setBackgroundResource(R.drawable.shape_sex_male);
                tv_age.setTextColor(ContextCompat.getColor(getContext(), R.color.sex_man_color));
            } else {
                tv_age.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.female10p, 0, 0, 0);
                tv_age.setBackgroundResource(R.drawable.shape_sex_female);
                tv_age.setTextColor(ContextCompat.getColor(getContext(), R.color.sex_color));
            }
            tv_release_content.setContent(item.getContent());

            // 话题
            if (item.getTopic() != null) {
                // Both colors are parsed before any is applied. If either string is malformed,
                // parseColor throws, nothing is recolored, and the view keeps the colors it
                // already had. The topic name is still set after the catch.
                try {
                    int iconColor = Color.parseColor(item.getTopic().getColor());  //字体 icon 颜色
                    int bgColor = Color.parseColor(item.getTopic().getBack_color());  //背景颜色
                    iv_topic_icon.setColorFilter(iconColor);
                    tv_topic.setTextColor(iconColor);
                    sh_topic_bg.setLayoutBackground(bgColor);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                tv_topic.setText(item.getTopic().getName());
                sh_topic_bg.setVisibility(View.VISIBLE);
            } else {
                sh_topic_bg.setVisibility(View.GONE);
            }
            // The address row is hidden when the address is null or empty.
            if (!TextUtils.isEmpty(item.getAddress())) {
                tv_address.setText(item.getAddress());
                tv_address.setVisibility(View.VISIBLE);
            } else {
                tv_address.setVisibility(View.GONE);
            }
            like_view.setLikeNumber(item.getMomentLikerCount());
            like_view.setLike(item.isLkerMoment());
            like_view.setOnLikeClickListener((v, isLiked) -> {
                if (onDynamicClick != null) {
                    onDynamicClick.like(item, position);
                }
            });
            tv_comment.setText(String.valueOf(item.getMomentCommentCount()));

            Log.d("xxxxxx", ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight());
            // This switch chooses the body for the shared layout. Types 4 and 5 never reach it.
            switch (holder.getItemViewType()) {
                case 0:
                    // 纯文字
                    ConstraintLayout cl_vote = holder.getView(R.id.cl_vote);
                    TextView tv_vote_title = holder.getView(R.id.tv_vote_title);
                    TextView tv_participate = holder.getView(R.id.tv_participate);
                    // The vote card and the participate label appear only when the post carries a
                    // vote.
                    if (item.getVote() != null) {
                        tv_participate.setVisibility(View.VISIBLE);
                        tv_vote_title.setText(item.getVote().getTitle());
                        cl_vote.setVisibility(View.VISIBLE);
                    } else {
                        tv_participate.setVisibility(View.GONE);
                        cl_vote.setVisibility(View.GONE);
                    }
                    // Tapping the vote card opens vote details with the vote id, read at tap time.
                    cl_vote.setOnClickListener(view -> {
                        VoteDetailsActivity.start(getContext(),
                                null, item.getVote().getId());
                    });
                    break;
                case 1:
                    // 单张照片
                    RoundedImageView iv_single_image = holder.getView(R.id.iv_single_image);
                    // The card shows the first entry of photos. A tap passes the original_photos
                    // list to the callback.
                    GlideUtils.load(getContext(), item.getPhotos().get(0), iv_single_image);

                    iv_single_image.setOnClickListener(view -> {
                        if (onDynamicClick != null) {
                            onDynamicClick.onImgeClick(item.getOriginal_photos(), iv_single_image);
                        }
                    });
                    break;
                case 2: {
                    // 多张照片
                    RecyclerView recycler_view = holder.getView(R.id.recycler_view);
                    // Each bind builds a new three-column layout manager and a new grid adapter
                    // over the post's photos.
                    GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 3);
                    recycler_view.setLayoutManager(mGridLayoutManager);
                    JiugonggeAdapter jiugonggeAdapter = new JiugonggeAdapter(item.getPhotos());
                    recycler_view.setAdapter(jiugonggeAdapter);

                    // i indexes the grid's photo list. The original_photos list and the grid views
                    // go to the callback so the host can locate the tapped cell.
                    jiugonggeAdapter.setOnItemClickListener((a, view, i) -> {
                        if (onDynamicClick != null) {
                            onDynamicClick.onRecyclerClick(item.getOriginal_photos(), mGridLayoutManager,
                                    recycler_view, i);
                        }
                    });
                    break;
                }
                case 3: {
                    // 视频
                    EmptyControlVideo video_item_player = holder.getView(R.id.video_item_player);
                    ConstraintLayout fl_content = holder.getView(R.id.fl_content);

                    // The default size is 200dp wide at a 4:3 portrait ratio: at density 3 that is
                    // 600px wide and 800px tall. Equal width and height keep this default.
                    int width = ConvertUtils.dp2px(200);
                    int height = 4 * width / 3;
                    if (item.getVideo_width() > item.getVideo_height()) {
                        // 宽 大于长的情况,重新定宽 高
                        width = (int) (ScreenUtils.getScreenWidth() / 1.4);
                        height = 9 * width / 16;
                    }

                    // The computed size is applied to the container, not to the player view.
                    ViewGroup.LayoutParams videoParams = fl_content.getLayoutParams();
                    videoParams.width = width;
                    videoParams.height = height;
                    fl_content.setLayoutParams(videoParams);

                    // The player receives the header-adjusted position and the post to load its
                    // content.
                    video_item_player.onBind(position, item);
                    break;
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The post's own id is used as the item id for the entry at this index in the data list.
        return getData().get(position).getId();
    }
}
