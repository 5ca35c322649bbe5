/*
 * Same scheme as the big-image adapter, using the item_add_del_image_view layout. An entry
 * containing "DEFAULT" shows the ac_photo drawable with delete hidden; any other entry is a path
 * loaded through GlideUtils with delete shown.
 */
package com.zaldatra.flove.ui.personal.edit;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class AddDelImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddDelImagesAdapter(List<String> data) {
        super(R.layout.item_add_del_image_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image);
        // A substring match, so "x_DEFAULT.png" counts as the add slot too. Both branches set
        // del_tv because row holders are reused.
        if (item.contains("DEFAULT")) {
            imageView.setImageResource(R.drawable.ac_photo);
            helper.setGone(R.id.del_tv, true);
        } else {
            helper.setGone(R.id.del_tv, false);
            GlideUtils.load(getContext(), item, imageView);
        }

    }
}
