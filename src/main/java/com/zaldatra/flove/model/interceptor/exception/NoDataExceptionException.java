/*
 * Unchecked exception whose message and cause are always the same fixed values.
 */
package com.zaldatra.flove.model.interceptor.exception;

/**
 * 当ResultBean returnData的数据为null的时候统一返回空异常
 */
public class NoDataExceptionException extends RuntimeException {
    public NoDataExceptionException(){
        super("服务器没有返回对应的Data数据",new Throwable("Server error"));
    }
}
