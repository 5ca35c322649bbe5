/*
 * Holds one loading dialog behind a lazily created shared instance, so each show request and
 * hideProgress act on the same dialog.
 */
package com.zaldatra.flove.hugo.util.manager;

import android.content.Context;

import com.zaldatra.flove.hugo.ui.dialog.LoadingDialog;

public class DialogManager {
    public static DialogManager instance;
    private LoadingDialog loading;

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();

        }
        return instance;
    }

    public LoadingDialog showLoadingDialog(Context context) {
        return showLoadingDialog(context, "请稍后...");
    }


    public LoadingDialog showLoadingDialog(Context context, String s) {
        // While a dialog is showing it is returned as is, ignoring the new context and text;
        // hideProgress clears it for the next show.
        if (loading == null || !loading.isShowing()) {
            loading = new LoadingDialog(context, s);
            loading.show();
        }
        return loading;
    }

    public void hideProgress() {
        try {
            if (loading != null) {
                loading.dismiss();
                loading = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
