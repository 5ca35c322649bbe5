/*
 * Registration dialog for an activity, filled from an ActiveInfo: it shows the theme and cover and
 * lists the activity's skus as selectable price options in a wrapping list. The first sku is
 * preselected and its price and name shown. Tapping another option moves the adapter's checked
 * position and, through a callback, updates the displayed price and name. Pay opens
 * ConfirmOrderActivity with the whole ActiveInfo and the checked index, then dismisses. With an
 * empty sku list no adapter is created and pay is disabled.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.view.FlowLayoutManager;
import com.zaldatra.flove.common_base.view.SpaceItemDecoration;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.hugo.ui.mine.active.confirm_order.ConfirmOrderActivity;
import com.zaldatra.flove.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

public class EventRegistrationDialog extends BaseDialog {

    /**
     * Must be non-null with a non-null sku list, because initView reads both without checks.
     */
    private final ActiveInfo activeInfo;
    /**
     * Created only when at least one sku exists; pay's click handler reads its checked position,
     * which is why pay is disabled otherwise.
     */
    private ActiveItemAdapter mActiveItemAdapter;

    public EventRegistrationDialog(@NonNull Context context, ActiveInfo activeInfo) {
        super(context);
        this.activeInfo = activeInfo;
    }

    @Override
    public void initView() {
        View ivClose = findViewById(R.id.iv_close);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvPrice = findViewById(R.id.tv_price);
        TextView tvPay = findViewById(R.id.tv_pay);
        TextView tvSpecifications = findViewById(R.id.tv_specifications);
        RoundedImageView ivCover = findViewById(R.id.iv_cover);
        RecyclerView rvPriceItem = findViewById(R.id.rv_price_item);
        tvTitle.setText(activeInfo.getTheme());

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Spacing of 10dp converted to pixels for the current screen density.
        rvPriceItem.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(10)));
        rvPriceItem.setLayoutManager(flowLayoutManager);
        // Change animations are switched off and then the animator is removed entirely, so
        // rebinding a row on selection redraws it with no animation.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvPriceItem.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        rvPriceItem.setItemAnimator(null);
        if (activeInfo.getSkus().size() > 0) {
            // Index 0 matches the adapter's starting checkPosition, so the shown price and the
            // checked box agree before any tap.
            ActiveInfo.SkusBean skusBean = activeInfo.getSkus().get(0);
            tvPrice.setText(getTextPrice(skusBean.getPrice()));
            tvSpecifications.setText(skusBean.getName());
            mActiveItemAdapter = new ActiveItemAdapter(activeInfo.getSkus());
            mActiveItemAdapter.setOnItemCheckClickListener(skusBean1 -> {
                String price = getTextPrice(skusBean1.getPrice());
                tvPrice.setText(price);
                tvSpecifications.setText(skusBean1.getName());
            });
            rvPriceItem.setAdapter(mActiveItemAdapter);
            tvPay.setEnabled(true);
        } else {
            tvPay.setEnabled(false);
        }
        GlideUtils.load(getContext(), activeInfo.getImage(), ivCover, R.mipmap.fqbg_gray);
        ivClose.setOnClickListener(v -> dismiss());
        tvPay.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ConfirmOrderActivity.KEY_INFO, activeInfo);
            // The index refers to activeInfo.getSkus(), which travels in the same bundle.
            bundle.putInt(ConfirmOrderActivity.KEY_CHECK_POSITION, mActiveItemAdapter.getCheckPosition());
            intent.putExtras(bundle);
            getContext().startActivity(intent);
            dismiss();
        });
    }

    /**
     * 格式化价格
     */
    public String getTextPrice(String v) {
        // Formats to two decimals after a currency sign, e.g. "12.5" becomes "¥12.50"; a null
        // string or one that does not parse as a double makes parseDouble throw.
        DecimalFormat df = new DecimalFormat("0.00");
        return "¥" + df.format(Double.parseDouble(v));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_event_registration;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    public static class ActiveItemAdapter extends BaseQuickAdapter<ActiveInfo.SkusBean, BaseViewHolder> {

        /**
         * Index of the single checked option; starts at 0 so it matches the price shown when the
         * dialog opens.
         */
        private int checkPosition = 0;
        private OnItemCheckClickListener onItemCheckClickListener;

        public ActiveItemAdapter(List<ActiveInfo.SkusBean> data) {
            super(R.layout.item_active_price_select, data);
        }

        public int getCheckPosition() {
            return checkPosition;
        }

        public void setOnItemCheckClickListener(OnItemCheckClickListener onItemCheckClickListener) {
            this.onItemCheckClickListener = onItemCheckClickListener;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ActiveInfo.SkusBean item) {
            // Captured at bind time; the click lambda below stores this position as the new
            // checked index.
            int p = helper.getLayoutPosition();
            CheckBox nameCb = helper.getView(R.id.name_cb);
            nameCb.setText(item.getName());
            // The checked row is also disabled, so tapping it again does nothing, while every
            // other row is unchecked and tappable.
            if (checkPosition == p) {
                nameCb.setChecked(true);
                nameCb.setEnabled(false);
            } else {
                nameCb.setChecked(false);
                nameCb.setEnabled(true);
            }
            // Only the previously checked row is rebound; e.g. moving from 0 to 2 rebinds row 0 as
            // unchecked, while row 2 shows checked from the CheckBox's own toggle and stays
            // enabled until it is next bound.
            nameCb.setOnClickListener(v -> {
                int old = checkPosition;
                checkPosition = p;
                notifyItemChanged(old);
                if (onItemCheckClickListener != null) {
                    onItemCheckClickListener.onCheck(item);
                }
            });

        }

        public interface OnItemCheckClickListener {
            void onCheck(ActiveInfo.SkusBean skusBean);
        }
    }
}
