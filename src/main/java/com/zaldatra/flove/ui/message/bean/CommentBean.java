/*
 * Holds one comment both as a list item, which BaseQuickAdapter's multi-type support can route by
 * layout_type, and as a Parcelable that can be passed between components. Identity is by id alone:
 * equals and hashCode both use it, so two beans with the same id match in collections even when
 * other fields differ. The Parcel constructor and writeToParcel must keep the same field order,
 * because a Parcel is read back by position.
 */
package com.zaldatra.flove.ui.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * STATUS_DEL uses -1, the same value the comment_status note gives for deleted; the ITEM_ values 1
 * to 4 are distinct, so each can act as its own view type once stored in layout_type.
 */
public class CommentBean implements MultiItemEntity, Parcelable {

    /**
     * 补充状态
     */
    public static final int STATUS_DEL = -1;


    /**
     * 最新评论显示样式
     */
    public static final int ITEM_NEW_LIST = 1;
    /**
     * 评论列表显示样式
     */
    public static final int ITEM_COMMENT_LIST = 2;

    /**
     * 评论列表标题
     */
    public static final int ITEM_TITLE = 3;

    /**
     * 无评论标题
     */
    public static final int ITEM_TITLE_NO_COMMENT = 4;

    /**
     * 评论id
     */
    private int id;

    /**
     * 用户id
     */
    private int user_id;

    /**
     * 评论内容
     */
    private String comment_text = "";

    /**
     * 点赞数
     */
    private int like_num;

    /**
     * 回复数
     */
    private int reply_num;

    /**
     * 用户昵称
     */
    private String nickname;

    /**
     * 用户头像地址
     */
    private String user_avatar;

    /**
     * 状态
     */
    private int status;

    /**
     * 列表显示样式
     */
    private int layout_type;

    /**
     * 创建时间
     */
    private long create_time;

    /**
     * Has no note of its own; it is a plain int, 0 unless set, carried through the Parcel right
     * after create_time.
     */
    private int parent_id;

    /**
     * 评论状态(0审核中1已审核2已拒绝-1已删除)
     */
    private int comment_status;

    /**
     * 是否帖主
     */
    private boolean isHost;

    /**
     * 是否点赞
     * 1.是
     * 其他 否
     */
    private int is_like;

    /**
     * 评论图片
     */
    private String comment_pic;

    /**
     * 回复 回复人id
     */
    private int answerer_id;

    /**
     * 回复 回复人名称
     */
    private String answerer_name;

    /**
     * 回复 回复人内容
     */
    private String answerer_con;

    /**
     * 回复 回复人头像
     */
    private String answerer_pic;

    /**
     * 关联id
     */
    private int relation_id;

    /**
     * 是否回复
     * 是：true
     */
    private boolean reply;

    private boolean is_self;

    /**
     * Leaves ints at 0 and booleans false, and leaves strings null except comment_text, which
     * starts as an empty string.
     */
    public CommentBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Here is_like comes before
     * isHost, unlike the field declarations. If a field is added or moved, both methods must
     * change together, or every later value is read from the wrong slot.
     */
    protected CommentBean(Parcel in) {
        id = in.readInt();
        user_id = in.readInt();
        // readString returns null when null was written, so comment_text can be null after
        // unparceling despite its initial value.
        comment_text = in.readString();
        like_num = in.readInt();
        reply_num = in.readInt();
        nickname = in.readString();
        user_avatar = in.readString();
        status = in.readInt();
        layout_type = in.readInt();
        create_time = in.readLong();
        parent_id = in.readInt();
        comment_status = in.readInt();
        is_like = in.readInt();
        // Booleans travel as one byte; any nonzero byte reads back as true, matching the 1/0
        // writes.
        isHost = in.readByte() != 0;
        comment_pic = in.readString();
        answerer_id = in.readInt();
        answerer_name = in.readString();
        answerer_con = in.readString();
        answerer_pic = in.readString();
        relation_id = in.readInt();
        reply = in.readByte() != 0;
        is_self = in.readByte() != 0;
    }

    /**
     * Compares only id, so a bean with id 7 and 3 likes equals a reloaded bean with id 7 and 4
     * likes; indexOf or remove on a list match by id.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (obj instanceof CommentBean) {
            return this.id == ((CommentBean) obj).id;
        }

        return false;
    }

    /**
     * Returning id keeps hashCode consistent with equals: equal ids give equal hashes.
     */
    @Override
    public int hashCode() {
        return id;
    }

    /**
     * The multi-type adapter reads this to choose a layout; it returns whatever layout_type holds,
     * 0 if never set.
     */
    @Override
    public int getItemType() {
        return layout_type;
    }

    public void setLayout_type(int layout_type) {
        this.layout_type = layout_type;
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

    public String getComment_text() {
        return comment_text;
    }

    public void setComment_text(String comment_text) {
        this.comment_text = comment_text;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLayout_type() {
        return layout_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getComment_status() {
        return comment_status;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }

    public boolean isHost() {
        return isHost;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getComment_pic() {
        return comment_pic;
    }

    public void setComment_pic(String comment_pic) {
        this.comment_pic = comment_pic;
    }

    public int getAnswerer_id() {
        return answerer_id;
    }

    public void setAnswerer_id(int answerer_id) {
        this.answerer_id = answerer_id;
    }

    public String getAnswerer_name() {
        return answerer_name;
    }

    public void setAnswerer_name(String answerer_name) {
        this.answerer_name = answerer_name;
    }

    public String getAnswerer_con() {
        return answerer_con;
    }

    public void setAnswerer_con(String answerer_con) {
        this.answerer_con = answerer_con;
    }

    public String getAnswerer_pic() {
        return answerer_pic;
    }

    public void setAnswerer_pic(String answerer_pic) {
        this.answerer_pic = answerer_pic;
    }

    public int getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public boolean isReply() {
        return reply;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    /**
     * Writes all 22 instance fields in the order the Parcel constructor reads them; flags does not
     * change the output.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(user_id);
        dest.writeString(comment_text);
        dest.writeInt(like_num);
        dest.writeInt(reply_num);
        dest.writeString(nickname);
        dest.writeString(user_avatar);
        dest.writeInt(status);
        dest.writeInt(layout_type);
        // create_time is the only long, so this writeLong must stay paired with readLong; a
        // mismatch shifts every field after it.
        dest.writeLong(create_time);
        dest.writeInt(parent_id);
        dest.writeInt(comment_status);
        dest.writeInt(is_like);
        dest.writeByte((byte) (isHost ? 1 : 0));
        dest.writeString(comment_pic);
        dest.writeInt(answerer_id);
        dest.writeString(answerer_name);
        dest.writeString(answerer_con);
        dest.writeString(answerer_pic);
        dest.writeInt(relation_id);
        dest.writeByte((byte) (reply ? 1 : 0));
        dest.writeByte((byte) (is_self ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
