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
     * One user found; the guess-you-like list shows itemType 1 as an empty card.
     */
    public static class DataBean extends UserInfoBean implements MultiItemEntity {
        private int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
