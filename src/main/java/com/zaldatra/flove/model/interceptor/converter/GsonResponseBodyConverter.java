/*
 * Retrofit converter that first reads the body as a ResponseResult and rejects a failed result
 * with an ApiException. It then drops an empty-array data field and parses the text into the
 * requested type with Gson.
 */
package com.zaldatra.flove.model.interceptor.converter;

import com.google.gson.Gson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // string() consumes the body, so the text is kept and reused for both parses.
        String response = responseBody.string();
        ResponseResult responseResult = GsonUtils.GsonToBean(response, ResponseResult.class);
        if(!responseResult.isSuccess()){
            throw new ApiException(responseResult.getCode(),responseResult.getMessage());
        }

        try {
            JSONObject object = new JSONObject(response);
            // 空数组形式的 data 去掉，避免按对象解析失败
            if (object.get("data") instanceof JSONArray && ( object.getJSONArray("data")).length() == 0) {
                object.remove("data");
                response = object.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        T result = gson.fromJson(response, type);
        responseBody.close();
        return result;
    }
}
