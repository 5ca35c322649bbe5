/*
 * Binds the city chips of the requirements screen, choosing one of three layouts from each item's
 * type. convert styles the same-city chip by its checked state and sets a custom city's label; the
 * add-custom chip keeps its inflated layout unchanged.
 */
package com.zaldatra.flove.hugo.ui.home.setting_requirements.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomizeAdapter extends BaseMultiItemQuickAdapter<CustomizeBean, BaseViewHolder> {

    /**
     * The switch in convert matches the literal values 1 and 3, so these constants and its cases
     * have to change together.
     */
    public static int TYPE_SAMECITY = 1;//同城优先
    public static int TYPE_CUSTOM = 3;//用户自定义城市
    public static int TYPE_ADD_CUSTOM = 4;//添加自定义城市

    public CustomizeAdapter(@Nullable List<CustomizeBean> data) {
        super(data);
        addItemType(TYPE_SAMECITY, R.layout.item_type_samecity);
        addItemType(TYPE_CUSTOM, R.layout.item_type_custom);
        addItemType(TYPE_ADD_CUSTOM, R.layout.item_add_custom);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CustomizeBean item) {
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                // A checked chip gets the shape_30dp_4f7 background with color_b6c text; an
                // unchecked chip gets the 5f5 background with 666 text.
                if (item.isCheck()) {
                    tvName.setBackgroundResource(R.drawable.shape_30dp_4f7);
                    tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_b6c));
                } else {
                    tvName.setBackgroundResource(R.drawable.shape_30dp_5f5);
                    tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666));
                }
                break;
            case 3:
                // Strips every 市 character for display only. The stored name keeps the character,
                // and the stored name is what saveClick sends.
                tvName.setText(item.getName().replace("市", ""));
                break;
        }
    }
}
