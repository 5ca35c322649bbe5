/*
 * Binds one friend-request row: an unread dot, a text chosen from the request's deal status, and
 * the other user's avatar, nickname, age with sex styling, VIP badge and how long ago the request
 * was sent. Every field after the status text is read from getOther_user(), so each item needs a
 * non-null other user.
 */
package com.zaldatra.flove.hugo.ui.message.friend_request;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.FriendRequestBean;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.ui.common.UIUtil;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class FriendRequestAdapter extends BaseQuickAdapter<FriendRequestBean.DataBean, BaseViewHolder> {


    public FriendRequestAdapter() {
        super(R.layout.item_friend_request);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, FriendRequestBean.DataBean dataBean) {

        // The dot shows only for status 0; FriendRequestActivity sets status to 1 when the row is
        // tapped.
        baseViewHolder.setVisible(R.id.iv_unread, dataBean.getStatus() == 0);
        // Deal statuses -1, 1 and 2 get fixed refused, accepted and expired texts; any other
        // value, including the undecided 0, shows the sender's own message.
        switch (dataBean.getDeal_status()) {
            case -1:
               baseViewHolder.setText(R.id.ed_comment,"已拒绝Ta的好友申请");
                break;
            case 1:
                baseViewHolder.setText(R.id.ed_comment, "已接受Ta的好友申请");
                break;
            case 2:
                baseViewHolder.setText(R.id.ed_comment, "消息已过期");
                break;
            default:
                baseViewHolder.setText(R.id.ed_comment, dataBean.getMessage());
                break;
        }


        ImageView headIv = baseViewHolder.getView(R.id.headIv);
        GlideUtils.loadHeadImg(getContext(), dataBean.getOther_user().getPhoto(), headIv);

        baseViewHolder.setText(R.id.uame_tv, dataBean.getOther_user().getNickname());
        TextView sexTv = baseViewHolder.findView(R.id.age_tv);
        // String.valueOf sends the age to the CharSequence overload of setText rather than the one
        // that treats an int as a string resource id.
        baseViewHolder.setText(R.id.age_tv, String.valueOf(dataBean.getOther_user().getAge()));
        UIUtil.setSexTextStyle(sexTv, dataBean.getOther_user().getSex());

        ImageView vipIv = baseViewHolder.findView(R.id.vip_iv);
        // Any rank_id above 0 gets the VIP icon; 0 or negative gets the plain one.
        if (dataBean.getOther_user().getRank_id() > 0) {
            vipIv.setImageResource(R.mipmap.vip16p_icon);
        } else {
            vipIv.setImageResource(R.mipmap.vip16p_none_icon);
        }


        TextView timeTv = baseViewHolder.getView(R.id.time_tv);
        // Creation time is shown relative to the current time.
        timeTv.setText(TimeUtils.messageTimeSpanByNow(dataBean.getCreated_at()));
    }
}
