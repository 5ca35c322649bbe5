/*
 * Callback through which a message list asks its host to resend a message.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface OnMessageListPanel {
    /**
     * 重新发送信息
     * @param retractMsg
     */
    void resendMessage(IMMessage retractMsg);
}
