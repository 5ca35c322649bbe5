/*
 * Shows a prompt that a user has asked to join the mic, with agree and block buttons. Each
 * constructor inflates the layout and looks up the three text views. setBlackButton then fills in
 * the text and wires both buttons; each click calls the listener and hides the view. show and
 * isShowing control and report visibility.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.ApplyMsg;

public class ShowApplyView extends LinearLayout {
    private TextView tvComment;
    private TextView tvBlack;
    private TextView tvAgree;

    public interface OnClickListener {
        void onAgree(String id);
        void onBlack();
    }

    public ShowApplyView(Context context) {
        super(context);
        initView(context);
    }

    public ShowApplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShowApplyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Uses this view as the root, so the findViewById lookups below find the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_apply, this);
        tvComment = findViewById(R.id.tv_comment);
        tvBlack = findViewById(R.id.tv_black);
        tvAgree = findViewById(R.id.tv_agree);

    }

    /**
     * Returns this so calls can be chained before show. Calling it again replaces both click
     * listeners and the text.
     */
    public ShowApplyView setBlackButton(ApplyMsg applyMsg, OnClickListener onClickListener) {
        ShowApplyView applyView = this;
        tvComment.setText(applyMsg.nickName + "申请上麦");
        tvBlack.setOnClickListener(v -> {
            // With a null listener a click does nothing and the view stays visible.
            if (onClickListener != null) {
                onClickListener.onBlack();
                applyView.setVisibility(GONE);
            }
        });
        tvAgree.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Sends the applyUid captured when setBlackButton was called, even if later
                // messages arrive.
                onClickListener.onAgree(applyMsg.applyUid);
                applyView.setVisibility(GONE);
            }
        });
        return this;
    }

    public boolean isShowing() {
        // Only VISIBLE counts, so INVISIBLE and GONE both return false.
        if (this.getVisibility() == VISIBLE) {
            return true;
        }
        return false;
    }

    public void show() {
        this.setVisibility(VISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (isInEditMode()) {
            return;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
    }


}
