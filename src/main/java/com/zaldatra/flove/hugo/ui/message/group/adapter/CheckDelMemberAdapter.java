/*
 * Shows group members as avatar-only rows, reusing the item_add_member row layout that
 * CheckAddMemberAdapter also inflates.
 */
package com.zaldatra.flove.hugo.ui.message.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.MembersBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class CheckDelMemberAdapter extends BaseQuickAdapter<MembersBean, BaseViewHolder> {

    public CheckDelMemberAdapter() {
        super(R.layout.item_add_member);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MembersBean dataBean) {

        RoundedImageView ivHead = holder.getView(R.id.iv_head);

        // The avatar value goes to GlideUtils unchanged, so an empty or null avatar is handled
        // however that helper handles it.
        GlideUtils.loadHeadImg(getContext(), dataBean.getAvatar(), ivHead);

    }
}
