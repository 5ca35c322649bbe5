package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * The answer to ending a live.
 */
public class LiveStopBean implements Serializable {
}
