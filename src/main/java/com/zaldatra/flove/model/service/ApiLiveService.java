/*
 * Declares the live-room HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation and each method maps its arguments onto a URL path, query string, form field or
 * request body. Each call returns an RxJava Observable that sends its request when subscribed. The
 * Observable emits the decoded ResponseResult, typed with a payload bean where a type argument is
 * given; a non-2xx status arrives as an error instead. Rooms are addressed by id in the path, with
 * users and gifts as further path segments. No state is kept here, so any order between calls is
 * left to callers and the server.
 */
package com.zaldatra.flove.model.service;

import com.zaldatra.flove.common_base.network.result.bean.LiveStopBean;
import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;
import com.netease.nim.chatroom.demo.bean.LiveUserListBean;
import com.zaldatra.flove.common_base.network.result.bean.LiveUserLogsBean;
import com.zaldatra.flove.common_base.network.result.bean.LiveUsersInfoLBean;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.common_base.network.result.bean.PromptWorldBean;
import com.zaldatra.flove.ui.live.bean.HomeLiveBean;
import com.zaldatra.flove.ui.live.bean.LiveGiftBean;
import com.zaldatra.flove.ui.live.bean.LiveInfoBean;
import com.zaldatra.flove.ui.live.bean.LiveInfoDataBean;
import com.zaldatra.flove.ui.live.bean.LiveListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiLiveService {
    /**
     * 接受申请
     */
    @FormUrlEncoded
    @POST("/api/app/interact/lives/{roomId}/apply/users/{userId}")
    Observable<ResponseResult> acceptLive(@Path("roomId") String roomId,
                                          @Path("userId") String userId,
                                          @Field("is_audited") int isAudited);

    /**
     * 申请连麦
     *
     * @param id
     * @return
     */
    @POST("/api/app/apply/interact/lives/{id}")
    Observable<ResponseResult> applyLive(@Path("id") int id);

    /**
     * 连麦申请列表
     *
     * @param id
     * @return
     */
    @GET("/api/app/interact/lives/{id}/apply/logs")
    Observable<ResponseResult> applyLiveLogs(@Path("id") int id);

    @POST("/api/app/comment/interact/lives/{id}")
    Observable<ResponseResult> commentInteractLives(@Path("id") int id, @Body RequestBody json);

    /**
     * 创建直播间
     *
     * @param maleFee
     * @param password
     * @param hasPassword
     * @return
     */
    @POST("/api/app/store/interact/live")
    Observable<ResponseResult<LiveInfoBean>> createLive(@Query("male_fee") String maleFee,
                                                        @Query("password") String password,
                                                        @Query("has_password") int hasPassword);

    /**
     * 获取聊天室信息
     *
     * @param roomId
     * @return
     */
    @GET("/api/app/interact/lives/chatromms")
    Observable<ResponseResult<LiveListBean>> getChatRoomInfos(@Query("room_id") int roomId);

    /**
     * 获取礼物列表
     *
     * @return
     */
    @GET("/api/app/interact/live/gifts")
    Observable<ResponseResult<LiveGiftBean>> getLiveGifts();

    /**
     * The path id comes from roomId, while password and is_invited go into the query string.
     * Retrofit leaves out a query parameter whose value is null. So getLiveInfo(12, null, 0)
     * requests /api/app/interact/lives/12?is_invited=0, and getLiveInfo(12, "abc", 1) requests
     * /api/app/interact/lives/12?password=abc&is_invited=1.
     */
    @GET("/api/app/interact/lives/{id}")
    Observable<ResponseResult<LiveInfoDataBean>> getLiveInfo(
            @Path("id") int roomId,
            @Query("password") String password,
            @Query("is_invited") int isInvited);

    /**
     * 获取首页直播间列表
     *
     * @param page
     * @return
     */
    @GET("/api/app/interact/live/home")
    Observable<ResponseResult<HomeLiveBean>> getLiveList(@Query("page") int page);

    /**
     * 获取直播间成员信息
     *
     * @param userId
     * @return
     */
    @GET("/api/app/interact/live/users/{userId}")
    Observable<ResponseResult<LiveUserInfo>> getLiveMemberUserInfo(@Path("userId") int userId);

    /**
     * 获取直播间成员列表
     *
     * @param roomId
     * @param map
     * @return
     */
    @GET("/api/app/interact/lives/{id}/members")
    Observable<ResponseResult<LiveUserListBean>> getLiveMembers(@Path("id") int roomId, @QueryMap Map<String, Object> map);

    /**
     * 获取直播间成员列表
     *
     * @param roomId
     * @param map
     * @return
     */
    @GET("/api/app/interact/lives/{id}/members")
    Observable<ResponseResult<LiveUserListBean>> getLiveMemberss(@Path("id") int roomId, @QueryMap Map<String, Object> map);


    /**
     * 获取线上用户
     *
     * @return
     */
    @GET("/api/app/interact/live/online/users")
    Observable<ResponseResult<LiveUserListBean>> getLiveOnlineUsers(@Query("page") int page, @Query("sex") int sex);

    /**
     * 多人连麦用户信息
     *
     * @return
     */
    @GET("/api/app/interact/lives/{id}/users/info")
    Observable<ResponseResult<LiveUsersInfoLBean>> getLiveUserInfos(@Path("id") int id);

    /**
     * 申请连麦列表
     *
     * @param roomId
     * @return
     */
    @GET("/api/app/interact/lives/{roomId}/apply/logs")
    Observable<ResponseResult<LiveUserLogsBean>> getLiveUserLogs(@Path("roomId") int roomId, @Query("page") int page);

    /**
     * 加入直播间之前调用 判断状态
     *
     * @return
     */
    @POST("/api/app/join/interact/lives/{id}")
    Observable<ResponseResult> joinLive(@Path("id") String id);

    /**
     * 踢人
     *
     * @param roomId
     * @return
     */
    @POST("/api/app/ban/interact/lives/{roomId}/users/{userId}")
    Observable<ResponseResult> kickMember(@Path("roomId") String roomId, @Path("userId") String userId);

    /**
     * 通知离开
     *
     * @param id
     * @return
     */
    @POST("/api/app/leave/interact/lives/{id}")
    Observable<ResponseResult> leaveLive(@Path("id") int id);

    /**
     * 上下线 直播间的用户
     *
     * @return
     */
    @Headers("Content-Type:application/json")
    @PUT("/api/app/users/online")
    Observable<ResponseResult> onlineUserState(@Body RequestBody json);

    /**
     * 打赏引导
     *
     * @return
     */
    @GET("/api/app/interact/live/prompt/world")
    Observable<ResponseResult<PromptWorldBean>> promptWrld();

    /**
     * 送礼物
     *
     * @param userId
     * @param giftId
     * @return
     */
    @POST("/api/app/interact/live/send/users/{userId}/gifts/{giftId}")
    Observable<ResponseResult> sendGift(@Path("userId") int userId, @Path("giftId") int giftId, @Body RequestBody json);

    /**
     * 主播开启直播
     *
     * @return
     */
    @POST("/api/app/on/interact/live")
    Observable<ResponseResult> startLive();

    /**
     * stopLive takes no arguments, so every call builds the same request, and Retrofit sends an
     * empty body with the POST. Unlike startLive, it decodes a LiveStopBean payload from the
     * reply.
     */
    @POST("/api/app/off/interact/live")
    Observable<ResponseResult<LiveStopBean>> stopLive();

    /**
     * 提示用户离开
     *
     * @return
     */
    @POST("/api/app/ask/users/{userId}/leave/interact/lives/{id}")
    Observable<ResponseResult> tiLeaveLive(@Path("userId") String userId, @Path("id") int id);

    /**
     * 消耗扣费
     *
     * @return
     */
    @POST("/api/app/pay/interact/lives/{id}")
    Observable<ResponseResult<Boolean>> wheatDeduction(@Path("id") int id);


}
