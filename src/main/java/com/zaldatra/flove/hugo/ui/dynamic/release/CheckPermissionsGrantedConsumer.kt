/*
 * Receives the location permission result. If it is granted, the position screen opens from the
 * activity. If it is refused, a dialog asks the user to turn positioning on. The dialog is shown
 * through the activity's support fragment manager.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import com.zaldatra.flove.hugo.ui.dialog.TurnOnPositioningDialog
import com.zaldatra.flove.hugo.ui.dynamic.my_position.MyPositionActivity
import io.reactivex.functions.Consumer

class CheckPermissionsGrantedConsumer(val listener: ReleaseDynamicCheckPermissionsListener) :
        Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        if (granted) {
            MyPositionActivity.start(listener.activity)
        } else {
            TurnOnPositioningDialog().show(listener.activity.supportFragmentManager,
                    "TurnOnPositioningDialog")
        }
    }
}
