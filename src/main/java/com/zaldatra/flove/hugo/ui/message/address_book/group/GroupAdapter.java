/*
 * Binds group rows for the address book's group list: each GroupBean.DataBean fills one item_group
 * row with the group icon, name, member count and introduction. The adapter holds no state of its
 * own; GroupViewModel creates it and feeds it pages of data.
 */
package com.zaldatra.flove.hugo.ui.message.address_book.group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.GroupBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class GroupAdapter extends BaseQuickAdapter<GroupBean.DataBean, BaseViewHolder> {

    public GroupAdapter() {
        super(R.layout.item_group);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, GroupBean.DataBean dataBean) {
        RoundedImageView ivHead = baseViewHolder.getView(R.id.iv_head);
        // The icon is loaded with R.drawable.nim_avatar_group passed as the image to use alongside
        // it.
        GlideUtils.load(getContext(), dataBean.getIcon(), ivHead, R.drawable.nim_avatar_group);
        baseViewHolder.setText(R.id.tv_name, dataBean.getTname());
        // Appending "" makes the count a String, so the CharSequence overload of setText is used
        // rather than the one that treats an int as a string resource id.
        baseViewHolder.setText(R.id.tv_people, dataBean.getMembers_count() + "");
        baseViewHolder.setText(R.id.tv_introduction, dataBean.getIntro());
    }
}
