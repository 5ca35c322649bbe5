/*
 * Retrofit declarations for social endpoints: user search and conditions, friend requests,
 * follows, fans, visitors, blacklisting, reports, greetings, messages, notices and map users. Each
 * returns an Observable of ResponseResult, typed where a payload is parsed and raw otherwise.
 */
package com.zaldatra.flove.model.service;

import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.result.bean.FriendRequestBean;
import com.zaldatra.flove.common_base.network.result.bean.GreetLogBean;
import com.zaldatra.flove.common_base.network.result.bean.SearchConditionListBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoListBean;
import com.zaldatra.flove.ui.message.bean.RecentInfoListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiFriendService {
    @GET("api/app/users")
    Observable<ResponseResult<UserInfoListBean>> searchFriends(@QueryMap Map<String, Object> map);

    @GET("api/app/users/condition")
    Observable<ResponseResult<SearchConditionListBean>> getSearchCondition();

    @GET("api/app/social/home")
    Observable<ResponseResult<List<UserInfoBean>>> getFriendHome();

    /**
     * The greeting message goes in the URL query string even though this is a POST.
     */
    @POST("api/app/friends/users/{id}")
    Observable<ResponseResult> addUser(@Path("id") int id, @Query("message") String message);

    @GET("api/app/previews")
    Observable<ResponseResult<UserInfoListBean>> getVisitList(@Query("page") int page);

    @DELETE("api/app/friend/users/{id}")
    Observable<ResponseResult> deleteUser(@Path("id") int id);

    // 拉黑
    @POST("api/app/blacklist/friends/{id}")
    Observable<ResponseResult> blackUser(@Path("id") int id);

    /**
     * The fixed form Content-Type means the caller's body must already be form-encoded.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("api/app/complaint/users/{id}")
    Observable<ResponseResult> reportUser(@Path("id") int userId, @Body RequestBody body);

    /**
     * Same path as requestNotices; this one sends the decision as a body rather than a status
     * query value.
     */
    @POST("api/app/deal/friend/request/notices/{id}")
    Observable<ResponseResult> handlerAddUser(@Path("id") int id, @Body RequestBody body);

    @GET("api/app/fans")
    Observable<ResponseResult<UserInfoListBean>> getFansList(@Query("page") int page);

    @GET("api/app/followings")
    Observable<ResponseResult<UserInfoListBean>> getFollowList(@Query("page") int page);

    @GET("api/app/friends")
    Observable<ResponseResult<UserInfoListBean>> getFriendList(@Query("page") int page);

    @GET("/api/app/friend/request/logs")
    Observable<ResponseResult<FriendRequestBean>> friendRequestLogs(@Query("page") int page, @Query("type") String
            type);

    /**
     * Returns the ui.bean UserInfoBean, a different class from the UserInfoBean used by
     * getFriendHome.
     */
    @GET("api/app/users/{id}")
    Observable<ResponseResult<com.zaldatra.flove.ui.bean.UserInfoBean>> getFriendDetailInfo(@Path("id") int id);

    /**
     * Favorite and like below act on community moments, not on users.
     */
    @POST("api/app/favorite/community/moments/{id}")
    Observable<ResponseResult> favorite(@Path("id") int id);

    @POST("api/app/like/community/moments/{id}")
    Observable<ResponseResult> like(@Path("id") int id);

    /**
     * Returns FollowBean, unlike the untyped like and favorite responses.
     */
    @POST("api/app/follow/users/{id}")
    Observable<ResponseResult<FollowBean>> follow(@Path("id") int id);

    /**
     * The leading slash resolves from the host root; status is sent as a query value with no body.
     */
    @POST("/api/app/deal/friend/request/notices/{id}")
    Observable<ResponseResult> requestNotices(@Path("id") int id, @Query("status") int status);

    /**
     * Deletes the same friend resource as deleteUser, but takes the id as a String and uses a
     * host-root path.
     */
    @DELETE("/api/app/friend/users/{id}")
    Observable<ResponseResult> httpDelUser(@Path("id") String id);


    /**
     * The message content and its content_type go in the query string of a POST.
     */
    @POST("/api/app/send/message/to/users/{id}")
    Observable<ResponseResult> sendMessage(@Path("id") String id, @Query("content") String content, @Query
            ("content_type") String content_type);

    @GET("/api/app/greet/log")
    Observable<ResponseResult<GreetLogBean>> greetLog();


    @GET("/api/app/notice/home")
    Observable<ResponseResult<RecentInfoListBean>> getMessageNoticeHome(@Query("page") int page);

    //获取地图的数据
    @GET("/api/app/map/users")
    Observable<ResponseResult<List<com.zaldatra.flove.ui.bean.UserInfoBean>>> getMapUsers();


}
