// Stand-in for MZBannerView (com.zhouwei.mzbanner), on ViewPager (not served by any registry): only the members this app calls.
package com.zhouwei.mzbanner.holder;

public interface MZViewHolder<T> {
}
