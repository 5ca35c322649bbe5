/*
 * Binds one group chat search result per row, using the same row layout as the friend results. The
 * group icon is loaded through GlideUtils.load together with the nim_avatar_group drawable. The
 * group name is passed with the current keyword and the color_553 color to
 * RichTextUtil.getColorString.
 */
package com.zaldatra.flove.hugo.ui.message.search.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.GroupBean;
import com.zaldatra.flove.common_base.util.RichTextUtil;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class SearchTeamsAdapter extends BaseQuickAdapter<GroupBean.DataBean, BaseViewHolder> {

    /**
     * Changing it does not notify the adapter; only rows bound later use the new keyword.
     */
    private String keyword = "";

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SearchTeamsAdapter() {
        super(R.layout.item_message_search_friend);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GroupBean.DataBean item) {
        RoundedImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_name);
        GlideUtils.load(getContext(), item.getIcon(), iv_head, R.drawable.nim_avatar_group);
        tv_name.setText(RichTextUtil.getColorString(item.getTname(), keyword, ContextCompat.getColor(getContext(), R.color.color_553)));
    }
}
