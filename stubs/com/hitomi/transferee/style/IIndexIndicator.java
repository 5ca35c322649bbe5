// Stand-in for Transferee (com.hitomi.transferee; not served by any registry): only the members this app calls,
// on Android's own views.
package com.hitomi.transferee.style;

import android.widget.FrameLayout;

/** Shows which image of how many the browser is on. */
public interface IIndexIndicator {
    void attach(FrameLayout parent);

    void onShow(int position, int count);
}
