// Stand-in for the Aliyun VOD upload SDK (not served by any registry): only the members this app calls.
// The upload service can't be had, so the upload happens on this machine: start() reports each queued file
// started (the app sets its upload auth and address then), stores the file's bytes where the address points,
// a file: path (e.g. "file:target/vod/v1.mp4", as the API stand-in's answer gives it), and reports it
// uploaded. A missing file, an empty auth or an address that is not a file: path fails the upload.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private String uploadAuth;
    private String uploadAddress;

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
            uploadAuth = null;
            uploadAddress = null;
            if (callback != null) callback.onUploadStarted(info);
            String failure = store(info);
            if (callback == null) continue;
            if (failure == null) {
                callback.onUploadSucceed(info);
            } else {
                callback.onUploadFailed(info, "UploadFailed", failure);
            }
        }
        files.clear();
    }

    /** Copies the file to the address; returns why it could not, or null. */
    private String store(UploadFileInfo info) {
        String path = info.getFilePath();
        if (path == null || !new File(path).isFile()) return "no such file: " + path;
        if (uploadAuth == null || uploadAuth.isEmpty()) return "empty upload auth";
        if (uploadAddress == null || !uploadAddress.startsWith("file:")) return "not a file: address: " + uploadAddress;
        File target = new File(uploadAddress.substring("file:".length()));
        try {
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            Files.copy(new File(path).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return null;
        } catch (IOException e) {
            return e.toString();
        }
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }

    public void resumeWithAuth(String uploadAuth) {}
}
