/*
 * Holds a page of ActiveInfo items on top of the paging values from Pager.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.ArrayList;
import java.util.List;

public class ActiveInfoListBean extends Pager {
  List<ActiveInfo> data;

  public List<ActiveInfo> getData() {
    // When data is null, each call returns a new empty list that is not stored, so anything added
    // to it is lost.
    return data == null ? new ArrayList<>():data;
  }

  public void setData(List<ActiveInfo> data) {
    this.data = data;
  }
}
