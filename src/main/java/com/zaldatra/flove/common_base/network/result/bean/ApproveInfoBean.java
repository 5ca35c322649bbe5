/*
 * Holds an identity approval record: the name, card numbers, photo list, approval flags, approval
 * time and date, a reason and a service number. The getters fill in defaults: Strings become ""
 * and the photo list becomes a new empty list when null.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import android.text.TextUtils;

import java.util.ArrayList;

public class ApproveInfoBean {


  /**
   * "name": '',
   * "card_num": '',
   * "identification_photos": [],
   * "is_real_approved": 0
   * "reason": '', //拒绝理由
   */
  private String name;
  /**
   * Two card fields exist; getCard_num falls back to card when card_num is empty.
   */
  private String card_num;
  private String card;
  private ArrayList<String> identification_photos;
  private int is_real_approved;
  private String reason;
  private int id;
  private int is_approved;
  /**
   * approve_time is an int and approve_date a String, and no code here converts one into the
   * other.
   */
  private int approve_time;
  private String approve_date;
  private String service_mobile;

  public String getReason() {
    return reason == null ? "":reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public String getCard() {
    return card == null ? "":card;
  }

  public void setCard(String card) {
    this.card = card;
  }

  public int getIs_real_approved() {
    return is_real_approved;
  }

  public void setIs_real_approved(int is_real_approved) {
    this.is_real_approved = is_real_approved;
  }

  public ArrayList<String> getIdentification_photos() {
    // The empty list made for a null field is not stored, so changes to it are lost. Call
    // setIdentification_photos to keep a list.
    return identification_photos == null ? new ArrayList<>():identification_photos;
  }

  public void setIdentification_photos(
      ArrayList<String> identification_photos) {
    this.identification_photos = identification_photos;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name == null ? "" : name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCard_num() {
    // Null and "" both count as empty here and trigger the fallback. For example, card_num "" with
    // card "X" gives "X"; both null gives "", because getCard turns a null into "".
    return TextUtils.isEmpty(card_num) ? getCard() : card_num;
  }

  public void setCard_num(String card_num) {
    this.card_num = card_num;
  }

  public int getIs_approved() {
    return is_approved;
  }

  public void setIs_approved(int is_approved) {
    this.is_approved = is_approved;
  }

  public int getApprove_time() {
    return approve_time;
  }

  public void setApprove_time(int approve_time) {
    this.approve_time = approve_time;
  }

  public String getApprove_date() {
    return approve_date == null ? "" : approve_date;
  }

  public void setApprove_date(String approve_date) {
    this.approve_date = approve_date;
  }

  public String getService_mobile() {
    return service_mobile == null ? "" : service_mobile;
  }

  public void setService_mobile(String service_mobile) {
    this.service_mobile = service_mobile;
  }
}
