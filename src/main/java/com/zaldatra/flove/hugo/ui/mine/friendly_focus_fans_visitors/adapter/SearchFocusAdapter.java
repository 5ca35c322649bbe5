/*
 * Binds each followed user in a friend-search result to an item_search_friend row. The avatar is
 * loaded into the rounded image through GlideUtils. The nickname text comes from
 * RichTextUtil.getColorString, which gets the current keyword and the color_553 color. The keyword
 * starts empty and is read only while a row is bound.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.SearchFriendsBean;
import com.zaldatra.flove.common_base.util.RichTextUtil;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class SearchFocusAdapter extends BaseQuickAdapter<SearchFriendsBean.FollowingsBean, BaseViewHolder> {

    private String keyword = "";

    public SearchFocusAdapter() {
        super(R.layout.item_search_friend);
    }

    /**
     * Only rows bound after this call use the new keyword; rows already on screen keep their text
     * until the adapter binds them again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SearchFriendsBean.FollowingsBean followingsBean) {
        RoundedImageView ivHead = baseViewHolder.getView(R.id.iv_head);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        GlideUtils.loadHeadImg(getContext(), followingsBean.getAvatar(), ivHead);
        tvName.setText(RichTextUtil.getColorString(followingsBean.getNickname(),keyword,
                ContextCompat.getColor(getContext(),R.color.color_553)));
    }
}
