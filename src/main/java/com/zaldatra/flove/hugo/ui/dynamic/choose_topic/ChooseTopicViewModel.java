/*
 * Holds the state behind the choose-topic screen: hot topics shown as tags, a search-result
 * adapter, and observable flags for data binding. Both lists come from the MOMENT_TOPICS endpoint,
 * with hot topics filtered by is_hot and search results filtered by keyword. Each request is tied
 * to the lifecycle owner through RxLife and delivers its result on the main thread. Picking from
 * either list posts the bean on EventBus and finishes the screen.
 */
package com.zaldatra.flove.hugo.ui.dynamic.choose_topic;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.HotTopicTabAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.TopicSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class ChooseTopicViewModel extends BaseViewModel {
    /**
     * 搜索结果数量
     */
    public ObservableField<Integer> searchSize = new ObservableField<>(0);
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * 是否显示搜索列表
     */
    public ObservableField<Boolean> isSearchVisibility = new ObservableField<>(false);

    public View.OnClickListener backClick = view -> finish();


    /**
     * Each edit this watcher receives starts a new search request with the full current text.
     */
    public TextWatcher textWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            getSearchTopic(s.toString());
        }
    };

    /**
     * This list is shared by reference with hotTopicTabAdapter, so it is changed in place and
     * never reassigned.
     */
    public List<TopicsBean.DataBean> topicList = new ArrayList<>();
    public HotTopicTabAdapter hotTopicTabAdapter = new HotTopicTabAdapter(topicList);

    public TopicSearchAdapter topicSearchAdapter = new TopicSearchAdapter();

    public ChooseTopicViewModel(@NonNull Application application) {
        super(application);

        topicSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the adapter's current data, which is the latest search page set by
            // getSearchTopic.
            TopicsBean.DataBean bean = (TopicsBean.DataBean) adapter.getData().get(position);
            EventBus.getDefault().post(bean);
            finish();
        });
    }

    /**
     * 搜索话题
     */
    public void getSearchTopic(String keyword) {
        // 显示搜索列表
        isSearchVisibility.set(true);
        // The list is made visible before the request, so it stays shown even if the request
        // fails. Only page 1 of the results is requested.
        RxHttp.get(NetWorkApi.MOMENT_TOPICS)
                .add("page", 1)
                .add("keyword", keyword)
                .asResponse(TopicsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(page -> {
                    List<TopicsBean.DataBean> topicList = page.getData();
                    topicSearchAdapter.setNewInstance(topicList);
                    // 获取搜索数量
                    searchSize.set(topicList.size());
                }, (OnError) error -> {
                    // On failure only the count resets to 0, and the adapter keeps the previous
                    // results.
                    searchSize.set(0);
                });
    }

    /**
     * 获取热门话题
     */
    public void getHotTopic(int index) {
        RxHttp.get(NetWorkApi.MOMENT_TOPICS)
                .add("page", index)
                .add("is_hot", 1)
                .add("keyword", "")
                .asResponse(TopicsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(page -> {
                    List<TopicsBean.DataBean> topicList = page.getData();
                    // The field is refilled in place so the tag adapter sees the new items. The
                    // local topicList shadows the field, which is why this is used.
                    this.topicList.clear();
                    this.topicList.addAll(topicList);
                    hotTopicTabAdapter.notifyDataChanged();
                }, (OnError) error -> {

                });
    }

    /**
     * Decides the no-results view. A searchSize of 0 with keyword "ab" gives VISIBLE, while a
     * count of 3 or an empty keyword gives GONE.
     */
    public int searchVisibility(int searchSize, String keyword) {
        return searchSize == 0 && !TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE;
    }
}
