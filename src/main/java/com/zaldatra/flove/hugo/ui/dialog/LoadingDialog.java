/*
 * Plain modal dialog that shows a progress layout with one text line. The text is either the
 * default "加载中." or the message passed to the constructor.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;

public class LoadingDialog extends Dialog {

    private final Context context;
    /**
     * Default text used by the one-argument constructor. It is written into `msgtext` only in
     * `onCreate`, so it has to be set before the dialog is first shown.
     */
    private String message = "加载中.";

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.easy_dialog_style);
        this.context = context;
    }

    public LoadingDialog(@NonNull Context context, String msg) {
        super(context, R.style.easy_dialog_style);
        this.context = context;
        this.message = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_layout);
        // Touches outside the box do not close it, so the dialog stays up until the code showing
        // it hides it.
        setCanceledOnTouchOutside(false);

        TextView textView = (TextView)findViewById(R.id.msgtext);
        textView.setText(message);
    }
}
