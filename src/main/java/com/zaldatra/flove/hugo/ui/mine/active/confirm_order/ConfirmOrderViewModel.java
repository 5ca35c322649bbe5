/*
 * Holds the order state that the confirm-order layout binds to and sends the sign-up request. The
 * activity fills the fields from the chosen activity and sku. confirmPaymentClick turns complete
 * attendee rows into Linkmen and posts them through uc.showChoosePayDialog. The activity answers
 * by calling apply with a pay type, and the server response comes back through uc.apply.
 * getTextPrice and getActivityTime format text for the layout.
 */
package com.zaldatra.flove.hugo.ui.mine.active.confirm_order;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.Linkmen;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.util.TimeUtils;
import com.zaldatra.flove.hugo.ui.mine.active.confirm_order.adapter.UserInfoAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class ConfirmOrderViewModel extends BaseViewModel {
    public ObservableField<Integer> activityId = new ObservableField<>(0);
    public ObservableField<String> skuId = new ObservableField<>("");
    /**
     * Backing list handed to userInfoAdapter at the end of the constructor.
     */
    public ObservableArrayList<UserInfoAdapter.UserInfoBean> userInfoList = new ObservableArrayList<>();
    /**
     * Stays null until the constructor's last line; the click lambdas read it only when invoked,
     * after it is set.
     */
    public UserInfoAdapter userInfoAdapter;
    public ObservableField<Integer> num = new ObservableField<>(1);
    public ObservableField<String> coverUrl = new ObservableField<>("");
    public ObservableField<Integer> coverPlaceholder = new ObservableField<>(R.mipmap.fqbg_gray);
    public ObservableField<String> theme = new ObservableField<>("");
    public ObservableField<String> skusName = new ObservableField<>("");
    /**
     * The "0.00" default keeps the activity's price parsing working when no sku was chosen.
     */
    public ObservableField<String> skusPrice = new ObservableField<>("0.00");
    public ObservableField<String> cityDist = new ObservableField<>("");
    public ObservableField<String> start_time = new ObservableField<>("");
    public ObservableField<String> end_time = new ObservableField<>("");
    public ObservableField<String> activityDescription = new ObservableField<>(
            "1.本活动一经销售，不接受退款\n2.最终解释权归示例公司所有");

    public View.OnClickListener backClick;
    public BindingCommand addUserInfoClick;//添加报名人
    public BindingCommand confirmPaymentClick;//确认支付

    public ConfirmOrderViewModel(@NonNull Application application) {
        super(application);
        backClick = view -> finish();

        // Appends a blank row for another attendee.
        addUserInfoClick = new BindingCommand<>(() ->
                userInfoAdapter.addData(new UserInfoAdapter.UserInfoBean())
        );

        confirmPaymentClick = new BindingCommand<>(() -> {
            List<UserInfoAdapter.UserInfoBean> list = userInfoAdapter.getData();
            List<Linkmen> linkmenList = new ArrayList<>();
            // Rows missing either name or phone are dropped without notice; three rows with one
            // lacking a phone yield two Linkmen.
            for (UserInfoAdapter.UserInfoBean bean : list) {
                String name = bean.getName();
                String phoneNumber = bean.getPhoneNumber();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phoneNumber)) {
                    linkmenList.add(new Linkmen(name, phoneNumber));
                }
            }
            // If no row is complete, nothing is posted and a toast asks the user to finish the
            // attendee details.
            if (linkmenList.size() == 0) {
                ToastUtils.showShort("请填写完报名人信息");
                return;
            }
            uc.showChoosePayDialog.postValue(linkmenList);
        });

        userInfoAdapter = new UserInfoAdapter(userInfoList);
    }

    public class UIChangeObservable {
        /**
         * Each posted value reaches the observer once, so the dialog and payment handling are not
         * replayed when the view re-subscribes.
         */
        public SingleLiveEvent<List<Linkmen>> showChoosePayDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<JoinGroupBean> apply = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * payType is the dialog's selection or "free". activityId and skuId fill the SIGN_UP path
     * arguments, and the map becomes the JSON body with use_socre fixed at 0.
     */
    public void apply(List<Linkmen> linkmenList, String payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("pay_type", payType);
        params.put("use_socre", 0);
        params.put("linkmen", linkmenList);
        // The loading dialog opened here is dismissed on both success and error.
        showDialog();
        RxHttp.postJson(NetWorkApi.SIGN_UP, activityId.get(), skuId.get())
                .addAll(params)
                .asResponse(JoinGroupBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(joinGroupBean -> {
                    dismissDialog();
                    uc.apply.postValue(joinGroupBean);
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {
                        dismissDialog();
                        ToastUtils.showLong(error.getMessage());
                    }
                });
    }

    /**
     * Always two decimals: "12.5" gives "¥12.50" and "3" gives "¥3.00".
     */
    public String getTextPrice(String price) {
        DecimalFormat df = new DecimalFormat("0.00");
        String format = df.format(Double.parseDouble(price));
        return "¥" + format;
    }

    /**
     * On the same day, the date and start hour (after two spaces) are followed by " ~ " and the
     * end hour, for example "… 09:00 ~ 17:30". Across days, only the two dates appear, joined by "
     * 至 ".
     */
    public String getActivityTime(String start_time, String end_time){
        long startTime = TimeUtils.string2Millis(start_time);
        long endTime = TimeUtils.string2Millis(end_time);
        boolean isSame = TimeUtils.isSameDay(startTime, endTime);
        if (isSame){
            String strStartTime = TimeUtils.millis2String(startTime, "yyyy-MM-dd  HH:mm");
            String strEndTime = TimeUtils.millis2String(endTime, "HH:mm");
            strEndTime = strStartTime + " ~ " + strEndTime;
            return strEndTime;
        }else {
            String strStartTime = TimeUtils.millis2String(startTime, "yyyy-MM-dd");
            String strEndTime = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
            strEndTime = strStartTime + " 至 " + strEndTime;
            return strEndTime;
        }
    }
}
