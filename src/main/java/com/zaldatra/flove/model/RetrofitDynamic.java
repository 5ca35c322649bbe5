/*
 * Each method builds ApiDynamicService from RetrofitUtil's Gson Retrofit, calls one moments
 * endpoint and passes the Observable to subscribe. The caller therefore learns the outcome only
 * through its DefaultObserver. The class keeps no state between calls.
 */
package com.zaldatra.flove.model;

import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.model.service.ApiDynamicService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Static wrappers over ApiDynamicService (moments), with the same chain as the other Retrofit
 * classes: the request runs on the IO scheduler and the observer is called on the Android main
 * thread.
 */
public class RetrofitDynamic extends RetrofitUtil {

    private static ApiDynamicService service() {
        return getGsonRetrofit().create(ApiDynamicService.class);
    }

    /**
     * Same threading as RetrofitCommunity.subscribe: the request runs on the IO pool, and the
     * observer's callbacks run on the main thread.
     */
    private static void subscribe(Observable observable, DefaultObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Overload without a topic id; the one below passes topicId as the first service argument.
     */
    public static void getMomentList(int page, DefaultObserver observer) {
        subscribe(service().getMomentList(page), observer);
    }

    /**
     * The moments of one topic.
     */
    public static void getMomentList(String topicId, int page, DefaultObserver observer) {
        subscribe(service().getMomentList(topicId, page), observer);
    }

    public static void getMyMomentList(int page, DefaultObserver observer) {
        subscribe(service().getMyMomentList(page), observer);
    }

    public static void getMomentDetail(int id, int page, DefaultObserver observer) {
        subscribe(service().getMomentDetail(id, page), observer);
    }

    /**
     * The comment text goes out as a plain argument, as in RetrofitCommunity.comment.
     */
    public static void comment(int id, String comment, DefaultObserver observer) {
        subscribe(service().comment(id, comment), observer);
    }

    /**
     * Sends only the moment id; nothing is kept here about whether it was already liked.
     */
    public static void like(int id, DefaultObserver observer) {
        subscribe(service().like(id), observer);
    }

    public static void getLikeList(int id, DefaultObserver observer) {
        subscribe(service().getLikeList(id), observer);
    }

    public static void getTopicsList(DefaultObserver observer) {
        subscribe(service().getTopicsList(), observer);
    }
}
