/*
 * Renders each system notification as an item_system_message row with formatted time, title, body
 * and an unread marker.
 */
package com.zaldatra.flove.hugo.ui.message.system;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.message.bean.SystemInfoBean;
import com.zaldatra.flove.utils.TimeUtils;

import java.util.List;

public class SystemListAdapter extends BaseQuickAdapter<SystemInfoBean, BaseViewHolder> {

    public SystemListAdapter(List<SystemInfoBean> data) {
        // The list passed in may be null; the activity passes null and fills rows later.
        super(R.layout.item_system_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemInfoBean item) {
        helper.setText(R.id.tv_time, TimeUtils.getTime(item.getCreated_at()));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getBody());
        // Status 1 means read; any other value shows the unread dot, which the activity clears by
        // setting the status to 1 on tap.
        helper.setVisible(R.id.v_unread,item.getStatus()!=1);
    }
}
