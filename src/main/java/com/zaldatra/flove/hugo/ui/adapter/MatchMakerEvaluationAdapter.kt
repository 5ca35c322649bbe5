/*
 * Builds one label view per ReportLabelBean for a TagFlowLayout; the flow layout calls getView for
 * each position and adds the returned view, whose look is set by the item's isSelect flag.
 */
package com.zaldatra.flove.hugo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldatra.flove.R
import com.zaldatra.flove.common_base.network.result.bean.ReportLabelBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class MatchMakerEvaluationAdapter(var context: Context, var tagView: TagFlowLayout?, data: ArrayList<ReportLabelBean>?) :
    TagAdapter<ReportLabelBean>(data) {


    override fun getView(parent: FlowLayout?, position: Int, item: ReportLabelBean): View? {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing tagView as parent with attachToRoot false keeps the layout's params without
        // adding the view, since the flow layout adds it itself.
        val view = mInflater.inflate(R.layout.item_match_maker_evaluation, tagView, false)
        val tvLabel =  view.findViewById<TextView>(R.id.tv_label)
        tvLabel.text = item.content
        // Selected items get white text on the shape_5dp_97c_533 background; the rest get
        // color_333333 text on shape_5dp_8e8.
        tvLabel.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isSelect) R.color.white else R.color.color_333333
            )
        )
        tvLabel.setBackgroundResource(if (item.isSelect) R.drawable.shape_5dp_97c_533 else R.drawable.shape_5dp_8e8)
        return view
    }

}
