package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * One log entry of a live user: the user who applied, shown in the room's apply list.
 */
public class LiveUserLog extends LiveUserInfo implements Serializable {
}
