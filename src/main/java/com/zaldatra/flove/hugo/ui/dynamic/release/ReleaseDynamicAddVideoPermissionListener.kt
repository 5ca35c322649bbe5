/*
 * When the add-video dialog is confirmed, this asks for camera, read and write storage
 * permissions. It passes the combined result to CameraGalleryVideoConsumer, which reaches the
 * activity through this listener.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.Manifest
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaldatra.flove.view.ConfirmDialog

class ReleaseDynamicAddVideoPermissionListener(val activity: ReleaseDynamicActivity) :
        ConfirmDialog.OnClickListener {

    override fun onConfirm() {
        // The single emitted Boolean is true only if all three permissions are granted.
        RxPermissions(activity).request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(CameraGalleryVideoConsumer(this))
    }
}
