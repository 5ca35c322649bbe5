/*
 * Fetches pages of topics for the current keyword into a TopicAdapter and posts each outcome
 * through uc.finishRefresh for the activity. The page field holds the next page to fetch: callers
 * pass it and post-increment it, and the error path winds it back after a failed later page.
 * Tapping a topic opens TopicDynamicListActivty with that topic in the bundle.
 */
package com.zaldatra.flove.hugo.ui.dynamic.hot_topic;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.TopicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class TopicViewModel extends BaseViewModel {
    public ObservableField<String> keyword = new ObservableField<>("");//搜索关键字

    public int page = 1;
    public UIChangeObservable uc = new UIChangeObservable();
    public TopicAdapter adapter;
    //返回
    public View.OnClickListener backClick = view -> finish();

    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Each text change restarts the list: page 1 is requested and the field becomes 2.
            page = 1;
            getTopic(page++);
        }
    };

    public TopicViewModel(@NonNull Application application) {
        super(application);
        adapter = new TopicAdapter();
        adapter.setOnItemClickListener((adapter2, view, position) -> {
            // The item is read back from the adapter's list at the tapped position;
            // putSerializable needs DataBean to be Serializable.
            TopicsBean.DataBean data = (TopicsBean.DataBean) adapter2.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("topic_data", data);
            startActivity(TopicDynamicListActivty.class, bundle);
        });
    }

    /**
     * The parameter shadows the field, so the callbacks below see the page actually requested even
     * after the field has moved on.
     */
    public void getTopic(int page) {
        RxHttp.get(NetWorkApi.MOMENT_TOPICS)
                .add("page", page)
                .add("is_hot", 0)
                .add("keyword", keyword.get())
                .asResponse(TopicsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(topicsBean -> {
                    List<TopicsBean.DataBean> data = topicsBean.getData();
                    // Page 1 replaces the list and may add the empty view; later pages append, so
                    // a refresh drops pages loaded before it.
                    if (page == 1) {
                        if (data.size() == 0 && !adapter.hasEmptyView()) {
                            adapter.setEmptyView(R.layout.empty_empty_data);
                        }
                        adapter.setNewInstance(data);
                    } else {
                        adapter.addData(data);
                    }
                    // The raw size is reported, so an empty later page, like an empty page 1,
                    // makes the activity stop load-more.
                    uc.finishRefresh.setValue(data.size());
                }, (OnError) error -> {
                    // Example: a refresh loads page 1 and sets the field to 2, and load-more asks
                    // for 2 and sets 3; if 2 fails, the field goes back to 2.
                    if (!adapter.hasEmptyView()) {
                        adapter.setEmptyView(R.layout.empty_empty_data);
                    }
                    // Reporting 0 when page 1 fails stops further load-more attempts. A failed
                    // later page is reported as -1, which is not the end of the list: load-more
                    // asks for it again.
                    if (page > 1) this.page = page;
                    uc.finishRefresh.setValue(page > 1 ? -1 : 0);
                });
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
    }

}
