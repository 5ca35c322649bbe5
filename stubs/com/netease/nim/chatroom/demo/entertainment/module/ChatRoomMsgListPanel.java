package com.netease.nim.chatroom.demo.entertainment.module;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.chatroom.demo.base.ui.TAdapter;
import com.netease.nim.chatroom.demo.base.ui.TViewHolder;
import com.netease.nim.chatroom.demo.entertainment.viewholder.CustomMsgViewHolderChat;
import com.netease.nim.chatroom.demo.entertainment.viewholder.PromptHolder;
import com.netease.nim.chatroom.demo.im.session.Container;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zaldatra.flove.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) chat room message
 * list panel: the room's messages in the layout's R.id.messageListView, newest at the bottom.
 * Tips show with the app's PromptHolder, gifts with its CustomMsgViewHolderChat, other messages
 * as "nick：text".
 */
public class ChatRoomMsgListPanel {
    private final List<ChatRoomMessage> items = new ArrayList<>();
    private final ListView listView;
    private final TAdapter<ChatRoomMessage> adapter;

    public ChatRoomMsgListPanel(Container container, View rootView) {
        listView = rootView.findViewById(R.id.messageListView);
        adapter = new TAdapter<>(container.activity, items, new TAdapter.TAdapterDelegate() {
            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
                ChatRoomMessage message = items.get(position);
                if (message.getMsgType() == MsgTypeEnum.tip) {
                    return PromptHolder.class;
                }
                return message.getAttachment() instanceof GiftAttachment ? CustomMsgViewHolderChat.class : TextHolder.class;
            }
        });
        listView.setAdapter(adapter);
    }

    public void onIncomingMessage(ChatRoomMessage message) {
        add(message);
    }

    public void onMsgSend(IMMessage message) {
        add((ChatRoomMessage) message);
    }

    public void addPrompt(ChatRoomMessage message) {
        add(message);
    }

    public void onResume() {
    }

    public boolean onBackPressed() {
        return false;
    }

    private void add(ChatRoomMessage message) {
        items.add(message);
        adapter.notifyDataSetChanged();
        listView.setSelection(items.size() - 1);
    }

    public static class TextHolder extends TViewHolder {
        private TextView text;

        @Override
        public View getView(LayoutInflater inflater) {
            text = new TextView(inflater.getContext());
            text.setTextColor(Color.WHITE);
            text.setPadding(8, 4, 8, 4);
            view = text;
            return text;
        }

        @Override
        protected int getResId() {
            return 0;
        }

        @Override
        protected void inflate() {
        }

        @Override
        protected void refresh(Object item) {
            IMMessage message = (IMMessage) item;
            String nick = message.getFromNick() == null ? message.getFromAccount() : message.getFromNick();
            text.setText(nick + "：" + message.getContent());
        }
    }
}
