/*
 * Represents one posted moment: its ids, text, flags, counters, author, topic, community, photos
 * and comments. It can be read as an IDynamInfo for display, as an ILike for like and favorite
 * toggles, and it can travel through a Parcel. The display getters turn counts into Strings and
 * read the author name and photo from user, falling back to "" when there is no user. The Parcel
 * write and the Parcel constructor must handle the same fields in the same order.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldatra.flove.common_base.interfaces.IDynamInfo;
import com.zaldatra.flove.common_base.interfaces.ILike;

import java.util.List;

public class DynamInfoBean implements IDynamInfo, Parcelable, ILike {

  private int id;
  private int community_id;
  private int user_id;
  private String content;
  private int topic_id;
  private int is_show;
  private String created_at;
  private String updated_at;
  private String deleted_at;
  /**
   * Stored as an int; setLike keeps it at 1 or 0, but setIs_llker can store any number.
   */
  private int is_llker;
  private List<UserInfoBean> liker_users; //点赞用户列表
  private int is_favorite;
  private int momentLikerCount;
  private int favoriteCount;
  private int momentCommentCount;
  private int is_self;
  private String last_time;
  private UserInfoBean user;
  private TopicInfoBean topic;
  private CommunityBean community; //社群信息
  private List<String> photos;
  /**
   * comments and liker_users are not written to the Parcel, so a copy rebuilt from a Parcel has
   * both set to null.
   */
  private CommentListBean comments;


  public List<UserInfoBean> getLiker_users() {
    return liker_users;
  }

  public void setLiker_users(List<UserInfoBean> liker_users) {
    this.liker_users = liker_users;
  }

  @Override
  public void setLike(boolean key) {
    // true becomes 1 and false becomes 0, which is the same flag setIs_llker writes directly.
    this.is_llker = key ? 1 : 0;
  }

  @Override
  public boolean getLike() {
    // Only an exact 1 counts as liked. A stored 2, for example, reads as false.
    return this.is_llker == 1;
  }

  @Override
  public void setFavorite(boolean key) {
    this.is_favorite = key ? 1 : 0;
  }

  @Override
  public boolean getFavorite() {
    // Reads the flag the same way getLike does: only 1 gives true.
    return this.is_favorite == 1;
  }

  public CommentListBean getComments() {
    return comments;
  }

  public void setComments(CommentListBean comments) {
    this.comments = comments;
  }

  @Override
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getCommunity_id() {
    return community_id;
  }

  public void setCommunity_id(int community_id) {
    this.community_id = community_id;
  }

  public int getUser_id() {
    return user_id;
  }

  public void setUser_id(int user_id) {
    this.user_id = user_id;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public int getTopic_id() {
    return topic_id;
  }

  public void setTopic_id(int topic_id) {
    this.topic_id = topic_id;
  }

  public int getIs_show() {
    return is_show;
  }

  public void setIs_show(int is_show) {
    this.is_show = is_show;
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

  public String getDeleted_at() {
    return deleted_at;
  }

  public void setDeleted_at(String deleted_at) {
    this.deleted_at = deleted_at;
  }

  public int getIs_llker() {
    return is_llker;
  }

  public void setIs_llker(int is_llker) {
    this.is_llker = is_llker;
  }

  public int getIs_favorite() {
    return is_favorite;
  }

  public void setIs_favorite(int is_favorite) {
    this.is_favorite = is_favorite;
  }

  public int getMomentLikerCount() {
    return momentLikerCount;
  }

  public void setMomentLikerCount(int momentLikerCount) {
    this.momentLikerCount = momentLikerCount;
  }

  public int getFavoriteCount() {
    return favoriteCount;
  }

  public void setFavoriteCount(int favoriteCount) {
    this.favoriteCount = favoriteCount;
  }

  public int getMomentCommentCount() {
    return momentCommentCount;
  }

  public void setMomentCommentCount(int momentCommentCount) {
    this.momentCommentCount = momentCommentCount;
  }

  public int getIs_self() {
    return is_self;
  }

  public void setIs_self(int is_self) {
    this.is_self = is_self;
  }

  public String getLast_time() {
    return last_time;
  }

  public void setLast_time(String last_time) {
    this.last_time = last_time;
  }

  public UserInfoBean getUser() {
    return user;
  }

  public void setUser(UserInfoBean user) {
    this.user = user;
  }

  public TopicInfoBean getTopic() {
    return topic;
  }

  public void setTopic(TopicInfoBean topic) {
    this.topic = topic;
  }

  public CommunityBean getCommunity() {
    return community;
  }

  public void setCommunity(CommunityBean community) {
    this.community = community;
  }

  public List<String> getPhotos() {
    return photos;
  }

  public void setPhotos(List<String> photos) {
    this.photos = photos;
  }

  @Override
  public String getHeadImage() {
    // Falls back to "" only when user is null; otherwise it returns whatever user.getPhoto()
    // returns.
    return user != null ? user.getPhoto() : "";
  }

  @Override
  public String getName() {
    return user != null ? user.getName() : "";
  }

  @Override
  public String getTime() {
    // The shown time comes from last_time, not from created_at or updated_at.
    return last_time;
  }

  @Override
  public String getContent() {
    // Unlike the name and topic getters, this one has no fallback, so it may return null.
    return content;
  }

  @Override
  public String getTopicName() {
    return topic != null ? topic.getTitle() : "";
  }

  @Override
  public String getCommentNum() {
    // A count of 12 becomes "12"; since the field is an int, an unset count gives "0".
    return String.valueOf(momentCommentCount);
  }

  @Override
  public String getCollectNum() {
    return String.valueOf(favoriteCount);
  }

  @Override
  public String getLikeNum() {
    return String.valueOf(momentLikerCount);
  }

  @Override
  public List<String> getImages() {
    // Returns the same list object as getPhotos, so a change through either getter is seen by
    // both.
    return photos;
  }


  @Override
  public int describeContents() {
    // 0 means no file descriptors are among the parceled contents.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The writes must follow exactly the order of the reads in DynamInfoBean(Parcel). A field
    // added, dropped or moved on only one side makes every later read take the wrong value.
    dest.writeInt(this.id);
    dest.writeInt(this.community_id);
    dest.writeInt(this.user_id);
    dest.writeString(this.content);
    dest.writeInt(this.topic_id);
    dest.writeInt(this.is_show);
    dest.writeString(this.created_at);
    dest.writeString(this.updated_at);
    dest.writeString(this.deleted_at);
    dest.writeInt(this.is_llker);
    dest.writeInt(this.is_favorite);
    dest.writeInt(this.momentLikerCount);
    dest.writeInt(this.favoriteCount);
    dest.writeInt(this.momentCommentCount);
    dest.writeInt(this.is_self);
    dest.writeString(this.last_time);
    // writeSerializable takes a Serializable, so UserInfoBean must implement it, and the reading
    // side casts the result back.
    dest.writeSerializable(this.user);
    // topic and community are written as Parcelables, and each may be null.
    dest.writeParcelable(this.topic, flags);
    dest.writeParcelable(this.community, flags);
    // A null photo list is written so that createStringArrayList reads it back as null rather than
    // as an empty list.
    dest.writeStringList(this.photos);
  }

  /**
   * The no-arg constructor leaves every field at its default: ints at 0 and references at null.
   */
  public DynamInfoBean() {
  }

  /**
   * Reads the fields back in the same order writeToParcel wrote them.
   */
  protected DynamInfoBean(Parcel in) {
    this.id = in.readInt();
    this.community_id = in.readInt();
    this.user_id = in.readInt();
    this.content = in.readString();
    this.topic_id = in.readInt();
    this.is_show = in.readInt();
    this.created_at = in.readString();
    this.updated_at = in.readString();
    this.deleted_at = in.readString();
    this.is_llker = in.readInt();
    this.is_favorite = in.readInt();
    this.momentLikerCount = in.readInt();
    this.favoriteCount = in.readInt();
    this.momentCommentCount = in.readInt();
    this.is_self = in.readInt();
    this.last_time = in.readString();
    this.user = (UserInfoBean) in.readSerializable();
    // The class loader of each nested type is passed so its Parcelable creator can be found when
    // reading.
    this.topic = in.readParcelable(TopicInfoBean.class.getClassLoader());
    this.community = in.readParcelable(CommunityBean.class.getClassLoader());
    this.photos = in.createStringArrayList();
  }

  /**
   * The Parcelable contract requires this static CREATOR in order to rebuild instances and arrays
   * from a Parcel.
   */
  public static final Parcelable.Creator<DynamInfoBean> CREATOR = new Parcelable.Creator<DynamInfoBean>() {
    @Override
    public DynamInfoBean createFromParcel(Parcel source) {
      return new DynamInfoBean(source);
    }

    @Override
    public DynamInfoBean[] newArray(int size) {
      return new DynamInfoBean[size];
    }
  };
}
