/*
 * Renders room members in item_live_member_list rows where one item can act as a counter: when its
 * app_avatar is all digits, the row shows a count badge instead of an avatar. Taps are forwarded
 * to the MemberClickOnListener given to setMemberClickOnListener. Counter rows call onClickNum
 * with no member, and avatar rows call onClickMember with the bound item. Both branches set the
 * visibility of both views on every bind, because recycled rows can switch between the two kinds.
 */
package com.netease.nim.chatroom.demo.entertainment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class LiveMemberListAdapter extends BaseQuickAdapter<LiveUserInfo, BaseViewHolder> {
    public LiveMemberListAdapter(List<LiveUserInfo> data) {
        super(R.layout.item_live_member_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LiveUserInfo item) {
        View numLayout = helper.getView(R.id.num_layout);
        ImageView imageView = helper.getView(R.id.image);
        String app_avatar = item.getApp_avatar();
        // a purely numeric value stands for the member count, anything else is an avatar url
        if (app_avatar != null && !app_avatar.isEmpty() && TextUtils.isDigitsOnly(app_avatar)) {
            // Counts above 999 are capped in the label: "1500" shows as "999+", while "42" shows
            // unchanged.
            if (Integer.parseInt(app_avatar) > 999) {
                app_avatar = "999+";
            }
            numLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            helper.setText(R.id.member_num_tv, app_avatar);
            // The counter's click handler is attached only if a listener is already set when the
            // row binds; the inner check covers the listener being cleared later.
            if (mMemberClickOnListener != null) {
                numLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mMemberClickOnListener != null) {
                            mMemberClickOnListener.onClickNum(view, null);
                        }
                    }
                });
            }

        } else {
            numLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.loadHeadImg(app_avatar, imageView);
            // Avatar rows always get a click handler, and the listener is read at tap time, so a
            // listener set after binding still receives these clicks.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mMemberClickOnListener != null) {
                        mMemberClickOnListener.onClickMember(view, item);
                    }
                }
            });
        }

    }
    //房间成员点击事件监听
    public interface MemberClickOnListener{
        void onClickNum(View view, LiveUserInfo liveUserInfo);
        void onClickMember(View view, LiveUserInfo liveUserInfo);
    }

    /**
     * May be null; every click path checks it before calling.
     */
    MemberClickOnListener mMemberClickOnListener;

    public void setMemberClickOnListener(MemberClickOnListener memberClickOnListener) {
        mMemberClickOnListener = memberClickOnListener;
    }
}
