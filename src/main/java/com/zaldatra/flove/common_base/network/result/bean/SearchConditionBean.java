/*
 * A recursive node: a name plus child nodes of the same type in son. The depth of the tree is set
 * by the data, not by the type.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A place in the search conditions.
 */
public class SearchConditionBean implements Serializable {
    private String name;
    private List<SearchConditionBean> son;

    public String getName() {
        return name;
    }

    public List<SearchConditionBean> getSon() {
        return son;
    }
}
