/*
 * Loads the user's collected activities page by page from the favorites endpoint, with type set to
 * activity, into one MyActiveAdapter. The activity owns the paging through page and calls
 * getMyActiveList. Each result or failure is posted to uc.finishRefresh so the activity can settle
 * its refresh layout. Tapping an item opens its detail page in WebActivityActivity.
 */
package com.zaldatra.flove.hugo.ui.mine.my_collect;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfoListBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.active.my_registration.adapter.MyActiveAdapter;
import com.zaldatra.flove.hugo.ui.mine.active.web_activity.WebActivityActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class MyCollectViewModel extends BaseViewModel {
    /**
     * Next page to request. The activity post-increments it on each request and sets it to 1 on
     * refresh; the error path may set it back.
     */
    public int page = 1;
    public MyActiveAdapter myActiveAdapter;
    public UIChangeObservable uc = new UIChangeObservable();

    public MyCollectViewModel(@NonNull Application application) {
        super(application);
        // Starts empty; getMyActiveList fills it later.
        myActiveAdapter = new MyActiveAdapter(null);
        myActiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActiveInfo item = (ActiveInfo) adapter.getData().get(position);
            // The item id is formatted into ACTIVITY_DETAILS_URL and passed to the web screen
            // under web_url.
            String webUrl = String.format(NetWorkApi.ACTIVITY_DETAILS_URL, item.getId());
            Bundle bundle = new Bundle();
            bundle.putString("web_url", webUrl);
            startActivity(WebActivityActivity.class, bundle);
        });
    }

    public View.OnClickListener backClick = v -> {
        finish();
    };

    /**
     * The parameter shadows the field, so the error path reaches the field through
     * MyCollectViewModel.this.
     */
    public void getMyActiveList(int page) {
        RxHttp.get(NetWorkApi.FAVORITES)
                .add("page", page)
                .add("type", "activity")
                .asResponse(ActiveInfoListBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(response -> {
                    List<ActiveInfo> tempList = response.getData();
                    // The count is posted before the adapter changes; a count of 0 ends load-more
                    // in the activity.
                    uc.finishRefresh.setValue(tempList.size());
                    // Page 1 replaces the list and later pages append, so a refresh drops the old
                    // items.
                    if (page == 1) {
                        myActiveAdapter.setNewInstance(tempList);
                    } else {
                        myActiveAdapter.addData(tempList);
                    }
                }, new OnError() {
                    // Example: page 3 fails after the counter has moved to 4. The field is set
                    // back to 3, so the next load-more asks for 3 again.
                    @Override
                    public void onError(ErrorInfo error) {
                        // A failure of page 1 is reported as 0, the same as an empty page. Load-more
                        // stops and the empty view may show. A failed later page is reported as -1,
                        // which is not the end of the list: load-more asks for it again.
                        if (page > 1) MyCollectViewModel.this.page = page;
                        uc.finishRefresh.setValue(page > 1 ? -1 : 0);
                    }
                });
    }

    public class UIChangeObservable {
        /**
         * A SingleLiveEvent, so each posted count reaches the observer once.
         */
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
    }
}
