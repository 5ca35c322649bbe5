// Stand-in for RangeSeekBar (com.jaygoo.widget), drawn on Android's own View (not served by any registry): only the members this app calls.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
}
