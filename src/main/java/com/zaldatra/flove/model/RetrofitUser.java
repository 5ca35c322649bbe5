/*
 * Wraps the account endpoints of ApiUserService: login by code, password, token or a
 * caller-supplied body, and SMS code requests. It also covers password reset, image upload, friend
 * status, coin withdrawal and account binding. Each method builds its arguments, gets a new
 * service from getGsonRetrofit and runs the request on the io scheduler. It delivers the result to
 * the given DefaultObserver on the main thread. The login methods type their observers to
 * UserInfoBean, and the rest leave them raw.
 */
package com.zaldatra.flove.model;

import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.model.service.ApiUserService;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RetrofitUser extends RetrofitUtil {
    /**
     * Shares the service's login method with loginToPassword; this body carries login_type "code"
     * plus the code, e.g. {"login_type":"code","code":c,"mobile":p}.
     */
    public static void loginToCode(String phone, String code, DefaultObserver<UserInfoBean> observer) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("login_type", "code");
        bodyMap.put("code", code);
        bodyMap.put("mobile", phone);
        getGsonRetrofit().create(ApiUserService.class)
                .login(toJsonBody(bodyMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same login endpoint, but login_type "password" and a password field replace the code field.
     */
    public static void loginToPassword(String phone, String password, DefaultObserver<UserInfoBean> observer) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("login_type", "password");
        bodyMap.put("password", password);
        bodyMap.put("mobile", phone);
        getGsonRetrofit().create(ApiUserService.class)
                .login(toJsonBody(bodyMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Only the phone number is sent, as a plain argument; the resulting code is later passed to
     * loginToCode.
     */
    public static void getLoginCode(String phone, DefaultObserver observer) {
        getGsonRetrofit().create(ApiUserService.class)
                .getLoginSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void weiXinLoginOrBind(Map<String,Object> body,DefaultObserver<UserInfoBean> observer) {
        getGsonRetrofit().create(ApiUserService.class)
                .weiXinLogin(toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The token is passed as a plain argument, and the response is read as UserInfoBean like the
     * other logins.
     */
    public static void mobileLogin(String token, DefaultObserver<UserInfoBean> observer) {
        getGsonRetrofit().create(ApiUserService.class)
                .mobileLogin(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getResetCode(String phone, DefaultObserver observer) {
        getGsonRetrofit().create(ApiUserService.class)
                .getResetSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The reset body carries mobile, code and password together, so the code from getResetCode
     * must be sent along with the new password.
     */
    public static void resetPassword(String phone, String password, String code, DefaultObserver observer) {
        Map<String,Object> body = new HashMap<>();
        body.put("mobile",phone);
        body.put("code",code);
        body.put("password",password);
        getGsonRetrofit().create(ApiUserService.class)
                .resetPassword(toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * The file becomes one multipart part named "fileData" with the file's own name and content
     * type image/jpeg, whatever format the file really has.
     */
    public static void uploadImage(File file, DefaultObserver observer) {
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("fileData", file.getName(), requestFile);
        getGsonRetrofit().create(ApiUserService.class)
                .uploadImage(body)
                .subscribeOn(Schedulers.io())
                .timeout(60000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * add true sends status "1" and false sends "-1", both as strings rather than numbers.
     */
    public static void addFriendStatus(int id,boolean add, DefaultObserver observer) {
        String status;
        if (add) {
            status = "1";
        }else {
            status = "-1";
        }
        getGsonRetrofit().create(ApiUserService.class)
        .addFriendStatus(id,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * jf is sent unchanged as the string coin_value, and type as transfer_type, in one JSON body.
     */
    public static void withdrawCoin(String jf, String type, DefaultObserver observer) {
        Map<String,Object> body = new HashMap<>();
        body.put("coin_value",jf);
        body.put("transfer_type",type);
        getGsonRetrofit().create(ApiUserService.class)
                .withdrawCoin(toJsonBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * number and name go to the service as separate arguments rather than a JSON body.
     */
    public static void bindAlipay(String number, String name, DefaultObserver observer) {
        getGsonRetrofit().create(ApiUserService.class)
                .bindAlipay(number,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
