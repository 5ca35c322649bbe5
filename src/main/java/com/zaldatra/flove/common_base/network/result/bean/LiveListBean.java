/*
 * Represents one live list entry and adapts it to ILiveList for display. Six of the seven
 * ILiveList getters read from the nested female object or from match_maker rather than from
 * top-level fields. Each of those six returns an empty string when its nested object is null, so a
 * missing nested object never causes a NullPointerException there. The remaining members are plain
 * accessors for the ids, stream strings and counters.
 */
package com.zaldatra.flove.common_base.network.result.bean;

public class LiveListBean implements ILiveList {

    private int id;
    private int user_id;
    private String name;
    private String chat_room_id;
    private String channel_id;
    private int in_live;
    private String main_stream;
    private String main_pull_stream;
    private String male_stream;
    private String male_pull_stream;
    private String female_stream;
    private String female_pull_stream;
    private int num;
    private int click_num;
    private int total_click_num;
    private String created_at;
    private String updated_at;
    /**
     * Source for getBigPhoto, getName, getAge and getCity. It may be null, and each of those
     * getters checks for that before reading through it.
     */
    private FemaleBean female;
    /**
     * Source for getHeadUrl and getRedName. Only MatchMakerBean's getApp_avatar and getNickname
     * are used here.
     */
    private MatchMakerBean match_maker;
    private int has_password;

    @Override
    public String getBigPhoto() {
        // A null female yields an empty string rather than null, but a present female with no
        // photo still passes its own null through.
        if (female != null) {
            return female.getPhoto();
        }
        return "";
    }

    @Override
    public String getName() {
        // Reads the nickname from female, falling back to an empty string when female is null.
        return female != null ? female.getNickname() : "";
    }

    @Override
    public String getAge() {
        // Appends the 岁 suffix to the female's int age, so age 25 gives "25岁". A female whose age
        // was never set gives "0岁", and a null female gives an empty string.
        return female != null ? female.getAge() + "岁" : "";
    }

    @Override
    public String getCity() {
        // Uses the same null guard as getName: an empty string for a null female, otherwise the
        // female's city as stored, which may itself be null.
        return female != null ? female.getCity() : "";
    }

    @Override
    public String getHeadUrl() {
        // The head image and red name both come from match_maker, so getBigPhoto and getHeadUrl
        // draw on different nested objects and can be empty independently.
        return match_maker != null ? match_maker.getApp_avatar() : "";
    }

    @Override
    public String getRedName() {
        return match_maker != null ? match_maker.getNickname() : "";
    }

    @Override
    public int getHas_password() {
        // has_password is returned as the raw int, with no mapping to a boolean.
        return has_password;
    }

    public void setHas_password(int has_password) {
        this.has_password = has_password;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public int getIn_live() {
        return in_live;
    }

    public void setIn_live(int in_live) {
        this.in_live = in_live;
    }

    public String getMain_stream() {
        return main_stream;
    }

    public void setMain_stream(String main_stream) {
        this.main_stream = main_stream;
    }

    public String getMain_pull_stream() {
        return main_pull_stream;
    }

    public void setMain_pull_stream(String main_pull_stream) {
        this.main_pull_stream = main_pull_stream;
    }

    public String getMale_stream() {
        return male_stream;
    }

    public void setMale_stream(String male_stream) {
        this.male_stream = male_stream;
    }

    public String getMale_pull_stream() {
        return male_pull_stream;
    }

    public void setMale_pull_stream(String male_pull_stream) {
        this.male_pull_stream = male_pull_stream;
    }

    public String getFemale_stream() {
        return female_stream;
    }

    public void setFemale_stream(String female_stream) {
        this.female_stream = female_stream;
    }

    public String getFemale_pull_stream() {
        return female_pull_stream;
    }

    public void setFemale_pull_stream(String female_pull_stream) {
        this.female_pull_stream = female_pull_stream;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public int getTotal_click_num() {
        return total_click_num;
    }

    public void setTotal_click_num(int total_click_num) {
        this.total_click_num = total_click_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public FemaleBean getFemale() {
        return female;
    }

    public void setFemale(FemaleBean female) {
        this.female = female;
    }

    public MatchMakerBean getMatch_maker() {
        return match_maker;
    }

    public void setMatch_maker(MatchMakerBean match_maker) {
        this.match_maker = match_maker;
    }

    /**
     * Holds the nested fields read by the display getters above. It implements neither Parcelable
     * nor Serializable, and its int age is turned into text only by the outer getAge.
     */
    public static class FemaleBean {

        private int id;
        private String photo;
        private String nickname;
        private String city;
        /**
         * Defaults to 0 when unset, which the outer getAge renders as "0岁".
         */
        private int age;
        private String introduction;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

    }
}
