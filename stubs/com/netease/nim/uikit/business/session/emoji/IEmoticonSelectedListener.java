package com.netease.nim.uikit.business.session.emoji;

/** Stand-in for the NIM UIKit's emoji picker listener. */
public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
