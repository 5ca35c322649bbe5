/*
 * Drives a chat message list in a RecyclerView. The constructor creates a LinkedList backing store
 * and a LiveMessageAdapter over it, with the layout stacking from the end. onMsgArrived appends a
 * message at the bottom and scrolls to it, while addPrompt inserts a colored notice at the top.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.msg_panel;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RoomMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.utils.ChatMessageSpannableStr;

import java.util.LinkedList;

public class ChatRoomMessagePanel {
    private Context context;

    private RecyclerView rvMessage;
    private LinkedList<RoomMsg> items;
    private LiveMessageAdapter liveMessageAdapter;

    public ChatRoomMessagePanel(Context context, RecyclerView rvMessage) {
        this.context = context;
        this.rvMessage = rvMessage;
        initListView();
    }


    private void initListView() {
        items = new LinkedList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvMessage.setLayoutManager(layoutManager);
        // stackFromEnd anchors a short list to the bottom of the view, as chat lists usually are.
        layoutManager.setStackFromEnd(true);
        liveMessageAdapter = new LiveMessageAdapter(items);
        rvMessage.setAdapter(liveMessageAdapter);
    }

    /**
     * 消息到来
     */
    public void onMsgArrived(RoomMsg msg) {
        liveMessageAdapter.addData(msg);
        scrollToBottom();
    }

    public void scrollToBottom() {
        // The scroll is posted so it runs after the new item is laid out. With N items it targets
        // index N-1, the message just added.
        rvMessage.post(() -> rvMessage.smoothScrollToPosition(liveMessageAdapter.getItemCount() - 1));

    }

    public void addPrompt(String prompt) {
        // The prompt text is styled in color_b44 through ChatMessageSpannableStr before it is
        // wrapped in a RoomMsg.
        CharSequence message = new ChatMessageSpannableStr.Builder().append(prompt, ContextCompat.getColor(context, R.color.color_b44)).build().getMessageInfo();
        RoomMsg roomMsg = new RoomMsg(3, message);
        // The prompt goes in at index 0, so it appears above every message, whereas onMsgArrived
        // adds at the end.
        liveMessageAdapter.addData(0, roomMsg);
    }
}
