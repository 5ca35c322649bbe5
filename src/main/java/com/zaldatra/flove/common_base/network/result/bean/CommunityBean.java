package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A community.
 */
public class CommunityBean implements Serializable {
}
