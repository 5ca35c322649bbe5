/*
 * When the location dialog is confirmed, this asks for coarse and fine location permission. It
 * hands the combined result to CheckPermissionsGrantedConsumer, which opens the position screen or
 * the turn-on dialog.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.Manifest
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaldatra.flove.view.ConfirmDialog

/**
 *    desc   : 申请位置信息权限
 */
class ReleaseDynamicCheckPermissionsListener(val activity: ReleaseDynamicActivity) :
    ConfirmDialog.OnClickListener {
    override fun onConfirm() {
        // One Boolean is emitted, true only when both location permissions are granted.
        RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(CheckPermissionsGrantedConsumer(this))
    }
}
