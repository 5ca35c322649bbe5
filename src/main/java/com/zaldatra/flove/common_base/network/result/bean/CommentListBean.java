package com.zaldatra.flove.common_base.network.result.bean;

import com.zaldatra.flove.ui.bean.CommentInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a moment's comments: the comments are in data.
 */
public class CommentListBean implements Serializable {
    private List<CommentInfoBean> data;

    public List<CommentInfoBean> getData() {
        return data;
    }
}
