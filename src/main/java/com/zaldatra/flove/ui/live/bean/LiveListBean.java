/*
 * One row of the live list. It has plain fields for ids, stream addresses, counters and
 * timestamps, and it implements ILiveList by deriving the row's display values from two nested
 * objects. The female profile supplies photo, name, age and city, and the match maker supplies the
 * head image and display name. Each derived getter returns an empty string when its nested object
 * is null. When the nested object is present, a null field inside it is still passed through
 * unchanged.
 */
package com.zaldatra.flove.ui.live.bean;

public class LiveListBean implements ILiveList{

    private int id;
    /**
     * Stored as an int here, while LiveInfoBean stores user_id as a String.
     */
    private int user_id;
    private String name;
    private String chat_room_id;
    /**
     * Kept as a String, while LiveInfoBean's channel_id is a long.
     */
    private String channel_id;
    private int in_live;
    /**
     * Three pairs of stream fields, for main, male and female, each with a plain and a pull
     * variant; none of the display getters reads them.
     */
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
    private int has_password;
    private FemaleBean female;
    private MatchMakerBean match_maker;

    @Override
    public String getBigPhoto() {
        // An absent female gives "" here and in the name, age and city getters below.
        return female != null ? female.getPhoto() : "";
    }

    @Override
    public String getName() {
        // The row name is the female's nickname; the name field that setName stores is not read
        // here.
        return female != null ? female.getNickname() : "";
    }

    @Override
    public String getAge() {
        // The int age is joined with the 岁 suffix, so an age of 25 gives "25岁" and an unset age of
        // 0 still gives "0岁". An absent female gives "" with no suffix.
        return female != null ? female.getAge() + "岁" : "";
    }

    @Override
    public String getCity() {
        return female != null ? female.getCity() : "";
    }

    @Override
    public String getHeadUrl() {
        // The head image and the display name come from the match maker's app avatar and nickname.
        return match_maker != null ? match_maker.getApp_avatar() : "";
    }

    @Override
    public String getRedName() {
        return match_maker != null ? match_maker.getNickname() : "";
    }

    @Override
    public int getHas_password() {
        // LiveListAdapter reads this: 0 selects the live label, and any other value selects the
        // private-room label.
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
     * Nested profile whose photo, nickname, city and age feed the display getters. Its getters
     * return the fields as stored, so a null photo stays null.
     */
    public static class FemaleBean {

        private int id;
        private String photo;
        private String nickname;
        private String city;
        /**
         * Stored as an int, so an unset age reads as 0 and getAge above prints it as such.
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
