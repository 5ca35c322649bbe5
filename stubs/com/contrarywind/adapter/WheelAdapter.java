// Stand-in for WheelView of Android-PickerView (com.contrarywind; not served by any registry): only the members
// this app calls, drawn on Android's own View.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
