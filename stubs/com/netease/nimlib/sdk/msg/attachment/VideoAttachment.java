package com.netease.nimlib.sdk.msg.attachment;

/** Stand-in for the NIM SDK's video attachment. */
public class VideoAttachment extends FileAttachment {
}
