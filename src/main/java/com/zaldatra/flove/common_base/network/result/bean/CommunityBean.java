/*
 * Describes one community that can travel through a Parcel and appear in group lists through
 * IGroupList. The Parcel constructor reads fields in the exact order writeToParcel writes them:
 * id, title, user_id, logo, intro. The two must change together, because a mismatch shifts every
 * later read.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldatra.flove.common_base.interfaces.IGroupList;

/**
 * A community; parcelable, as DynamInfoBean writes it into a Parcel.
 */
public class CommunityBean implements Parcelable, IGroupList {
    private int id;
    private String title;
    private int user_id;
    private String logo;
    private String intro;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    /**
     * Also changes what getGroupImage returns, since both read logo.
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Likewise changes getGroupName, which returns title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    /** The community's image as its group rows show it: its logo. */
    public String getGroupImage() {
        return logo;
    }

    /** The community's name as its group rows show it: its title. */
    public String getGroupName() {
        return title;
    }

    /**
     * Leaves every field null or 0.
     */
    public CommunityBean() {
    }

    /**
     * Reads in writeToParcel's order; a new field must be added at the same position in both.
     */
    protected CommunityBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        user_id = in.readInt();
        logo = in.readString();
        intro = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(user_id);
        dest.writeString(logo);
        dest.writeString(intro);
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild parcelled instances;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<CommunityBean> CREATOR = new Creator<CommunityBean>() {
        @Override
        public CommunityBean createFromParcel(Parcel source) {
            return new CommunityBean(source);
        }

        @Override
        public CommunityBean[] newArray(int size) {
            return new CommunityBean[size];
        }
    };
}
