/*
 * Wraps a single HomeSearchUsersBean, which may be null.
 */
package com.zaldatra.flove.common_base.network.result;

public class UserListBean {
  private HomeSearchUsersBean users;

  public HomeSearchUsersBean getUsers() {
    return users;
  }

  public void setUsers(HomeSearchUsersBean users) {
    this.users = users;
  }


}
