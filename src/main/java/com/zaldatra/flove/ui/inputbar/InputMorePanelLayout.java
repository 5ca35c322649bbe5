/*
 * Container below the input bar that holds the emoticon picker and the add-panel grid from
 * layout_input_more_panel. The show methods make the container visible and switch which child is
 * visible, so at most one shows at a time. Hiding only collapses the container and leaves the
 * children's visibility as it was.
 */
package com.zaldatra.flove.ui.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.zaldatra.flove.R;

public class InputMorePanelLayout extends LinearLayout {

    EmoticonPickerView mFaceLayout;
    AddPanelRecyclerView mAddPanelRecyclerView;

    public InputMorePanelLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public InputMorePanelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InputMorePanelLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Both children are looked up by id in the inflated layout; the show methods depend on both
     * being found.
     */
    private void initView() {
        View root = inflate(getContext(), R.layout.layout_input_more_panel, this);
        mFaceLayout = root.findViewById(R.id.face_layout);
        mAddPanelRecyclerView = root.findViewById(R.id.add_panel_layout);
    }

    public void showFaceLayout() {
        setVisibility(VISIBLE);
        mFaceLayout.setVisibility(VISIBLE);
        mAddPanelRecyclerView.setVisibility(GONE);
    }

    public void showAddPanelLayout() {
        setVisibility(VISIBLE);
        mFaceLayout.setVisibility(GONE);
        mAddPanelRecyclerView.setVisibility(VISIBLE);
    }

    /**
     * Children keep their visibility, so the next show call decides which one appears.
     */
    public void hideInputMorePanelLayout() {
        setVisibility(GONE);
    }

    /**
     * True only when the container and at least one child are visible. Right after
     * hideInputMorePanelLayout this returns false, even though one child is still marked visible.
     */
    public boolean isShowInputMorePanelLayout() {
        if (getVisibility() == VISIBLE) {
            if (mFaceLayout.getVisibility() == VISIBLE || mAddPanelRecyclerView.getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public AddPanelRecyclerView getAddPanelRecyclerView() {
        return mAddPanelRecyclerView;
    }

    public EmoticonPickerView getFaceLayout() {
        return mFaceLayout;
    }
}
