/*
 * Shows a non-cancelable loading dialog and hides it, keeping the current one in a single static
 * field. Each show first dismisses the previous dialog.
 */
package com.zaldatra.flove.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * 对话框管理
 */
public class DialogManager {
    private static LoadingDialogFm loading;

    public static LoadingDialogFm showLoadingDialog(FragmentActivity fm){
        return showLoadingDialog(fm,"加载中...");
    }

    /**
     * Exceptions are printed and swallowed, so the caller always gets back whatever loading holds,
     * even if show threw.
     */
    public static LoadingDialogFm showLoadingDialog(FragmentActivity fm, String msg){
        try {
            hideProgress();
            loading = new LoadingDialogFm();
            Bundle bundle = new Bundle();
            bundle.putString("msg",msg);
            loading.setArguments(bundle);
            loading.setCancelable(false);
            loading.show(fm.getSupportFragmentManager(), "LoadingDialogFm");
        }catch (Exception e){
            e.printStackTrace();
        }
        return loading;
    }

    public static void hideProgress(){
        try {
            if(loading != null){
                loading.dismiss();
                // Cleared after dismiss, so a repeated hideProgress call does nothing.
                loading = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
