// Stand-in for Transferee (com.hitomi.transferee; not served by any registry): only the members this app calls,
// on Android's own views.
package com.hitomi.transferee.loader;

import android.widget.ImageView;

/** Loads one source url into a view of the image browser. */
public interface ImageLoader {
    void loadSource(String url, ImageView into);
}
