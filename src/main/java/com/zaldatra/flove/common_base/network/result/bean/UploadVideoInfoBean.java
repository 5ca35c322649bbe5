package com.zaldatra.flove.common_base.network.result.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where and with which credentials a video is uploaded to the video cloud; the server sends the
 * cloud's own capitalised keys.
 */
public class UploadVideoInfoBean implements Serializable {
    @SerializedName("VideoId")
    private String videoId;
    @SerializedName("UploadAddress")
    private String uploadAddress;
    @SerializedName("UploadAuth")
    private String uploadAuth;

    public String getVideoId() {
        return videoId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }
}
