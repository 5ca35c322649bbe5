package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * The parameters an install link carried.
 */
public class ShareTraceParamsDataBean implements Serializable {
    private String sharetrace_channel;

    public String getSharetrace_channel() {
        return sharetrace_channel;
    }
}
