/*
 * Lists the search filters: a place tree of SearchConditionBean roots, plus age and sex choices as
 * plain strings. The getters return the stored lists, which are null when not filled.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The conditions users can be searched by.
 */
public class SearchConditionListBean implements Serializable {
    private List<SearchConditionBean> address_arr;
    private List<String> age_arr;
    private List<String> sex_arr;

    public List<SearchConditionBean> getAddress_arr() {
        return address_arr;
    }

    public List<String> getAge_arr() {
        return age_arr;
    }

    public List<String> getSex_arr() {
        return sex_arr;
    }
}
