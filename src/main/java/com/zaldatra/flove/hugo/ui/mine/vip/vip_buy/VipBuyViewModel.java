/*
 * Holds the bindable state of the VIP buy screen and loads its rank data. Each getRanks call sends
 * a request and at once returns the same LiveData. On success it sets dateline, publishes the
 * bean, loads the feature list into rightsAdapter and joins the explain lines into description. On
 * failure it shows a toast and leaves every field unchanged. The remaining methods map values to
 * display text and icons.
 */
package com.zaldatra.flove.hugo.ui.mine.vip.vip_buy;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.SuperRankProBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.vip.adapter.RightsAdapter;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class VipBuyViewModel extends BaseViewModel {



    public ObservableField<String> nickName = new ObservableField<>("");
    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    /**
     * "0.00" stays on screen until a tier is selected.
     */
    public ObservableField<String> discountPrice = new ObservableField<>("0.00");
    /**
     * 1 marks a super member; getVipIcon and getVipTxt treat any other value as a regular member.
     */
    public ObservableField<Integer> isSuperRank = new ObservableField<>(0);
    public ObservableField<String> dateline = new ObservableField<>();
    public MutableLiveData<SuperRankProBean> superRankProBean = new MutableLiveData<>();
    public RightsAdapter rightsAdapter;

    /**
     * A null or empty dateline gives 未激活; otherwise 到期 is appended.
     */
    public String getExpirationTime(String dateline) {
        if (!TextUtils.isEmpty(dateline)) {
            return dateline + "到期";
        } else {
            return "未激活";
        }

    }

    /**
     * The adapter is created here so the fragment can attach it before any data arrives.
     */
    public VipBuyViewModel(@NonNull @NotNull Application application) {
        super(application);
        rightsAdapter = new RightsAdapter();
    }

    public MutableLiveData<SuperRankProBean> getRanks() {
        VipBuyViewModel viewModel = this;
        RxHttp.get(NetWorkApi.RANKS).asResponse(SuperRankProBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(superRankProBean -> {
                    viewModel.dateline.set(superRankProBean.getDateline());
                    viewModel.superRankProBean.setValue(superRankProBean);
                    rightsAdapter.setNewInstance(superRankProBean.getRank().getFeature());
                    // description
                    StringBuffer desc = new StringBuffer();
                    // Each line gets a trailing newline, the last one included; an empty explain
                    // list gives "".
                    for (String s : superRankProBean.getRank().getExplain()) {
                        desc.append(s).append("\n");
                    }
                    description.set(desc.toString());
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {
                        ToastUtils.showLong(error.getMessage());
                    }
                });

        return superRankProBean;
    }



    /**
     * Only the value 1 selects the super-member icon.
     */
    public int getVipIcon(int isSuperRank) {
        if (isSuperRank == 1) {
            return R.mipmap.vip_get_new;
        } else {
            return R.mipmap.vip_none_new;
        }
    }

    public String getVipTxt(int isSuperRank) {
        if (isSuperRank == 1) {
            return "超级会员";
        } else {
            return "普通会员";
        }
    }
}
