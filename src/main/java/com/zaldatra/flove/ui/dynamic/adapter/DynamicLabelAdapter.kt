/*
 * RecyclerView adapter that shows each TopicBean as "#" followed by its name in
 * item_dynamic_label. DynamicLabelByTagAdapter uses the same layout and text for a TagFlowLayout.
 */
package com.zaldatra.flove.ui.dynamic.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldatra.flove.R
import com.zaldatra.flove.common_base.network.result.bean.TopicBean

class DynamicLabelAdapter(val mContext: Context, mData: ArrayList<TopicBean>?) :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_dynamic_label, mData) {

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        holder.setText(R.id.tv_label, "#"+item.name)
    }

}
