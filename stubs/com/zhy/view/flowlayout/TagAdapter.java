// Stand-in for FlowLayout (com.zhy.view.flowlayout), on Android's ViewGroup (not served by any registry): only the members this app calls.
package com.zhy.view.flowlayout;

public abstract class TagAdapter<T> {
}
