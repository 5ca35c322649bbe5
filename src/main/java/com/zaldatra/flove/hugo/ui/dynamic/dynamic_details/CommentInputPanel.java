/*
 * Wires a comment input bar found inside a given root view: a text field, a send button, an emoji
 * toggle, an emoticon picker and an optional like view. Text and focus changes switch between the
 * send button and the like view, depending on whether the text has any non-blank characters. The
 * text watcher also renders emoticons and trims input beyond the configured maximum length. The
 * soft keyboard and the picker are kept from showing together. Sending passes the trimmed text to
 * the registered listener, then clears the field and hides both the keyboard and the picker.
 */
package com.zaldatra.flove.hugo.ui.dynamic.dynamic_details;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.SoftKeyBoardListener;

/**
 * describe 评论输入框
 */
public class CommentInputPanel {

    private final Activity activity;
    private final View roomView;
    private EditText edComment;
    private ImageView ivShowEmoji;
    private EmoticonPickerView emoticonPickerView;
    private View tvSendComment;
    private View clLike;

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    /**
     * May stay null; sendComment checks it before calling, so sending without a listener only
     * clears the field.
     */
    private OnCommentClickListener onCommentClickListener;

    /**
     * All view lookups and listener wiring happen here, so roomView must already contain every id
     * that initViews looks up.
     */
    public CommentInputPanel(Activity activity, View roomView) {
        this.activity = activity;
        this.roomView = roomView;
        initViews();
    }

    private void initViews() {
        View llEdit = roomView.findViewById(R.id.ll_edit);
        edComment = roomView.findViewById(R.id.ed_comment);
        ivShowEmoji = roomView.findViewById(R.id.iv_show_emoji);
        tvSendComment = roomView.findViewById(R.id.tv_send_comment);
        // May be null if the layout lacks this id; checkSendButtonEnable guards each use.
        clLike = roomView.findViewById(R.id.like_view2);
        emoticonPickerView = roomView.findViewById(R.id.emoticon_picker_view);
        initTextEdit();
        ivShowEmoji.setOnClickListener(v -> toggleEmojiLayout());
    }


    private void initTextEdit() {
        tvSendComment.setOnClickListener(v -> sendComment());
        // Returns true for every editor action, so the field consumes all IME actions, not only
        // send.
        edComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment();
            }
            return true;
        });
        edComment.setOnTouchListener((v, event) -> {
            event.getAction();
            return false;
        });
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // When the keyboard opens, the picker is hidden so the two panels never stack.
                if (emoticonPickerView.getVisibility() == View.VISIBLE) {
                    emoticonPickerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Focus is cleared only when the picker is hidden; while the picker is open the
                // field keeps focus, so emoji insertion has a valid cursor.
                if (emoticonPickerView.getVisibility() == View.GONE) {
                    edComment.clearFocus();
                }
            }
        });
        // Re-checks visibility on focus change as well as on text change, so the button state is
        // also set when the field gains or loses focus.
        edComment.setOnFocusChangeListener((v, hasFocus) -> checkSendButtonEnable(edComment));
        edComment.addTextChangedListener(new TextWatcher() {
            // Stores the range from onTextChanged, because afterTextChanged is not given which
            // characters changed and emoticon replacement needs it.
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkSendButtonEnable(edComment);
                // Converts emoticon keys only in the range just inserted, not the whole text.
                MoonUtil.replaceEmoticons(activity, editable, start, count);

                int editStart = edComment.getSelectionEnd();

                // 超出最大长度时删除光标前的字符
                edComment.removeTextChangedListener(this);

                // Deletes one character before the cursor per pass until the counted length fits
                // or the cursor reaches 0. For example, with a limit of 10, a count of 12 and the
                // cursor at 12, two passes leave the cursor at 10. The listener is detached around
                // this loop because each delete would otherwise re-enter afterTextChanged.
                while (StringUtil.counterChars(editable.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editStart > 0) {
                    editable.delete(editStart - 1, editStart);
                    editStart--;
                }
                // Restores the cursor to where the trimming stopped.
                edComment.setSelection(editStart);

                edComment.addTextChangedListener(this);
            }
        });
    }

    private void sendComment() {
        // Trimmed text is sent even when empty; the listener decides whether empty input is
        // rejected.
        String comment = edComment.getText().toString().trim();
        if (onCommentClickListener != null) {
            onCommentClickListener.send(comment);
        }
        // Clearing the text fires the watcher, which hides the send button and shows the like view
        // again.
        edComment.setText("");
        edComment.clearFocus();
        KeyboardUtils.hideSoftInput(edComment);
        emoticonPickerView.setVisibility(View.GONE);
    }

    /**
     * 检查下是否可以展示发送按钮
     */
    private void checkSendButtonEnable(EditText editTextMessage) {
        // Blank-only text counts as empty, so spaces alone never show the send button.
        String textMessage = editTextMessage.getText().toString();
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(textMessage))) {
            tvSendComment.setVisibility(View.VISIBLE);
            if (clLike != null) {
                clLike.setVisibility(View.INVISIBLE);
            }
        } else {
            tvSendComment.setVisibility(View.GONE);
            if (clLike != null) {
                clLike.setVisibility(View.VISIBLE);
            }
        }
    }


    private void toggleEmojiLayout() {
        // Opens the picker when it is hidden. The keyboard is hidden first so the two are not
        // shown together. Focus is requested so the selection indices used for insertion are
        // valid.
        if (emoticonPickerView.getVisibility() == View.GONE) {
            KeyboardUtils.hideSoftInput(edComment);

            edComment.requestFocus();
            emoticonPickerView.setVisibility((View.VISIBLE));

            emoticonPickerView.show(new IEmoticonSelectedListener() {
                @Override
                public void onEmojiSelected(String key) {
                    Editable mEditable = edComment.getText();
                    // This key from the picker is turned into a backspace key event, so the
                    // deletion goes through normal key handling and the text watcher.
                    if (key.equals("/DEL")) {
                        edComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    } else {
                        int start = edComment.getSelectionStart();
                        int end = edComment.getSelectionEnd();
                        // A selection index of -1 means the field has no cursor, so start and end
                        // are clamped to 0 before inserting.
                        start = (start < 0 ? 0 : start);
                        end = (end < 0 ? 0 : end);
                        // Replaces any selected text with the key, or inserts it at the cursor;
                        // the watcher then renders it.
                        mEditable.replace(start, end, key);
                    }
                }

                @Override
                public void onStickerSelected(String categoryName, String stickerName) {

                }
            });

        } else {
            // Picker visible: hide it and bring the keyboard back in its place.
            emoticonPickerView.setVisibility((View.GONE));
            KeyboardUtils.showSoftInput(edComment);
        }
    }

    /**
     * Focuses the field and opens the keyboard; the activity uses this for the empty-list prompt
     * and for replies.
     */
    public void popUpKeyboard() {
        edComment.requestFocus();
        KeyboardUtils.showSoftInput(edComment);
    }

    public interface OnCommentClickListener {
        void send(String comment);
    }
}
