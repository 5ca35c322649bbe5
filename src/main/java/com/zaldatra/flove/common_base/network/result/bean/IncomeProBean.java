/*
 * Adds a list of IncomeLogsBean entries, under the field name data, to whatever Pager already
 * holds.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.List;

public class IncomeProBean extends Pager{

    private List<IncomeLogsBean> data;

    public List<IncomeLogsBean> getData() {
        return data;
    }

    public void setData(List<IncomeLogsBean> data) {
        this.data = data;
    }

}
