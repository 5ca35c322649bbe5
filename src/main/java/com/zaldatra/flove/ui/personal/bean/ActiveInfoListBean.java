/*
 * A page of activity records: paging fields come from Pager, and the ActiveInfo items are held in
 * data.
 */
package com.zaldatra.flove.ui.personal.bean;

import com.zaldatra.flove.ui.bean.Pager;

import java.util.List;

public class ActiveInfoListBean extends Pager {
    List<ActiveInfo> data;

    public List<ActiveInfo> getData() {
        return data;
    }

    public void setData(List<ActiveInfo> data) {
        this.data = data;
    }
}
