/*
 * Reply box for vote comments, with a text field and a sync checkbox. Publish is enabled when the
 * trimmed text is non-empty or the box is checked. Both the text watcher and the checkbox listener
 * re-check that rule, each using its own fresh value. Publishing dismisses and passes the trimmed
 * text and the checkbox state to the listener, so an empty reply can be sent while sync is
 * checked.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

/**
 * 投票留言回复弹出框
 */
public class VoteLeaveCommentsDialog extends BaseDialogFragment {

    /**
     * Fixed at construction; if it is null, tapping publish does nothing, not even dismiss.
     */
    private final OnClickListener onClickListener;

    public VoteLeaveCommentsDialog(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View initData(View view) {

        EditText edContent = view.findViewById(R.id.ed_content);
        TextView tvPublish = view.findViewById(R.id.tv_publish);
        CheckBox chSynchronize = view.findViewById(R.id.ch_synchronize);

        edContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // This runs only after an edit, so until the first change the button keeps the
                // enabled state from the layout.
                tvPublish.setEnabled(s.toString().trim().length() > 0 || chSynchronize.isChecked());
            }
        });

        chSynchronize.setOnCheckedChangeListener((buttonView, isChecked) -> tvPublish.setEnabled(edContent.getText().toString().trim().length() > 0 || isChecked));

        tvPublish.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Dismissing first means the callback runs after the dialog has started closing.
                dismiss();
                onClickListener.publishClick(edContent.getText().toString().trim(), chSynchronize.isChecked());
            }
        });

        return view;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.tv_cancel;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_vote_leave_comments;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener {

        void publishClick(String msg, boolean isSyncFolder);

    }

}
