/*
 * Fills each row of a user list (avatar, nickname, age styled by sex, height and city line,
 * relative time, VIP badge) from a `UserInfoBean`, using the `item_visit_message` layout. A tap on
 * the avatar opens that user's details page by `getId()`. All binding for a row sits in one try
 * block, so a failure leaves the row partly filled and only logs the error.
 */
package com.zaldatra.flove.ui.personal.friendvisit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.ui.common.UIUtil;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.TimeUtils;

import java.util.List;

public class FriendListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {
    public FriendListAdapter(List<UserInfoBean> list) {
        super(R.layout.item_visit_message, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoBean info) {
        try {
            ImageView headIv = holder.getView(R.id.headIv);
            info.getPhoto();
            GlideUtils.loadHeadImg(getContext(), info.getPhoto(), headIv);
            headIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailsActivity.start(getContext(), info.getId());
                }
            });

            holder.setText(R.id.uame_tv, info.getNickname());

            // The text is set first, then `setSexTextStyle` restyles the same view based on
            // `getSex()`.
            TextView ageTv = (TextView) holder.findView(R.id.age_tv);
            holder.setText(R.id.age_tv, String.valueOf(info.getAge()));
            UIUtil.setSexTextStyle(ageTv, info.getSex());

            // With no profile, content_tv is cleared so a recycled row does not keep its old text.
            if (info.getProfile() != null) {
                // `"未知 "` acts as a marker for "no height"; it is swapped for an empty string two
                // lines down rather than shown.
                String content0 = "未知 ";
                if(info.getProfile().getStature() > 0){
                    content0 = info.getProfile().getStature() + "cm ";
                }
                String content1 = info.getProfile().getCity();
                // Example: stature 170 and city "X" give "170cm X"; stature 0 and a null city give
                // "".
                String content = content0.equals("未知 ") ? "" : content0;
                // A city that is the literal text "null" is treated the same as a missing one.
                content += (content1 == null || content1.equals("null")) ? "" : content1;
                holder.setText(R.id.content_tv, content);
            } else {
                holder.setText(R.id.content_tv, "");
            }
            holder.setText(R.id.time_tv, TimeUtils.getTime(info.getCreated_at()));
            ImageView vipIv = holder.findView(R.id.vip_iv);
            // Only the value 1 shows the VIP icon; any other value gets the none icon, so recycled
            // rows do not keep a stale badge.
            if (info.getIsSuperRank() == 1) {
                vipIv.setImageResource(R.mipmap.vip);
            } else {
                vipIv.setImageResource(R.mipmap.vip_none_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
