// Stand-in for GlideImageView (com.sunfusheng; not served by any registry): only the members this app calls.
package com.sunfusheng.progress;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class GlideOptions {
    /** Request options that apply the given transformation to the loaded bitmap. */
    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
