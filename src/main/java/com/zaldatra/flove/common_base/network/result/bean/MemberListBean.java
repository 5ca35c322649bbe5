package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A member in a list.
 */
public class MemberListBean implements Serializable {
}
