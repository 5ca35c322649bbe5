package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A community in a list.
 */
public class CommunityListBean implements Serializable {
}
