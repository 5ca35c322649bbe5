/*
 * Lists VIP feature entries in the item_vip_super_pack layout. Each row shows the entry's icon,
 * loaded through GlideUtils.loadHeadImg, with its text as the title and its sub_text beneath.
 */
package com.zaldatra.flove.ui.personal.vip;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.SuperRankBean;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class SuperPackListAdapter extends BaseQuickAdapter<SuperRankBean.FeatureBean, BaseViewHolder> {
    public SuperPackListAdapter(List<SuperRankBean.FeatureBean> data) {
        super(R.layout.item_vip_super_pack, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperRankBean.FeatureBean item) {
        GlideUtils.loadHeadImg(getContext(), item.getIcon(), (ImageView) helper.getView(R.id.imageView));

        helper.setText(R.id.tv_title, item.getText());
        helper.setText(R.id.ed_comment, item.getSub_text());
    }
}
