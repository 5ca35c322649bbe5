package com.zaldatra.flove.ui.dialog;

/**
 * fragment传值接口
 */
public interface BackActivityFragment {
    // 返回数据
    void onBackData(Object obj);
}
