/*
 * Builds a dialog from an inflated layout, keeps its four text views, and lets chained setters
 * fill and show them. Every other method uses the views and dialog that builder() creates, so
 * builder() must be called first.
 */
package com.zaldatra.flove.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldatra.flove.R;

/**
 * A message dialog built step by step: builder(), then setGone() to start with every part
 * hidden, then the title, message and buttons that should show, then show(). A button runs its
 * listener and leaves closing to it.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // Inflated with a null root, so the layout's root size is ignored; the window size is set
        // below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            // 80% of the screen width: 1080 pixels wide gives 864; the height follows the content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /** Hides the title, message and both buttons; each setter shows its part again. */
    public AlertDialog setGone() {
        txtTitle.setVisibility(View.GONE);
        txtMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setTitle(String title) {
        // Sets the text and shows the title even after setGone hid it.
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        setButton(btnNeg, text, colorRes, listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        setButton(btnPos, text, colorRes, listener);
        return this;
    }

    /**
     * colorRes is a colour resource id, resolved here through ContextCompat. The new listener
     * replaces any earlier one, and the dialog is not closed for it.
     */
    private void setButton(TextView button, String text, int colorRes, View.OnClickListener listener) {
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, colorRes));
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }

    public void show() {
        // Uses the dialog that builder() made.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
