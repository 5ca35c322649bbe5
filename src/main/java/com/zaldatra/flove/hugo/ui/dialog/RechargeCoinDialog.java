/*
 * Subclass of AlertDialog that adds nothing of its own; its three protected constructors pass
 * their arguments straight to the matching AlertDialog constructors, so only subclasses or classes
 * in the same package can create one.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

public class RechargeCoinDialog extends AlertDialog {

    protected RechargeCoinDialog(@NonNull Context context) {
        super(context);
    }

    protected RechargeCoinDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RechargeCoinDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
