/*
 * Turns an OkHttp response whose body is a code/message/data wrapper into the requested type.
 * Anything other than a successful result raises ParseException carrying the server's code, after
 * first posting an EventBus event when the code signals a lost login or a frozen account.
 */
package com.zaldatra.flove.common_base.network.rxhttp;

import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.event.DataCodeEvent;
import com.zaldatra.flove.common_base.network.rxhttp.error.ParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.annotation.Parser;

/**
 * 描述: 泛型解析
 **/
@Parser(name = "Response", wrappers = {PageList.class})
public class ResponseParser<T> extends TypeParser<T> {
    protected ResponseParser() {
        super();
    }
    public ResponseParser(Type type) {
        super(type);
    }
    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        // The data is kept as a raw string so it can be parsed into types[0] afterwards.
        Response<String> result = Converter.convertTo(response, Response.class, String.class);
        if (result == null) {
            throw new ParseException("1033", "返回数据为空", "", response);
        }

        String data = result.getData();
        Object t = null;
        if (result.getCode() == 0 && data != null) {
            if(types[0] == String.class){
                t = data;
            } else
                t = GsonUtil.fromJson(data, types[0]);
        }

        // A success with null data still returns an empty string when String or Object is
        // requested; for other types it falls through to the exception with code 0.
        if (t==null && (types[0] == String.class || types[0] == Object.class)) {
            t = (T)"";
        }
        if (data==null) {
            data="";
        }

        if (result.getCode() == 0 && t!=null) {
            return (T) t;
        } else if (result.getCode() == 2 && result.getMessage() != null && result.getMessage().contains("请登录")) {
            // 未登录code
            if (UserManager.get().isLogin()) {
                // Posted only while the local session still counts as logged in.
                EventBus.getDefault().post(new DataCodeEvent(2));
            }
        } else if (result.getCode() == 7 && result.getMessage() != null && result.getMessage().contains("冻结")){
            EventBus.getDefault().post(new DataCodeEvent(7));
        }
        throw new ParseException(String.valueOf(result.getCode()), result.getMessage(),data,response);
    }
}
