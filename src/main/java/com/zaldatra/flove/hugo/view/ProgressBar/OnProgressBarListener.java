package com.zaldatra.flove.hugo.view.ProgressBar;

/**
 * Callback for progress changes. Implementers receive the current progress along with the maximum.
 */
public interface OnProgressBarListener {
    /**
     * @param progressNumber 目前已ProgressBar中的progress
     * @param max            最大进度值
     */
    void onProgressChange(int progressNumber, int max);
}
