/*
 * Shows the evidence images on the report screen. Each ReportImageDataBean picks either a filled
 * image layout or an empty placeholder through its itemType. Only filled items bind data, loading
 * their path through GlideUtils into iv_image.
 */
package com.zaldatra.flove.ui.dynamic.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldatra.flove.R
import com.zaldatra.flove.common_base.network.result.bean.ReportImageDataBean
import com.zaldatra.flove.utils.GlideUtils

class ReportImageAdapter(val mContext: Context, mData: ArrayList<ReportImageDataBean>?) :
    BaseMultiItemQuickAdapter<ReportImageDataBean, BaseViewHolder>(mData) {

    /**
     * The two itemType values map to their layouts here. Any other value in the list would have no
     * layout to inflate.
     */
    init {
        addItemType(
            ReportImageDataBean.IMAGE_LAYOUT,
            R.layout.item_report_image
        )
        addItemType(
            ReportImageDataBean.EMPTY_IMAGE_LAYOUT,
            R.layout.item_report_empty_image
        )
    }

    override fun convert(holder: BaseViewHolder, item: ReportImageDataBean) {
        when (item.itemType) {
            ReportImageDataBean.IMAGE_LAYOUT ->{
                GlideUtils.load(mContext, item.path,holder.getView(R.id.iv_image))
            }
            // The placeholder keeps its static layout, and nothing on it depends on the item.
            ReportImageDataBean.EMPTY_IMAGE_LAYOUT ->{

            }
        }
    }
}
