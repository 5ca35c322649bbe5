package com.zaldatra.flove.common_base.network.rxhttp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Reads an OkHttp response body into rawType&lt;types&gt;. A String type argument keeps the data
 * field as JSON text (a JSON string as its value), so a parser can read it into any type later.
 * An empty body gives null.
 */
public class Converter {
    public static <T> T convertTo(okhttp3.Response response, Type rawType, Type... types) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (text.trim().isEmpty()) {
            return null;
        }
        JsonElement json = JsonParser.parseString(text);
        if (types.length == 1 && types[0] == String.class && json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            JsonElement data = object.get("data");
            if (data != null && !data.isJsonNull() && !(data.isJsonPrimitive() && data.getAsJsonPrimitive().isString())) {
                object.add("data", new JsonPrimitive(data.toString()));
            }
        }
        return GsonUtil.fromJson(json.toString(), TypeToken.getParameterized(rawType, types).getType());
    }
}
