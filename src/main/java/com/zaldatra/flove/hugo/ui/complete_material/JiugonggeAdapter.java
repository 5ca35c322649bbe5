/*
 * Shows photo tiles in a grid with two view types: an add tile, whose layout depends on the mode
 * passed in, and an image tile. Every tile is made square at a third of the screen width minus
 * 30dp. Image tiles load their path through GlideUtils and pass delete taps to the registered
 * OnClickListener. Add-tile taps are left to the adapter's item click listener.
 */
package com.zaldatra.flove.hugo.ui.complete_material;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JiugonggeAdapter extends BaseMultiItemQuickAdapter<JiugonggeBean, BaseViewHolder> {

    /**
     * Computed once when the adapter is built. For example, a 1080px screen with 30dp equal to
     * 90px gives 990, and integer division then makes each tile 330px.
     */
    private final int content_width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30);

    private OnClickListener onClickListener;

    @Override
    protected void convert(@NotNull BaseViewHolder helper, JiugonggeBean item) {
        // Both tile layouts need a view with this id, because every tile is sized here whatever
        // its type.
        FrameLayout imageView = helper.getView(R.id.ll_content);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = content_width / 3;
        layoutParams.height = content_width / 3;
        imageView.setLayoutParams(layoutParams);
        if (helper.getItemViewType() == JiugonggeBean.IMAGE_LAYOUT) {
            GlideUtils.load(getContext(), item.getPath(), (ImageView) helper.getView(R.id.iv_release_dynamic_image));
            helper.getView(R.id.iv_delete_image).setOnClickListener(v -> {
                // The count is the full adapter list, so it includes the add tile when one is
                // shown. Without a listener the tap does nothing.
                if (onClickListener != null) onClickListener.delete(item, getData().size());
            });
        }
    }

    public interface OnClickListener {

        /**
         * 删除
         *
         * @param data  数据
         * @param count 数量
         */
        void delete(JiugonggeBean data, int count);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public JiugonggeAdapter(@Nullable List<JiugonggeBean> data, int mode) {
        super(data);
        // 1: 新增模式
        if (mode == 1) {
            // Mode 1 uses the plain add layout and any other value uses the line variant; the
            // image layout is the same for both.
            addItemType(JiugonggeBean.EMPTY_IMAGE_LAYOUT, R.layout.item_jiugongge_add);
        } else {
            addItemType(JiugonggeBean.EMPTY_IMAGE_LAYOUT, R.layout.item_jiugongge_add_line);
        }
        addItemType(JiugonggeBean.IMAGE_LAYOUT, R.layout.item_jiugongge_image);
    }
}
