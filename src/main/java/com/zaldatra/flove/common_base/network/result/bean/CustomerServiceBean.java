/*
 * Holds a list of id strings and never returns null for it.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceBean {
  private List<String> servicer_ids;

  public List<String> getServicer_ids() {
    // The empty list is stored back into the field, so items a caller adds to the returned list
    // stay in this object.
    if (servicer_ids == null) {
      servicer_ids = new ArrayList<>();
    }
    return servicer_ids;
  }

  public void setServicer_ids(
      List<String> servicer_ids) {
    this.servicer_ids = servicer_ids;
  }
}
