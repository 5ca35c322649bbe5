/*
 * Shows a list of ProfilePhoto items, each in an item_my_photos row whose iv_photo image
 * GlideUtils loads from the item's photo value. BaseQuickAdapter inflates the rows and calls
 * convert for each bound position.
 */
package com.zaldatra.flove.hugo.ui.edit;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class MyPhotosAdapter extends BaseQuickAdapter<ProfilePhoto, BaseViewHolder> {
    public MyPhotosAdapter() {
        super(R.layout.item_my_photos);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProfilePhoto item) {
        ImageView img = helper.getView(R.id.iv_photo);
        GlideUtils.load(getContext(),item.getPhoto(),img);
    }
}
