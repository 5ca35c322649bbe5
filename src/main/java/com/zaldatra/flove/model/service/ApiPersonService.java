/*
 * Declares Retrofit endpoints for profile data, interest labels, photos, wallet coins, orders,
 * activities, ranks, notices, complaints and feedback. Each method becomes one HTTP request, sent
 * when its RxJava Observable is subscribed. The reply decodes as ResponseResult holding the bean
 * in its type argument, or with no declared payload when ResponseResult is raw. Several pairs
 * share a URL and differ only in the decoded type or the query map passed in. /api/app/favorites
 * serves both activity and moment lists, and /api/app/user/orders serves both activity and rank
 * orders.
 */
package com.zaldatra.flove.model.service;

import com.zaldatra.flove.bean.ValidVersionResponse;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.common_base.network.result.bean.CoinHistoryBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamListBean;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.PayRechargeCoinBean;
import com.zaldatra.flove.common_base.network.result.bean.RechargeCoinBean;
import com.zaldatra.flove.ui.bean.UsInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoListBean;
import com.zaldatra.flove.ui.message.bean.HelperInfoListBean;
import com.zaldatra.flove.ui.message.bean.SystemListBean;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfoListBean;
import com.zaldatra.flove.common_base.network.result.bean.ActiveTypeBean;
import com.zaldatra.flove.common_base.network.result.bean.ApproveInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.IncomeProBean;
import com.zaldatra.flove.common_base.network.result.bean.LablesBean;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.network.result.bean.OrderInfo;
import com.zaldatra.flove.common_base.network.result.bean.OrderInfoListBean;
import com.zaldatra.flove.common_base.network.result.bean.RanksInfoProBean;
import com.zaldatra.flove.common_base.network.result.bean.SuperRankProBean;
import com.zaldatra.flove.common_base.network.result.bean.UserCoinBean;
import com.zaldatra.flove.common_base.network.result.bean.WithdrawCoinLogsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiPersonService {
    //删除标签
    @DELETE("/api/app/interest/labels/{id}")
    Observable<ResponseResult> delLabel(@Path("id") int labelId);

    /**
     * Sends a DELETE with only the photo id in the path and no body. The int is written in
     * decimal, so 15 gives /api/app/user/profile/photos/15.
     */
    @DELETE("/api/app/user/profile/photos/{id}")
    Observable<ResponseResult> delPhoto(@Path("id") int photoId);

    //申请实名认证
    @POST("api/app/approve")
    Observable<ResponseResult> approve(@Body RequestBody json);

    //获取认证信息
    @GET("api/app/approve/info")
    Observable<ResponseResult> approveInfo();

    //buyRank
    @POST("/api/app/buy/rank")
    Observable<ResponseResult<JoinGroupBean>> buyRank(@Body RequestBody json);

    //buyRankServices
    @POST("/api/app/buy/single/services/{id}")
    Observable<ResponseResult<JoinGroupBean>> buyRankServices(@Path("id") int id, @Body RequestBody json);

    //添加标签
    @FormUrlEncoded
    @POST("/api/app/interest/label")
    Observable<ResponseResult<LablesBean.LableNameBean>> addLabel(@Field("name") String name);

    //获取活动分类
    @GET("api/app/activity/classes")
    Observable<ResponseResult<List<ActiveTypeBean>>> getActiveClasses();

    //获取活动详情
    @GET("api/app/activities/{id}")
    Observable<ResponseResult<ActiveInfo>> getActiveDetail(@Path("id") int id);

    /**
     * Every map entry becomes a query parameter: its key and value are turned into text with
     * toString and URL-encoded. A map of {page=2} gives api/app/activities?page=2, and an empty
     * map adds no query string. Retrofit raises an error for a null map, a null key or a null
     * value, so callers must drop absent filters rather than put nulls in the map.
     */
    @GET("api/app/activities")
    Observable<ResponseResult<ActiveInfoListBean>> getActiveList(@QueryMap Map<String, Object> map);

    /**
     * 获取版本信息
     *
     * @return
     */
    @GET("/api/app/version")
    Observable<ResponseResult<ValidVersionResponse>> getAppVersion();

    /**
     * 获取认证信息
     *
     * @return
     */
    @GET("/api/app/approve/info")
    Observable<ResponseResult<ApproveInfoBean>> getApproveInfo();

    /**
     * 获取小助手消息列表
     *
     * @param page
     * @return
     */
    @GET("/api/app/assistant/notices")
    Observable<ResponseResult<HelperInfoListBean>> getAssistantNotices(@Query("page") int page);

    /**
     * 获取黑名单
     *
     * @return
     */
    @GET("/api/app/blacklist")
    Observable<ResponseResult<UserInfoListBean>> getBlackUserinfoList(@QueryMap Map<String, Object> map);

    /**
     * 获取钱包信息
     *
     * @return
     */
    @GET("/api/app/user/coin")
    Observable<ResponseResult<UserCoinBean>> getBurseInfo();

    /**
     * 获取金币记录
     *
     * @return
     */
    @GET("/api/app/interact/live/user/coin/Logs")
    Observable<ResponseResult<CoinHistoryBean>> getCoinHistory(@Query("page") int page, @Query("type") String type);

    /**
     * 获取完整信息
     *
     * @return
     */
    @GET("/api/app/user/info")
    Observable<ResponseResult<com.zaldatra.flove.ui.bean.UserInfoBean>> getEditUserInfo();

    //获取收益记录
    @GET("/api/app/user/income/logs")
    Observable<ResponseResult<IncomeProBean>> getIncomeLogs(@Query("page") int page);

    //获取兴趣标签数据
    @GET("/api/app/interest/labels")
    Observable<ResponseResult<LablesBean>> getInterestLables();

    //获取label
    @GET("/api/app/interact/lives/complaint/labels")
    Observable<ResponseResult<List<String>>> getLabels(@Query("type") String type);

    /**
     * 获取个人活动列表
     *
     * @return
     */
    @GET("/api/app/user/activities")
    Observable<ResponseResult<ActiveInfoListBean>> getMyActiveList(@Query("page") int page);

    //获取收藏的活动列表
    @GET("/api/app/favorites")
    Observable<ResponseResult<ActiveInfoListBean>> getMyCollectActiveList(@QueryMap Map<String, Object> map);

    //获取收藏的动态列表
    @GET("/api/app/favorites")
    Observable<ResponseResult<DynamListBean>> getMyCollectDynamlList(@QueryMap Map<String, Object> map);

    /**
     * 获取个人动态列表
     *
     * @return
     */
    @GET("/api/app/user/community/moments")
    Observable<ResponseResult<DynamListBean>> getMyDynamList(@Query("page") int page);

    //获取已购买的活动列表
    @GET("/api/app/user/orders")
    Observable<ResponseResult<OrderInfoListBean>> getMyOrderActiveList(@QueryMap Map<String, Object> map);

    //获取已购买的vip等级列表
    @GET("/api/app/user/orders")
    Observable<ResponseResult<OrderInfoListBean>> getMyOrderRankList(@QueryMap Map<String, Object> map);

    //获取分享的好友
    @GET("/api/app/user/invites")
    Observable<ResponseResult<UserInfoListBean>> getMyShareList(@QueryMap Map<String, Object> map);

    //获取Options数据
    @GET("/api/app/user/info/options")
    Observable<ResponseResult<OptionsBean>> getOptions();

    //获取购买的详情数据
    @GET("/api/app/user/orders/{id}")
    Observable<ResponseResult<OrderInfo>> getOrderDetail(@Path("id") int id);

    /**
     * 获取个人主页信息
     *
     * @return
     */
    @GET("api/app/personal/center")
    Observable<ResponseResult<UserInfoBean>> getPersonHomeInfo();

    //获取会员等级
    @GET("/api/app/ranks")
    Observable<ResponseResult<SuperRankProBean>> getRanks();

    /**
     * Takes no arguments and decodes a RechargeCoinBean. rechargeCoin below posts to a different
     * prefix, /api/app/rechange/coins/{id}, so changing one path leaves the other untouched.
     */
    @GET("/api/app/interact/live/ratio/coins")
    Observable<ResponseResult<RechargeCoinBean>> getRechargeCoinsList();

    //获取系统消息列表
    @GET("/api/app/system/notices")
    Observable<ResponseResult<SystemListBean>> getSystemList(@Query("page") int page);

    //获取临时等级
    @GET("/api/app/get/temp/rank")
    Observable<ResponseResult> getTempRank();

    //获取简略信息
    @GET("/api/app/base/user/info")
    Observable<ResponseResult<UsInfoBean>> getUserInfo();

    /**
     * 获取会员权益vip
     *
     * @return
     */
    @GET("/api/app/single/services")
    Observable<ResponseResult<RanksInfoProBean>> getVipList();

    //获取提现金币记录
    @GET("/api/app/user/withdraw/coin/logs")
    Observable<ResponseResult<WithdrawCoinLogsBean>> getWithdrawLogs(@Query("page") int page);

    //隐身
    @POST("api/app/user/hidden")
    Observable<ResponseResult> hidden(@Body RequestBody json);

    //隐身数据
    @POST("api/app/user/hidden/profile")
    Observable<ResponseResult> hiddenProfile(@Body RequestBody json);

    //报名活动
    @POST("/api/app/join/activities/{id}/skus/{sku_id}")
    Observable<ResponseResult<JoinGroupBean>> joinActiveApply(@Path("id") int id, @Path("sku_id") int skuId, @Body RequestBody json);

    //申请人工认证
    @POST("api/app/manual/approve")
    Observable<ResponseResult> manualApprove(@Body RequestBody json);

    //充值金币
    @POST("/api/app/rechange/coins/{id}")
    Observable<ResponseResult<PayRechargeCoinBean>> rechargeCoin(@Path("id") int id, @Body RequestBody json);

    //举报
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @PUT("/api/app/interact/live/complaint/users/{id}")
    Observable<ResponseResult> setJubao(@Path("id") int id, @Body RequestBody json);

    //编辑头像
    @Headers("Content-Type:application/json")
    @PUT("/api/app/user/photo")
    Observable<ResponseResult> uploadUserHeadImg(@Body RequestBody json);

    //编辑个人信息
    @Headers("Content-Type:application/json")
    @PUT("/api/app/user/info")
    Observable<ResponseResult> editUserInfo(@Body RequestBody json);

    //编辑标签
    @Headers("Content-Type:application/json")
    @PUT("/api/app/user/interest/labels")
    Observable<ResponseResult> editLabels(@Body RequestBody json);

    @POST("/api/app/favorite/activities/{id}")
    Observable<ResponseResult> favoriteActive(@Path("id") int id);

    //feedback
    @POST("/api/app/feedback")
    Observable<ResponseResult> feedback(@Body RequestBody json);

    //上传图集
    @POST("/api/app/user/profile/photos")
    Observable<ResponseResult> uploadUserImgs(@Body RequestBody json);

}
