/*
 * Binds each DynamInfoBean to an item_community_list row: avatar, name, time, expandable content,
 * an optional community tag, and the comment, favorite and like counters. Images are laid out by
 * count. More than one goes into a three-column grid with a nested ImagesAdapter, and a tap opens
 * a pager at that index. Exactly one goes into a single ImageView loaded by Glide, and with none
 * both views are hidden.
 */
package com.zaldatra.flove.ui.community.mainlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamInfoBean;
import com.zaldatra.flove.ui.common.ImageViewPagerActivity;
import com.zaldatra.flove.ui.community.childgroup.GroupHomeActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.view.LikeTextLayout;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class DynamListAdapter extends BaseQuickAdapter<DynamInfoBean, BaseViewHolder> {

    public DynamListAdapter(List<DynamInfoBean> data) {
        super(R.layout.item_community_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DynamInfoBean item) {
        ImageView headIv = helper.getView(R.id.headIv);
        // Avatar loading goes through GlideUtils. A tap opens UserDetailsActivity for the item's
        // user_id, using the item captured for this bind.
        GlideUtils.loadHeadImg(item.getHeadImage(), headIv);
        headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailsActivity.start(getContext(), item.getUser_id());
            }
        });
        helper.setText(R.id.uNameTv,item.getName());
        helper.setText(R.id.timeTv,item.getTime());

        ExpandableTextView expandableTextView = helper.findView(R.id.contentFv);
        expandableTextView.setContent(item.getContent());

        // This listener is attached on every bind and reads getCommunity() when tapped. The tag
        // below is made visible only when the community and its title both exist.
        helper.findView(R.id.topic_name_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //社群主页
                GroupHomeActivity.start(getContext(),item.getCommunity().getId());
            }
        });
        if (item.getCommunity() != null &&
                !TextUtils.isEmpty(item.getCommunity().getTitle())) {
            helper.setVisible(R.id.topic_name_tv, true);
            helper.setText(R.id.topic_name_tv, item.getCommunity().getTitle());
        } else {
            helper.setVisible(R.id.topic_name_tv, false);
        }

        LikeTextLayout commentLayout = helper.getView(R.id.comment_layout);
        commentLayout.setTextView(item.getCommentNum());

        LikeTextLayout collectLayout = helper.getView(R.id.collect_layout);
        collectLayout.setTextView(item.getFavoriteCount());
        collectLayout.setFavorite(item, null);

        LikeTextLayout likeTextLayout = helper.getView(R.id.like_layout);
        likeTextLayout.setTextView(item.getMomentLikerCount());
        likeTextLayout.setLike(item, null);

        RecyclerView recyclerView = helper.findView(R.id.recycler_view);
        ImageView singleImageView = helper.getView(R.id.single_image);
        // Rows are recycled, so every branch sets both visibilities; a row reused from a post with
        // a different image count does not keep the old layout. For example, 4 images give a
        // three-column grid of two rows.
        if (item.getImages().size() > 1) {
            singleImageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and a new ImagesAdapter are created on every bind.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            ImagesAdapter mImagesAdapter = new ImagesAdapter(item.getImages());
            recyclerView.setAdapter(mImagesAdapter);
            mImagesAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Passes the full image list with the tapped index; for example, tapping the
                    // third grid cell opens the pager at position 2.
                    ImageViewPagerActivity.startUI(getContext(), item.getImages(), position);
                }
            });
        } else if (item.getImages().size() == 1) {
            // The same gray image serves as both placeholder and error image.
            Glide.with(getContext()).load(item.getImages().get(0))
                    .placeholder(R.mipmap.png_gray)
                    .error(R.mipmap.png_gray)
                    .into(singleImageView);
            singleImageView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            singleImageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }
}
