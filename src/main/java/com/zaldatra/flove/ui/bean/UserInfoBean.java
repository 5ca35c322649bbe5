/*
 * Holds one user's account and profile record as it arrives from the server, filled by Gson
 * through field names and the @SerializedName aliases, and Serializable so the whole object can be
 * passed on. Most members store and return a field unchanged. The display getters getAge,
 * getHeight, getBelief, getMarry and getAddr instead read the nested Profile and fall back to
 * fixed text when it is absent. Through IUserFollow it exposes id as the user key and the
 * is_followed flag as follow state, the same flag its own is_followed accessors read and write.
 * toString prints nearly every field in one string.
 */
package com.zaldatra.flove.ui.bean;

import com.google.gson.annotations.SerializedName;
import com.zaldatra.flove.common_base.interfaces.IUserFollow;
import com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto;
import com.zaldatra.flove.common_base.network.result.bean.UserBean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable, IUserFollow {

    /**
     * Coordinates are kept as the raw strings received; nothing in this class parses them, so
     * callers must convert them and handle null or malformed text themselves.
     */
    private String location_longitude;//经度
    private String location_latitude;  //纬度
    /**
     * sex is stored as an int with no mapping in this class; age has only a setter and feeds
     * getAge, which returns formatted text rather than this number.
     */
    private int    sex;                //性别
    private int    age;                //年龄

    /**
     * nickname is a separate field from name: getNickname turns null into an empty string, while
     * getName returns name unchanged, possibly null.
     */
    private String nickname;

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * live_match_maker and is_match_maker are independent int flags; neither affects any other
     * member, and only is_match_maker appears in toString.
     */
    private int live_match_maker;

    private int is_match_maker;

    private int has_mobile;         //0没绑定过手机号,1绑定过手机号
    private int complete_base_info; // 0未填写过基础信息，1填写过基础信息

    public int getLive_match_maker() {
        return live_match_maker;
    }

    public void setLive_match_maker(int live_match_maker) {
        this.live_match_maker = live_match_maker;
    }

    public int getIs_match_maker() {
        return is_match_maker;
    }

    public void setIs_match_maker(int is_match_maker) {
        this.is_match_maker = is_match_maker;
    }

    public int getHas_mobile() {
        return has_mobile;
    }

    public void setHas_mobile(int has_mobile) {
        this.has_mobile = has_mobile;
    }

    public int getComplete_base_info() {
        return complete_base_info;
    }

    public void setComplete_base_info(int complete_base_info) {
        this.complete_base_info = complete_base_info;
    }

    /**
     * is_self is distinct from the self field further down; each has its own accessors and the two
     * are never synced.
     */
    private int is_self;

    /**
     * has_password is a String, unlike the int flags around it, so callers compare text rather
     * than numbers; it is returned unchanged and may be null.
     */
    private String has_password;

    private int is_hidden;


    /**
     * temp_status, like is_hidden, is only stored and returned; its values are not interpreted
     * anywhere in this class.
     */
    private int temp_status;

    /**
     * These accessors come before their field declarations, which Java allows; self_is_approved
     * and self_info_level are left out of toString.
     */
    public int getSelf_is_approved() {
        return self_is_approved;
    }

    public void setSelf_is_approved(int self_is_approved) {
        this.self_is_approved = self_is_approved;
    }

    private int self_is_approved;

    public int getSelf_info_level() {
        return self_info_level;
    }

    public void setSelf_info_level(int self_info_level) {
        this.self_info_level = self_info_level;
    }

    private int self_info_level;

    public String getHas_password() {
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

    public int getTemp_status() {
        return temp_status;
    }

    public void setTemp_status(int temp_status) {
        this.temp_status = temp_status;
    }


    /**
     * id is the key returned by getUserId for IUserFollow; uid is a separate field with its own
     * accessors, so the two can differ.
     */
    private int                 id;
    /**
     * mobile holds the number as text, while has_mobile is a separate int flag set on its own;
     * neither is derived from the other here.
     */
    private String              mobile;              //手机号
    /**
     * photo, avatar and circle_avatar are three separate image strings: getHeadImage and getPhoto
     * read photo, getAvatar reads avatar, and none falls back to another.
     */
    private String              photo;               //头像
    private String              updated_at;
    private String              access_token;
    private int                 uid;                 //用户id
    private int                 is_new;
    private String              name;                //昵称
    private int                 face_score;
    private int                 face_delected;
    private String              card_num;
    private String              circle_avatar;
    private String              email;
    private int                 rank_id;             //等级
    private int                 temp_member;
    private String              industry;            //行业
    private String              industry_sub;        //子行业
    private String              type;
    private int                 is_invited;
    private String              friend_question;     //交友问题
    private String              from_openid;
    private int                 from_user_id;
    private String              from_official_openid;
    private String              from_platform;
    private int                 from_openid_link;
    private int                 is_linked;
    private int                 request_num;
    private int                 marriage_linkings;   //情侣数
    private int                 single_female_linkings;//单身女生数
    private int                 single_male_linkings;//单身男性数
    /**
     * Gson accepts either "friend_count" or "friendCount" when reading, and writes "friend_count"
     * when serializing this bean.
     */
    @SerializedName( alternate = "friendCount" , value = "friend_count" )
    private int                 friend_count;        //好友数
    private String              my_qrcode;           //生成的二维码
    private String              my_qrcode_rect;      //修边二维码
    private String              my_share_rect;       //修边分享
    private String              my_share;            //截图分享（url）
    private String              home_share;
    private int                 is_matched;          //是否匹配过
    private int                 is_admin;            //是否是管理员
    private int                 is_approved;         //是否被批准
    private int                 is_real_approved;    //是否真被批准
    /**
     * approve_time is an int and approve_date a String; they are set separately and nothing here
     * keeps them consistent.
     */
    private int                 approve_time;        //批准时间
    private String              approve_date;        //批准日期
    /**
     * hidden (int) and hidden_profile (String) are separate from the is_hidden field above; each
     * has its own accessors.
     */
    private int                 hidden;
    private String              hidden_profile;
    private int                 is_audited;          //是否被审核
    private int                 is_photo_audited;    //是否照片被审核
    private String              system_info;         //系统信息
    private String              identification_photos;//认证照片
    private String              belief;             //信仰
    private String              scene;              //场景
    private String              last_visit;         //最后一次访问
    private int                 tag_num;            //标签数
    private int                 negative_score;     //消极情绪得分
    private int                 info_complete_score;//信息填写完整分数
    private int                 is_subscribe;
    private String              mark;               //标签
    private String              created_at;         //创建时间
    private String              deleted_at;
    private int                 old_id;
    /**
     * Read from "wyy_user" or the alternate "i_m_user"; the nested UserBean is stored as given and
     * stays null if neither key is present.
     */
    @SerializedName( alternate = "i_m_user" , value = "wyy_user" )
    private UserBean            wyy_user;           //网易云
    /**
     * Read from "profile" or "profile_courtship". When neither key is present this stays null, and
     * each profile-backed display getter then returns its fallback instead of failing.
     */
    @SerializedName( alternate = "profile_courtship" , value = "profile" )
    private Profile             profile;

    /**
     * 粉丝数
     */
    private int                 fans_count;         // 粉丝数
    private int                 preview_count;
    /**
     * self is unrelated to is_self; the two ints have separate accessors and both appear in
     * toString.
     */
    private int                 self;
    /**
     * is_followed is the single follow flag: setFollow and setIs_followed both write it, and
     * getFollow, getIs_followed and isIs_followed all read it, so a change made through the
     * interface shows through every accessor.
     */
    private boolean             is_followed;        //是否关注
    private int                 is_friend;          //是否你的朋友
    private String              avatar;             //用户头像
    /**
     * Gson maps this field by the key "isCompleteProfile". It has two accessor pairs,
     * isCompleteProfile/setCompleteProfile and getIsCompleteProfile/setIsCompleteProfile, both
     * working on this one field.
     */
    private boolean isCompleteProfile;              //是否完整信息
    private int                 isSuperRank;        //是否超级排名
    /**
     * 照片
     */
    @SerializedName( alternate = "profile_photo" , value = "profile_photos" ) private List<ProfilePhoto> profile_photos;
    private int                  follow_count;       //关注的好友
    private int                  bind_wechat;       // 是否绑定微信
    /**
     * info_pro is the only float field; it is stored and returned with no scaling or rounding.
     */
    private float                info_pro;          //填写百分比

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * No int getter for age exists; getAge turns this value into display text, and only toString
     * shows the raw number.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public int getBind_wechat() {
        return bind_wechat;
    }

    public void setBind_wechat(int bind_wechat) {
        this.bind_wechat = bind_wechat;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    /**
     * 是否完整信息
     */
    public boolean isCompleteProfile() {
        return isCompleteProfile;
    }

    /**
     * setCompleteProfile and setIsCompleteProfile write the same field, so a value set through
     * either pair is read back by both.
     */
    public void setCompleteProfile(boolean completeProfile) {
        isCompleteProfile = completeProfile;
    }

    /**
     * Reads the same is_followed field as getIs_followed and getFollow.
     */
    public boolean isIs_followed() {
        return is_followed;
    }

    @Override
    public int getUserId() {
        return id;
    }

    @Override
    public void setFollow(boolean isFollow) {
        is_followed = isFollow;
    }

    @Override
    public boolean getFollow() {
        return is_followed;
    }

    /**
     * 得到头像地址
     */
    public String getHeadImage() {
        // Returns photo as is, so it can be null, whereas getPhoto returns an empty string for the
        // same null field.
        return photo;
    }

    /**
     * No null substitution here, unlike getNickname; a missing name reaches the caller as null.
     */
    public String getName() {
        return name;
    }

    /**
     * Without a profile this gives an empty string. With one it passes profile.getStature()
     * through String.valueOf, so the text is whatever that value prints as.
     */
    public String getHeight() {
        if (profile != null) {
            return String.valueOf(profile.getStature());
        } else {
            return "";
        }
    }

    /**
     * The bean's own age wins whenever it is non-zero: age 25 gives "25岁". With age 0 it falls
     * back to the profile: a profile age of 30 gives "30岁", while a missing profile or a profile
     * age of 0 gives "未知".
     */
    public String getAge() {
        // 自身年龄为0时取资料中的年龄
        if (age == 0) {
            if (profile == null || profile.getAge() == 0) {
                return "未知";
            }
            return profile.getAge() + "岁";
        } else {
            return this.age + "岁";
        }
    }

    /**
     * Returns industry only; industry_sub is not combined in.
     */
    public String getJob() {
        return industry;
    }

    /**
     * Reads belief from the profile, not from this bean's own belief field; that field is written
     * only by setBelief and shown only in toString.
     */
    public String getBelief() {
        if (profile != null) {
            return profile.getBelief();
        } else {
            return "";
        }
    }

    /**
     * Returns profile.getState() unchanged, or an empty string when no profile was parsed.
     */
    public String getMarry() {
        if (profile != null) {
            return profile.getState();
        } else {
            return "";
        }
    }

    /**
     * 得到城市
     */
    public String getAddr() {

        // Returns profile.getCity() unchanged when a profile exists, otherwise an empty string.
        if (profile != null) {
            return profile.getCity();
        } else {
            return "";
        }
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

    /**
     * self is separate from is_self; setting one does not change the other.
     */
    public int getSelf() {
        return self;
    }



    public void setSelf(int self) {
        this.self = self;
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
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * This is the second getter on isCompleteProfile and always returns the same value as
     * isCompleteProfile().
     */
    public boolean getIsCompleteProfile() {
        return isCompleteProfile;
    }

    public void setIsCompleteProfile(boolean completeProfile) {
        isCompleteProfile = completeProfile;
    }

    public int getIsSuperRank() {
        return isSuperRank;
    }

    public void setIsSuperRank(int isSuperRank) {
        this.isSuperRank = isSuperRank;
    }

    /**
     * Returns the stored list reference itself, which may be null.
     */
    public List<ProfilePhoto> getProfile_photos() {
        return profile_photos;
    }

    public void setProfile_photos(List<ProfilePhoto> profile_photos) {
        this.profile_photos = profile_photos;
    }

    /**
     * Returns the same value that getUserId returns.
     */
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

    /**
     * Null becomes an empty string here, so callers can use the result directly; getHeadImage
     * reads the same field without that substitution.
     */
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

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFace_score() {
        return face_score;
    }

    public void setFace_score(int face_score) {
        this.face_score = face_score;
    }

    public int getFace_delected() {
        return face_delected;
    }

    public void setFace_delected(int face_delected) {
        this.face_delected = face_delected;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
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

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public int getTemp_member() {
        return temp_member;
    }

    public void setTemp_member(int temp_member) {
        this.temp_member = temp_member;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry_sub() {
        return industry_sub;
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

    public int getIs_invited() {
        return is_invited;
    }

    public void setIs_invited(int is_invited) {
        this.is_invited = is_invited;
    }

    public String getFriend_question() {
        return friend_question;
    }

    public void setFriend_question(String friend_question) {
        this.friend_question = friend_question;
    }

    public String getFrom_openid() {
        return from_openid;
    }

    public void setFrom_openid(String from_openid) {
        this.from_openid = from_openid;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getFrom_official_openid() {
        return from_official_openid;
    }

    public void setFrom_official_openid(String from_official_openid) {
        this.from_official_openid = from_official_openid;
    }

    public String getFrom_platform() {
        return from_platform;
    }

    public void setFrom_platform(String from_platform) {
        this.from_platform = from_platform;
    }

    public int getFrom_openid_link() {
        return from_openid_link;
    }

    public void setFrom_openid_link(int from_openid_link) {
        this.from_openid_link = from_openid_link;
    }

    public int getIs_linked() {
        return is_linked;
    }

    public void setIs_linked(int is_linked) {
        this.is_linked = is_linked;
    }

    public int getRequest_num() {
        return request_num;
    }

    public void setRequest_num(int request_num) {
        this.request_num = request_num;
    }

    public int getMarriage_linkings() {
        return marriage_linkings;
    }

    public void setMarriage_linkings(int marriage_linkings) {
        this.marriage_linkings = marriage_linkings;
    }

    public int getSingle_female_linkings() {
        return single_female_linkings;
    }

    public void setSingle_female_linkings(int single_female_linkings) {
        this.single_female_linkings = single_female_linkings;
    }

    public int getSingle_male_linkings() {
        return single_male_linkings;
    }

    public void setSingle_male_linkings(int single_male_linkings) {
        this.single_male_linkings = single_male_linkings;
    }

    public int getFriend_count() {
        return friend_count;
    }

    public void setFriend_count(int friend_count) {
        this.friend_count = friend_count;
    }

    public String getMy_qrcode() {
        return my_qrcode;
    }

    public void setMy_qrcode(String my_qrcode) {
        this.my_qrcode = my_qrcode;
    }

    public String getMy_qrcode_rect() {
        return my_qrcode_rect;
    }

    public void setMy_qrcode_rect(String my_qrcode_rect) {
        this.my_qrcode_rect = my_qrcode_rect;
    }

    public String getMy_share_rect() {
        return my_share_rect;
    }

    public void setMy_share_rect(String my_share_rect) {
        this.my_share_rect = my_share_rect;
    }

    public String getMy_share() {
        return my_share;
    }

    public void setMy_share(String my_share) {
        this.my_share = my_share;
    }

    public String getHome_share() {
        return home_share;
    }

    public void setHome_share(String home_share) {
        this.home_share = home_share;
    }

    public int getIs_matched() {
        return is_matched;
    }

    public void setIs_matched(int is_matched) {
        this.is_matched = is_matched;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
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

    public int getApprove_time() {
        return approve_time;
    }

    public void setApprove_time(int approve_time) {
        this.approve_time = approve_time;
    }

    public String getApprove_date() {
        return approve_date;
    }

    public void setApprove_date(String approve_date) {
        this.approve_date = approve_date;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public String getHidden_profile() {
        return hidden_profile;
    }

    public void setHidden_profile(String hidden_profile) {
        this.hidden_profile = hidden_profile;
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

    public String getSystem_info() {
        return system_info;
    }

    public void setSystem_info(String system_info) {
        this.system_info = system_info;
    }

    public String getIdentification_photos() {
        return identification_photos;
    }

    public void setIdentification_photos(String identification_photos) {
        this.identification_photos = identification_photos;
    }

    /**
     * Only the bean's own belief field changes; getBelief keeps reading the profile, so this value
     * shows up only in toString.
     */
    public void setBelief(String belief) {
        this.belief = belief;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getLast_visit() {
        return last_visit;
    }

    public void setLast_visit(String last_visit) {
        this.last_visit = last_visit;
    }

    public int getTag_num() {
        return tag_num;
    }

    public void setTag_num(int tag_num) {
        this.tag_num = tag_num;
    }

    public int getNegative_score() {
        return negative_score;
    }

    public void setNegative_score(int negative_score) {
        this.negative_score = negative_score;
    }

    public int getInfo_complete_score() {
        return info_complete_score;
    }

    public void setInfo_complete_score(int info_complete_score) {
        this.info_complete_score = info_complete_score;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    /**
     * Null when neither profile key was present in the parsed data; the display getters above
     * check for that before reading it.
     */
    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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

    public int getOld_id() {
        return old_id;
    }

    public void setOld_id(int old_id) {
        this.old_id = old_id;
    }

    /**
     * Returns the nested UserBean parsed from "wyy_user" or "i_m_user", or null.
     */
    public UserBean getWyy_user() {
        return wyy_user;
    }

    public void setWyy_user(UserBean wyy_user) {
        this.wyy_user = wyy_user;
    }

    public float getInfo_pro() {
        return info_pro;
    }

    public void setInfo_pro(float info_pro) {
        this.info_pro = info_pro;
    }

    /**
     * Reads is_self, not self; the two are separate ints.
     */
    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    /**
     * Concatenates fields directly rather than through getters, so null strings print as "null"
     * instead of the empty strings some getters return, and age prints as the raw int. nickname,
     * live_match_maker, self_is_approved and self_info_level are not listed, and a new field
     * appears here only if it is added to this string too.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "id=" + id +
                ", mobile='" + mobile + '\'' +
                ", photo='" + photo + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", access_token='" + access_token + '\'' +
                ", uid=" + uid +
                ", is_new=" + is_new +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", age=" + age +
                ", face_score=" + face_score +
                ", face_delected=" + face_delected +
                ", has_password='" + has_password + '\'' +
                ", card_num='" + card_num + '\'' +
                ", circle_avatar='" + circle_avatar + '\'' +
                ", email='" + email + '\'' +
                ", location_longitude='" + location_longitude + '\'' +
                ", location_latitude='" + location_latitude + '\'' +
                ", rank_id=" + rank_id +
                ", temp_member=" + temp_member +
                ", industry='" + industry + '\'' +
                ", industry_sub='" + industry_sub + '\'' +
                ", type='" + type + '\'' +
                ", is_invited=" + is_invited +
                ", friend_question='" + friend_question + '\'' +
                ", from_openid='" + from_openid + '\'' +
                ", from_user_id=" + from_user_id +
                ", from_official_openid='" + from_official_openid + '\'' +
                ", from_platform='" + from_platform + '\'' +
                ", from_openid_link=" + from_openid_link +
                ", is_linked=" + is_linked +
                ", request_num=" + request_num +
                ", marriage_linkings=" + marriage_linkings +
                ", single_female_linkings=" + single_female_linkings +
                ", single_male_linkings=" + single_male_linkings +
                ", friend_count=" + friend_count +
                ", my_qrcode='" + my_qrcode + '\'' +
                ", my_qrcode_rect='" + my_qrcode_rect + '\'' +
                ", my_share_rect='" + my_share_rect + '\'' +
                ", my_share='" + my_share + '\'' +
                ", home_share='" + home_share + '\'' +
                ", is_matched=" + is_matched +
                ", is_admin=" + is_admin +
                ", is_approved=" + is_approved +
                ", is_real_approved=" + is_real_approved +
                ", approve_time=" + approve_time +
                ", approve_date='" + approve_date + '\'' +
                ", hidden=" + hidden +
                ", hidden_profile='" + hidden_profile + '\'' +
                ", is_audited=" + is_audited +
                ", is_photo_audited=" + is_photo_audited +
                ", system_info='" + system_info + '\'' +
                ", identification_photos='" + identification_photos + '\'' +
                ", belief='" + belief + '\'' +
                ", scene='" + scene + '\'' +
                ", last_visit='" + last_visit + '\'' +
                ", tag_num=" + tag_num +
                ", negative_score=" + negative_score +
                ", info_complete_score=" + info_complete_score +
                ", is_subscribe=" + is_subscribe +
                ", mark='" + mark + '\'' +
                ", created_at='" + created_at + '\'' +
                ", deleted_at='" + deleted_at + '\'' +
                ", old_id=" + old_id +
                ", wyy_user=" + wyy_user +
                ", profile=" + profile +
                ", fans_count=" + fans_count +
                ", preview_count=" + preview_count +
                ", self=" + self +
                ", is_followed=" + is_followed +
                ", is_friend=" + is_friend +
                ", avatar='" + avatar + '\'' +
                ", isCompleteProfile=" + isCompleteProfile +
                ", isSuperRank=" + isSuperRank +
                ", profile_photos=" + profile_photos +
                ", follow_count=" + follow_count +
                ", bind_wechat=" + bind_wechat +
                ", is_hidden=" + is_hidden +
                ", temp_status=" + temp_status +
                ", info_pro=" + info_pro +
                ", is_self=" + is_self +
                ", is_match_maker=" + is_match_maker +
                ", has_mobile=" + has_mobile +
                ", complete_base_info=" + complete_base_info +
                '}';
    }

    /**
     * Returns the same constant string for every instance and reads no field, so it does not
     * change with photo, avatar or the profile.
     */
    public String getBigImage() {
        return "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=1811096046,986511816&fm=11&gp=0.jpg";
    }
}
