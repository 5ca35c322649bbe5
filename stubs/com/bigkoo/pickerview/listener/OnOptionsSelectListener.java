// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by any registry): only the members this app
// calls, built on Android's own views and the WheelView stand-in.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
