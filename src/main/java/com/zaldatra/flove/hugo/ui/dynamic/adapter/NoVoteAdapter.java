/*
 * Lists vote options by title only. DynamicAdapter uses it in its type 4 card, where the card's
 * item click listener handles taps on options.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoVoteAdapter extends BaseQuickAdapter<VoteDetailBean.OptionBean, BaseViewHolder> {

    /**
     * The option list may be null. It is passed to the base adapter unchanged.
     */
    public NoVoteAdapter(@Nullable List<VoteDetailBean.OptionBean> data) {
        super(R.layout.item_no_vote, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, VoteDetailBean.OptionBean item) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
    }
}
