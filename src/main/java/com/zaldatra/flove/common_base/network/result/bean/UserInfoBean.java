/*
 * Carries one user's account, profile and status fields, and serves as an IUserFollow through
 * getUserId, getFollow and setFollow, which use id and is_followed. Gson SerializedName
 * annotations let profile, profile_photos and wyy_user be filled from either of two JSON keys.
 * getHeight, getAge, getBelief, getMarry and getAddr reach into the nested Profile, falling back
 * to an empty string or the top-level age when it is absent. Some getters replace null with an
 * empty string, a fresh list or a fresh Profile, while others return the field unchanged, so
 * callers must check which accessor they use.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import com.google.gson.annotations.SerializedName;
import com.zaldatra.flove.common_base.interfaces.IUserFollow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Being Serializable, Java serialization also writes the profile, the photo list and wyy_user.
 * Their types must therefore be serializable whenever those fields are set, or writing throws
 * NotSerializableException.
 */
public class UserInfoBean implements Serializable, IUserFollow {

    private int frozen_state;
    private int service_man;

    private int banned_state;
    private String hidden_profile;
    private int surplus_num;
    private int request_num;
    private String app_avatar;
    private int has_apply_area;
    private int moment_count;
    private String share_url;
    private String preview_time;
    private int is_remind;
    private String has_password;
    private int is_educate_approved;
    private int hidden;
    private int is_audited;
    private int is_real_approved;
    private int preview_count;
    private String official_path;
    private String mini_program_path;
    private String nickname;
    private int live_match_maker;
    private int has_mobile;
    private int complete_base_info;
    private int complete_other_info;
    private int is_self;
    /**
     * Kept null when absent. getMoment and getGift_icons then hand back a fresh empty list that is
     * not stored, so adding to it does not change this bean.
     */
    private List<String> moment;
    private List<String> gift_icons;

    private float info_pro;
    private String access_token;
    private int id;
    private String name;
    private String photo;
    private String mobile;
    private String circle_avatar;
    private int sex;
    private int age;
    private String industry;
    private String industry_sub;
    private String location_longitude;
    private String location_latitude;
    private int rank_id;
    private String email;
    private String created_at;
    private String updated_at;
    private String deleted_at;
    private int is_approved;
    private String friend_question;
    private String my_share;
    private int is_friend;
    private String avatar;
    /*是否关注*/
    private boolean is_followed;
    private int fans_count;//粉丝数
    private String type;//类型
    private int isSuperRank;
    private String belief; // 用户信仰

    /**
     * Gson fills this from either the profile or the profile_courtship key when reading, and
     * writes only the profile key.
     */
    @SerializedName(alternate = {"profile_courtship"}, value = "profile")
    private Profile profile;
    /**
     * Read from profile_photos or profile_photo, and written back as profile_photos.
     */
    @SerializedName(alternate = {"profile_photo"}, value = "profile_photos")
    private List<ProfilePhoto> profile_photos;

    /**
     * Accepts either the i_m_user or the wyy_user key on input, and is written as wyy_user.
     */
    @SerializedName(alternate = {"i_m_user"}, value = "wyy_user")
    private UserBean wyy_user;//网易云信个人信息

    public int getFrozen_state() {
        return frozen_state;
    }

    public void setFrozen_state(int frozen_state) {
        this.frozen_state = frozen_state;
    }

    public int getService_man() {
        return service_man;
    }

    public void setService_man(int service_man) {
        this.service_man = service_man;
    }

    public int getBanned_state() {
        return banned_state;
    }

    public void setBanned_state(int banned_state) {
        this.banned_state = banned_state;
    }

    public String getHidden_profile() {
        return hidden_profile == null ? "" : hidden_profile;
    }

    public void setHidden_profile(String hidden_profile) {
        this.hidden_profile = hidden_profile;
    }

    public int getSurplus_num() {
        return surplus_num;
    }

    public void setSurplus_num(int surplus_num) {
        this.surplus_num = surplus_num;
    }

    public int getRequest_num() {
        return request_num;
    }

    public void setRequest_num(int request_num) {
        this.request_num = request_num;
    }

    public String getApp_avatar() {
        return app_avatar == null ? "" : app_avatar;
    }

    public void setApp_avatar(String app_avatar) {
        this.app_avatar = app_avatar;
    }

    public int getHas_apply_area() {
        return has_apply_area;
    }

    public void setHas_apply_area(int has_apply_area) {
        this.has_apply_area = has_apply_area;
    }

    public int getMoment_count() {
        return moment_count;
    }

    public void setMoment_count(int moment_count) {
        this.moment_count = moment_count;
    }

    public List<String> getMoment() {
        if (moment == null){
            return new ArrayList<>();
        }
        return moment;
    }

    public void setMoment(List<String> moment) {
        this.moment = moment;
    }

    public List<String> getGift_icons() {
        if (gift_icons == null) {
            return new ArrayList<>();
        }
        return gift_icons;
    }

    public void setGift_icons(List<String> gift_icons) {
        this.gift_icons = gift_icons;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getPreview_time() {
        return preview_time == null ? "" : preview_time;
    }

    public void setPreview_time(String preview_time) {
        this.preview_time = preview_time;
    }

    public boolean is_followed() {
        return is_followed;
    }

    @Override
    public void setFollow(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public String getOfficial_path() {
        return official_path == null ? "" : official_path;
    }

    public void setOfficial_path(String official_path) {
        this.official_path = official_path;
    }

    public String getMini_program_path() {
        return mini_program_path == null ? "" : mini_program_path;
    }

    public void setMini_program_path(String mini_program_path) {
        this.mini_program_path = mini_program_path;
    }

    public int getIs_educate_approved() {
        return is_educate_approved;
    }

    public void setIs_educate_approved(int is_educate_approved) {
        this.is_educate_approved = is_educate_approved;
    }

    public int getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLive_match_maker() {
        return live_match_maker;
    }

    public void setLive_match_maker(int live_match_maker) {
        this.live_match_maker = live_match_maker;
    }

    public int getHas_mobile() {
        return has_mobile;
    }

    public void setHas_mobile(int has_mobile) {
        this.has_mobile = has_mobile;
    }

    public int getComplete_other_info() {
        return complete_other_info;
    }

    public void setComplete_other_info(int complete_other_info) {
        this.complete_other_info = complete_other_info;
    }

    public int getComplete_base_info() {
        return complete_base_info;
    }

    public void setComplete_base_info(int complete_base_info) {
        this.complete_base_info = complete_base_info;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public String getHas_password() {
        // Returned without a null guard, unlike most String getters here, so it can be null.
        return has_password;
    }

    public void setHas_password(String has_password) {
        this.has_password = has_password;
    }

    public int getIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(int is_hidden) {
        this.is_hidden = is_hidden;
    }

    /**
     * Declared among the accessors, which has no effect in Java. Like the other ints it reads 0
     * when never set.
     */
    private int is_hidden;

    @Override
    public int getUserId() {
        return id;
    }

    @Override
    public boolean getFollow() {
        return is_followed;
    }

    public String getHeadImage() {
        // Returns photo without the guard that getPhoto applies, so this can return null where
        // getPhoto returns an empty string.
        return photo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getHeight() {
        // Tests the profile field directly rather than calling getProfile, so with no profile it
        // returns an empty string. Otherwise String.valueOf turns the stature into text.
        return profile != null ? String.valueOf(profile.getStature()) : "";
    }

    public int getAge() {
        // A non-zero age is returned as is. When age is 0, the profile's age is used if a profile
        // exists and its age is non-zero, otherwise 0. Examples: age 31 gives 31 whatever the
        // profile holds; age 0 with profile age 28 gives 28; age 0 with no profile gives 0.
        return age == 0 ? profile != null && (profile == null || profile.getAge() != 0) ? profile.getAge() : age : age;
    }

    public String getJob() {
        // Returns industry unguarded, so it may be null where getIndustry returns an empty string.
        return industry;
    }

    public String getBelief() {
        // Reads belief from the nested profile, not from this class's belief field, which only
        // setBelief writes. With no profile it returns an empty string.
        return profile != null ? profile.getBelief() : "";
    }

    public String getMarry() {
        // Returns an empty string only when profile is null. Otherwise the Profile's state value
        // is passed on unchanged.
        return profile != null ? profile.getState() : "";
    }

    public String getAddr() {
        // Same pattern as getMarry, passing on the Profile's city.
        return profile != null ? profile.getCity() : "";
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getPreview_count() {
        return preview_count;
    }

    public void setPreview_count(int preview_count) {
        this.preview_count = preview_count;
    }

    public boolean getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public String getAvatar() {
        // Unguarded, so it can be null, while getApp_avatar maps null to an empty string.
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIsSuperRank() {
        return isSuperRank;
    }

    public void setIsSuperRank(int isSuperRank) {
        this.isSuperRank = isSuperRank;
    }

    public List<ProfilePhoto> getProfile_photos() {
        // A missing list yields a fresh empty ArrayList that is not kept. Changes to it are lost
        // until setProfile_photos stores a list.
        if (profile_photos == null) {
            return new ArrayList<>();
        }
        return profile_photos;
    }

    public void setProfile_photos(List<ProfilePhoto> profile_photos) {
        this.profile_photos = profile_photos;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Separate from id. getUserId does not read it, and nothing shown sets one from the other.
     */
    private int uid;

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCircle_avatar() {
        return circle_avatar;
    }

    public void setCircle_avatar(String circle_avatar) {
        this.circle_avatar = circle_avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLocation_longitude() {
        return location_longitude;
    }

    public void setLocation_longitude(String location_longitude) {
        this.location_longitude = location_longitude;
    }

    public String getLocation_latitude() {
        return location_latitude;
    }

    public void setLocation_latitude(String location_latitude) {
        this.location_latitude = location_latitude;
    }

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry_sub() {
        return industry_sub == null ? "" : industry_sub;
    }

    public void setIndustry_sub(String industry_sub) {
        this.industry_sub = industry_sub;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFriend_question() {
        return friend_question == null ? "" : friend_question;
    }

    public void setFriend_question(String friend_question) {
        this.friend_question = friend_question;
    }

    public String getMy_share() {
        return my_share;
    }

    public void setMy_share(String my_share) {
        this.my_share = my_share;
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

    private int is_photo_audited;

    public void setBelief(String belief) {
        this.belief = belief;
    }

    public Profile getProfile() {
        // Returns a new empty Profile when none is set. That object is not stored, so setters
        // called on it are lost, and the profile-based getters above still treat profile as
        // missing.
        if (profile == null) {
            return new Profile();
        }
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public UserBean getWyy_user() {
        // Returned as stored and may be null. Unlike getProfile, there is no empty substitute.
        return wyy_user;
    }

    public void setWyy_user(UserBean wyy_user) {
        this.wyy_user = wyy_user;
    }
}
