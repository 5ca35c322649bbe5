package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * How often a live room was visited.
 */
public class ClickNumBean implements Serializable {
    private Integer click_num;

    public Integer getClick_num() {
        return click_num;
    }
}
