/*
 * Wraps the profile, activity, label, membership, wallet, report and settings endpoints of
 * ApiPersonService as static calls that return nothing and report only through the caller's
 * observer. Each method gets a fresh service proxy from getGsonRetrofit and builds the request
 * arguments. It runs the request on the RxJava io scheduler and hands the result or error to the
 * given DefaultObserver on the Android main thread. Request bodies are either serialized to JSON
 * with toJsonBody or, for several list queries, passed to the service as a plain map. The class
 * keeps no fields of its own, so its methods can be called in any order.
 */
package com.zaldatra.flove.model;

import android.text.TextUtils;

import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.model.service.ApiPersonService;
import com.zaldatra.flove.common_base.network.result.bean.CoinHistoryBean;
import com.zaldatra.flove.common_base.network.result.bean.PayRechargeCoinBean;
import com.zaldatra.flove.common_base.network.result.bean.LablesBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses RetrofitUtil, which lets its static helpers getGsonRetrofit and toJsonBody be called
 * here without qualification.
 */
public class RetrofitPerson extends RetrofitUtil {

    /**
     * Sends the two values as the JSON object {"name": name, "card_num": card}; the map keys are
     * the exact field names the request carries.
     */
    public static void approve(String name, String card, DefaultObserver result) {
        Map<String,Object> bodyMap = new HashMap<>();
        bodyMap.put("name",name);
        bodyMap.put("card_num",card);
        // subscribeOn(Schedulers.io()) moves the HTTP call off the main thread, and
        // observeOn(mainThread) delivers onNext and onError on the UI thread so the observer may
        // touch views; every method in this class uses the same pair in this order.
        getGsonRetrofit().create(ApiPersonService.class)
                .approve(toJsonBody(bodyMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Order matters: the card photo is element 0 and the person photo element 1 of the "photos"
     * array, so ("a", "b") is sent as {"photos":["a","b"]}.
     */
    public static void manualApprove(String card_photo, String person_photo, DefaultObserver result) {
        Map<String, Object> bodyMap = new HashMap<>();
        List<String> photos = new ArrayList<>();
        photos.add(card_photo);
        photos.add(person_photo);
        bodyMap.put("photos", photos);
        getGsonRetrofit().create(ApiPersonService.class)
                .manualApprove(toJsonBody(bodyMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Takes no arguments; the service method alone decides what is requested.
     */
    public static void approveInfo(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .approveInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getPersonHomeInfo(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getPersonHomeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getActiveClasses(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getActiveClasses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * The caller's map goes to the service unchanged, without JSON conversion, so its keys and
     * values are exactly what the caller put in.
     */
    public static void getActiveList(Map<String,Object> body, DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getActiveList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getActiveDetail(int id,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getActiveDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * The page number goes to the service as a plain argument, not inside a body; getMyActiveList,
     * getIncomeLogs, getWithdrawLogs, getSystemList and getAssistantNotices follow the same shape.
     */
    public static void getMyDynamList(int page,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getMyDynamList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getMyActiveList(int page,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getMyActiveList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Builds the map {"page": page, "type": "activity"} and hands it to the service as a map; only
     * the type value separates this list from getMyCollectDynamlList.
     */
    public static void getMyCollectActiveList(int page,DefaultObserver result) {
        Map<String,Object> body = new HashMap<>();
        body.put("page",page);
        body.put("type","activity");
        getGsonRetrofit().create(ApiPersonService.class)
                .getMyCollectActiveList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Same map shape as getMyCollectActiveList, with type "community_moment" instead of
     * "activity", sent through a different service method.
     */
    public static void getMyCollectDynamlList(int page,DefaultObserver result) {
        Map<String,Object> body = new HashMap<>();
        body.put("page",page);
        body.put("type","community_moment");
        getGsonRetrofit().create(ApiPersonService.class)
                .getMyCollectDynamlList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * keyword is added only when TextUtils.isEmpty reports word as neither null nor empty, so a
     * blank search sends just {"page": page}.
     */
    public static void getMyShareList(int page,String word,DefaultObserver result) {
        Map<String,Object> body = new HashMap<>();
        body.put("page",page);
        if (!TextUtils.isEmpty(word)) {
            body.put("keyword",word);
        }
        getGsonRetrofit().create(ApiPersonService.class)
                .getMyShareList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Only the id is sent; the service method decides what toggling or marking happens for it.
     */
    public static void favoriteActive(int id,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .favoriteActive(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * id and option_id go to the service as separate arguments while body is serialized to JSON,
     * so the caller controls every form field in the request body.
     */
    public static void joinActiveApply(int id,int option_id,Map<String,Object> body, DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .joinActiveApply(id,option_id,toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Sends {"page": page, "type": "rank"}; getMyOrderActiveList sends the same shape with
     * "activity" through a different service method.
     */
    public static void getMyOrderRankList(int page,DefaultObserver result) {
        Map<String,Object> body = new HashMap<>();
        body.put("page",page);
        body.put("type","rank");
        getGsonRetrofit().create(ApiPersonService.class)
                .getMyOrderRankList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Uses the same "activity" type value as getMyCollectActiveList, but through the order service
     * method.
     */
    public static void getMyOrderActiveList(int page,DefaultObserver result) {
        Map<String,Object> body = new HashMap<>();
        body.put("page",page);
        body.put("type","activity");
        getGsonRetrofit().create(ApiPersonService.class)
                .getMyOrderActiveList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Fetches one order by id; pairs with the list methods above, whose entries supply the id.
     */
    public static void getOrderDetail(int id,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * retry(20) sits after observeOn, so any error makes the chain resubscribe up to 20 times,
     * with no delay between attempts. Each resubscription makes Retrofit send the request again,
     * so one call can issue 21 requests before onError reaches the observer.
     */
    public static void getOptions(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(20)
                .subscribe(result);
    }

    /**
     * retry(3) allows up to 4 requests in total before the error is passed to the observer.
     */
    public static void getEditUserInfo(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getEditUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(3)
                .subscribe(result);
    }

    /**
     * The caller's map is serialized to JSON as-is, so only the fields it contains are sent.
     */
    public static void editUserInfo(Map<String,Object> body,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .editUserInfo(toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Only the string is sent, as {"photo": path}; no file content goes out in this request.
     */
    public static void uploadUserHeadImg(String path,DefaultObserver result) {
        Map<String,Object> body = new HashMap<>();
        body.put("photo",path);
        getGsonRetrofit().create(ApiPersonService.class)
                .uploadUserHeadImg(toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Each map entry becomes a JSON key with a string array, e.g. a key k with list [x, y] is sent
     * as {"k":["x","y"]}.
     */
    public static void uploadUserImgs(Map<String,List<String>> imgs, DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .uploadUserImgs(toJsonBody(imgs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * The observer is typed to LablesBean, unlike most methods here, which take a raw
     * DefaultObserver.
     */
    public static void getInterestLables(DefaultObserver<LablesBean> result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getInterestLables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }


    /**
     * Serializes the caller's map, so the whole label set to store is whatever the map holds.
     */
    public static void editLabels(Map<String,Object> body,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .editLabels(toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * The label text goes to the service as a plain argument rather than in a JSON body.
     */
    public static void addLabel(String label,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .addLabel(label)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Removes by numeric id, so the caller needs the id from a prior label query.
     */
    public static void delLabel(int id,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .delLabel(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getApproveInfo(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getApproveInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getTempRank(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getTempRank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * getTempRank, getRanks and getVipList take no arguments and differ only in the service method
     * they call.
     */
    public static void getRanks(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getRanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getVipList(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getVipList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * The purchase details come entirely from the caller's map, serialized to JSON.
     */
    public static void buyRank(Map<String,Object> body,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .buyRank(toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Combines a path-style id argument with a JSON body built from the caller's map.
     */
    public static void buyRankServices(int id,Map<String,Object> body,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .buyRankServices(id,toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Takes no arguments; income and withdrawal history are paged separately through the two
     * methods below.
     */
    public static void getBurseInfo(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getBurseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getIncomeLogs(int page,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getIncomeLogs(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getWithdrawLogs(int page,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getWithdrawLogs(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getSystemList(int page,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getSystemList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Deletes a photo by id, not by the path string sent in uploadUserHeadImg or uploadUserImgs.
     */
    public static void delPhoto(int id,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .delPhoto(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getAssistantNotices(int page,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getAssistantNotices(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * The caller's map is the whole feedback payload, serialized to JSON.
     */
    public static void feedback(Map<String,Object> body,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .feedback(toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * hidden and hiddenProfile both send a caller-built JSON map and differ only in the service
     * method they call.
     */
    public static void hidden(Map<String,Object> body,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .hidden(toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void hiddenProfile(Map<String,Object> body,DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .hiddenProfile(toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Same keyword rule as getMyShareList: a null or empty word leaves keyword out and sends only
     * the page.
     */
    public static void getBlackUserinfoList(int page,String word,DefaultObserver result) {
        Map<String,Object> body = new HashMap<>();
        body.put("page",page);
        if (!TextUtils.isEmpty(word)) {
            body.put("keyword",word);
        }
        getGsonRetrofit().create(ApiPersonService.class)
                .getBlackUserinfoList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getAppVersion(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * Calls the service's getRechargeCoinsList despite the shorter method name here.
     */
    public static void getCoinsList(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getRechargeCoinsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);

    }

    /**
     * Like getOptions, resubscribes up to 20 times, so up to 21 requests go out before an error
     * reaches the observer.
     */
    public static void getUserInfo(DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(20)
                .subscribe(result);
    }

    /**
     * pay_type is fixed in the body, so callers choose only the type argument, which goes to the
     * service separately from the JSON body.
     */
    public static void rechargeCoin(int type,DefaultObserver<PayRechargeCoinBean> result) {
        Map<String,Object> body = new HashMap<>();
        body.put("pay_type","wechat");
        getGsonRetrofit().create(ApiPersonService.class)
                .rechargeCoin(type, toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    public static void getCoinHistory(String type,int page, DefaultObserver<CoinHistoryBean> result) {

        Map<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("type", type);
        // The service receives page and type directly as arguments.
        getGsonRetrofit().create(ApiPersonService.class)
                .getCoinHistory(page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }


    /**
     * keyword goes to the service as a plain argument, and the observer receives a list of label
     * strings.
     */
    public static void getLabels(String keyword, DefaultObserver<List<String>> result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .getLabels(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }

    /**
     * id is passed separately and the caller's map becomes the JSON body of the report.
     */
    public static void setJubao(int id, Map<String, Object> body, DefaultObserver result) {
        getGsonRetrofit().create(ApiPersonService.class)
                .setJubao(id, toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result);
    }
}
