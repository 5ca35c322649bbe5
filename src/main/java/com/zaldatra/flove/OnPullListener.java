/*
 * Two-method callback: onPull receives an int y and onRelease takes no arguments.
 */
package com.zaldatra.flove;

public interface OnPullListener {
    void onPull(int y);
    void onRelease();
}
