// Stand-in for Transferee (com.hitomi.transferee; not served by any registry): only the members this app calls,
// on Android's own views.
package com.hitomi.transferee.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hitomi.transferee.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    @Override
    public void loadSource(String url, ImageView into) {
        Glide.with(context).load(url).into(into);
    }
}
