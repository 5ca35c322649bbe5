/*
 * Shows a paged, filterable list of activities from the server and opens a detail screen when a
 * row is tapped. initData fills four option lists, asks the server for extra type options, wires
 * the adapter and the pull-to-refresh layout, then calls autoRefresh, which runs the first search.
 * Each search() builds its query from the page number held by mSorter, the four selected filters
 * and the keyword box, and the reply either replaces or extends mActiveList. The four dropdown
 * buttons only record a choice; a query is sent only by a pull, a load-more or a tap on the search
 * text.
 */
package com.zaldatra.flove.ui.personal.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.common.PullDownBtn;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.dialog.PullDownWindow;
import com.zaldatra.flove.ui.interfaces.IActive;
import com.zaldatra.flove.ui.personal.bean.ActiveInfoListBean;
import com.zaldatra.flove.ui.personal.bean.ActiveTypeBean;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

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
     * Paging position: onRefresh calls resetCurrPage() on it, each request sends getNextPage() as
     * "page", and only a successful reply calls markCurrPage().
     */
    private Sorter mSorter = new Sorter();

    /**
     * Starts the screen with no extras, so every filter begins unset.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,ActiveListActivity.class);
        context.startActivity(intent);
    }


    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Entry 0 of each option list is "不限", and the dropdown handlers turn a pick at position 0
        // into an empty filter, so that entry must stay first in every list.
        mTimeList.add("不限");
        mTimeList.add("进行中");
        mTimeList.add("已结束");

        mTypeList.add("不限");

        mAmountList.add("不限");
        mAmountList.add("免费");
        mAmountList.add("收费");

        mApplyList.add("不限");
        mApplyList.add("已报名");
        mApplyList.add("未报名");


        // The other type options come only from the server, so mTypeList holds only "不限" until a
        // successful reply arrives.
        getSearchCondition();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on mActiveList itself, so search() changes that list in place and
        // then calls notifyDataSetChanged() instead of handing over a new list.
        mActiveListAdapter = new ActiveListAdapter(mActiveList);
        mActiveListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows are IActive items, and the tapped item's id is what the detail screen
                // receives.
                IActive active = (IActive)adapter.getData().get(position);
                ActiveDetailActivity.start(ActiveListActivity.this,active.getId());
            }
        });
        recyclerView.setAdapter(mActiveListAdapter);

        // 下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                search();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The only difference from load-more is this resetCurrPage() call before the
                // query.
                mSorter.resetCurrPage();
                search();
            }
        });
        // autoRefresh fires the onRefresh callback above, and that callback sends the first
        // request.
        refreshLayout.autoRefresh();

    }

    /**
     * Appends the server's class titles to mTypeList after its "不限" entry and labels the type
     * button with that entry. A failed request leaves the list untouched, and each call appends
     * again.
     */
    void getSearchCondition(){
        RetrofitPerson.getActiveClasses(new DefaultObserver<List<ActiveTypeBean>>() {
            @Override
            public void onSuccess(ResponseResult<List<ActiveTypeBean>> result) {
                try {
                    // Returns before touching mTypeList or typeLayout when isDisabledView() is
                    // true.
                    if(isDisabledView()){return;}
                    if(result != null && result.isSuccess()){
                        List<ActiveTypeBean>data = result.getData();
                        if(data != null && data.size() > 0){
                            for(ActiveTypeBean b:data){
                                mTypeList.add(b.getTitle());
                            }
                            // Index 0 is still "不限", so the button shows that label rather than
                            // the first server title.
                            typeLayout.setTextView(mTypeList.get(0));
                        }

                    }
                }catch (Exception e){
                    // An exception in this handler is printed and not rethrown, so the list keeps
                    // whatever titles were already appended.
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String msg) {
            }
        });

    }


    /**
     * Builds the query and sends it; each filter key is added only for a non-empty value, so a
     * null or empty filter or keyword leaves its key out entirely. Example: time set to "进行中", the
     * rest unset and an empty search box give the map {page = getNextPage(), type = "进行中"}.
     */
    void search(){
        try {
            // The keyword is read when the request is built, so typing alone starts no search.
            final String keyword = searchEdit.getText().toString();

            Map<String,Object> map = new HashMap<>();
            map.put("page",mSorter.getNextPage());

            if(!TextUtils.isEmpty(mSelectType)){
                map.put("class_id",mSelectType);
            }
            if(!TextUtils.isEmpty(mSelectTime)){
                map.put("type",mSelectTime);
            }
            if(!TextUtils.isEmpty(mSelectAmount)){
                map.put("price",mSelectAmount);
            }
            if(!TextUtils.isEmpty(mSelectApply)){
                map.put("screen",mSelectApply);
            }
            if(!TextUtils.isEmpty(keyword)){
                map.put("keyword",keyword);
            }


            RetrofitPerson.getActiveList(map, new DefaultObserver<ActiveInfoListBean>() {
                @Override
                public void onSuccess(ResponseResult<ActiveInfoListBean> result) {
                    if(result != null && result.isSuccess()){
                        if(isDisabledView()){return;}
                        // The header or footer animation is ended before the list changes,
                        // whichever of refresh or load-more started the request.
                        finishRefresh();
                        // markCurrPage() runs before the check, so getCurrPage() already reflects
                        // this reply; when it is 1 the old rows are dropped and replaced,
                        // otherwise the new rows are appended.
                        mSorter.markCurrPage();
                        if(mSorter.getCurrPage() == 1){
                            mActiveList.clear();
                        }

                        mActiveList.addAll(result.getData().getData());
                        mActiveListAdapter.notifyDataSetChanged();

                    }else{
                        // A reply that is not a success goes through onException with -500, so
                        // both kinds of failure end the animation and update the list the same
                        // way.
                        onException(-500,"");
                    }
                }

                @Override
                public void onException(int code, String msg) {
                    if(isDisabledView()){return;}
                    finishRefresh();
                    // markCurrPage() is not called on this path, so the test uses getNextPage();
                    // when it is 1 the list is emptied so earlier rows do not stay on screen.
                    if(mSorter.getNextPage() == 1){
                        mActiveList.clear();
                    }
                    mActiveListAdapter.notifyDataSetChanged();

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Ends the animation that matches the layout's current state: the header when refreshing, the
     * footer when loading more; in any other state nothing happens.
     */
    private void finishRefresh(){
        if(refreshLayout.getState() == RefreshState.Refreshing){
            refreshLayout.finishRefresh();
        }else if(refreshLayout.getState() == RefreshState.Loading){
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Chosen filter labels, null before any pick and empty after picking entry 0; search() treats
     * both as no filter. They are sent as "type", "class_id", "price" and "screen" in that order
     * of fields.
     */
    String mSelectTime;
    String mSelectType;
    String mSelectAmount;
    String mSelectApply;
    List<String>mTimeList = new ArrayList<>();
    List<String>mTypeList = new ArrayList<>();
    List<String>mAmountList = new ArrayList<>();
    List<String>mApplyList = new ArrayList<>();
    /**
     * Rows shown by mActiveListAdapter; search() clears or extends this same list.
     */
    List<IActive> mActiveList = new ArrayList<>();
    ActiveListAdapter mActiveListAdapter;

    /**
     * Back closes the screen and the search text starts a refresh; each filter button opens a new
     * PullDownWindow under itself over its own option list.
     */
    @OnClick({R.id.back_btn, R.id.search_tv, R.id.time_layout, R.id.type_layout, R.id.amount_layout, R.id.ming_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_tv:
                refreshLayout.autoRefresh();
                break;
            case R.id.time_layout:
                final PullDownWindow window = new PullDownWindow(this, mTimeList);
                window.showAsDropDown(view);
                window.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The label goes onto the button before position 0 is turned into an empty
                        // filter, so picking "不限" shows that word while dropping the key from the
                        // next query; the list itself changes only on the next refresh.
                        mSelectTime = mTimeList.get(position);
                        timeLayout.setTextView(mSelectTime);
                        if(position == 0){
                            mSelectTime = "";
                        }
                        window.dismiss();
                    }
                });
                break;
            case R.id.type_layout:
                // Before the class reply arrives, this list holds only "不限".
                final PullDownWindow window2 = new PullDownWindow(this, mTypeList);
                window2.showAsDropDown(view);
                window2.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Same pattern as the time dropdown, over the list that
                        // getSearchCondition() extends.
                        mSelectType = mTypeList.get(position);
                        typeLayout.setTextView(mSelectType);
                        if(position == 0){
                            mSelectType = "";
                        }
                        window2.dismiss();
                    }
                });
                break;
            case R.id.amount_layout:
                final PullDownWindow window3 = new PullDownWindow(this, mAmountList);
                window3.showAsDropDown(view);
                window3.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        mSelectAmount = mAmountList.get(position);
                        amountLayout.setTextView(mSelectAmount);
                        if(position == 0){
                            mSelectAmount = "";
                        }
                        window3.dismiss();
                    }
                });
                break;
            case R.id.ming_layout:
                final PullDownWindow window4 = new PullDownWindow(this, mApplyList);
                window4.showAsDropDown(view);
                window4.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        mSelectApply = mApplyList.get(position);
                        mingLayout.setTextView(mSelectApply);
                        if(position == 0){
                            mSelectApply = "";
                        }
                        window4.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_active_list;
    }


}
