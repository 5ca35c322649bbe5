/*
 * When the video preview dialog is confirmed, this asks for write and read storage permission. It
 * hands the result to StoragePreviewVideoConsumer, which previews the activity's current video.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.Manifest
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaldatra.flove.view.ConfirmDialog

/**
 *    desc   : 申请读写权限并预览视频
 */
class ReleaseDynamicVideoPermissionListener(val activity: ReleaseDynamicActivity) :
        ConfirmDialog.OnClickListener {

    override fun onConfirm() {
        RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(StoragePreviewVideoConsumer(this))
    }
}
