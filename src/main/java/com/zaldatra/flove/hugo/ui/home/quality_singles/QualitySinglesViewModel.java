/*
 * Loads one area's users page by page into a grid adapter, opens a user's details when an item is
 * tapped, and collects the ids of items scrolled into view. getQualitySingles sends the request,
 * and finishRefresh either replaces the list (page 1) or appends to it, then tells the refresh
 * layout and the scroll listener whether loading may continue. The public page counter is shared
 * by the activity's refresh and load-more handlers and this class's scroll listener. On pause,
 * usersBrowse posts the collected ids in a single request and empties the set.
 */
package com.zaldatra.flove.hugo.ui.home.quality_singles;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.AreaUsersBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.home.adapter.QualitySinglesAdapter;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashSet;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

import rxhttp.wrapper.param.RxHttp;

public class QualitySinglesViewModel extends BaseViewModel {

    private static final String TAG = "QualitySinglesViewModel";

    public int page = 1;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<Integer> area_id = new ObservableField<>();
    /**
     * Ids of users whose items were shown on screen; the set keeps each id once however often its
     * item scrolls past.
     */
    public HashSet<Integer> mHashSet_ID = new HashSet<>();

    public QualitySinglesAdapter adapter;
    public PreloadScrollListener mGridScrollListener;

    public QualitySinglesViewModel(@NonNull Application application) {
        super(application);
        mGridScrollListener = new PreloadScrollListener() {
            @Override
            public void onLoadMore() {
                // A preload request carries no refresh layout, so finishRefresh updates only the
                // adapter and this listener.
                getQualitySingles(page++, null);
            }

            @Override
            public void onShowPositions(HashSet<Integer> positions, int dy) {
                List<AreaUsersBean.AreaUserBean> datas = adapter.getData();
                for (int position : positions) {
                    // Reported positions at or past the loaded list's size are skipped, because
                    // they have no item to read yet.
                    if (datas.size() > position) {
                        KLog.d("PreloadScrollListener", "当前显示的Item下标:" + position);
                        mHashSet_ID.add(datas.get(position).getUser_id());
                    }
                }
            }
        };
        adapter = new QualitySinglesAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AreaUsersBean.AreaUserBean bean = (AreaUsersBean.AreaUserBean) adapter.getData().get(position);
            UserDetailsActivity.start(adapter.getContext(), bean.getUser_id());
        });
    }

    public void getQualitySingles(int page, RefreshLayout refreshLayout) {
        RxHttp.get(NetWorkApi.AREA_ONLY_USERS)
              .add("page", page)
              .add("area_id", area_id.get())
              .asResponse(AreaUsersBean.class)
              .to(RxLife.toMain(getLifecycleOwner()))
              .subscribe(bean -> {
                  finishRefresh(page, bean.getData(), refreshLayout);
              }, (OnError) info -> {
                  // A failed page 1 is handled like an empty page: loading stops with no more
                  // data. A failed later page is not the end of the list: load-more asks for it
                  // again.
                  if (page == 1) {
                      finishRefresh(page, null, refreshLayout);
                      return;
                  }
                  this.page = page;
                  if (refreshLayout != null) refreshLayout.finishLoadMore(false);
                  mGridScrollListener.finishLoadMore();
              });
    }

    public View.OnClickListener backClick = view -> finish();

    /**
     * An empty or null list ends paging for both the refresh layout and the scroll listener, and
     * clears the grid only when it is page 1. A non-empty list re-enables load-more and closes any
     * refresh or load-more in progress.
     */
    public void finishRefresh(int page, List<AreaUsersBean.AreaUserBean> datas, RefreshLayout refreshLayout) {
        if (datas == null || datas.size() == 0) {
            //第一页请求到的数据为空
            if (page == 1) {
                adapter.setNewInstance(datas);
            }
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The empty view is set once and reused on later empty results.
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(R.layout.empty_empty_data);
            }
            mGridScrollListener.noMoreData();
        } else {
            if (page == 1) {
                adapter.setNewInstance((datas));
            } else {
                adapter.addData(datas);
            }
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            mGridScrollListener.finishLoadMore();
        }
    }

    public void usersBrowse() {
        if (mHashSet_ID.size() == 0)
            return;
        // Ids are joined with a comma after each one; for ids 3 and 7 the text is "3,7," or
        // "7,3,", since a HashSet keeps no order.
        StringBuffer sb = new StringBuffer();
        for (int id : mHashSet_ID) {
            sb.append(id + ",");
        }
        // The set is cleared before the request is sent, so ids from a failed post are not sent
        // again.
        mHashSet_ID.clear();
        RxHttp.postJson(NetWorkApi.USERS_BROWSE)
              .add("user_ids", sb)
              .asResponse(String.class)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(msg -> {

              }, (OnError) err -> {

              });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause posts the ids seen since the previous post.
        usersBrowse();
    };
}
