package com.zaldatra.flove.hugo.nim.image;

import com.bumptech.glide.Glide;
import com.zaldatra.flove.hugo.MApp;

/**
 * Loads the live rooms' pictures (with Glide); clear drops the ones held in memory.
 */
public class ImageLoaderKit {
    public void clear() {
        Glide.get(MApp.getInstance()).clearMemory();
    }
}
