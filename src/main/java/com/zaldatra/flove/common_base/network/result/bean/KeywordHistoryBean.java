/*
 * Holds keyword data in two shapes: the history as a direct list of KeywordBean, and the hot
 * keywords as a KeywordListBean wrapper. Both read as null until set.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.List;

public class KeywordHistoryBean {

    private List<KeywordBean> keyword_histories;
    private KeywordListBean hot_keywords;

    public List<KeywordBean> getKeyword_histories() {
        return keyword_histories;
    }

    public void setKeyword_histories(List<KeywordBean> keyword_histories) {
        this.keyword_histories = keyword_histories;
    }

    public KeywordListBean getHot_keywords() {
        return hot_keywords;
    }

    public void setHot_keywords(KeywordListBean hot_keywords) {
        this.hot_keywords = hot_keywords;
    }

}
