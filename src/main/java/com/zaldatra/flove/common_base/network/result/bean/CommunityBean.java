package com.zaldatra.flove.common_base.network.result.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A community; parcelable, as DynamInfoBean writes it into a Parcel.
 */
public class CommunityBean implements Parcelable {
    private int id;
    private String title;
    private int user_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public CommunityBean() {
    }

    protected CommunityBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        user_id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(user_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
