/*
 * Binds each ILiveList entry to an item_apply_live_list row. BaseQuickAdapter calls convert once
 * per bound row, and convert loads the head image into the large photo view through GlideUtils,
 * then fills in the age, city and name texts.
 */
package com.netease.nim.chatroom.demo.entertainment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ILiveList;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class ApplyLiveListAdapter extends BaseQuickAdapter<ILiveList, BaseViewHolder> {
    public ApplyLiveListAdapter(List<ILiveList> data) {
        super(R.layout.item_apply_live_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ILiveList item) {
        GlideUtils.loadBigImage(item.getHeadUrl(), (ImageView) helper.getView(R.id.big_photo_iv));
        // The age is shown as the number followed by the 岁 suffix, so 25 becomes "25岁".
        helper.setText(R.id.age_tv, item.getAge() + "岁");
        helper.setText(R.id.addr_tv, item.getCity());
        helper.setText(R.id.name_tv, item.getName());

    }
}
