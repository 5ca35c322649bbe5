// Stand-in for MZBannerView (com.zhouwei.mzbanner; not served by any registry): only the members this app calls,
// on a ViewPager.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
