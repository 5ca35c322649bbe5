package com.netease.nimlib.sdk.msg.attachment;

/** Stand-in for the NIM SDK's file attachment (a path and a url). */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String url;

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"url\":\"" + (url == null ? "" : url) + "\"}";
    }
}
