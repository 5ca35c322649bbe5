/*
 * Holds the avatar and title views of one banner slide, looked up once from the item layout so
 * TopLineAdapter can bind each entry without searching the view tree again.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;

class TopLineHolder  extends RecyclerView.ViewHolder {
    public RoundedImageView ivHead;
    public TextView tvTitle;
    public TopLineHolder(@NonNull View itemView) {
        super(itemView);
        ivHead = itemView.findViewById(R.id.iv_head);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }
}
