/*
 * Vertical container that inflates the message input panel into itself, binds its input bar and
 * expandable more-panel, and wires the two together. Requests from the bar to show the face area,
 * show the add area or hide the more-panel are passed to the more-panel through a listener set
 * during construction. A back key press while the more-panel is showing is consumed and turned
 * into a hide request on the bar. Owners call onDestory when finished so the view bindings are
 * released.
 */
package com.zaldatra.flove.ui.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatra.flove.R;

public class InputPanelLayout extends LinearLayout{
    @BindView(R.id.input_bar_layout)
    InputBarLayout mInputBarLayout;
    @BindView(R.id.input_more_layout)
    InputMorePanelLayout mInputMorePanelLayout;
    protected View mView;
    private Unbinder mBinder;
    public InputPanelLayout(Context context) {
        super(context);
        initView();
    }

    public InputPanelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InputPanelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, and it must finish before any getter is used, since the bound
     * fields stay null until ButterKnife.bind runs.
     */
    private void initView() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as root attaches the layout's children here and returns this view,
        // so the binding below finds both ids among those children.
        mView = inflate(getContext(), R.layout.layout_message_input_panel, this);
        mBinder = ButterKnife.bind(this, mView);
        // Set only after binding, because each callback reaches into mInputMorePanelLayout.
        mInputBarLayout.setInputBarLayoutOnClickListener(new InputBarLayout.InputBarLayoutOnClickListener() {
            @Override
            public void hideInputMorePaneLayout() {
                mInputMorePanelLayout.hideInputMorePanelLayout();
            }

            @Override
            public void showFaceLayout() {
                mInputMorePanelLayout.showFaceLayout();
            }

            @Override
            public void showAddPanelLayout() {
                mInputMorePanelLayout.showAddPanelLayout();
            }
        });
        mInputMorePanelLayout.getAddPanelRecyclerView().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key action is not checked, so any back event that arrives while the more-panel is
        // shown hides it through the bar and returns true, which keeps it from the default
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mInputMorePanelLayout.isShowInputMorePanelLayout()) {
                mInputBarLayout.hideInputMorePaneLayout();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public InputBarLayout getInputBarLayout() {
        return mInputBarLayout;
    }

    public InputMorePanelLayout getInputMorePanelLayout(){
        return mInputMorePanelLayout;
    }

    public void onDestory(){
        // Cleared after unbinding so a repeat call skips unbind, which throws
        // IllegalStateException the second time.
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
        if (mInputBarLayout != null) {
            mInputBarLayout.onDestory();
        }
    }
}
