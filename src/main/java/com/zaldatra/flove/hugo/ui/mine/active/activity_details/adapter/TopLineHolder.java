/*
 * Holds one banner item's head image and title views, looked up once when the holder is created so
 * that each later bind reuses them.
 */
package com.zaldatra.flove.hugo.ui.mine.active.activity_details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;

class TopLineHolder extends RecyclerView.ViewHolder {

    public RoundedImageView ivHead;
    public TextView tvTitle;

    public TopLineHolder(@NonNull View itemView) {
        super(itemView);
        ivHead = itemView.findViewById(R.id.iv_head);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }
}
