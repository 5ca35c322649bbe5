/*
 * Shows profile photos in a list, one image per item_my_photos row. Each image is loaded through
 * GlideUtils using the photo address held by its ProfilePhoto.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.adapter;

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
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ProfilePhoto photo) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_photo);
        // The adapter's own context drives the image load, and rows get reused, so each bind
        // reloads the image view with the current item's photo.
        GlideUtils.load(getContext(), photo.getPhoto(), imageView);
    }

}
