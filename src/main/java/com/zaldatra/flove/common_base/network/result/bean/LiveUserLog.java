package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * One log entry of a live user.
 */
public class LiveUserLog implements Serializable {
}
