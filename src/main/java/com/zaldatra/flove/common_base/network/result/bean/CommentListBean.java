package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A comment in a list.
 */
public class CommentListBean implements Serializable {
}
