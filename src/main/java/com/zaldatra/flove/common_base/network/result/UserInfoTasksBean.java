/*
 * Holds a double progress value and a TasksBean of per-task int values, exposed only through
 * getters and setters. Nothing here derives progress from the task values or checks that the two
 * agree.
 */
package com.zaldatra.flove.common_base.network.result;

public class UserInfoTasksBean {
  /**
   * A double with no range check, so any value the setter receives is kept as is.
   */
  private double progress;
  private TasksBean tasks;

  public double getProgress() {
    return progress;
  }

  public void setProgress(double progress) {
    this.progress = progress;
  }

  public TasksBean getTasks() {
    // Returns null until setTasks has been called.
    return tasks;
  }

  public void setTasks(TasksBean tasks) {
    this.tasks = tasks;
  }

  /**
   * Each task value is an int that defaults to 0 when unset, and the code gives no meaning to any
   * particular number.
   */
  public static class TasksBean {
    private int coin_user_info;
    private int is_approved;
    private int is_real_approved;
    private int profile_photo;
    private int interest_hobby;
    private int introduction;
    private int ideal_mate;
    private int is_educate_approved;

    public int getCoin_user_info() {
      return coin_user_info;
    }

    public void setCoin_user_info(int coin_user_info) {
      this.coin_user_info = coin_user_info;
    }

    public int getIs_approved() {
      return is_approved;
    }

    public void setIs_approved(int is_approved) {
      this.is_approved = is_approved;
    }

    public int getIs_real_approved() {
      return is_real_approved;
    }

    public void setIs_real_approved(int is_real_approved) {
      this.is_real_approved = is_real_approved;
    }

    public int getProfile_photo() {
      return profile_photo;
    }

    public void setProfile_photo(int profile_photo) {
      this.profile_photo = profile_photo;
    }

    public int getInterest_hobby() {
      return interest_hobby;
    }

    public void setInterest_hobby(int interest_hobby) {
      this.interest_hobby = interest_hobby;
    }

    public int getIntroduction() {
      return introduction;
    }

    public void setIntroduction(int introduction) {
      this.introduction = introduction;
    }

    public int getIdeal_mate() {
      return ideal_mate;
    }

    public void setIdeal_mate(int ideal_mate) {
      this.ideal_mate = ideal_mate;
    }

    public int getIs_educate_approved() {
      return is_educate_approved;
    }

    public void setIs_educate_approved(int is_educate_approved) {
      this.is_educate_approved = is_educate_approved;
    }
  }
}
