/*
 * When the image preview dialog is confirmed, this asks for both storage permissions. It hands the
 * result to StoragePreviewImagesConsumer, which uses the activity and position.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.Manifest
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaldatra.flove.view.ConfirmDialog

/**
 *    desc   : 申请读写权限并预览图片
 */
class ReleaseDynamicImagePermissionListener(val activity: ReleaseDynamicActivity, val position: Int) :
        ConfirmDialog.OnClickListener {

    override fun onConfirm() {
        RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(StoragePreviewImagesConsumer(this))
    }
}
