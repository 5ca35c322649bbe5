/*
 * Holds a topic's id, title, click and comment counts and hot flag, and moves them through an
 * Android Parcel. writeToParcel and the Parcel constructor handle the five fields in the same
 * order: int, string, int, int, int. CREATOR rebuilds each instance through that constructor.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A topic of a community post; parcelable, as DynamInfoBean writes it into a Parcel.
 */
public class TopicInfoBean implements Parcelable {
    private int id;
    private String title;
    private int click_num;
    private int commentNum;
    private int is_hot;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getClick_num() {
        return click_num;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /** A hot topic carries is_hot 1. */
    public boolean isHotTopic() {
        return is_hot == 1;
    }

    /** How often the topic was looked at: its click count. */
    public int getLookNum() {
        return click_num;
    }

    public TopicInfoBean() {
    }

    /**
     * Builds a topic holding only its id; title stays null and the counts and hot flag stay 0.
     */
    public TopicInfoBean(int id) {
        this.id = id;
    }

    /**
     * Reads must follow writeToParcel's order exactly. A field added to one side must be added at
     * the same position in the other, or every later value is read from the wrong slot.
     */
    protected TopicInfoBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        click_num = in.readInt();
        commentNum = in.readInt();
        is_hot = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(click_num);
        dest.writeInt(commentNum);
        dest.writeInt(is_hot);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<TopicInfoBean> CREATOR = new Creator<TopicInfoBean>() {
        @Override
        public TopicInfoBean createFromParcel(Parcel source) {
            return new TopicInfoBean(source);
        }

        @Override
        public TopicInfoBean[] newArray(int size) {
            return new TopicInfoBean[size];
        }
    };
}
