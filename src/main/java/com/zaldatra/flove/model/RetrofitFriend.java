/*
 * Wraps the friend, follow, message and discovery endpoints of ApiFriendService as static calls
 * that return nothing. Every method builds a service proxy from the Retrofit instance that the
 * inherited getGsonRetrofit returns and invokes one service method with its arguments. It then
 * moves the subscription onto RxJava's IO scheduler and the emissions onto the Android main
 * thread, and subscribes the caller's DefaultObserver. The class keeps no state, so results,
 * errors and completion reach the caller only through that observer. A few methods first pack
 * arguments into a map that passes through the inherited toJsonBody.
 */
package com.zaldatra.flove.model;

import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.model.service.ApiFriendService;
import com.zaldatra.flove.common_base.network.result.bean.FriendRequestBean;
import com.zaldatra.flove.common_base.network.result.bean.GreetLogBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RetrofitFriend extends RetrofitUtil {

    /**
     * 获取交友的首页
     */
    public static void getFriendHome(DefaultObserver observer) {

        // Nothing is sent until subscribe runs; the method then returns at once, and the
        // observer's callbacks come later. subscribeOn(Schedulers.io()) keeps the service call's
        // work off the caller's thread. observeOn(AndroidSchedulers.mainThread()) must come before
        // subscribe so the observer is called on the main thread, where it can touch views.
        getGsonRetrofit().create(ApiFriendService.class)
                .getFriendHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 获取用户的详细资料
     */
    public static void getFriendDetailInfo(int user_id, DefaultObserver observer) {

        // user_id is handed to the service unchanged and is not checked here, so any int,
        // including zero or a negative value, reaches the request.
        getGsonRetrofit().create(ApiFriendService.class)
                .getFriendDetailInfo(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 用户交友请求
     * @param value
     * @param observer
     */
    public static void friendRequestLogs(int value, DefaultObserver<FriendRequestBean> observer){
        // The second argument is always the literal "friend", so callers cannot choose it; value
        // is passed through as is. Because the observer is typed with FriendRequestBean, the
        // compiler checks it against what the service method emits.
        getGsonRetrofit().create(ApiFriendService.class)
                .friendRequestLogs(value,"friend")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 屏蔽某个用户
     * @param id
     * @param observer
     */
    public static void httpDelUser(String id, DefaultObserver observer){

        // id is a String here, unlike the int ids that most other methods in this class take, and
        // it is forwarded without parsing.
        getGsonRetrofit().create(ApiFriendService.class)
                .httpDelUser(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 未读信息统计
     * @param page
     * @param size
     * @param observer
     */
    public static void requestNotices(int page, int size, DefaultObserver observer){
        // page and size are forwarded untouched, so the caller chooses both which page to fetch
        // and how many entries it holds.
        getGsonRetrofit().create(ApiFriendService.class)
                .requestNotices(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 关注用户
     * @param userId
     * @param observer
     */
    public static void follow(int userId, DefaultObserver observer){
        getGsonRetrofit().create(ApiFriendService.class)
                .follow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 发送信息
     * @param toRcUserId
     * @param content
     * @param channelId
     * @param observer
     */

    public static void sendMessage(String toRcUserId, String content, String channelId, DefaultObserver observer){
        // All three strings are passed through unchanged, with no empty or null check. channelId
        // stays a String here, while getMessageNoticeHome takes an int.
        getGsonRetrofit().create(ApiFriendService.class)
                .sendMessage(toRcUserId, content, channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 拉黑用户
     * @param userId
     * @param observer
     */

    public static void blackUser(int userId, DefaultObserver observer){
        getGsonRetrofit().create(ApiFriendService.class)
                .blackUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 举报用户
     * @param userId
     * @param params
     * @param observer
     */
    public static void reportUser(int userId, Map<String, Object> params, DefaultObserver observer){
        // The caller's params map goes through the inherited toJsonBody, and the result becomes
        // the request argument. userId travels as its own argument, so it does not need to be in
        // the map.
        getGsonRetrofit().create(ApiFriendService.class)
                .reportUser(userId, toJsonBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 打招呼记录
     * @param observer
     */
    public static void greetLog(DefaultObserver<GreetLogBean> observer){
        // The observer is typed with GreetLogBean. The call takes no arguments, so every call asks
        // the same service method.
        getGsonRetrofit().create(ApiFriendService.class)
                .greetLog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 加为好友
     * @param userId
     * @param desc
     * @param observer
     */
    public static void addUser(int userId, String desc, DefaultObserver observer){
        getGsonRetrofit().create(ApiFriendService.class)
                .addUser(userId, desc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 删除用户
     * @param userId
     * @param observer
     */
    public static void deleteUser(int userId, DefaultObserver observer){
        getGsonRetrofit().create(ApiFriendService.class)
                .deleteUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 加为好友操作
     * @param friendId
     * @param status
     * @param observer
     */
    public static void handlerAddUser(int friendId, int status, DefaultObserver observer){
        // status is the only entry in the map, and friendId is passed as its own argument outside
        // it. Example: handlerAddUser(7, 1, obs) builds {status=1} and calls the service's
        // handlerAddUser with 7 and the body made from that map.
        Map<String,Object> map = new HashMap<>();
        map.put("status", status);
        getGsonRetrofit().create(ApiFriendService.class)
                .handlerAddUser(friendId, toJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 搜索条件筛选
     * @param map
     * @param observer
     */
    public static void searchFriends(Map<String,Object> map, DefaultObserver observer){
        // The caller's map is handed to the service as is. Nothing is added, removed or copied
        // here, so the caller decides the full set of conditions.
        getGsonRetrofit().create(ApiFriendService.class)
                .searchFriends(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取筛选条件组件的数据
     * @param observer
     */
    public static void getSearchCondition(DefaultObserver observer){
        getGsonRetrofit().create(ApiFriendService.class)
                .getSearchCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 点赞
     * @param userId
     * @param observer
     */
    public static void like(int userId, DefaultObserver observer){
        getGsonRetrofit().create(ApiFriendService.class)
                .like(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 收藏
     * @param friendId
     * @param observer
     */
    public static void favorite(int friendId, DefaultObserver observer){
        // Same flow as like, but it calls the service's favorite method with the given friendId.
        getGsonRetrofit().create(ApiFriendService.class)
                .favorite(friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * getFriendList, getFollowList, getFansList and getVisitList each take just a user id and
     * differ only in the service method they call. The id is forwarded with the same threading as
     * the rest of the class.
     */
    public static void getFriendList(int userId, DefaultObserver observer){
        getGsonRetrofit().create(ApiFriendService.class)
                .getFriendList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取用户的关注列表
     * @param userId
     * @param observer
     */
    public static void getFollowList(int userId, DefaultObserver observer){
        getGsonRetrofit().create(ApiFriendService.class)
                .getFollowList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取用户的粉丝列表
     * @param userId
     * @param observer
     */
    public static void getFansList(int userId, DefaultObserver observer){
        getGsonRetrofit().create(ApiFriendService.class)
                .getFansList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取访问用户的记录
     * @param userId
     * @param observer
     */
    public static void getVisitList(int userId, DefaultObserver observer){
        getGsonRetrofit().create(ApiFriendService.class)
                .getVisitList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取消息的公告页
     *
     * @param channel_id
     * @param observer
     */
    public static void getMessageNoticeHome(int channel_id, DefaultObserver observer) {
        getGsonRetrofit().create(ApiFriendService.class)
                .getMessageNoticeHome(channel_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取用户的地图信息
     *
     * @param observer
     */
    public static void getMapUsers(DefaultObserver observer) {
        getGsonRetrofit().create(ApiFriendService.class)
                .getMapUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
