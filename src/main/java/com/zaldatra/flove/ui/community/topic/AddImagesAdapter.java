/*
 * Shows picked images plus an "add" tile for a topic. An entry containing KEY_DEFAULT draws the
 * sel_img_add icon, and every other entry is loaded through ImageLoaderHelper.
 */
package com.zaldatra.flove.ui.community.topic;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.glide.ImageLoaderHelper;

import java.util.List;

public class AddImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final static String KEY_DEFAULT = "DEFAULT";

    public AddImagesAdapter(List<String> data) {
        super(R.layout.item_add_image_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.image);
        // The test uses contains, not equals, so any path with "DEFAULT" anywhere in it also
        // renders as the add tile.
        if (item.contains(KEY_DEFAULT)) {
            img.setImageResource(R.mipmap.sel_img_add);
        } else {
            ImageLoaderHelper.loadImageByGlide(img, item, R.mipmap.qunliaot_defualt, null);
        }
    }
}
