/*
 * Holds the image view that ServiceBannerAdapter fills, found once by its iv_image id when the
 * holder is built.
 */
package com.zaldatra.flove.hugo.ui.mine.vip.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;

class ServiceBannerViewHolder extends RecyclerView.ViewHolder {

    ImageView imageView;

    public ServiceBannerViewHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.iv_image);
    }
}
