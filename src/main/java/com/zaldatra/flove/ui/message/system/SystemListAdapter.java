/*
 * Fills each item_visit_message row from one SystemInfoBean, mostly from its other_user: avatar,
 * nickname, age styled by sex, a VIP icon, plus the notice content. It requires a non-null
 * other_user, which SystemActivity ensures by filtering the list before it reaches the adapter.
 * Tapping the avatar opens that user's profile.
 */
package com.zaldatra.flove.ui.message.system;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.ui.common.UIUtil;
import com.zaldatra.flove.ui.friend.FriendDetailInfoActivity;
import com.zaldatra.flove.ui.message.bean.SystemInfoBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class SystemListAdapter extends BaseQuickAdapter<SystemInfoBean, BaseViewHolder> {
    public SystemListAdapter(List<SystemInfoBean> data) {
        super(R.layout.item_visit_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemInfoBean systemInfoBean) {

        // Every field below except the content comes from this object, so a null here would throw
        // while binding.
        UserInfoBean userInfoBean=systemInfoBean.getOther_user();
        ImageView headIv = helper.getView(R.id.headIv);
        GlideUtils.loadHeadImg(getContext(), userInfoBean.getPhoto(), headIv);
        // A new listener is set on each bind, replacing the one from the row this view showed
        // before it was recycled.
        headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendDetailInfoActivity.start(getContext(), userInfoBean.getId());
            }
        });

        helper.setText(R.id.uame_tv, userInfoBean.getNickname());
        TextView ageTv = helper.findView(R.id.age_tv);
        // Age is numeric and is shown via String.valueOf; the sex value only restyles the same
        // text view.
        helper.setText(R.id.age_tv, String.valueOf(userInfoBean.getAge()));
        UIUtil.setSexTextStyle(ageTv, userInfoBean.getSex());


        helper.setText(R.id.content_tv, systemInfoBean.getContent());
        ImageView vipIv = helper.findView(R.id.vip_iv);
        // Both branches set an image so a recycled row never keeps the previous user's icon; any
        // rank above 0 shows the VIP icon.
        if (userInfoBean.getIsSuperRank()>0) {
            vipIv.setImageResource(R.mipmap.vip);
        } else {
            vipIv.setImageResource(R.mipmap.vip_none_icon);
        }

    }
}
