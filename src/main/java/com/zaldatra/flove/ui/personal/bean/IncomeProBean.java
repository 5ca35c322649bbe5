/*
 * A page of income log entries: paging fields come from Pager, and the IncomeLogsBean items are
 * held in data.
 */
package com.zaldatra.flove.ui.personal.bean;

import com.zaldatra.flove.ui.bean.Pager;

import java.util.List;

public class IncomeProBean extends Pager {

    private List<IncomeLogsBean> data;

    public List<IncomeLogsBean> getData() {
        return data;
    }

    public void setData(List<IncomeLogsBean> data) {
        this.data = data;
    }
}
