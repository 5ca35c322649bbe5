package com.zaldatra.flove.common_base.network.rxhttp.error;

/**
 * What a failed request hands to OnError: the server's code and message for an answer that was
 * not a success, or code -1 and the cause's message when no answer could be read.
 */
public class ErrorInfo {
    private int code = -1;
    private final String message;
    private final Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        if (throwable instanceof ParseException) {
            try {
                code = Integer.parseInt(((ParseException) throwable).getErrorCode());
            } catch (NumberFormatException ignored) {
                // the code stays -1
            }
            message = throwable.getMessage();
        } else {
            message = throwable.getMessage() != null ? throwable.getMessage() : "网络错误";
        }
    }

    public static ErrorInfo fromThrowable(Throwable throwable) {
        return new ErrorInfo(throwable);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
