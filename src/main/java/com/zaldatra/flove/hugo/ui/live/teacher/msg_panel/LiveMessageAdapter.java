/*
 * Shows each RoomMsg as text in the tv_message view of item_live_message. ChatRoomMessagePanel
 * creates it over an empty list and adds items through addData.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.msg_panel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RoomMsg;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveMessageAdapter extends BaseQuickAdapter<RoomMsg, BaseViewHolder> {
    public LiveMessageAdapter(List<RoomMsg> data) {
        super(R.layout.item_live_message, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RoomMsg item) {
        // The message may carry spans, such as the colored prompts, and setText displays them with
        // their styling.
        helper.setText(R.id.tv_message, item.message);
    }
}
