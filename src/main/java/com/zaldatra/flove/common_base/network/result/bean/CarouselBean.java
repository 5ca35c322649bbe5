package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A carousel entry of a community home: a group (its id and title) with some of its members.
 */
public class CarouselBean implements Serializable {
    private int id;
    private String title;
    private List<MembersBean> members;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    /** A member shown by their photo. */
    public static class MembersBean implements Serializable {
        private String photo;

        public String getPhoto() {
            return photo;
        }
    }
}
