/*
 * Declares Retrofit endpoints for login, SMS codes, password reset, image upload, friend
 * responses, payout account binding and coin withdrawal. Each method returns an RxJava Observable
 * that sends its request when subscribed. The login and reset calls decode a UserInfoBean payload,
 * and uploadImage decodes a String.
 */
package com.zaldatra.flove.model.service;

import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiUserService {

    /**
     * 加好友
     */
    @FormUrlEncoded
    @POST("/api/app/response/other/{userid}/friend")
    Observable<ResponseResult> addFriendStatus(@Path("userid") int userId,
                                               @Field("status") String status);

    /**
     * 绑定支付宝
     */
    @POST("/api/app/bind/coin/alipay/account")
    Observable<ResponseResult> bindAlipay(@Query("alipay_account") String account,
                                      @Query("alipay_real_name") String realName);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/app/sms/login")
    Observable<ResponseResult> getLoginSms(@Field("mobile") String mobile);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/app/sms/reset")
    Observable<ResponseResult> getResetSms(@Field("mobile") String mobile);

    /**
     * 登录
     */
    @POST("api/app/login")
    Observable<ResponseResult<UserInfoBean>> login(@Body RequestBody json);

    /**
     * 手机号快捷登录
     * @return
     */
    @POST("/api/app/local/mobile/login")
    Observable<ResponseResult<UserInfoBean>> mobileLogin(@Query("access_token") String accessToken);

    /**
     * 重置密码
     */
    @POST("api/app/reset/password")
    Observable<ResponseResult<UserInfoBean>> resetPassword(@Body RequestBody json);

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/app/uploads")
    Observable<ResponseResult<String>> uploadImage(@Part MultipartBody.Part file);

    /**
     * 微信登录
     */
    @POST("/api/app/weixin/login")
    Observable<ResponseResult<UserInfoBean>> weiXinLogin(@Body RequestBody json);

    /**
     * 提现
     */
    @POST("/api/app/user/withdraw/coin")
    Observable<ResponseResult> withdrawCoin(@Body RequestBody json);
}
