package com.zaldatra.flove.utils.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

public class ImageLoaderHelper {

    /** Loads url into imageView, showing placeholder while loading and when it fails. */
    public static void loadImageByGlide(ImageView imageView, String url, int placeholder, RequestListener<Drawable> listener) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .listener(listener)
                .into(imageView);
    }
}
