/*
 * Binds each string in the list to R.id.image in item_image_view through ImageLoaderHelper.
 * R.mipmap.png_gray is passed as the resource argument for every item.
 */
package com.zaldatra.flove.ui.community.mainlist;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.glide.ImageLoaderHelper;

import java.util.List;

public class ImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final static String KEY_DEFAULT = "DEFAULT";

    public ImagesAdapter(List<String> data) {
        super(R.layout.item_image_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoaderHelper.loadImageByGlide((ImageView) helper.getView(R.id.image), item, R.mipmap.png_gray, null);

    }
}
