// Stand-in for the Aliyun one-tap sign-in SDK (not served by any registry): only the members this app calls.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.code = o.optString("code", null);
            ret.msg = o.optString("msg", null);
            ret.token = o.optString("token", null);
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getToken() { return token; }
}
