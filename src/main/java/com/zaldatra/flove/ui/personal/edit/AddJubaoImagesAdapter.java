/*
 * Shows image path strings with the item_add_image_view2 layout. An entry containing KEY_DEFAULT
 * becomes the add slot: the feedback icon is shown in the images view inside the rere container,
 * and the image and delete views are hidden. Any other entry is loaded into the image view through
 * GlideUtils, with delete shown and rere hidden.
 */
package com.zaldatra.flove.ui.personal.edit;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

public class AddJubaoImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Marker substring that callers put into the list to request the add slot.
     */
    public static final String KEY_DEFAULT = "DEFAULT";

    public AddJubaoImagesAdapter(List<String> data) {
        super(R.layout.item_add_image_view2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageView image_iv = helper.getView(R.id.images);
        // Each branch sets all three of del_tv, image and rere, so a reused holder switching
        // between placeholder and photo never shows both.
        if (item.contains(KEY_DEFAULT)) {
            image_iv.setImageResource(R.mipmap.feedback_icon);
            helper.setGone(R.id.del_tv, true);
            helper.setGone(R.id.image, true);
            helper.setGone(R.id.rere, false);
        } else {
            helper.setGone(R.id.del_tv, false);
            helper.setGone(R.id.rere, true);
            helper.setGone(R.id.image, false);
            GlideUtils.load(getContext(), item, imageView);
        }
    }
}
