/*
 * Shows a list of image source strings as square tiles, four per row across the screen width minus
 * 50dp, with each image loaded by GlideUtils into its tile.
 */
package com.zaldatra.flove.hugo.ui.user_details.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class MomentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Fixed at construction; on a 1080px screen at density 3 this is 1080 - 150 = 930px, and
     * integer division makes each tile 930 / 4 = 232px square.
     */
    private final int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50);

    public MomentAdapter() {
        super(R.layout.item_moment);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String s) {
        LinearLayout content = (LinearLayout) holder.getView(R.id.ll_content);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        layoutParams.width = width / 4;
        layoutParams.height = width / 4;
        content.setLayoutParams(layoutParams);

        ImageView momentIv = holder.getView(R.id.iv_image);
        GlideUtils.load(getContext(), s, momentIv);
    }
}
