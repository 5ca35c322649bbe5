/*
 * Extends MessageListView with the three usual view constructors, each passing its arguments
 * straight to the parent, and an onMeasure override that defers entirely to the parent's
 * measuring.
 */
package com.netease.nim.chatroom.demo.entertainment.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.chatroom.demo.im.ui.listview.MessageListView;

public class MessageListViewEx extends MessageListView {

    private int maxHeight = ScreenUtil.dip2px(80);

    public MessageListViewEx(Context context) {
        super(context);
    }

    /**
     * Form used when the view is inflated from XML.
     */
    public MessageListViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring is left wholly to MessageListView.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
