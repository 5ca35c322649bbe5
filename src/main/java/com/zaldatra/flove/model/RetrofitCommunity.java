/*
 * Each public method builds ApiCommunityService from RetrofitUtil's Gson Retrofit, calls one
 * endpoint and hands the Observable to subscribe with the caller's DefaultObserver. pageQuery
 * builds the query map for the three paged group lists. joinGroup builds its own body map before
 * toJsonBody. The methods return nothing, so the caller learns the outcome only through its
 * observer.
 */
package com.zaldatra.flove.model;

import android.text.TextUtils;

import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.model.service.ApiCommunityService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Static wrappers over ApiCommunityService, with the same chain as the other Retrofit classes: the
 * request runs on the IO scheduler and the observer is called on the Android main thread. Maps
 * handed in by screens go out as JSON bodies; page and keyword go out as query parameters.
 */
public class RetrofitCommunity extends RetrofitUtil {

    /**
     * Creates a new service proxy on each call instead of keeping one; getGsonRetrofit comes from
     * RetrofitUtil.
     */
    private static ApiCommunityService service() {
        return getGsonRetrofit().create(ApiCommunityService.class);
    }

    /**
     * Uses raw Observable and DefaultObserver types, so any endpoint's response type passes
     * through unchecked. subscribeOn puts the network call on the IO pool, and observeOn moves the
     * observer's callbacks to the main thread, where it can update views.
     */
    private static void subscribe(Observable observable, DefaultObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * page, and keyword only when it is not empty.
     */
    private static Map<String, Object> pageQuery(int page, String keyword) {
        // A new map is built for each call, so requests never share query state. TextUtils.isEmpty
        // counts both null and "" as empty. For example, page 2 with keyword "" gives {page=2},
        // and page 2 with keyword "tea" gives {page=2, keyword=tea}.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }

    //获取社区首页数据
    public static void getCommunityHome(int page, DefaultObserver observer) {
        // page is passed straight to the service as its own argument, not through pageQuery.
        subscribe(service().getCommunityHome(page), observer);
    }

    //获取社区所有的社群
    public static void getAllCommunityGroups(int page, String keyword, DefaultObserver observer) {
        subscribe(service().getAllCommunityGroups(pageQuery(page, keyword)), observer);
    }

    //获取社区群列表
    public static void getCommunityGroups(int id, int page, String keyword, DefaultObserver observer) {
        subscribe(service().getCommunityGroups(id, pageQuery(page, keyword)), observer);
    }

    //获取用户所有加入的群列表
    public static void getJoinedGroups(int page, String keyword, DefaultObserver observer) {
        subscribe(service().getJoinedGroups(pageQuery(page, keyword)), observer);
    }

    //检索社群
    public static void searchCommunities(String keyword, DefaultObserver observer) {
        // The keyword is passed as given, so null or empty is not dropped here the way pageQuery
        // drops it.
        subscribe(service().searchCommunities(keyword), observer);
    }

    //查询搜索记录
    public static void getSearchHistories(DefaultObserver observer) {
        subscribe(service().getSearchHistories(), observer);
    }

    //清除搜索记录
    public static void clearCommunitySearch(DefaultObserver observer) {
        subscribe(service().clearCommunitySearch(), observer);
    }

    //创建社群并且加入社群
    public static void createCommunityGroup(int id, Map<String, Object> map, DefaultObserver observer) {
        // The screen's map goes through toJsonBody unchanged, with nothing added or checked here.
        // modifyCommunityGroupInfo and uploadTopic do the same.
        subscribe(service().createCommunityGroup(id, toJsonBody(map)), observer);
    }

    //修改社群信息
    public static void modifyCommunityGroupInfo(int id, Map<String, Object> map, DefaultObserver observer) {
        subscribe(service().modifyCommunityGroupInfo(id, toJsonBody(map)), observer);
    }

    /**
     * 加入社群: sends {"pay_type": payType, "code": code}.
     */
    public static void joinGroup(int id, String payType, String code, DefaultObserver observer) {
        // Both keys are always put, even when payType or code is null; HashMap accepts null
        // values.
        Map<String, Object> map = new HashMap<>();
        map.put("pay_type", payType);
        map.put("code", code);
        subscribe(service().joinGroup(id, toJsonBody(map)), observer);
    }

    //获取群详情
    public static void getGroupDetail(int id, int page, DefaultObserver observer) {
        subscribe(service().getGroupDetail(id, page), observer);
    }

    /**
     * Looks up the group by the string tid instead of the numeric id that getGroupDetail uses, and
     * sends no page.
     */
    public static void getCommunitiesDetail(String tid, DefaultObserver observer) {
        subscribe(service().getCommunitiesDetail(tid), observer);
    }

    //获取群成员列表
    public static void getGroupMembers(int id, int page, DefaultObserver observer) {
        subscribe(service().getGroupMembers(id, page), observer);
    }

    /**
     * Variant of getGroupMembers that takes the string tid instead of the numeric id.
     */
    public static void getGroupMembersByTid(String tid, int page, DefaultObserver observer) {
        subscribe(service().getGroupMembersByTid(tid, page), observer);
    }

    public static void getGroupMenberDetail(int userId, int page, DefaultObserver observer) {
        subscribe(service().getGroupMenberDetail(userId, page), observer);
    }

    //获取专题列表
    public static void getTopicList(int id, int page, DefaultObserver observer) {
        subscribe(service().getTopicList(id, page), observer);
    }

    //获取专题动态列表
    public static void getTopicDynaml(int id, int page, DefaultObserver observer) {
        subscribe(service().getTopicDynaml(id, page), observer);
    }

    //社区动态详情
    public static void getCommunityDynamDetail(int id, int page, DefaultObserver observer) {
        subscribe(service().getCommunityDynamDetail(id, page), observer);
    }

    //评论主题
    public static void comment(int id, String comment, DefaultObserver observer) {
        // The comment text goes out as a plain service argument, not as a JSON body built by
        // toJsonBody.
        subscribe(service().comment(id, comment), observer);
    }

    //上传新专题
    public static void uploadTopic(int id, Map<String, Object> map, DefaultObserver observer) {
        subscribe(service().uploadTopic(id, toJsonBody(map)), observer);
    }

    //获取客服列表
    public static void getServiceIds(DefaultObserver observer) {
        subscribe(service().getServiceIds(), observer);
    }
}
