/*
 * Binds each OrderInfo to an item_my_order row with goods name, creation time, negated price and
 * an icon picked by the mode from setModel.
 */
package com.zaldatra.flove.hugo.ui.mine.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.OrderInfo;

public class OrderAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    int model = 0;

    public OrderAdapter() {
        super(R.layout.item_my_order);
    }

    public void setModel(int model) {
        this.model = model;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderInfo bean) {
        ImageView imageView = holder.getView(R.id.imageView);
        // Mode 0 gets the member icon and 1 the activity icon; other modes set none, so a recycled
        // row keeps its old image.
        if (model == 0) {
            imageView.setImageResource(R.mipmap.order_vip28p_icon);
        } else if (model == 1) {
            imageView.setImageResource(R.mipmap.order_activity36p_icon);
        }

        holder.setText(R.id.name_tv, bean.getGoods());
        holder.setText(R.id.time_tv, bean.getCreated_at());
        // A price of 30 shows as "-30".
        holder.setText(R.id.price_tv, "-" + bean.getPrice());
    }
}
