package com.zaldatra.flove.common_base.network.rxhttp.error;

import java.io.IOException;

import okhttp3.Response;

/**
 * A response that arrived but did not carry code 0 and a value: its code, the server's message
 * and the raw data field.
 */
public class ParseException extends IOException {
    private final String errorCode;
    private final String data;
    private final Response response;

    public ParseException(String errorCode, String message, String data, Response response) {
        super(message);
        this.errorCode = errorCode;
        this.data = data;
        this.response = response;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    public Response getResponse() {
        return response;
    }
}
