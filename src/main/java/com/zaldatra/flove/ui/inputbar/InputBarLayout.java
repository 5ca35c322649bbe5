/*
 * Chat input bar made of a text field, a face toggle, a "+" toggle and a send button, inflated
 * from layout_message_input_bar and bound with ButterKnife. Clicks on the toggles go through
 * onViewClicked, which marks the face or add panel open or closed and reports this to an
 * InputBarLayoutOnClickListener that does the actual panel switching. The send button reports to
 * an InputBarViewOnClickListener and passes along the text field. mButtonModel decides whether an
 * empty field shows "+" or send. onDestory releases the ButterKnife binding.
 */
package com.zaldatra.flove.ui.inputbar;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.UIUtils;

public class InputBarLayout extends LinearLayout {
    /**
     * With MODEL_ADD_BUTTON the "+" button replaces send while the field is empty; with
     * MODEL_SEND_BUTTON the send button stays.
     */
    public static final int MODEL_ADD_BUTTON = 1;
    public static final int MODEL_SEND_BUTTON = 2;
    @BindView(R.id.input_edit)
    InputEditText mInputEdit;
    @BindView(R.id.face_cb)
    CheckBox mFaceCb;
    @BindView(R.id.add_view_iv)
    CheckBox mAddViewIv;
    @BindView(R.id.send_tv)
    TextView mSendTv;
    @BindView(R.id.send_fl)
    FrameLayout mSendFl;

    protected View mView;
    private Unbinder mBinder;
    //输入栏是显示发送按钮模式还是显示“+”按钮模式
    private int mButtonModel = MODEL_SEND_BUTTON;

    /**
     * Called from onViewClicked when send_tv is tapped, with the field so the receiver can read
     * the text.
     */
    public interface InputBarViewOnClickListener {

        void sendButton(View v, EditText mInputEdit);

    }

    /**
     * The host implements these to show or hide the panels; the bar itself only keeps its toggle
     * states in step.
     */
    public interface InputBarLayoutOnClickListener {
        void showFaceLayout();

        void showAddPanelLayout();

        void hideInputMorePaneLayout();
    }

    public InputBarLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public InputBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InputBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Binding must follow inflation so the annotated fields are non-null when the listeners below
     * are attached.
     */
    private void initView() {
        setOrientation(VERTICAL);

        mView = inflate(getContext(), R.layout.layout_message_input_bar, this);
        mBinder = ButterKnife.bind(this, mView);

        // Gaining focus in the field closes any open face or add panel.
        mInputEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideInputMorePaneLayout();
            }
        });

        // This also closes panels on a tap when the field already has focus, where the focus
        // listener would not fire. It replaces the click listener the binding set on input_edit,
        // so such taps do not reach onViewClicked.
        mInputEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputMorePaneLayout();
            }
        });
    }

    public void onDestory() {
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    /**
     * 一直显示“+”按钮
     */
    public void showAddBtnModel() {
        // The watcher re-evaluates the button on every text change: typing switches "+" to send,
        // and deleting all text switches it back.
        mButtonModel = MODEL_ADD_BUTTON;
        mInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showSendOrAddBtn();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        showAddBtn();
    }

    /**
     * Example: in add mode with an empty field, "+" is shown; after typing "hi" the condition
     * fails and send is shown. In send mode the else branch always runs.
     */
    public void showSendOrAddBtn() {
        if (TextUtils.isEmpty(mInputEdit.getText().toString()) && (mButtonModel != MODEL_SEND_BUTTON)) {
            mSendTv.setVisibility(GONE);
            mAddViewIv.setVisibility(VISIBLE);
        } else {
            showSendBtn();
        }
    }

    //点击外面
    public void clickOutsideTouchableStateChange() {
        // Resets the bar fully: the keyboard is hidden, an empty field gets its default tag and
        // hint back, and both panels are marked closed and the host is told to hide them.
        hideSoftInput();
        clearInputCommentState();
        hideInputMorePaneLayout();
    }

    /**
     * 清除输入框状态
     */
    public void clearInputCommentState() {
        // Only an empty field is reset, so a half-typed message survives a tap outside.
        if (TextUtils.isEmpty(mInputEdit.getText().toString())) {
            clearInputEdit();
        }
    }

    public void setInputBarEnabled(boolean enabled) {
        mInputEdit.setEnabled(enabled);
        mSendTv.setEnabled(enabled);
        mFaceCb.setEnabled(enabled);
        mAddViewIv.setEnabled(enabled);
    }

    /**
     * 显示“+”按钮
     */
    public void showAddBtn() {
        mInputEdit.clearFocus();
        mSendTv.setVisibility(GONE);
        mAddViewIv.setVisibility(VISIBLE);
    }

    /**
     * 显示发送按钮
     */
    public void showSendBtn() {
        mSendTv.setVisibility(VISIBLE);
        mAddViewIv.setVisibility(GONE);
    }

    public void showSoftInput() {
        // requestFocus has no effect on a view that is not focusable, so both focus flags are set
        // first.
        mInputEdit.setFocusable(true);
        mInputEdit.setFocusableInTouchMode(true);
        mInputEdit.requestFocus();
        UIUtils.showInput(mInputEdit);
    }

    public void hideSoftInput() {
        UIUtils.hideInput(mInputEdit);
        mInputEdit.clearFocus();
    }

    /**
     * A checked toggle means its panel is closed, so setting both to true marks everything closed
     * before the host is told to hide the panel area.
     */
    public void hideInputMorePaneLayout() {
        checkFaceBtn(true);
        checkAddBtn(true);
        if (mInputBarLayoutOnClickListener != null) {
            mInputBarLayoutOnClickListener.hideInputMorePaneLayout();
        }
    }

    /**
     * Unchecks the face toggle to mark it open and checks "+" to mark it closed, keeping the two
     * panels exclusive.
     */
    private void showFaceLayout() {
        hideSoftInput();
        checkFaceBtn(false);
        checkAddBtn(true);
        if (mInputBarLayoutOnClickListener != null) {
            mInputBarLayoutOnClickListener.showFaceLayout();
        }
    }

    /**
     * Leaves the "+" toggle's state alone; when reached from a tap, the CheckBox has already
     * toggled itself to unchecked.
     */
    public void showAddPanelLayout() {
        hideSoftInput();
        checkFaceBtn(true);
        if (mInputBarLayoutOnClickListener != null) {
            mInputBarLayoutOnClickListener.showAddPanelLayout();
        }
    }

    public void checkAddBtn(boolean isChecked) {
        mAddViewIv.setChecked(isChecked);
    }

    public void checkFaceBtn(boolean isChecked) {
        mFaceCb.setChecked(isChecked);
    }

    /**
     * Clearing the tag drops any object attached to the field along with its text, and the default
     * hint is restored.
     */
    public void clearInputEdit() {
        mInputEdit.setText("");
        mInputEdit.setTag(null);
        mInputEdit.setHint("说点什么...");
    }

    @OnClick({R.id.add_view_iv, R.id.face_cb, R.id.input_edit, R.id.send_tv, R.id.send_fl})
    public void onViewClicked(View v) {
        // A CheckBox flips its checked state before its click listener runs, so isChecked here is
        // the new state. Checked means the user just closed that panel, unchecked means they
        // opened it. send_fl has no case and does nothing.
        switch (v.getId()) {
            case R.id.face_cb:
                if (mFaceCb.isChecked()) {
                    hideInputMorePaneLayout();
                } else {
                    showFaceLayout();
                }
                break;
            case R.id.add_view_iv:
                if (mAddViewIv.isChecked()) {
                    hideInputMorePaneLayout();
                } else {
                    showAddPanelLayout();
                }
                break;
            case R.id.send_tv:
                if (mInputBarViewOnClickListener != null) {
                    mInputBarViewOnClickListener.sendButton(v, mInputEdit);
                }
                break;
            case R.id.input_edit:

                break;
            default:
                break;
        }
    }

    private InputBarLayoutOnClickListener mInputBarLayoutOnClickListener;
    private InputBarViewOnClickListener mInputBarViewOnClickListener;

    public InputBarLayoutOnClickListener getInputBarLayoutOnClickListener() {
        return mInputBarLayoutOnClickListener;
    }

    public void setInputBarLayoutOnClickListener(InputBarLayoutOnClickListener inputBarLayoutOnClickListener) {
        mInputBarLayoutOnClickListener = inputBarLayoutOnClickListener;
    }

    public void setInputBarViewOnClickListener(InputBarViewOnClickListener inputBarViewOnClickListener) {
        mInputBarViewOnClickListener = inputBarViewOnClickListener;
    }

    public InputEditText getInputEdit() {
        return mInputEdit;
    }

    public CheckBox getFaceCb() {
        return mFaceCb;
    }
}
