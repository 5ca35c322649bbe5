/*
 * Binds a list of image source strings into square cells sized so five fit across the screen width
 * less a 70dp margin, loading each image through GlideUtils.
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

public class GiftListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Computed once per adapter and shared by every cell; e.g. a 1080px screen at density 3 gives
     * 1080 - 210 = 870px, so each cell is 870 / 5 = 174px square.
     */
    private final int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(70);

    public GiftListAdapter() {
        super(R.layout.item_gift_list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String s) {
        LinearLayout content = (LinearLayout) holder.getView(R.id.ll_content);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        layoutParams.width = width / 5;
        layoutParams.height = width / 5;
        content.setLayoutParams(layoutParams);

        ImageView giftIv = holder.getView(R.id.iv_gift);
        GlideUtils.load(getContext(), s, giftIv);

    }
}
