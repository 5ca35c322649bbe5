package com.zaldatra.flove.common_base.network.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users found by a search.
 */
public class HomeSearchUsersBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One user of the list: a user info (so it opens UserDetailsActivity as one) that is also a
     * list item. An empty bean (no id), such as the trailing "more" card of the guess-you-like
     * row, has item type 1.
     */
    public static class DataBean extends UserInfoBean implements MultiItemEntity {
        @Override
        public int getItemType() {
            return getId() == 0 ? 1 : 0;
        }
    }
}
