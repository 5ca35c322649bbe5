/*
 * Base RxJava observer for calls that emit a ResponseResult: every emitted value goes to
 * onSuccess, and every error is sorted by exception type into an integer code and message for
 * onException. The Disposable received in onSubscribe is kept so it can be disposed once the
 * stream ends with onError or onComplete. For an ApiException with code 2 it also ends the login
 * session and opens the login screen before reporting the error.
 */
package com.zaldatra.flove.model.interceptor;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.zaldatra.flove.hugo.nim.preference.Preferences;
import com.zaldatra.flove.hugo.nim.login.LogoutHelper;
import com.orhanobut.logger.Logger;
import com.zaldatra.flove.ActivityManager;
import com.zaldatra.flove.common.Constant;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.exception.ApiException;
import com.zaldatra.flove.model.interceptor.exception.ServerResponseException;
import com.zaldatra.flove.hugo.ui.login.account.LoginCodeActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class DefaultObserver<T> implements Observer<ResponseResult<T>> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(ResponseResult<T> value) {
        // No success check happens here; in this document the converter already throws
        // ApiException for unsuccessful results, so those arrive in onError instead.
        onSuccess(value);
    }

    private void handleException(int errorCode,String message) {
        onException(errorCode,message);
    }

    @Override
    public void onError(Throwable e) {
        // Failures raised on the client get fixed local codes: BAD_NETWORK for an HTTP status error,
        // CONNECT_ERROR for I/O, PARSE_ERROR for parsing, and Exception for anything else.
        if (e instanceof HttpException) {
            Logger.e("网络错误" + e.getMessage());
            handleException(Constant.BAD_NETWORK,"网络错误" + e.getMessage());
        } else if (e instanceof IOException) {
            Logger.e("链接错误" + e.getMessage());
            handleException(Constant.CONNECT_ERROR,"链接错误" + e.getMessage());
        }else if (e instanceof JsonParseException || e instanceof
                JSONException
                || e instanceof ParseException) {

            e.printStackTrace();
            Logger.e("解析错误" + e.toString());
            handleException(Constant.PARSE_ERROR,"解析错误" + e.getMessage());
        }else if (e instanceof ServerResponseException){
            // Server-side failures keep the code carried by the exception instead of a local one.
            handleException(((ServerResponseException) e).mErrorCode,e.getMessage());
        } else if (e instanceof ApiException) {
            int errorCode = ((ApiException) e).getErrorCode();

            if (errorCode == 2) {
                // 被踢
                Activity activity = ActivityManager.getInstance().currentActivity();

                // Skipped when no activity is current or when the login screen is already the
                // current activity, so it is not started on top of itself.
                if (activity != null && !activity.getClass().equals(LoginCodeActivity.class)) {

                    // Runs only while a login token exists; the stored preference token is cleared
                    // before the session and helper logouts.
                    if (!TextUtils.isEmpty(UserManager.get().getLoginToken())) {
                        Preferences.saveUserToken("");
                        UserManager.get().logout();
                        LogoutHelper.logout();
                        LoginCodeActivity.start(activity);
                    }

                }
            }
            // The error is reported for code 2 as well, after any logout above.
            handleException(errorCode, e.getMessage());
        } else{
            Logger.e(String.valueOf(e.getMessage()));
            handleException(Constant.Exception,e.getMessage());
        }
        // Disposing here and in onComplete releases the subscription whichever way the stream
        // ends.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public abstract void onSuccess(ResponseResult<T> t);

    public abstract void onException(int errorCode,String message);


    @Override
    public void onComplete() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
