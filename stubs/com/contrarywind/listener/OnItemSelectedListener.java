// Stand-in for WheelView of Android-PickerView (com.contrarywind; not served by any registry): only the members
// this app calls, drawn on Android's own View.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
