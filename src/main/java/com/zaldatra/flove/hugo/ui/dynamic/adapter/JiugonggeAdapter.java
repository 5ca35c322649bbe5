/*
 * Shows each image URL as a square cell whose side is one third of the content width.
 * DynamicAdapter uses it for its three-column photo grid.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JiugonggeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Uses the same formula as DynamicAdapter's content width and is fixed when the adapter is
     * built. For example, 846px gives cells of 282px.
     */
    private final int content_width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(78);

    public JiugonggeAdapter(List<String> data) {
        super(R.layout.item_jiugongge, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        LinearLayout ll_content = holder.getView(R.id.ll_content);
        RoundedImageView iv_image = holder.getView(R.id.iv_image);
        GlideUtils.load(getContext(), item, iv_image);

        // The wrapping layout is sized, not the image. Integer division drops any remainder, so a
        // width of 847 still gives 282px cells.
        ViewGroup.LayoutParams params = ll_content.getLayoutParams();
        params.width = content_width / 3;
        params.height = content_width / 3;
        ll_content.setLayoutParams(params);
    }
}
