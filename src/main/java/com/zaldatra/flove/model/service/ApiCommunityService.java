/*
 * Retrofit declarations for community endpoints: topics, community groups, moments and comments,
 * search history, members, customer service IDs and device info. Each method returns an Observable
 * of ResponseResult, so subscribing with DefaultObserver routes results to onSuccess and errors to
 * onException. Paths without a leading slash resolve against the base URL's path, while those
 * starting with a slash replace it from the host root. Many read calls take a page query value for
 * paging.
 */
package com.zaldatra.flove.model.service;

import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.common_base.network.result.bean.AllCommunityBean;
import com.zaldatra.flove.common_base.network.result.bean.CommunityGroupHomeBean;
import com.zaldatra.flove.common_base.network.result.bean.CommunityHomeBean;
import com.zaldatra.flove.common_base.network.result.bean.CommunitySearchBean;
import com.zaldatra.flove.common_base.network.result.bean.CommunityTopicDynamlBean;
import com.zaldatra.flove.common_base.network.result.bean.CustomerServiceBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupDetailBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupListBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupMemberBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupMenberDetailBean;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.KeywordHistoryBean;
import com.zaldatra.flove.ui.bean.TopicListBean;
import com.zaldatra.flove.ui.message.bean.IMGroupDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Calls on related resources differ in encoding: modifyCommunityGroupInfo fixes a JSON
 * Content-Type, comment and createTopic send form fields, and the other body calls send the
 * caller's RequestBody with its own type.
 */
public interface ApiCommunityService {

    //获取专题列表
    @GET("api/app/communities/{id}/topics")
    Observable<ResponseResult<TopicListBean>> getTopicList(@Path("id") int id, @Query("page") int page);

 //获取社区所有的社群
    @GET("api/app/community/groups")
    Observable<ResponseResult<AllCommunityBean>> getAllCommunityGroups(@QueryMap Map<String,Object> map);

    //社区动态详情
    @GET("api/app/community/moments/{id}")
    Observable<ResponseResult<DynamInfoBean>> getCommunityDynamDetail(@Path("id") int id, @Query("page") int page);

 //检索社群
    @GET("api/app/search/communities")
    Observable<ResponseResult<CommunitySearchBean>> searchCommunities(@Query("keyword") String keyword);

    //查询搜索记录
    @GET("api/app/community/search/histories")
    Observable<ResponseResult<KeywordHistoryBean>> getSearchHistories();

//清除搜索记录
    @DELETE("/api/app/clear/community/search")
    Observable<ResponseResult> clearCommunitySearch();

//创建社群并且加入社群
    @POST("api/app/groups/{id}/community")
    Observable<ResponseResult<GroupInfoBean>> createCommunityGroup(@Path("id") int id, @Body RequestBody body);

//修改社群信息
    @PUT("api/app/communities/{id}")
    @Headers("Content-Type:application/json")
    Observable<ResponseResult> modifyCommunityGroupInfo(@Path("id") int id, @Body RequestBody body);

//加入社群
    @POST("api/app/join/communities/{id}")

    Observable<ResponseResult<JoinGroupBean>> joinGroup(@Path("id") int id, @Body RequestBody body);

    //获取客服列表
    @GET("/api/app/servicer/ids")
    Observable<ResponseResult<CustomerServiceBean>> getServiceIds();

//获取社区首页数据
    @GET("api/app/community/home")
    Observable<ResponseResult<CommunityHomeBean>>  getCommunityHome(@Query("page") int page);

//评论主题
    @FormUrlEncoded
    @POST("api/app/comment/community/moments/{id}")
    Observable<ResponseResult> comment(@Path("id") int id,  @Field("comment") String comment);


//获取社区群列表
    @GET("api/app/community/groups/{id}")
    Observable<ResponseResult<CommunityGroupHomeBean>> getCommunityGroups(@Path("id") int id, @QueryMap Map<String,Object> map);

    //获取群详情
    @GET("api/app/communities/{id}")
    Observable<ResponseResult<GroupDetailBean>> getGroupDetail(@Path("id") int id, @Query("page") int page);
    /**
     * Fetches a community's detail as IMGroupDetailBean; unlike getGroupDetail, the id is a String
     * and no page is sent.
     */
    @GET("api/app/communities/{id}/detail")
    Observable<ResponseResult<IMGroupDetailBean>> getCommunitiesDetail(@Path("id") String id);
    /**
     * Paged community center of a user; the leading slash makes the path start at the host root,
     * dropping any base URL path.
     */
    @GET("/api/app/users/{id}/community/center")
    Observable<ResponseResult<GroupMenberDetailBean>> getGroupMenberDetail(@Path("id") int id, @Query("page") int page);

    //获取专题动态列表
    @GET("api/app/community/topics/{id}/moments")
    Observable<ResponseResult<CommunityTopicDynamlBean>> getTopicDynaml(@Path("id") int id, @Query("page") int page);

    //获取群成员列表
    @GET("api/app/communities/{id}/members")
    Observable<ResponseResult<GroupMemberBean>> getGroupMembers(@Path("id") int id, @Query("page") int page);
    /**
     * Paged group members looked up by a String tid instead of the numeric community id used by
     * getGroupMembers.
     */
    @GET("/api/app/communities/members/by/tids/{id}")
    Observable<ResponseResult<GroupMemberBean>> getGroupMembersByTid(@Path("id") String id, @Query("page") int page);

    /**
     * 获取用户所有加入的群列表
     */
    @GET("api/app/joined/communities")
    Observable<ResponseResult<GroupListBean>> getJoinedGroups(@QueryMap Map<String, Object> map);

    //创建主题
    @FormUrlEncoded
    @POST("api/app/communities/{id}/topic")
    Observable<ResponseResult> createTopic(@Path("id") int id,  @Field("name") String name);


    //上传新专题
    @POST("api/app/communities/{id}/moment")
    Observable<ResponseResult> uploadTopic(@Path("id") int id, @Body RequestBody  requestBody);


    /**
     * Sends each map entry as a request header, with no body; Retrofit turns the values into
     * strings, and they are added on top of any headers set by interceptors.
     */
    @POST("/api/app/add/device/info")
    Observable<ResponseResult<Object>> addDeviceInfo(@HeaderMap Map<String, Object> headers);

}
