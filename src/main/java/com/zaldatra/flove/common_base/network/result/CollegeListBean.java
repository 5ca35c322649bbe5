/*
 * Wraps college search results, each entry holding only a name.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * Colleges found by name.
 */
public class CollegeListBean implements Serializable {
    /**
     * Null until set, so callers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
