/*
 * Wraps one chat room message so the multi-type list adapter can choose a row layout from the
 * message's type.
 */
package com.zaldatra.flove.hugo.ui.live.panel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class TeamLiveMessageBean implements MultiItemEntity {

        ChatRoomMessage imMessage;

        public TeamLiveMessageBean(ChatRoomMessage imMessage){
            this.imMessage=imMessage;
        }

        public ChatRoomMessage getImMessage() {
            return imMessage;
        }


        /**
         * Maps notification to 1, text to 0 and tip to 2; any other message type falls back to 0,
         * so it is drawn with the text row layout the adapter registers under that id.
         */
        @Override
        public int getItemType() {
            if(imMessage.getMsgType() == MsgTypeEnum.notification){
                return 1;
            }else if(imMessage.getMsgType() == MsgTypeEnum.text){
                return 0;
            }else if(imMessage.getMsgType()==MsgTypeEnum.tip){
                return 2;
            }
            return 0;
        }

    }
