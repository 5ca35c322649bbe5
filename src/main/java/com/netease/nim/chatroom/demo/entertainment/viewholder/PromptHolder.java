/*
 * Shows a prompt chat room message by putting its content text into the single text view of the
 * prompt layout, with no attachment parsing.
 */
package com.netease.nim.chatroom.demo.entertainment.viewholder;

import android.widget.TextView;

import com.netease.nim.chatroom.demo.base.ui.TViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.zaldatra.flove.R;

public class PromptHolder extends TViewHolder {
    
    
    private TextView tvContent;
    
    private ChatRoomMessage message;
    
    @Override
    protected int getResId() {
        return R.layout.message_item_prompt;
    }
    
    @Override
    protected void inflate() {
        tvContent = (TextView) findView(R.id.tv_content);
    }
    
    @Override
    protected void refresh(Object message) {
        // The cast expects the bound item to be a ChatRoomMessage; any other object throws
        // ClassCastException.
        this.message = (ChatRoomMessage) message;
        tvContent.setText(this.message.getContent());
        
    }
    
    
}
