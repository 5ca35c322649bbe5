package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of keywords: they are in data, total counts them all.
 */
public class KeywordListBean implements Serializable {
    private int total;
    private List<KeywordBean> data;

    public int getTotal() {
        return total;
    }

    public List<KeywordBean> getData() {
        return data;
    }
}
