/*
 * Holds the state behind the post list screen: the adapter, the next page number and the total
 * count. It fetches pages from the user-moments endpoint. getMyDynamicData is called with page++
 * by both the scroll listener here and the screen's refresh layout. It fills or extends the
 * adapter and reports the page size, 0 or -1 through uc.finishRefresh. like and the EventBus
 * handler change single items in place, and the handler also keeps total in step when a post is
 * deleted.
 */
package com.zaldatra.flove.hugo.ui.mine.my_dynamic;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.RefreshDynamicEvent;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.DynamicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsActivty;
import com.zaldatra.flove.hugo.view.video.VideoScrollListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class MyDynamicViewModel extends BaseViewModel {
    /**
     * Next page to request. The loaders read it with postfix ++, and a failed later page rewinds
     * it.
     */
    public int page = 1;
    public ObservableField<Integer> total = new ObservableField<>(0);

    public VideoScrollListener mLinearScrollListener = new VideoScrollListener() {
        @Override
        public void onLoadMore() {
            // Shares the page counter with the refresh layout's load-more, so either trigger asks
            // for the same next page.
            getMyDynamicData(page++);
        }
    };


    //动态
    public DynamicAdapter mDynamicAdapter;
    public View.OnClickListener backClick = v -> finish();

    public MyDynamicViewModel(@NonNull Application application) {
        super(application);
        mDynamicAdapter = new DynamicAdapter(1);
        // Opens the detail screen with the tapped post serialized under dynamic_data.
        mDynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicBean.DataBean item = (DynamicBean.DataBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dynamic_data", item);
            startActivity(DynamicDetailsActivty.class, bundle);
        });
    }

    @SuppressLint("StringFormatMatches")
    public String getTitle(int total) {
        // Negative counts are shown as 0, so a total of -1 formats as 0.
        if (total <= 0) {
            total = 0;
        }
        return String.format(getApplication().getString(R.string.my_release_s), total);
    }

    public void getMyDynamicData(int page) {
        RxHttp.get(NetWorkApi.USER_MOMENTS)
                .add("page", page)
                .asResponse(DynamicBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(dynamic -> {
                    total.set(dynamic.getTotal());
                    List<DynamicBean.DataBean> data = dynamic.getData();
                    // Page 1 replaces the list, so a refresh drops everything loaded before; later
                    // pages append.
                    if (page == 1) {
                        mDynamicAdapter.setNewInstance(data);
                    } else {
                        mDynamicAdapter.addData(data);
                    }
                    // An empty page posts 0 and ends paging, while any non-empty page keeps it
                    // going.
                    uc.finishRefresh.setValue(data.size());
                }, (OnError) error -> {
                    // A failure of page 1 is reported as 0, so the screen stops loading the same
                    // way as on an empty page. A failed later page is reported as -1, which is not
                    // the end of the list: load-more asks for it again.
                    if (page > 1) this.page = page;
                    // For example, page 3 is requested and the field becomes 4; on failure the
                    // field goes back to 3, so the next load-more retries page 3.
                    uc.finishRefresh.setValue(page > 1 ? -1 : 0);
                });
    }


    public void like(DynamicBean.DataBean dataBean, int position) {
        RxHttp.postJson(NetWorkApi.LIKE_MOMENTS, dataBean.getId())
                .asResponse(LikeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                            // The liked flag comes from the response, and the local count moves by
                            // one in that direction instead of being read again from the server.
                            dataBean.setLkerMoment(bean.isLike());
                            if (bean.isLike()) {
                                dataBean.setMomentLikerCount(dataBean.getMomentLikerCount() + 1);
                            } else {
                                dataBean.setMomentLikerCount(dataBean.getMomentLikerCount() - 1);
                            }
                            // setData puts the same bean back at position so that its row rebinds.
                            mDynamicAdapter.setData(position, dataBean);
                        },
                        (OnError) error -> {
                            ToastUtils.showLong(error.getMessage());
                        });

    }

    public class UIChangeObservable {
        //下拉刷新
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();


    @Override
    public void registerRxBus() {
        // EventBus throws if the same subscriber registers twice, so the check lets this be called
        // repeatedly.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void removeRxBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(RefreshDynamicEvent event) {
        // Linear search by post id; only the first match is handled, and the loop stops there even
        // for an unknown action type.
        for (int i = 0; i < mDynamicAdapter.getData().size(); i++) {
            DynamicBean.DataBean dataBean = mDynamicAdapter.getData().get(i);

            if (dataBean.getId() == event.getId()) {
                // 0: deleted, 1: content updated
                if (event.getAction_type() == 0) {
                    mDynamicAdapter.removeAt(i);
                    // Keeps total matching the removed row; any action type other than 0 or 1
                    // leaves the list as it was.
                    total.set(total.get() - 1);
                } else if (event.getAction_type() == 1) {
                    mDynamicAdapter.setData(i, event.getDataBean());
                }
                break;
            }
        }
    }


}
