/*
 * Retrofit declarations for moment endpoints: publishing, media and video upload setup, listing,
 * detail, deletion, comments, likes, reports and topics. Each returns an Observable of
 * ResponseResult wrapping the typed payload.
 */
package com.zaldatra.flove.model.service;

import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.ui.bean.DynamicBean;
import com.zaldatra.flove.ui.bean.DynamicDetailBean;
import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.result.bean.PageBean;
import com.zaldatra.flove.common_base.network.result.bean.TopicBean;
import com.zaldatra.flove.ui.bean.UploadVideoInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiDynamicService {
    /**
     * The caller builds the full request body; no Content-Type is fixed here, so the body's own
     * type is sent.
     */
    @POST("api/app/publish/moment")
    Observable<ResponseResult<Object>> publishMoment(@Body RequestBody params);

    /**
     * Multipart upload; the map, despite its name, is sent as URL query parameters, and each Part
     * is one section of the body.
     */
    @Multipart
    @POST("api/app/upload/files")
    Observable<ResponseResult<ArrayList<String>>> uploadFiles(@QueryMap Map<String, Object> headers, @Part List<MultipartBody.Part> parts);

    @GET("api/app/moments")
    Observable<ResponseResult<PageBean<DynamicBean>>> getMomentList(@Query("page") int page);

    /**
     * Same path as the overload above, with a topic_id filter added to the query.
     */
    @GET("api/app/moments")
    Observable<ResponseResult<PageBean<DynamicBean>>> getMomentList(@Query("topic_id") String id,@Query("page") int page);


    @GET("api/app/moments/{id}")
    Observable<ResponseResult<DynamicDetailBean>> getMomentDetail(@Path("id") int id, @Query("page") int page);

    @DELETE("api/app/moments/{id}")
    Observable<ResponseResult<Object>> deleteMoment(@Path("id") int id);

    @GET("api/app/user/moments")
    Observable<ResponseResult<PageBean<DynamicBean>>> getMyMomentList(@Query("page") int page);

    /**
     * Sends comment as a form field, URL-encoded in the body.
     */
    @FormUrlEncoded
    @POST("api/app/comment/moments/{id}")
    Observable<ResponseResult> comment(@Path("id") int id,@Field("comment") String comment);


    @POST("api/app/like/moments/{dynamicId}")
    Observable<ResponseResult<LikeBean>> like(@Path("dynamicId") int dynamicId);

    @GET("api/app/moments/{id}/likers")
    Observable<ResponseResult<ArrayList<UserInfoBean>>> getLikeList(@Path("id") int id);

    /**
     * The moment id is a String here, while the other calls in this interface take an int.
     */
    @POST("api/app/complaint/moments/{dynamicId}")
    Observable<ResponseResult<Object>> report(@Path("dynamicId") String dynamicId, @Body RequestBody params);

    /**
     * Marks a moment as not of interest by posting to the unlike path with no body.
     */
    @POST("api/app/unlike/moments/{id}")
    Observable<ResponseResult<Object>> notInterested(@Path("id") int id);



    @POST("api/app/create/upload/video")
    Observable<ResponseResult<UploadVideoInfoBean>> getUploadVideoConfig(@Body RequestBody params);


    /**
     * Same POST path and body type as getUploadVideoConfig; only the method name differs.
     */
    @POST("api/app/create/upload/video")
    Observable<ResponseResult<UploadVideoInfoBean>> refreshUploadVideoConfig(@Body RequestBody params);

    @GET("api/app/moment/topics")
    Observable<ResponseResult<ArrayList<TopicBean>>> getTopicsList();


}
