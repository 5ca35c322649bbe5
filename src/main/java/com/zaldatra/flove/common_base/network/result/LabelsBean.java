/*
 * Holds one page of labels with the number of the last page.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A page of labels.
 */
public class LabelsBean implements Serializable {
    /**
     * 0 when absent, since int fields default to 0.
     */
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String label;

        public String getLabel() {
            return label;
        }
    }
}
