package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * The answer to publishing a post.
 */
public class PublishMomentBean implements Serializable {
}
