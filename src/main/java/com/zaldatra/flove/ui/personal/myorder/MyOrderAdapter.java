/*
 * Renders IOrder items into item_my_order rows that show goods, creation time and price. A model
 * value fixed at construction picks the row icon for every item in the adapter.
 */
package com.zaldatra.flove.ui.personal.myorder;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.interfaces.IOrder;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<IOrder, BaseViewHolder> {
    /**
     * Model 1 sets the activity-order icon and model 3 sets the withdrawal icon; any other value
     * keeps the image defined in the layout.
     */
    int model = 0;
    public MyOrderAdapter(List<IOrder> data,int model) {
        super(R.layout.item_my_order, data);
        this.model = model;
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrder item) {
        ImageView imageView = (ImageView) helper.getView(R.id.imageView);
        // Because model never changes after construction, every row of one adapter gets the same
        // image.
        switch (model) {
            case 0:
                break;
            case 1:
                imageView.setImageResource(R.mipmap.order_activity36p_icon);
                break;
            case 2:
                break;
            case 3:
                imageView.setImageResource(R.mipmap.wallet_withdraw28p_icon);
                break;
            default:
                break;
        }
        // Each setText returns the holder, so the three fields are filled in one chained call.
        helper.setText(R.id.name_tv, item.getGoods())
                .setText(R.id.time_tv, item.getCreated_at())
                .setText(R.id.price_tv, item.getPrice());
    }
}
