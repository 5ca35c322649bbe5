/*
 * Shows a short row of overlapping gift icons. setGiftData turns a list of URLs into at most four
 * items: gift entries plus a "more" entry when there are too many. convert loads either the URL or
 * a fixed mipmap, and it gives every item except the first a negative left margin so the icons
 * stack.
 */
package com.zaldatra.flove.hugo.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GiftListOverlayAdapter extends BaseQuickAdapter<GiftListOverlayAdapter.GiftListOverBean, BaseViewHolder> {
    public GiftListOverlayAdapter() {
        super(R.layout.item_gift_list_overlay);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GiftListOverBean item) {
        RelativeLayout relayout = holder.getView(R.id.relayout);
        RoundedImageView ivGif = holder.getView(R.id.iv_gift);
        // Type 1 loads the item's URL. Any other type, in practice the 0 entry added by
        // setGiftData, shows the fixed gift_more mipmap.
        if (item.getType() == 1) {
            //显示礼物图片
            GlideUtils.load(getContext(), item.getUrl(), ivGif);
        } else {
            GlideUtils.load(getContext(), Integer.valueOf(R.mipmap.gift_more), ivGif);
        }
        //判断是否是第一条数据，如果是第一条数据就不显示margin ，否则 显示负值margin
        if (holder.getLayoutPosition() == 0) {
            setMargins(relayout, 0, 0, 0, 0);
        } else {
            // A -20dp left margin pulls each item 20dp back over the one before it, which produces
            // the overlapping stack.
            setMargins(relayout, ConvertUtils.dp2px(-20), 0, 0, 0);
        }
    }

    /**
     * Works only when the view's layout params support margins; otherwise nothing changes and no
     * layout is requested.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * data must not be null. Five URLs become three gift items plus "more" (4 items), and four
     * URLs give the same shape. Two URLs become two gift items with no "more" entry.
     */
    public void setGiftData(List<String> data) {
        List<GiftListOverBean> mList = new ArrayList<>();
        if (data.size() >= 4) {
            //如果数量大于等于4 展示3个礼物，和"更多"tag


            for (int i = 0; i < 3; i++) {
                mList.add(new GiftListOverBean(1, data.get(i)));
            }
            mList.add(new GiftListOverBean(0, ""));

        } else {
            for (int i = 0; i < data.size(); i++) {
                mList.add(new GiftListOverBean(1, data.get(i)));
            }
        }
        // setNewInstance replaces the adapter's whole list with the rebuilt one instead of
        // appending to it.
        setNewInstance(mList);
    }

    public class GiftListOverBean {
        /*
        1 显示礼物图片
        0 显示更多
         */
        private int type;
        private String url;

        public GiftListOverBean(int type, String url) {
            this.type = type;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * A null URL is reported as an empty string, so the "more" entry and any unset URL both
         * reach callers as "".
         */
        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
