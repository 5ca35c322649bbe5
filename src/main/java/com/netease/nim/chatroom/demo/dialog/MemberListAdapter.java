/*
 * Binds each row of item_member_list_detail from one LiveUserInfo: head image, name, age, sex and
 * VIP icons, city, and a friend button. Tapping the head image, or tapping the button while the
 * member is not yet a friend, opens UserDetailsActivity with the member's id.
 */
package com.netease.nim.chatroom.demo.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.common.UIUtil;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class MemberListAdapter extends BaseQuickAdapter<LiveUserInfo, BaseViewHolder> {
    private Activity mActivity;

    public MemberListAdapter(Activity activity, List<LiveUserInfo> data) {
        super(R.layout.item_member_list_detail, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveUserInfo info) {
        // The whole binding sits in one try block, so an exception stops the row partway and is
        // only printed; fields not yet reached keep what the recycled view last showed.
        try {
            ImageView headView = (ImageView) holder.getView(R.id.headIv);
            GlideUtils.loadHeadImg(getContext(), info.getHeadUrl(), headView);

            headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailsActivity.start(getContext(), info.getId());
                }
            });

            holder.setText(R.id.uame_tv, info.getName());
            holder.setText(R.id.age_tv, info.getAge());
            UIUtil.setSexImageStyle(holder.findView(R.id.sex_iv), info.getSex());
            holder.setText(R.id.addr_tv, info.getCity());//地址
            UIUtil.setVipImg(holder.findView(R.id.vip_iv), info.getIs_super_rank());

            TextView tv = holder.findView(R.id.add_friend_tv);
            // Rows are recycled, so both branches set the text and enabled state. isFriend 1 gives
            // a disabled label, which also stops a listener left from an earlier binding from
            // firing; any other value re-enables the button and sets a new listener.
            if (info.getIsFriend() == 1) {
                tv.setText("已加好友");
                tv.setEnabled(false);
            } else {
                tv.setText("+加好友");
                tv.setEnabled(true);

                tv.setOnClickListener(v -> {
                    UserDetailsActivity.start(mActivity, info.getId());
                });
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }
}
