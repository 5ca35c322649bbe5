/*
 * Renders group members as cells with an avatar and a name. Entries whose type is "add" or
 * "delete" show a fixed icon and the color_8b8 text colour instead of a loaded avatar. Each bind
 * also resizes the avatar to a square sized from the screen width.
 */
package com.zaldatra.flove.hugo.ui.message.group.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.MembersBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class GroupMembersAdapter extends BaseQuickAdapter<MembersBean, BaseViewHolder> {

    public GroupMembersAdapter() {
        super(R.layout.item_group_detail);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MembersBean dataBean) {

        RoundedImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(R.id.tv_name);

        // Example: on a 1080px-wide screen at density 3, 1080/5 = 216, and subtracting dp2px(30) =
        // 90 gives a 126px square; the integer division truncates.
        int width = ScreenUtils.getScreenWidth() / 5 - ConvertUtils.dp2px(30);

        ViewGroup.LayoutParams layoutParams = ivHead.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;

        ivHead.setLayoutParams(layoutParams);

        tvName.setText(!TextUtils.isEmpty(dataBean.getNick()) ? dataBean.getNick() : dataBean.getNickname());

        // Comparing with "add".equals means a null type falls through to the avatar branch instead
        // of throwing.
        if ("add".equals(dataBean.getType())) {
            ivHead.setImageResource(R.mipmap.add_member);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8b8));
        } else if ("delete".equals(dataBean.getType())) {
            ivHead.setImageResource(R.mipmap.delete_member);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8b8));
        } else {
            GlideUtils.loadHeadImg(getContext(), dataBean.getAvatar(), ivHead);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
        }
    }
}
