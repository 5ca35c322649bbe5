package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments on a post.
 */
public class MomentCommentsBean implements Serializable {
    private List<CommentDynamicBean> data;

    public List<CommentDynamicBean> getData() {
        return data;
    }
}
