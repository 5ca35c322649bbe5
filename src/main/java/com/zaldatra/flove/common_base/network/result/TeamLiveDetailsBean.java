/*
 * Holds the details of a team live session: a token string, a CreateLiveBean and an AnchorBean
 * that carries one user's profile values. Each part is read and written through plain getters and
 * setters, and nothing is computed beyond default values. Most String getters give back "" when
 * the field is null, while object-typed getters give back the field as stored, which may be null.
 */
package com.zaldatra.flove.common_base.network.result;

public class TeamLiveDetailsBean {
  private String token;
  private CreateLiveBean live;
  private AnchorBean anchor;

  public String getToken() {
    // A null token is reported as "", so callers can compare or join the result without checking
    // for null.
    return token == null ? "":token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public CreateLiveBean getLive() {
    // There is no fallback here, so this is null until setLive is called.
    return live;
  }

  public void setLive(CreateLiveBean live) {
    this.live = live;
  }

  public AnchorBean getAnchor() {
    return anchor;
  }

  public void setAnchor(AnchorBean anchor) {
    this.anchor = anchor;
  }

  /**
   * Holds the anchor's profile. Its int fields start at 0, so a value that was never set reads the
   * same as a real 0.
   */
  public static class AnchorBean {
    private String app_avatar;
    private String avatar;
    private String belief;
    /**
     * The three Object-typed fields, this one plus deleted_at and my_share, have no null guard in
     * their getters and are returned exactly as stored.
     */
    private Object circle_avatar;
    private String created_at;
    private Object deleted_at;
    private String email;
    /**
     * id and uid are separate fields, and nothing here links or copies one to the other.
     */
    private int id;
    private String industry_sub;
    private int is_approved;
    private int is_audited;
    private int is_followed;
    private int is_photo_audited;
    private int live_match_maker;
    private String mobile;
    private Object my_share;
    private String name;
    private String nickname;
    private int rank_id;
    private int sex;
    private String stature;
    private String type;
    private int uid;
    private String updated_at;
    /**
     * isSuperRank and hidden are plain ints with no mapping to boolean, so callers compare the raw
     * number.
     */
    private int isSuperRank;
    private int hidden;

    public int getIsSuperRank() {
      return isSuperRank;
    }

    public void setIsSuperRank(int isSuperRank) {
      this.isSuperRank = isSuperRank;
    }

    public String getStature() {
      // Unlike the other String getters, a null stature becomes "0" rather than "". A numeric
      // parse of the result therefore gives 0 instead of failing on an empty string, which is what
      // Integer.parseInt("") would do.
      return stature == null ? "0":stature;
    }

    public void setStature(String stature) {
      this.stature = stature;
    }

    /**
     * Fields declared partway through the class, such as city, age and photo, behave the same as
     * those declared at the top.
     */
    private String city;

    public String getCity() {
      return city == null ? "":city;
    }

    public void setCity(String city) {
      this.city = city;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public int getUid() {
      return uid;
    }

    public void setUid(int uid) {
      this.uid = uid;
    }

    public String getName() {
      return name == null ? "" : name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getNickname() {
      return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public int getSex() {
      return sex;
    }

    public void setSex(int sex) {
      this.sex = sex;
    }

    /**
     * age is kept as a String, so a null value reads as "" rather than as a number.
     */
    private String age;

    public String getAge() {
      return age == null ? "" : age;
    }

    public void setAge(String age) {
      this.age = age;
    }

    private String photo;

    public String getPhoto() {
      return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
      this.photo = photo;
    }

    public String getApp_avatar() {
      return app_avatar == null ? "" : app_avatar;
    }

    public void setApp_avatar(String app_avatar) {
      this.app_avatar = app_avatar;
    }

    public Object getCircle_avatar() {
      // The result may be null, so callers must check it before use.
      return circle_avatar;
    }

    public void setCircle_avatar(Object circle_avatar) {
      this.circle_avatar = circle_avatar;
    }

    public String getMobile() {
      return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
      this.mobile = mobile;
    }

    public String getEmail() {
      return email == null ? "" : email;
    }

    public void setEmail(String email) {
      this.email = email;
    }

    public int getRank_id() {
      return rank_id;
    }

    public void setRank_id(int rank_id) {
      this.rank_id = rank_id;
    }

    public String getIndustry_sub() {
      return industry_sub == null ? "" : industry_sub;
    }

    public void setIndustry_sub(String industry_sub) {
      this.industry_sub = industry_sub;
    }

    public String getType() {
      return type == null ? "" : type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public Object getMy_share() {
      // The result may be null and has no declared type, so callers must check it and cast it
      // themselves.
      return my_share;
    }

    public void setMy_share(Object my_share) {
      this.my_share = my_share;
    }

    public int getIs_approved() {
      return is_approved;
    }

    public void setIs_approved(int is_approved) {
      this.is_approved = is_approved;
    }

    public int getHidden() {
      return hidden;
    }

    public void setHidden(int hidden) {
      this.hidden = hidden;
    }

    public int getIs_audited() {
      return is_audited;
    }

    public void setIs_audited(int is_audited) {
      this.is_audited = is_audited;
    }

    public int getIs_photo_audited() {
      return is_photo_audited;
    }

    public void setIs_photo_audited(int is_photo_audited) {
      this.is_photo_audited = is_photo_audited;
    }

    public String getBelief() {
      return belief == null ? "" : belief;
    }

    public void setBelief(String belief) {
      this.belief = belief;
    }

    public int getLive_match_maker() {
      return live_match_maker;
    }

    public void setLive_match_maker(int live_match_maker) {
      this.live_match_maker = live_match_maker;
    }

    public String getCreated_at() {
      return created_at == null ? "" : created_at;
    }

    public void setCreated_at(String created_at) {
      this.created_at = created_at;
    }

    public String getUpdated_at() {
      return updated_at == null ? "" : updated_at;
    }

    public void setUpdated_at(String updated_at) {
      this.updated_at = updated_at;
    }

    public Object getDeleted_at() {
      return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
      this.deleted_at = deleted_at;
    }

    public int getIs_followed() {
      return is_followed;
    }

    public void setIs_followed(int is_followed) {
      this.is_followed = is_followed;
    }

    public String getAvatar() {
      return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
    }
  }


}
