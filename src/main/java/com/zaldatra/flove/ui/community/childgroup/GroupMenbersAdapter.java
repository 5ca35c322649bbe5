/*
 * Fills each row of item_group_type from an IGroupInfo item: the photo goes into headIv through
 * GlideUtils.loadHeadImg, and the name goes into uNameTv.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.interfaces.IGroupInfo;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class GroupMenbersAdapter extends BaseQuickAdapter<IGroupInfo, BaseViewHolder> {

    public GroupMenbersAdapter(List<IGroupInfo> data){
        super(R.layout.item_group_type,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IGroupInfo item) {
        GlideUtils.loadHeadImg(item.getPhoto(),(ImageView)holder.getView(R.id.headIv));
        holder.setText(R.id.uNameTv,item.getName());
    }
}
