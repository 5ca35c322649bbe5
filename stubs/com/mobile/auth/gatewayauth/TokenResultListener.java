// Stand-in for the Aliyun one-tap sign-in SDK (not served by any registry): only the members this app calls.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
