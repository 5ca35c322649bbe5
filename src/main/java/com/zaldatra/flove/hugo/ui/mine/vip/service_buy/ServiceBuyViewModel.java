/*
 * Holds the observable fields the service purchase layout binds to, loads the package list into a
 * LiveData, and maps the membership flag to an icon and a label. getVipList sets dateline before
 * publishing the list, so the deadline is already updated when the list observer runs.
 */
package com.zaldatra.flove.hugo.ui.mine.vip.service_buy;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.RanksInfoProBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.vip.adapter.RightsAdapter;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class ServiceBuyViewModel extends BaseViewModel {

    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<Integer> isSuperRank = new ObservableField<>(0);
    public ObservableField<String> description = new ObservableField<>("");
    /**
     * Shown as the price until a package is selected.
     */
    public ObservableField<String> discountPrice = new ObservableField<>("0.00");
    public ObservableField<String> dateline = new ObservableField<>("");
    public MutableLiveData<RanksInfoProBean> ranksInfoProBean = new MutableLiveData<>();
    /**
     * The fragment attaches this adapter and replaces its items whenever a package is selected.
     */
    public RightsAdapter rightsAdapter = new RightsAdapter();

    public ServiceBuyViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * A non-empty date gets a fixed suffix appended. Null or empty yields a fixed not-activated
     * text, since TextUtils.isEmpty treats both the same.
     */
    public String getExpirationTime(String dateline) {
        String expirationTime;
        if(!TextUtils.isEmpty(dateline)) {
            expirationTime = dateline + "到期" ;
        } else {
            expirationTime = "未激活";
        }
        return expirationTime;
    }

    /**
     * Each call sends a new request and returns the same LiveData. On failure the error message is
     * toasted and the value stays as it was.
     */
    public MutableLiveData<RanksInfoProBean> getVipList() {
        RxHttp.get(NetWorkApi.SINGLE_SERVICES)
                .asResponse(RanksInfoProBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(ranks -> {
                    dateline.set(ranks.getDateline());
                    ranksInfoProBean.setValue(ranks);
                }, (OnError) error -> ToastUtils.showLong(error.getMessage()));
        return ranksInfoProBean;
    }

    /**
     * Only the value 1 selects vip_get_new. 0 or any other number selects vip_none_new, and
     * getVipTxt follows the same rule.
     */
    public int getVipIcon(int isSuperRank) {
        return isSuperRank == 1 ? R.mipmap.vip_get_new : R.mipmap.vip_none_new;
    }

    public String getVipTxt(int isSuperRank) {
        return isSuperRank == 1 ? "超级会员" : "普通会员";
    }
}
