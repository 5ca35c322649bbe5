/*
 * Grid adapter for one post's photo URLs, where each cell loads its string through GlideUtils into
 * iv_dynamic_image. DynamicAdapter creates one for every post that has several photos and attaches
 * the preview click.
 */
package com.zaldatra.flove.ui.dynamic.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldatra.flove.R
import com.zaldatra.flove.utils.GlideUtils

class DynamicImageAdapter(val mContext: Context, mData: ArrayList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dynamic_image, mData) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.load(mContext,item,holder.getView(R.id.iv_dynamic_image))
    }

}
