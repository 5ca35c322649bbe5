// Stand-in for GlideImageView (com.sunfusheng; not served by any registry): only the members this app calls.
// A Glide transformation that blurs the image, handing the work to the served glide-transformations package.
package com.sunfusheng.transformation;

import android.content.Context;

public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {
    public BlurTransformation(Context context) {
        super(25, 4);
    }
}
