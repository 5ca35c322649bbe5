/*
 * Enumerates extension message kinds, pairing each wire type string with a readable label. getType
 * returns the type string, or an empty string if it is null.
 */
package com.netease.nim.uikit.business.session.viewholder;

/**
 * 扩展消息类型
 */
public enum ExtensionType {
    FRIEND_QUESTION("friend_question", "破冰问题"), // 破冰问题
    MY_PROMPT("my_prompt", "温馨提示"), // 温馨提示
    ONE_CLICK_REMINDER("one_click_reminder", "一键提醒"), // 一键提醒
    ;

    // 类型
    private final String type;

    // 类型的解释
    private final String value;

    ExtensionType(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type == null ? "" : type;
    }
}
