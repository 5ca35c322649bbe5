package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the NIM UIKit's row registry: the UIKit's own rows, picked by the message's subtype
 * (SubType), else by its attachment's class; anything else is a text row.
 */
public class MsgViewHolderFactory {
    private static final Map<Integer, Class<? extends MsgViewHolderBase>> bySubtype = new HashMap<>();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> byAttachment = new HashMap<>();

    static {
        bySubtype.put(SubType.FRIEND_QUESTION, MsgViewHolderFriendQuestion.class);
        bySubtype.put(SubType.MY_PROMPT, MsgViewHolderPrompt.class);
        bySubtype.put(SubType.ONE_CLICK_REMINDER, MsgViewHolderReminderCertification.class);
        bySubtype.put(SubType.REMINDER_CERTIFICATION, MsgViewHolderCertification.class);
        byAttachment.put(ImageAttachment.class, MsgViewHolderPicture.class);
    }

    /**
     * Only image attachments get a row of their own; the UIKit also has audio, video, location,
     * file, notification and tip rows, which show as text here.
     */
    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = bySubtype.get(message.getSubtype());
        if (holder == null && message.getAttachment() != null) {
            holder = byAttachment.get(message.getAttachment().getClass());
        }
        return holder == null ? MsgViewHolderText.class : holder;
    }
}
