/*
 * Supplies gift cells to an AdapterView from a replaceable list of LiveGiftBean.Gift, recycling
 * each cell's views through a ViewHolder kept in the view tag. getCount tolerates a null list, and
 * setNewData swaps the list and asks for a redraw. getView paints the selected border from each
 * gift's check flag, so changing a selection means updating that flag and then notifying the
 * adapter.
 */
package com.netease.nim.chatroom.demo.entertainment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.live.bean.LiveGiftBean;

import java.util.List;

public class GiftAdapter extends BaseAdapter {

    private Context context;
    private List<LiveGiftBean.Gift> gifts;
    private LayoutInflater inflater;

    public GiftAdapter(List<LiveGiftBean.Gift> gifts, Context context) {
        this.gifts = gifts;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The given list is kept by reference, and the notify call makes the host view ask again for
     * getCount and getView.
     */
    public void setNewData(List<LiveGiftBean.Gift> list){
        this.gifts = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero cells, so the host view requests no rows for it.
        return gifts != null ? gifts.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return gifts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a fresh cell inflates the layout and looks up its children; a recycled cell reuses
        // the holder stored in its tag.
        if (null == view) {
            view = inflater.inflate(R.layout.gift_item, null);
            holder = new ViewHolder();
            holder.root = (LinearLayout) view.findViewById(R.id.root);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.price = (TextView) view.findViewById(R.id.price);
            // 使用tag方式保存view
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.root.setBackgroundResource(gifts.get(i).isCheck() ? R.drawable.item_border_selected : R.drawable.item_border);
        holder.title.setText(gifts.get(i).getName());
        Glide.with(context).load(gifts.get(i).getIcon()).into(holder.image);
        // The price is the coin value plus the 福币 suffix, so 50 shows as "50福币".
        holder.price.setText(gifts.get(i).getCoin() + "福币");
        return view;
    }
}
