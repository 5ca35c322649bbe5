/*
 * Wraps the live-room endpoints of ApiLiveService as static calls that return nothing. Each one
 * creates the service proxy from the inherited getGsonRetrofit, calls one service method,
 * subscribes on RxJava's IO scheduler, delivers emissions on the Android main thread and hands
 * everything to the caller's DefaultObserver. The class holds no state. Some methods first derive
 * a value or build a small map. createLive computes a has_img flag from room_img. onlineUserState,
 * sendGift and commentInteractLives pack values through the inherited toJsonBody. getLiveMembers
 * and getLiveMemberss build a query map with an optional sex entry.
 */
package com.zaldatra.flove.model;

import android.text.TextUtils;

import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.model.service.ApiLiveService;
import com.zaldatra.flove.common_base.network.result.bean.PromptWorldBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetrofitLive extends RetrofitUtil {

    /**
     * 创建直播间
     *
     * @param room
     * @param room_img
     * @param observer
     */
    public static void createLive(String room, String room_img, DefaultObserver observer) {
        // has_img is derived from room_img: null or "" gives 0, and any other text, even a single
        // space, gives 1, because TextUtils.isEmpty checks only for null or zero length. Example:
        // createLive("r", "", obs) sends has_img 0, and createLive("r", "a.jpg", obs) sends 1.
        // room_img itself is sent unchanged in both cases.
        int has_img = TextUtils.isEmpty(room_img) ? 0 : 1;
        getGsonRetrofit().create(ApiLiveService.class)
                .createLive(room, room_img, has_img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取热门的直播列表
     *
     * @param page
     * @param observer
     */
    public static void getLiveList(int page, DefaultObserver observer) {
        getGsonRetrofit().create(ApiLiveService.class)
                .getLiveList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取直播间的详细资料
     *
     * @param liveId
     * @param sign
     * @param type
     * @param observer
     */
    public static void getLiveInfo(int liveId, String sign, int type, DefaultObserver observer) {
        // liveId, sign and type are forwarded in this order with no checks, so a null or empty
        // sign reaches the service call as given.
        getGsonRetrofit().create(ApiLiveService.class)
                .getLiveInfo(liveId, sign, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 申请上麦
     *
     * @param live_id
     * @param observer
     */
    public static void applyLive(int live_id, DefaultObserver observer) {
        getGsonRetrofit().create(ApiLiveService.class)
                .applyLive(live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 开始直播，推流
     *
     * @param observer
     */
    public static void startLive(DefaultObserver observer) {
        // Neither this method nor stopLive takes a room id; each takes only the observer.
        getGsonRetrofit().create(ApiLiveService.class)
                .startLive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 关闭直播间
     *
     * @param observer
     */
    public static void stopLive(DefaultObserver observer) {
        getGsonRetrofit().create(ApiLiveService.class)
                .stopLive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 加入直播间
     *
     * @param live_id
     */
    public static void joinLive(String live_id, DefaultObserver observer) {
        // joinLive takes live_id as a String, while leaveLive below takes an int; either way the
        // value is forwarded unchanged.
        getGsonRetrofit().create(ApiLiveService.class)
                .joinLive(live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 离开直播间
     *
     * @param live_id
     */
    public static void leaveLive(int live_id, DefaultObserver observer) {
        getGsonRetrofit().create(ApiLiveService.class)
                .leaveLive(live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * @param user_id
     * @param live_id
     * @param observer
     */
    public static void tiLeaveLive(String user_id, int live_id, DefaultObserver observer){
        // user_id, a String, comes before live_id, an int, both in this method's parameters and in
        // the service call.
        getGsonRetrofit().create(ApiLiveService.class)
                .tiLeaveLive(user_id,live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取上麦日志
     *
     * @param live_id
     * @param observer
     */
    public static void applyLiveLogs(int live_id, DefaultObserver observer) {
        getGsonRetrofit().create(ApiLiveService.class)
                .applyLiveLogs(live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取直播间的在线用户
     *
     * @param liveId
     * @param page
     * @param observer
     */
    public static void getLiveOnlineUsers(int liveId, int page, DefaultObserver observer) {
        // liveId goes first and page second, matching the parameter order.
        getGsonRetrofit().create(ApiLiveService.class)
                .getLiveOnlineUsers(liveId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取直播间的更新用户
     *
     * @param liveId
     * @param page
     * @param observer
     */
    public static void getLiveUserLogs(int liveId, int page, DefaultObserver observer) {
        getGsonRetrofit().create(ApiLiveService.class)
                .getLiveUserLogs(page, liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 切换用户的状态，是否在线
     *
     * @param state
     * @param observer
     */
    public static void onlineUserState(int state, DefaultObserver observer) {
        // The capacity of 1 fits the single entry. The body carries only app_online, set to the
        // caller's state with no range check.
        Map<String, Object> map = new HashMap<>(1);
        map.put("app_online", state);
        getGsonRetrofit().create(ApiLiveService.class)
                .onlineUserState(toJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 用户的权利
     *
     * @param live_id
     * @param observer
     */
    public static void getLiveUserInfos(int live_id, DefaultObserver observer) {
        getGsonRetrofit().create(ApiLiveService.class)
                .getLiveUserInfos(live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取在线成员的数据
     *
     * @param livd_id
     * @param page
     * @param sex
     * @param observer
     */
    public static void getLiveMembers(int livd_id, int page, int sex, DefaultObserver observer) {
        // page is always included, and sex is added only when it is 1 or 2. Any other value, such
        // as 0 or -1, leaves the key out. Example: page 2 with sex 0 gives {page=2}, and page 2
        // with sex 1 gives {page=2, sex=1}. The capacity of 2 matches the most entries this map
        // can hold.
        Map<String, Object> params = new HashMap<>(2);
        params.put("page", page);
        if (sex == 1 || sex == 2) {
            params.put("sex", sex);
        }
        getGsonRetrofit().create(ApiLiveService.class)
                .getLiveMembers(livd_id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Builds the same page/sex map as getLiveMembers, with the same rule that sex is sent only for
     * 1 or 2, but calls the service's getLiveMemberss instead.
     */
    public static void getLiveMemberss(int livd_id, int page, int sex, DefaultObserver observer){

        Map<String, Object> params = new HashMap<>(2);
        params.put("page", page);
        if (sex == 1 || sex == 2) {
            params.put("sex", sex);
        }

        getGsonRetrofit().create(ApiLiveService.class)
                .getLiveMemberss(livd_id,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }


    /**
     * 踢人
     * 需要在获取在线成员的过程中放进去
     * @param livd_id
     * @param name
     * @param observer
     */
    public static void kickMember(String livd_id, String name, DefaultObserver observer){
        // Both arguments are Strings and are forwarded unchanged; this method looks nothing up
        // itself.
        getGsonRetrofit().create(ApiLiveService.class)
                .kickMember(livd_id, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }


    /**
     * 获取直播间的礼物
     *
     * @param observer
     */
    public static void getLiveGifts(DefaultObserver observer) {
        getGsonRetrofit().create(ApiLiveService.class)
                .getLiveGifts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 主播同意，或拒绝用户上麦
     *
     * @param live_id
     * @param accid
     * @param type
     * @param observer
     */
    public static void acceptLive(String live_id, String accid, int type, DefaultObserver observer) {
        // live_id and accid are Strings and type is an int. The caller chooses the type value, and
        // it is passed through unchecked.
        getGsonRetrofit().create(ApiLiveService.class)
                .acceptLive(live_id, accid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取用户的详细信息
     *
     * @param userId
     * @param observer
     */
    public static void getLiveMemberUserInfo(int userId, DefaultObserver observer) {
        getGsonRetrofit().create(ApiLiveService.class)
                .getLiveMemberUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 发送礼物，进行刷礼物的显示
     *
     * @param id
     * @param num
     * @param live_id
     * @param observer
     */
    public static void sendGift(int id, int num, int live_id, DefaultObserver observer) {
        // Only live_id goes into the JSON body; id and num are separate arguments to the service.
        // Example: sendGift(5, 3, 42, obs) builds {live_id=42} and calls the service's sendGift
        // with 5, 3 and that body. num is not checked, so 0 or a negative count is sent as given.
        Map<String, Object> params = new HashMap<>(1);
        params.put("live_id", live_id);
        getGsonRetrofit().create(ApiLiveService.class)
                .sendGift(id, num, toJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取 IM 聊天室需要的信息
     *
     * @param liveId
     * @param observer
     */
    public static void getChatRoomInfos(int liveId, DefaultObserver observer) {
        getGsonRetrofit().create(ApiLiveService.class)
                .getChatRoomInfos(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 直播间反馈
     */
    public static void commentInteractLives(int live_id,String content,List<String> abnormal_types,String source,
                                            DefaultObserver observer){
        // The map keys differ from the parameter names: content goes under "content",
        // abnormal_types under "label" and source under "option", while live_id travels outside
        // the body. A null argument is still put into the map, since HashMap accepts null values;
        // how it comes out depends on toJsonBody.
        Map<String,Object> data = new HashMap<>();
        data.put("content",content);
        data.put("label",abnormal_types);
        data.put("option",source);
        getGsonRetrofit().create(ApiLiveService.class)
                .commentInteractLives(live_id,toJsonBody(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取通界的信息配置
     * @param observer
     */
    public static void promptWrld(DefaultObserver<PromptWorldBean> observer){

        // The observer is typed with PromptWorldBean, and the call takes no arguments.
        getGsonRetrofit().create(ApiLiveService.class)
                .promptWrld()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 断麦
     * @param type
     */

    public static void wheatDeduction(int type, DefaultObserver<Boolean> observer){
        // The observer takes Boolean values, so the service method must emit Boolean for this
        // subscribe to compile. type is forwarded unchanged.
        getGsonRetrofit().create(ApiLiveService.class)
                .wheatDeduction(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
