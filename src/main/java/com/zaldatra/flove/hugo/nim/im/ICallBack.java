/*
 * Reports an asynchronous outcome as either a success payload or a failure code with a message.
 */
package com.zaldatra.flove.hugo.nim.im;

public interface ICallBack {
    void onSuccess(Object params);

    void onFailure(int code, String msg);
}
