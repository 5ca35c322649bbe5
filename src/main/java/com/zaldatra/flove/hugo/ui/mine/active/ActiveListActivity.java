/*
 * Shows a paged, filterable list of activities fetched from the server, with pull-to-refresh and
 * load-more. initData fills the fixed filter choices, requests the category list, wires the
 * adapter and refresh callbacks, then starts the first refresh. Every filter change, the search
 * button and the keyboard search action go through refreshLayout.autoRefresh, whose onRefresh
 * resets mSorter and calls search; load-more calls search without resetting. search builds query
 * parameters from the four selection fields and the keyword, and its callbacks either replace or
 * append rows in mActiveList, which the adapter shares.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.interfaces.IActive;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfoListBean;
import com.zaldatra.flove.common_base.network.result.bean.ActiveTypeBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.common.PullDownBtn;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.dialog.PullDownWindow;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

public class ActiveListActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.title_lly)
    LinearLayout titleLly;
    @BindView(R.id.time_layout)
    PullDownBtn timeLayout;
    @BindView(R.id.type_layout)
    PullDownBtn typeLayout;
    @BindView(R.id.amount_layout)
    PullDownBtn amountLayout;
    @BindView(R.id.ming_layout)
    PullDownBtn mingLayout;
    @BindView(R.id.recyclerView)
    MRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page state shared by the refresh and load-more callbacks: search reads getNextPage for the
     * request, and the success callback calls markCurrPage before deciding whether to clear rows.
     */
    private Sorter mSorter = new Sorter(); // 分页

    /**
     * Labels for the time, category, fee and sign-up popups; the popup handlers index these lists
     * by the tapped position.
     */
    List<String> mTimeList = new ArrayList<>();
    List<String> mTypeList = new ArrayList<>();
    List<String> mAmountList = new ArrayList<>();
    List<String> mApplyList = new ArrayList<>();

    /**
     * Backing list handed to ActiveListAdapter, so search changes it in place and then calls
     * notifyDataSetChanged instead of giving the adapter new data.
     */
    List<ActiveInfo> mActiveList = new ArrayList<>();
    ActiveListAdapter mActiveListAdapter;

    /**
     * Opens the list with no extras, so every filter starts unset.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ActiveListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_active_list;
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        // Index 0 of each fixed list is the 不限 entry; the popup handlers turn it into an empty
        // selection, so search sends no parameter for that filter.
        mTimeList.add("不限");
        mTimeList.add("进行中");
        mTimeList.add("已结束");

        mAmountList.add("不限");
        mAmountList.add("免费");
        mAmountList.add("收费");

        mApplyList.add("不限");
        mApplyList.add("已报名");
        mApplyList.add("未报名");

        // Category labels arrive asynchronously, so mTypeList stays empty until getSearchCondition
        // succeeds.
        getSearchCondition();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mActiveListAdapter = new ActiveListAdapter(mActiveList);
        mActiveListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows are cast to IActive to read the id passed to the detail screen.
                IActive entity = (IActive) adapter.getData().get(position);
                ActiveDetailActivity.start(ActiveListActivity.this, entity.getId());
            }
        });
        recyclerView.setAdapter(mActiveListAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                search();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only a refresh resets the pager, so a refresh starts over from the first page
                // while load-more continues from the next one.
                mSorter.resetCurrPage();
                search();
            }
        });
        // The first load goes through the refresh path, so the header animation and page reset
        // apply as they do for a manual pull.
        refreshLayout.autoRefresh();
        // Returning false leaves the editor's default handling in place after the search action
        // triggers a refresh.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshLayout.autoRefresh();
            }
            return false;
        });
    }

    /**
     * Raw categories, kept in the same order as the titles copied into mTypeList, so a position
     * tapped in the category popup points at the same entry in both lists.
     */
    List<ActiveTypeBean> typeList;

    /**
     * Appends each category title to mTypeList and shows the first one on the category button; a
     * null or empty response leaves both unchanged, and errors are ignored.
     */
    void getSearchCondition() {
        // RxLife.toMain delivers the callback on the main thread and ties the subscription to this
        // activity's lifecycle.
        RxHttp.get(NetWorkApi.ACTIVITY_CLASSES)
                .asResponseList(ActiveTypeBean.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    typeList = data;
                    if (typeList != null && typeList.size() > 0) {
                        for (ActiveTypeBean activeTypeBean : typeList) {
                            mTypeList.add(activeTypeBean.getTitle());
                        }
                        typeLayout.setTextView(mTypeList.get(0));
                    }
                }, (OnError) (ErrorInfo error) -> {
                });
    }

    //--------------------------------------------------------------------------------------------//

    int mSelectType;
    /**
     * mSelectType 0 means no category filter; the three strings are null or empty when unfiltered
     * and otherwise hold the label text itself, which search sends as the parameter value.
     */
    String mSelectTime;
    String mSelectAmount;
    String mSelectApply;

    /**
     * Builds the query from the next page and each filter that is set. For example, choosing 免费
     * with no other filter and an empty keyword sends only page plus price=免费.
     */
    void search() {
        try {
            String keyword = searchEdit.getText().toString();
            Map<String, Object> params = new HashMap<>();
            params.put("page", mSorter.getNextPage());
            if (mSelectType != 0) params.put("class_id", mSelectType);
            if (!TextUtils.isEmpty(mSelectTime)) params.put("type", mSelectTime);
            if (!TextUtils.isEmpty(mSelectAmount)) params.put("price", mSelectAmount);
            if (!TextUtils.isEmpty(mSelectApply)) params.put("screen", mSelectApply);
            if (!TextUtils.isEmpty(keyword)) params.put("keyword", keyword);

            RxHttp.get(NetWorkApi.ACTIVITIES)
                    .addAll(params)
                    .asResponse(ActiveInfoListBean.class)
                    .to(RxLife.toMain(this))
                    .subscribe(data -> {
                        finishRefresh();
                        mSorter.markCurrPage();
                        // When the current page reads 1 after the mark, this response starts a
                        // fresh list, so old rows are dropped; later pages are appended.
                        if (mSorter.getCurrPage() == 1) mActiveList.clear();
                        mActiveList.addAll(data.getData());
                        mActiveListAdapter.notifyDataSetChanged();
                    }, (OnError) (ErrorInfo error) -> {
                        finishRefresh();
                        // On failure, rows are cleared only while getNextPage still reports 1, as
                        // after the reset in onRefresh; otherwise the rows already shown stay.
                        if (mSorter.getNextPage() == 1) mActiveList.clear();
                        mActiveListAdapter.notifyDataSetChanged();
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //--------------------------------------------------------------------------------------------//

    private void finishRefresh() {
        // The same callbacks end both a pull-to-refresh and a load-more, so the layout's state
        // picks which indicator to stop.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Each filter button opens a PullDownWindow over its list. Picking an entry stores the
     * selection, updates the button text, dismisses the popup and refreshes from page one.
     */
    @OnClick({R.id.back_btn, R.id.time_layout, R.id.type_layout, R.id.search_tv, R.id.amount_layout, R.id.ming_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.time_layout:
                PullDownWindow timeWin = new PullDownWindow(this, mTimeList);
                timeWin.showAsDropDown(view);
                timeWin.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        mSelectTime = mTimeList.get(position);
                        // The button keeps the 不限 label while the stored value is cleared, so for
                        // index 0 the display and the request differ.
                        timeLayout.setTextView(mSelectTime);
                        if (position == 0) {
                            mSelectTime = "";
                        }
                        timeWin.dismiss();

                        refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.type_layout:
                PullDownWindow typeWin = new PullDownWindow(this, mTypeList);
                typeWin.showAsDropDown(view);
                typeWin.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Unlike the other filters there is no 不限 entry here; the chosen
                        // category's id is stored, so every pick sends class_id unless that id is
                        // 0.
                        mSelectType = typeList.get(position).getId();
                        typeLayout.setTextView(typeList.get(position).getTitle());
                        typeWin.dismiss();

                        refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.search_tv:
                // Uses the same refresh path as the keyboard search action, so the search starts
                // again from the first page.
                refreshLayout.autoRefresh();
                break;
            case R.id.amount_layout:
                PullDownWindow amountWin = new PullDownWindow(this, mAmountList);
                amountWin.showAsDropDown(view);
                amountWin.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Same pattern as the time filter: the label is shown, and index 0 is
                        // cleared to empty so no price parameter is sent.
                        mSelectAmount = mAmountList.get(position);
                        amountLayout.setTextView(mSelectAmount);
                        if (position == 0) {
                            mSelectAmount = "";
                        }
                        amountWin.dismiss();

                        refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.ming_layout:
                PullDownWindow applyWin = new PullDownWindow(this, mApplyList);
                applyWin.showAsDropDown(view);
                applyWin.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Same pattern again: index 0 clears the value so the screen parameter is
                        // left out of the query.
                        mSelectApply = mApplyList.get(position);
                        mingLayout.setTextView(mSelectApply);
                        if (position == 0) {
                            mSelectApply = "";
                        }
                        applyWin.dismiss();

                        refreshLayout.autoRefresh();
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the list screen's name, from a string resource, to the base class's screen-view
        // hook on every resume.
        googleScreenView(getString(R.string.events_list));
    }
}
