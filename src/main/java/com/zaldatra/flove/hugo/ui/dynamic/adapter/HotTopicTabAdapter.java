/*
 * Supplies one tag view per topic to a flow layout. Each tag's label is "#", a tab, then the topic
 * name.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HotTopicTabAdapter extends TagAdapter<TopicsBean.DataBean> {

    public HotTopicTabAdapter(List<TopicsBean.DataBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, TopicsBean.DataBean item) {
        // Inflating with a null parent ignores the layout_ attributes on the root of
        // tab_hot_topic. Each call inflates a new view, and the view is returned for the flow
        // layout to attach.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_hot_topic, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText("#\t" + item.getName());
        return view;
    }
}
