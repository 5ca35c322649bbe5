/*
 * Shows one order's details. start() packs the order id and a data-model flag into the intent, and
 * initData reads them back, picks the header icon and asks the view model to fetch the order,
 * whose observable fields feed the layout. The copy button puts the view model's current trade
 * number on the clipboard.
 */
package com.zaldatra.flove.hugo.ui.mine.order.order_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityOrderDeailsBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class OrderDetailsActivity extends BaseMvActivity<ActivityOrderDeailsBinding, OrderDetailsViewModel> {

    public static String KEY_ID = "reder_id";
    public static String KEY_DATA_MODEL = "data_model";

    /**
     * Both values must be read back in initData under these same KEY_ID and KEY_DATA_MODEL keys.
     */
    public static void start(Context context, int id, int dataModel) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ID, id);
        bundle.putInt(KEY_DATA_MODEL, dataModel);

        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.order_details);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_deails;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // If a key is absent, getInt returns 0, so a missing data model falls into the VIP branch.
        int orderId = bundle.getInt(KEY_ID);
        int dataModel = bundle.getInt(KEY_DATA_MODEL);

        // 0: VIP order, 1: activity order
        if (dataModel == 0) {
            viewModel.icon.set(getDrawable(R.mipmap.order_vip28p_icon));
        } else if (dataModel == 1) {
            viewModel.icon.set(getDrawable(R.mipmap.order_activity36p_icon));
        }

        viewModel.getDetail(orderId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.copyTv.setOnClickListener(V -> {
            // Until the fetch completes, tradeNo still holds its initial empty string, so a click
            // then copies empty text and still shows the success toast.
            ClipboardUtils.copyText(viewModel.tradeNo.get());
            ToastUtils.showLong("复制成功");
        });
    }
}
