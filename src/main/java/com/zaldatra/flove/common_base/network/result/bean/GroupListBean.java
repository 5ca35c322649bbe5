package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A group in a list.
 */
public class GroupListBean implements Serializable {
}
