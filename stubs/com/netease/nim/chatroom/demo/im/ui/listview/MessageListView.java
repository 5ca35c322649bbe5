package com.netease.nim.chatroom.demo.im.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) message list: a ListView. */
public class MessageListView extends ListView {
    public MessageListView(Context context) {
        super(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
