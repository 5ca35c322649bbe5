package com.netease.nimlib.sdk.msg.attachment;

/** Stand-in for the NIM SDK's image attachment. */
public class ImageAttachment extends FileAttachment {
}
