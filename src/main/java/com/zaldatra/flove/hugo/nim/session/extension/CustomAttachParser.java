/*
 * Turns a live room message's JSON text into an attachment object: it reads "type", picks the
 * matching attachment class, and fills it from the "data" object. Any type other than 6 or 7 gives
 * null, and so does any runtime failure while parsing or filling.
 */
package com.zaldatra.flove.hugo.nim.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.chatroom.demo.entertainment.module.CustomAttachment;
import com.netease.nim.chatroom.demo.entertainment.module.UserJoinAttachment;
import com.netease.nim.chatroom.demo.entertainment.module.UserLeaveAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Reads the live rooms' custom messages, {"type":N,"data":{...}}: 7 a user joined, 6 a user left.
 * Other types and broken text give null.
 */
public class CustomAttachParser implements MsgAttachmentParser {
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment;
        try {
            JSONObject object = JSON.parseObject(json);
            // getIntValue gives 0 when "type" is absent, so such a message falls to the default
            // branch.
            switch (object.getIntValue("type")) {
                case 7:
                    attachment = new UserJoinAttachment();
                    break;
                case 6:
                    attachment = new UserLeaveAttachment();
                    break;
                default:
                    return null;
            }
            attachment.fromJson(object.getJSONObject("data"));
        } catch (RuntimeException e) {
            // Malformed text or a failure inside fromJson ends here, so the message is treated as
            // carrying no custom attachment.
            return null;
        }
        return attachment;
    }
}
