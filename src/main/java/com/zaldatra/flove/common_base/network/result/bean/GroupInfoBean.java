/*
 * Carries one group's profile, counters and flags, and moves it between Android components as a
 * Parcel. writeToParcel and the protected Parcel constructor walk the same fields in the same
 * order, and the nested PivotBean is written as its own Parcelable in the middle of that sequence.
 * CREATOR is the entry point the platform uses to rebuild instances from a Parcel. getId, getLogo
 * and getTitle carry @Override, so these three also satisfy IGroupList. The rest are plain
 * accessors with no checks.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldatra.flove.common_base.interfaces.IGroupList;

import java.util.List;

public class GroupInfoBean implements Parcelable, IGroupList {

    private int id;
    private String tid;
    private int user_id;
    private String logo;
    private String title;
    private String intro;
    private String intro_path;
    private String qrcode;
    private String wechat_qrcode;
    private String poster_path;
    private String poster;
    private String owner_name;
    private String owner_photo;
    private String owner_wechat;
    private int member_num;
    private int click_num;
    /**
     * Like is_free, is_owner and is_member, this flag is held as an int, and nothing in this class
     * maps it to a boolean, so callers decide which values count as set.
     */
    private int is_hided;
    private String share_poster;
    private int is_free;
    /**
     * Price is kept as a String exactly as assigned, and no number parsing happens here, so any
     * format checks belong to callers.
     */
    private String price;
    private String created_at;
    private String updated_at;
    private int moment_count;
    private PivotBean pivot;
    private int is_owner;
    private int is_member;
    private String group_title;
    /**
     * Typed with CarouselBean's nested MembersBean and reachable only through the two accessors
     * below.
     */
    private List<CarouselBean.MembersBean> members;

    public List<CarouselBean.MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<CarouselBean.MembersBean> members) {
        this.members = members;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro_path() {
        return intro_path;
    }

    public void setIntro_path(String intro_path) {
        this.intro_path = intro_path;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getWechat_qrcode() {
        return wechat_qrcode;
    }

    public void setWechat_qrcode(String wechat_qrcode) {
        this.wechat_qrcode = wechat_qrcode;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public void setPoster_path(String poster_path) {
        this.poster_path = poster_path;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_photo() {
        return owner_photo;
    }

    public void setOwner_photo(String owner_photo) {
        this.owner_photo = owner_photo;
    }

    public String getOwner_wechat() {
        return owner_wechat;
    }

    public void setOwner_wechat(String owner_wechat) {
        this.owner_wechat = owner_wechat;
    }

    public int getMember_num() {
        return member_num;
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
    }

    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public int getIs_hided() {
        return is_hided;
    }

    public void setIs_hided(int is_hided) {
        this.is_hided = is_hided;
    }

    public String getShare_poster() {
        return share_poster;
    }

    public void setShare_poster(String share_poster) {
        this.share_poster = share_poster;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public int getMoment_count() {
        return moment_count;
    }

    public void setMoment_count(int moment_count) {
        this.moment_count = moment_count;
    }

    public PivotBean getPivot() {
        return pivot;
    }

    public void setPivot(PivotBean pivot) {
        this.pivot = pivot;
    }

    /**
     * Pairs a group_id with a community_id and is itself Parcelable, so the outer class can embed
     * it with writeParcelable. Both ints are written and read in the same order, group_id first.
     */
    public static class PivotBean implements Parcelable {

        private int group_id;
        private int community_id;

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public int getCommunity_id() {
            return community_id;
        }

        public void setCommunity_id(int community_id) {
            this.community_id = community_id;
        }

        /**
         * The public no-argument constructor leaves both ids at 0. The Parcel-reading constructor
         * below is protected, so rebuilding from a Parcel goes through CREATOR.
         */
        public PivotBean() {
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must stay in step with PivotBean(Parcel). If group_id and community_id
            // were swapped on one side only, each id would land in the other field with no error
            // raised.
            dest.writeInt(this.group_id);
            dest.writeInt(this.community_id);
        }

        protected PivotBean(Parcel in) {
            this.group_id = in.readInt();
            this.community_id = in.readInt();
        }

        /**
         * The platform finds this public static final field by its name CREATOR to rebuild
         * PivotBean from a Parcel, and newArray supplies typed arrays for Parcel array reads.
         */
        public static final Creator<PivotBean> CREATOR = new Creator<PivotBean>() {
            @Override
            public PivotBean createFromParcel(Parcel source) {
                return new PivotBean(source);
            }

            @Override
            public PivotBean[] newArray(int size) {
                return new PivotBean[size];
            }
        };
    }

    public int getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(int is_owner) {
        this.is_owner = is_owner;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public String getGroup_title() {
        return group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    /**
     * The no-argument constructor lets instances be built empty and filled through the setters,
     * with all ints starting at 0 and all references at null.
     */
    public GroupInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in GroupInfoBean(Parcel),
        // because a Parcel carries values without field names. Swapping two int writes, such as
        // member_num and click_num, would silently exchange those counts. Moving a String write
        // past an int would misalign every later field. A new field has to be added to both
        // methods at the same position.
        dest.writeInt(this.id);
        // writeString accepts null and the matching readString returns null, so unset strings
        // survive the round trip.
        dest.writeString(this.tid);
        dest.writeInt(this.user_id);
        dest.writeString(this.logo);
        dest.writeString(this.title);
        dest.writeString(this.intro);
        dest.writeString(this.intro_path);
        dest.writeString(this.qrcode);
        dest.writeString(this.wechat_qrcode);
        dest.writeString(this.poster_path);
        dest.writeString(this.poster);
        dest.writeString(this.owner_name);
        dest.writeString(this.owner_photo);
        dest.writeString(this.owner_wechat);
        dest.writeInt(this.member_num);
        dest.writeInt(this.click_num);
        dest.writeInt(this.is_hided);
        dest.writeString(this.share_poster);
        dest.writeInt(this.is_free);
        dest.writeString(this.price);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeInt(this.moment_count);
        // writeParcelable records the class name before PivotBean's own two ints and writes a null
        // marker when pivot is unset, so a null pivot reads back as null.
        dest.writeParcelable(this.pivot, flags);
        dest.writeInt(this.is_owner);
        dest.writeInt(this.is_member);
        dest.writeString(this.group_title);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. It is protected, so outside code
     * rebuilds instances through CREATOR rather than calling it directly.
     */
    protected GroupInfoBean(Parcel in) {
        this.id = in.readInt();
        this.tid = in.readString();
        this.user_id = in.readInt();
        this.logo = in.readString();
        this.title = in.readString();
        this.intro = in.readString();
        this.intro_path = in.readString();
        this.qrcode = in.readString();
        this.wechat_qrcode = in.readString();
        this.poster_path = in.readString();
        this.poster = in.readString();
        this.owner_name = in.readString();
        this.owner_photo = in.readString();
        this.owner_wechat = in.readString();
        this.member_num = in.readInt();
        this.click_num = in.readInt();
        this.is_hided = in.readInt();
        this.share_poster = in.readString();
        this.is_free = in.readInt();
        this.price = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.moment_count = in.readInt();
        // The PivotBean class loader is passed so readParcelable can resolve the class name
        // written ahead of the nested object's fields.
        this.pivot = in.readParcelable(PivotBean.class.getClassLoader());
        this.is_owner = in.readInt();
        this.is_member = in.readInt();
        this.group_title = in.readString();
    }

    /**
     * CREATOR must be public, static and named exactly CREATOR for the platform to find it.
     * createFromParcel delegates to the Parcel constructor above, and newArray backs typed array
     * reads.
     */
    public static final Creator<GroupInfoBean> CREATOR = new Creator<GroupInfoBean>() {
        @Override
        public GroupInfoBean createFromParcel(Parcel source) {
            return new GroupInfoBean(source);
        }

        @Override
        public GroupInfoBean[] newArray(int size) {
            return new GroupInfoBean[size];
        }
    };
}
