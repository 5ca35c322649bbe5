/*
 * List adapter that shows each string in its data as a head image. Every row inflates
 * item_live_imageview, and convert passes the string, used as an image address, to
 * GlideUtils.loadHeadImg for the headIv view.
 */
package com.zaldatra.flove.ui.live;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class ImageSmallAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageSmallAdapter(List<String> data) {
        super(R.layout.item_live_imageview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadHeadImg(item, (ImageView) helper.getView(R.id.headIv));
    }

}
