/*
 * Holds the child views of one gift_item cell, so GiftAdapter can rebind the cell without repeated
 * lookups.
 */
package com.netease.nim.chatroom.demo.entertainment.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
    public LinearLayout root;
    public TextView title;
    public TextView price;
    public ImageView image;
}
