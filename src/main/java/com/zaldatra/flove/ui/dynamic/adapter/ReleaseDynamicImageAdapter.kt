/*
 * Shows the media slots of the post composer. Each ReleaseDynamicDataBean picks one of four
 * layouts through its itemType. Filled video and image items load their path through GlideUtils.
 * Empty placeholders bind nothing, so their appearance comes entirely from their layouts.
 */
package com.zaldatra.flove.ui.dynamic.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldatra.flove.R
import com.zaldatra.flove.common_base.network.result.bean.ReleaseDynamicDataBean
import com.zaldatra.flove.utils.GlideUtils

class ReleaseDynamicImageAdapter(val mContext: Context, mData: ArrayList<ReleaseDynamicDataBean>?) :
    BaseMultiItemQuickAdapter<ReleaseDynamicDataBean, BaseViewHolder>(mData) {

    /**
     * Every itemType value found in the data needs a layout registered here before items are
     * created. Otherwise the multi-item adapter has no layout to inflate for that type.
     */
    init {
        addItemType(
            ReleaseDynamicDataBean.VIDEO_LAYOUT,
            R.layout.item_release_dynamic_video
        )
        addItemType(
            ReleaseDynamicDataBean.IMAGE_LAYOUT,
            R.layout.item_release_dynamic_image
        )
        addItemType(
            ReleaseDynamicDataBean.EMPTY_VIDEO_LAYOUT,
            R.layout.item_release_dynamic_empty_video
        )
        addItemType(
            ReleaseDynamicDataBean.EMPTY_IMAGE_LAYOUT,
            R.layout.item_release_dynamic_empty_image
        )
    }

    override fun convert(holder: BaseViewHolder, item: ReleaseDynamicDataBean) {
        when (item.itemType) {
            ReleaseDynamicDataBean.VIDEO_LAYOUT -> {
                // A video item passes its file path to Glide to get the preview picture shown in
                // the slot.
                GlideUtils.load(mContext, item.path, holder.getView(R.id.iv_release_dynamic_video))
            }
            ReleaseDynamicDataBean.IMAGE_LAYOUT -> {
                GlideUtils.load(mContext, item.path, holder.getView(R.id.iv_release_dynamic_image))
            }
            // The empty slots have no per-item data, so binding is left empty.
            ReleaseDynamicDataBean.EMPTY_VIDEO_LAYOUT -> {}
            ReleaseDynamicDataBean.EMPTY_IMAGE_LAYOUT -> {}
        }
    }

}
