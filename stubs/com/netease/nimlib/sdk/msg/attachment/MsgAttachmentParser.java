package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Stand-in for the NIM SDK's parser of custom attachments. */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
