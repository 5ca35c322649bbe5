package com.netease.nim.demo.session.extension;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Stand-in for the NIM demo module's "red packet opened" message. */
public class RedPacketOpenedAttachment implements MsgAttachment {
    private final String sendAccount;
    private final String openAccount;

    public RedPacketOpenedAttachment(String sendAccount, String openAccount) {
        this.sendAccount = sendAccount;
        this.openAccount = openAccount;
    }

    /** Who opened whose red packet, with "你" for the logged-in account. */
    public String getDesc(SessionTypeEnum sessionType, String targetId) {
        return UserInfoHelper.getUserDisplayNameEx(openAccount, "你") + "领取了"
                + UserInfoHelper.getUserDisplayNameEx(sendAccount, "你") + "的红包";
    }

    @Override
    public String toJson(boolean send) {
        return "{}";
    }
}
