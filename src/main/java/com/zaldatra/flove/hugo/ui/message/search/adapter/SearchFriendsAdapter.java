/*
 * Binds one friend search result per row. The avatar is loaded through GlideUtils.loadHeadImg. The
 * nickname is passed with the current keyword and the color_553 color to
 * RichTextUtil.getColorString, and its result is shown.
 */
package com.zaldatra.flove.hugo.ui.message.search.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.FriendsBean;
import com.zaldatra.flove.common_base.util.RichTextUtil;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class SearchFriendsAdapter extends BaseQuickAdapter<FriendsBean.DataBean, BaseViewHolder> {

    /**
     * Starts empty. setKeyword only replaces it and does not redraw anything, so rows already on
     * screen keep their text until they are bound again.
     */
    private String keyword = "";

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SearchFriendsAdapter() {
        super(R.layout.item_message_search_friend);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FriendsBean.DataBean item) {
        RoundedImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_name);
        GlideUtils.loadHeadImg(getContext(), item.getPhoto(), iv_head);
        tv_name.setText(RichTextUtil.getColorString(item.getNickname(), keyword, ContextCompat.getColor(getContext(), R.color.color_553)));
    }
}
