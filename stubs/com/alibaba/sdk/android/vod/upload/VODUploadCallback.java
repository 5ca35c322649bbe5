// Stand-in for the Aliyun VOD upload SDK (not served by any registry): only the members this app calls.
// The upload happens on this machine: see VODUploadClientImpl.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public class VODUploadCallback {
    public void onUploadSucceed(UploadFileInfo info) {}
    public void onUploadFailed(UploadFileInfo info, String code, String message) {}
    public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {}
    public void onUploadRetry(String code, String message) {}
    public void onUploadRetryResume() {}
    public void onUploadStarted(UploadFileInfo uploadFileInfo) {}
    public void onUploadTokenExpired() {}
}
