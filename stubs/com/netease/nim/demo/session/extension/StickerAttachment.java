package com.netease.nim.demo.session.extension;

public class StickerAttachment {
}
