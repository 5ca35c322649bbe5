/*
 * Grid of face items, four per row. At construction initView turns each string in emojjKeys into a
 * FaceInfo named after it, feeds that list to a FaceListAdapter and installs a click handler. The
 * handler forwards clicks to whatever OnFaceItemClickListener is set at click time. It passes
 * along the same list, so the receiver can read the clicked FaceInfo by position.
 */
package com.zaldatra.flove.ui.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FaceLayout extends RecyclerView {

    private final String FACE_TAG = "[%s]";
    private final List<String> emojjKeys = new ArrayList<>();
    private OnFaceItemClickListener mOnFaceItemClickListener;

    public FaceLayout(@NonNull Context context) {
        super(context);
        initView();
    }

    public FaceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FaceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds items in emojjKeys order, so position n in the grid is the n-th key.
     */
    public void initView() {
        final List<FaceInfo> data = new ArrayList<>();
        for (String emojiInfo : emojjKeys) {
            FaceInfo faceInfo = new FaceInfo();
            faceInfo.setName(emojiInfo);
            data.add(faceInfo);
        }
        setLayoutManager(new GridLayoutManager(getContext(), 4));
        FaceListAdapter adapter = new FaceListAdapter(data);
        // The lambda captures data, so the list given to listeners is the exact list the adapter
        // was built from.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Checked at click time, so a listener set after construction still receives clicks;
            // with none set, clicks are dropped.
            if (mOnFaceItemClickListener != null) {
                mOnFaceItemClickListener.onItemClick(adapter1, view, position, data);
            }
        });
        setAdapter(adapter);
    }

    public interface OnFaceItemClickListener {

        /**
         * position indexes into data; for example, position 2 is data.get(2).
         */
        void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position, List<FaceInfo> data);
    }

    public OnFaceItemClickListener getOnFaceItemClickListener() {
        return mOnFaceItemClickListener;
    }

    public void setOnFaceItemClickListener(OnFaceItemClickListener onFaceItemClickListener) {
        mOnFaceItemClickListener = onFaceItemClickListener;
    }
}
