/*
 * When the add-image dialog is confirmed, this asks for camera, write and read storage
 * permissions. It hands the result to CameraGalleryImageConsumer, which reaches the activity
 * through this listener.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.Manifest
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaldatra.flove.view.ConfirmDialog

class ReleaseDynamicAddImagePermissionListener(val activity: ReleaseDynamicActivity) :
        ConfirmDialog.OnClickListener {

    override fun onConfirm() {
        // RxPermissions emits a single Boolean here, true only when all three permissions are
        // granted.
        RxPermissions(activity).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(CameraGalleryImageConsumer(this))
    }
}
