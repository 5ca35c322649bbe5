/*
 * Binds each FaceInfo to a cell from layout_face_list, showing an animated GIF loaded from the
 * app's assets by the item's address, with the item's name below it.
 */
package com.zaldatra.flove.ui.inputbar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;

import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class FaceListAdapter extends BaseQuickAdapter<FaceInfo, BaseViewHolder> {

    public FaceListAdapter(@Nullable List<FaceInfo> data) {
        super(R.layout.layout_face_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceInfo item) {
        GifDrawable gifDrawable = null;
        try {
            // The address is read as a path inside the assets. If opening or decoding fails with
            // IOException, the catch skips both setters, so a reused cell keeps whatever image and
            // text it last showed.
            gifDrawable = new GifDrawable(getContext().getAssets(), item.getAddr());
            helper.setImageDrawable(R.id.face_gifview, gifDrawable);
            helper.setText(R.id.name_tv, item.getName());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
