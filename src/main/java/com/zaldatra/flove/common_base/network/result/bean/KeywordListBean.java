package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A list of searched keywords.
 */
public class KeywordListBean implements Serializable {
}
