/*
 * Holds the order-detail screen state as observable fields the layout binds to. getDetail fetches
 * one order while a loading dialog shows, and on success copies the response into the fields
 * through refreshData.
 */
package com.zaldatra.flove.hugo.ui.mine.order.order_details;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.bean.OrderInfo;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class OrderDetailsViewModel extends BaseViewModel {
    public ObservableField<Drawable> icon = new ObservableField<>();
    /**
     * The fields start with placeholder text ("" and "0.00" for price) so the bound views show
     * something before the response arrives.
     */
    public ObservableField<String> goods = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("0.00");
    public ObservableField<String> type = new ObservableField<>("");
    public ObservableField<String> payType = new ObservableField<>("");
    public ObservableField<String> createdAt = new ObservableField<>("");
    public ObservableField<String> tradeNo = new ObservableField<>("");
    public ObservableField<String> payStatus = new ObservableField<>("");

    public OrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDetail(int orderId) {
        // The dialog is dismissed in both the success and the error callback, so either outcome
        // closes it.
        showDialog();

        // RxLife.toMain delivers results on the main thread and ties the subscription to the
        // lifecycle owner, so the callbacks can touch fields, dialogs and toasts directly.
        RxHttp.get(NetWorkApi.ACTIVITY_ORDER_DETAILS, orderId)
                .asResponse(OrderInfo.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(data -> {
                    refreshData(data);
                    dismissDialog();
                }, (OnError) e -> {
                    dismissDialog();
                    ToastUtils.showLong(e.getMessage());
                });
    }

    public void refreshData(OrderInfo orderInfo) {
        goods.set(orderInfo.getGoods());
        // The price is shown as a deduction: a price of 30.00 displays as "-30.00".
        price.set("-" + orderInfo.getPrice());
        type.set(orderInfo.getType());
        payType.set(orderInfo.getPay_type());
        createdAt.set(orderInfo.getCreated_at());
        tradeNo.set(orderInfo.getTrade_no());
        payStatus.set(orderInfo.getPay_status());
    }

    public View.OnClickListener backClick = V -> {
        finish();
    };
}
