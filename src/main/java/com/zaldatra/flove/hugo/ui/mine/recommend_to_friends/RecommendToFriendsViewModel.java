/*
 * Holds the invite screen's state and actions: click handlers that finish the screen or toggle the
 * share panel, the banner's six drawable ids with their adapter, and the QR code request. Share
 * taps reach the activity through the uc single-fire event, and the QR result is published through
 * shareLogBeanLiveData.
 */
package com.zaldatra.flove.hugo.ui.mine.recommend_to_friends;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ShareLogBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class RecommendToFriendsViewModel extends BaseViewModel {
    public View.OnClickListener backClick, shareVisibilityClick, cancelClick, shareContentClick;
    public BindingCommand shareClick;
    /**
     * Starts as GONE. shareVisibilityClick and cancelClick change it, and the activity's back
     * handling reads it.
     */
    public ObservableField<Integer> shareVisibility = new ObservableField<>(View.GONE);
    public MutableLiveData<ShareLogBean> shareLogBeanLiveData = new MutableLiveData<>();

    public List<Integer> bannerList = new ArrayList<>();

    public RecommendBannerAdapter adapter;

    public RecommendToFriendsViewModel(@NonNull Application application) {
        super(application);
        backClick = view -> finish();
        shareVisibilityClick = view -> shareVisibility.set(View.VISIBLE);
        cancelClick = view -> shareVisibility.set(View.GONE);
        shareContentClick = view -> {

        };
        // SingleLiveEvent delivers each post once, so an observer that subscribes again does not
        // reopen the dialog. The observer ignores the posted value of 1.
        shareClick = new BindingCommand<>(()-> uc.shareCover.postValue(1));

        bannerList.add(R.drawable.recommend_banner1);
        bannerList.add(R.drawable.recommend_banner2);
        bannerList.add(R.drawable.recommend_banner3);
        bannerList.add(R.drawable.recommend_banner4);
        bannerList.add(R.drawable.recommend_banner5);
        bannerList.add(R.drawable.recommend_banner6);

        // The adapter is built after the list is filled, so the banner has all six pages from the
        // start.
        adapter = new RecommendBannerAdapter(bannerList);
    }

    public MutableLiveData<ShareLogBean> getQrcode() {
        // Each call sends a fresh request but returns the same LiveData. RxLife ties the
        // subscription to the lifecycle owner and delivers results on the main thread. Failures go
        // to GetQrcodeOnError and leave the LiveData unchanged.
        RxHttp.get(NetWorkApi.REAL_APPROVE_SHARE_LOG)
                .asResponse(ShareLogBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(
                        shareLogBean -> shareLogBeanLiveData.postValue(shareLogBean),
                        GetQrcodeOnError.INSTANCE);
        return shareLogBeanLiveData;
    }

    // Errors while loading the QR code are ignored
    static void onGetQrcodeError(ErrorInfo errorInfo) throws Exception {
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> shareCover = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();
}
