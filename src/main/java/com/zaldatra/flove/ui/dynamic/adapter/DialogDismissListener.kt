/*
 * Click listener that closes the given AlertDialog, whichever view was tapped.
 */
package com.zaldatra.flove.ui.dynamic.adapter

import android.view.View

import com.zaldatra.flove.view.AlertDialog

class DialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener{
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
