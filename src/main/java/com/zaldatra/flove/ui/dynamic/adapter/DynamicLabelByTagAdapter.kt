/*
 * Supplies topic tags to a TagFlowLayout. For each TopicBean it inflates item_dynamic_label and
 * sets the "#name" text, matching the rows of DynamicLabelAdapter.
 */
package com.zaldatra.flove.ui.dynamic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zaldatra.flove.R
import com.zaldatra.flove.common_base.network.result.bean.TopicBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class DynamicLabelByTagAdapter(var context: Context,
                               var tagView: TagFlowLayout?,
                               data: ArrayList<TopicBean>?,
) : TagAdapter<TopicBean>(data) {

    override fun getView(parent: FlowLayout?, position: Int, item: TopicBean): View? {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // tagView serves only as the parent for layout parameters. attachToRoot is false because
        // the flow layout adds the returned view itself, and a new view is inflated on every call.
        val view = inflater.inflate(R.layout.item_dynamic_label, tagView, false)
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        tvLabel.text = "#${item.name}"
        return view
    }

}
