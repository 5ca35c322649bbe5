/*
 * Holds a single boolean follow state, which defaults to false.
 */
package com.zaldatra.flove.common_base.network.result.bean;

public class FollowBean {
  private boolean is_followed;

  /**
   * The boolean getter name is the "is" prefix placed before the field name.
   */
  public boolean isIs_followed() {
    return is_followed;
  }

  public void setIs_followed(boolean is_followed) {
    this.is_followed = is_followed;
  }
}
