/*
 * Binds each friend-request row. The unread marker and text depend on deal_status, while the
 * avatar, nickname, age, sex styling and VIP icon come from the other user's profile.
 */
package com.zaldatra.flove.ui.hugo.ui.message;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.bean.FriendRequestBean;
import com.zaldatra.flove.ui.common.UIUtil;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class FriendRequestAdapter extends BaseQuickAdapter<FriendRequestBean.DataBean, BaseViewHolder> {

    public FriendRequestAdapter() {
        super(R.layout.item_friend_request);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FriendRequestBean.DataBean item) {
        // A deal_status of 1 hides the unread marker and shows a fixed accepted text. Any other
        // status shows the marker and the sender's message.
        holder.setGone(R.id.iv_unread, item.getDeal_status() == 1);
        if (item.getDeal_status() == 1) {
            holder.setText(R.id.content_tv, "已接受Ta的好友申请");
        } else {
            holder.setText(R.id.content_tv, item.getMessage());
        }
        ImageView headIv = holder.getView(R.id.headIv);
        GlideUtils.loadHeadImg(getContext(), item.getOther_user().getPhoto(), headIv);
        holder.setText(R.id.uame_tv, item.getOther_user().getNickname());
        TextView age_tv = holder.findView(R.id.age_tv);
        holder.setText(R.id.age_tv, String.valueOf(item.getOther_user().getAge()));
        UIUtil.setSexTextStyle(age_tv, item.getOther_user().getSex());
        ImageView vip_iv = holder.findView(R.id.vip_iv);
        // Any rank_id above zero shows the VIP icon, while zero or below shows the other icon.
        if (item.getOther_user().getRank_id() > 0) {
            vip_iv.setImageResource(R.mipmap.vip);
        } else {
            vip_iv.setImageResource(R.mipmap.vip_none_icon);
        }
    }
}
