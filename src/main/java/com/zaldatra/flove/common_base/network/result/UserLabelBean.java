/*
 * Holds one label left on a user, with its text and an avatar, and serves as a DataSource item.
 * content and avatar read as "" when null.
 */
package com.zaldatra.flove.common_base.network.result;

import com.zaldatra.flove.common_base.view.barragephoto.model.DataSource;

public class UserLabelBean implements DataSource {
  private int user_id;
  private int labeled_user_id;
  private String content;
  private String avatar;

  public int getUser_id() {
    return user_id;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }

  public int getLabeled_user_id() {
    return labeled_user_id;
  }

  public void setLabeled_user_id(int labeled_user_id) {
    this.labeled_user_id = labeled_user_id;
  }

  public String getContent() {
    return content == null ? "" : content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getAvatar() {
    return avatar == null ? "" : avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  /**
   * Every instance reports the same type, 0, whatever its fields hold.
   */
  @Override
  public int getType() {
    return 0;
  }
}
