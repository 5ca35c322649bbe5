/*
 * Renders report reasons as tags in a TagFlowLayout. Each ReportLabelBean shows its content text
 * and is styled by its isSelect flag. The style is applied only when getView runs, so a selection
 * change appears only after the tags are rebuilt.
 */
package com.zaldatra.flove.ui.dynamic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldatra.flove.R
import com.zaldatra.flove.common_base.network.result.bean.ReportLabelBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ReportLabelAdapter(var context: Context,
                         var tagView: TagFlowLayout?,
                         data: ArrayList<ReportLabelBean>?,
) : TagAdapter<ReportLabelBean>(data) {

    override fun getView(parent: FlowLayout?, position: Int, item: ReportLabelBean): View? {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_report_label, tagView, false)
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        tvLabel.text = item.content
        // A selected reason gets white text on the red background, and an unselected one gets dark
        // gray text on the gray background. Both text colour and background are set on each call.
        tvLabel.setTextColor(ContextCompat.getColor(context,if (item.isSelect) R.color.white else R.color.color_333333))
        tvLabel.setBackgroundResource(if (item.isSelect) R.drawable.shape_report_label_red_bg else R.drawable.shape_report_label_gray_bg)

        return view
    }

}
