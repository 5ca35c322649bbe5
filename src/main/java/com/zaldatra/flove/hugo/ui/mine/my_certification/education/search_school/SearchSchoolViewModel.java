/*
 * Holds the school search state: a cached full list of schools, the bound keyword and the adapter
 * that shows the results. The screen first fills the cache with an unfiltered request. After that,
 * each query is filtered locally by substring match when the cache has entries; otherwise it is
 * sent to the server as a name filter. The last query is remembered so a repeat is skipped, and
 * tapping a row posts that school on the default RxBus and closes the screen.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.CollegeListBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class SearchSchoolViewModel extends BaseViewModel {

    /**
     * Last query handled by searchSchool. It starts as null, so the first query, even "", is never
     * skipped. It is reset to null when a server lookup for that query fails, so the same text can
     * be retried.
     */
    String lastTimeSearchName;
    public ObservableField<String> keyword = new ObservableField<>("");
    private final List<CollegeListBean.ListBean> allSchool = new ArrayList<>();
    public View.OnClickListener backClick = v -> finish();
    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            searchSchool(s.toString().trim());
        }
    };
    /**
     * The in-flight filtered request, kept so that a newer query can cancel it before its reply
     * overwrites the list.
     */
    private Disposable disposable;

    public SearchSchoolAdapter adapter;

    @SuppressLint("CheckResult")
    public SearchSchoolViewModel(@NonNull @NotNull Application application) {
        super(application);
        adapter = new SearchSchoolAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CollegeListBean.ListBean bean = (CollegeListBean.ListBean) adapter.getData().get(position);
            RxBus.getDefault().post(bean);
            finish();
        });
    }

    public void searchSchool(String name) {
        // Example: after "abc" is searched by typing, a second call with "abc" from the search key
        // returns here without touching the list.
        if (name.equals(lastTimeSearchName))
            return;

        if (allSchool.size() > 0) {
            List<CollegeListBean.ListBean> temp = new ArrayList<>();
            // An empty query leaves temp empty, so clearing the box empties the list and shows the
            // no-result view instead of all schools.
            if (!TextUtils.isEmpty(name)) {
                for (CollegeListBean.ListBean bean : allSchool) {
                    if (bean.getName().contains(name)) {
                        temp.add(bean);
                    }
                }
            }
            // The empty view is set once and then kept. BaseQuickAdapter shows it only while its
            // data is empty.
            if (temp.size() == 0 && !adapter.hasEmptyView()) {
                adapter.setEmptyView(R.layout.empty_search_data);
            }
            adapter.setKeyword(name);
            adapter.setNewInstance(temp);
        } else {
            getAllSchool(name);
        }
        // Recorded right away, before any server reply, because the error handler in
        // getAllSchool(String) compares against it.
        lastTimeSearchName = name;
    }

    @SuppressLint("CheckResult")
    public void getAllSchool(String name) {
        // Cancelling the previous request means only the latest query's reply reaches the adapter.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = RxHttp.get(NetWorkApi.COLLEGELIST)
            .add("name", name)
            .asResponse(CollegeListBean.class)
            .to(RxLife.toMain(getLifecycleOwner()))
            .subscribe((Consumer<CollegeListBean>) bean -> {
                if (bean.getList().size() == 0 && !adapter.hasEmptyView()) {
                    adapter.setEmptyView(R.layout.empty_data);
                }
                adapter.setKeyword(name);
                adapter.setNewInstance(bean.getList());
            }, (OnError) errorInfo -> {
                // Only the failing query is forgotten. If the user has since searched other text,
                // that newer value stays.
                if (name.equals(lastTimeSearchName)) {
                    lastTimeSearchName = null;
                }
            });
    }

    @SuppressLint("CheckResult")
    public void getAllSchool() {
        // Fills the local cache only and does not touch the adapter. If this request fails, the
        // cache stays empty and searches fall back to server requests.
        RxHttp.get(NetWorkApi.COLLEGELIST)
            .add("name", "")
            .asResponse(CollegeListBean.class)
            .to(RxLife.toMain(getLifecycleOwner()))
            .subscribe((Consumer<CollegeListBean>) bean -> {
                // Clearing first means a repeated load replaces the cache instead of appending to
                // it.
                allSchool.clear();
                allSchool.addAll(bean.getList());
            }, (OnError) errorInfo -> {

            });
    }
}
