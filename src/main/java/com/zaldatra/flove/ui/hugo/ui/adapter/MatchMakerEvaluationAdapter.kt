/*
 * Turns each ReportLabelBean into a tag view for a TagFlowLayout. It inflates a label layout,
 * shows the item's content, and styles the label by the item's isSelect flag.
 */
package com.zaldatra.flove.ui.hugo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zaldatra.flove.R
import com.zaldatra.flove.common.getColorFromBase
import com.zaldatra.flove.ui.bean.ReportLabelBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class MatchMakerEvaluationAdapter(
    var context: Context,
    var tagView: TagFlowLayout?,
    data: ArrayList<ReportLabelBean>?
) :
    TagAdapter<ReportLabelBean>(data) {
    override fun getView(parent: FlowLayout?, position: Int, item: ReportLabelBean): View? {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot false, the view comes back unattached. tagView only supplies layout
        // params, and a null tagView inflates without them.
        val view = inflater.inflate(R.layout.item_match_maker_evaluation, tagView, false)
        val tvLabel: TextView = view.findViewById(R.id.tv_label)
        tvLabel.text = item.content
        // Selection sets both the text color here and the background below, so getView must run
        // again for a changed isSelect to show.
        tvLabel.setTextColor(
            getColorFromBase(
                context, if (item.isSelect) R.color.white else R.color.color_333333
            )
        )
        tvLabel.setBackgroundResource(if (item.isSelect) R.drawable.shape_5dp_97c_533 else R.drawable.shape_5dp_8e8)
        return view
    }
}
