/*
 * Shows chat-room members as a row of avatars. Each row uses the item_team_live_user layout and
 * loads the member's avatar into its head image view; TeamLiveUserPanel supplies and replaces the
 * list.
 */
package com.zaldatra.flove.hugo.ui.live.panel.user_list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.zaldatra.flove.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TeamLiveUserListAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {
    public TeamLiveUserListAdapter(@Nullable List<ChatRoomMember> data) {
        super(R.layout.item_team_live_user, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChatRoomMember item) {
        HeadImageView ivHead = helper.getView(R.id.iv_head);
        // The avatar string goes straight to HeadImageView.loadAvatar, which does the loading
        // itself.
        ivHead.loadAvatar(item.getAvatar());
    }
}
