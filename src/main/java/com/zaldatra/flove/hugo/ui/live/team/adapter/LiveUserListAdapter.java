/*
 * Binds chat room members into a RecyclerView list. Each row inflates item_live_user_list and
 * shows the member's avatar and nickname; the list data is supplied to the adapter by its caller.
 */
package com.zaldatra.flove.hugo.ui.live.team.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.zaldatra.flove.R;

import org.jetbrains.annotations.NotNull;

public class LiveUserListAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public LiveUserListAdapter() {
        super(R.layout.item_live_user_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChatRoomMember bean) {
        HeadImageView iv_head = holder.getView(R.id.iv_head);
        TextView tv_nick_name = holder.getView(R.id.tv_nick_name);
        iv_head.loadAvatar(bean.getAvatar());
        tv_nick_name.setText(bean.getNick());
    }

}
