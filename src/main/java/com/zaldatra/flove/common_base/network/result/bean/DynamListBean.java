package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A post in a list.
 */
public class DynamListBean implements Serializable {
}
