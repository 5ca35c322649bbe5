/*
 * Binds user search results into rows that show only each user's avatar, using the item_add_member
 * layout. The adapter library calls convert once for each row it binds.
 */
package com.zaldatra.flove.hugo.ui.message.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.SearchUsersBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class CheckAddMemberAdapter extends BaseQuickAdapter<SearchUsersBean.DataBean, BaseViewHolder> {

    public CheckAddMemberAdapter() {
        super(R.layout.item_add_member);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, final SearchUsersBean.DataBean dataBean) {

        RoundedImageView ivHead = holder.getView(R.id.iv_head);

        // Only the avatar is bound here, with no text or click handling, so the row acts as a
        // read-only preview of the chosen user.
        GlideUtils.loadHeadImg(getContext(), dataBean.getAvatar(), ivHead);
    }
}
