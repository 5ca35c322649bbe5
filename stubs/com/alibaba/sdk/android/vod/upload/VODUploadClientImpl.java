// Stand-in for the Aliyun VOD upload SDK (not served by any registry): only the members this app calls.
// The cloud upload service is not rebuilt: start() reports each queued file as failed, and nothing is sent.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {}

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setVodInfo(vodInfo);
        files.add(info);
    }

    public void start() {
        for (UploadFileInfo info : new ArrayList<>(files)) {
            if (callback != null) callback.onUploadFailed(info, "UploadNotAvailable", "video upload is not available");
        }
        files.clear();
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {}

    public void resumeWithAuth(String uploadAuth) {}
}
