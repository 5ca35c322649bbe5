/*
 * Models one activity with its text, place, time, price, membership counters, signed-up members
 * and purchasable SKUs. Most fields have getters only; the few setters (favorite state, selected
 * SKU index and each SKU's check flag) let the UI change a loaded instance in place. getId is
 * overridden from IActive.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import com.zaldatra.flove.common_base.interfaces.IActive;

import java.io.Serializable;
import java.util.List;

/**
 * One activity (event) with its options and the members who signed up.
 */
public class ActiveInfo implements IActive, Serializable {
    private int id;
    private String title;
    private String name;
    private String theme;
    private String image;
    private String poster;
    private String content;
    private String h5_link;

    public String getH5_link() {
        return h5_link;
    }
    private String activity_description;
    /**
     * Boxed, as are is_member, member_num and show_member_num, so any of them may be null and
     * unboxing it throws NullPointerException.
     */
    private Integer activity_status;
    private String address;
    private String cityDist;
    /**
     * Coordinates are kept as text; parse them before using them as numbers, and expect parsing to
     * fail on null or malformed values.
     */
    private String location_latitude;
    private String location_longitude;
    private String start_time;
    private String end_time;
    private String time;
    private String price;
    private String price_range;
    private int hasFavorited;
    private Integer is_member;
    private int is_online;
    private Integer member_num;
    private Integer show_member_num;
    private boolean top;
    /**
     * Index into skus of the chosen SKU; it starts at 0, and nothing here checks it against the
     * list's size, so callers must bound it before calling skus.get.
     */
    private int selectSkusIndex;
    private List<MembersBean> members;
    private List<SkusBean> skus;

    @Override
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getTheme() {
        return theme;
    }

    public String getImage() {
        return image;
    }

    public String getPoster() {
        return poster;
    }

    public String getContent() {
        return content;
    }

    public String getActivity_description() {
        return activity_description;
    }

    public Integer getActivity_status() {
        return activity_status;
    }

    public String getAddress() {
        return address;
    }

    public String getCityDist() {
        return cityDist;
    }

    public String getLocation_latitude() {
        return location_latitude;
    }

    public String getLocation_longitude() {
        return location_longitude;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_range() {
        return price_range;
    }

    public int getHasFavorited() {
        return hasFavorited;
    }

    /**
     * Changes the favorite flag on this instance only; nothing is sent anywhere from here.
     */
    public void setHasFavorited(int hasFavorited) {
        this.hasFavorited = hasFavorited;
    }

    public Integer getIs_member() {
        return is_member;
    }

    public int getIs_online() {
        return is_online;
    }

    public Integer getMember_num() {
        return member_num;
    }

    public Integer getShow_member_num() {
        return show_member_num;
    }

    public boolean isTop() {
        return top;
    }

    public int getSelectSkusIndex() {
        return selectSkusIndex;
    }

    /**
     * Stores the index as given, with no range check.
     */
    public void setSelectSkusIndex(int selectSkusIndex) {
        this.selectSkusIndex = selectSkusIndex;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    /**
     * A signed-up member, shown by photo and nickname.
     */
    public static class MembersBean implements Serializable {
        private String photo;
        private String nickname;

        public String getPhoto() {
            return photo;
        }

        public String getNickname() {
            return nickname;
        }
    }

    /**
     * One purchasable option; price and num are Strings, so arithmetic on them needs parsing
     * first.
     */
    public static class SkusBean implements Serializable {
        private String sku_id;
        private String name;
        private String price;
        private String num;
        private boolean check;

        public String getSku_id() {
            return sku_id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * The check flag and selectSkusIndex are separate; setting one does not update the other,
         * so callers must keep them in step.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
