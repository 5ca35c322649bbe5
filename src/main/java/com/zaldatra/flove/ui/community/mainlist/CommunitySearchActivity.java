/*
 * Drives a community search screen. On setup it fetches search history and hot keywords from
 * RetrofitCommunity and shows them as two tappable flow layouts. Tapping a keyword, or the search
 * button, sends the edit text to searchCommunities. Results fill two lists backing two
 * GroupListAdapters, which are created on the first search, and the results scroll view then
 * replaces the history layout. Clearing the edit text brings the history layout back, and the
 * delete button clears history on the server and then reloads it.
 */
package com.zaldatra.flove.ui.community.mainlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.CommunitySearchBean;
import com.zaldatra.flove.common_base.network.result.bean.KeywordBean;
import com.zaldatra.flove.common_base.network.result.bean.KeywordHistoryBean;
import com.zaldatra.flove.ui.community.childgroup.GroupHomeActivity;
import com.zaldatra.flove.ui.community.childgroup.GroupListAdapter;
import com.zaldatra.flove.ui.community.father.CommunityHomeActivity;
import com.zaldatra.flove.common_base.interfaces.IGroupList;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.view.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CommunitySearchActivity extends BaseActivity {

    /**
     * Static entry point that opens this screen from any Context; the Intent carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CommunitySearchActivity.class));
    }

    private static final String TAG = "CommunitySearchActivity";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.history_flowlayout)
    XCFlowLayout historyFlowlayout;
    @BindView(R.id.hot_flowlayout)
    XCFlowLayout hotFlowlayout;
    @BindView(R.id.histroy_layout)
    LinearLayout histroyLayout;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.group_tv)
    TextView groupTv;
    @BindView(R.id.group_recyclerview)
    RecyclerView groupRecyclerview;
    @BindView(R.id.bottom_lly)
    LinearLayout bottomLly;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Filled from the response's community_groups and shown in recyclerView under the "分类" header.
     * It is handed to mCommunityAdapter when the adapter is created, and search() changes it in
     * place and then notifies that adapter. Item clicks read from it by position.
     */
    List<IGroupList> mCommunityList = new ArrayList<>();
    /**
     * Filled from the response's communities and shown in groupRecyclerview under the "社群" header;
     * item clicks read from it by position.
     */
    List<IGroupList> mGroupInfoList = new ArrayList<>();
    GroupListAdapter mCommunityAdapter;
    GroupListAdapter mGroupInfoAdapter;
    /**
     * Null until the history response arrives; showHistoryFlow treats null the same as an empty
     * list.
     */
    List<KeywordBean> mKeywordHistories; //搜索历史
    List<KeywordBean> mHotKeywords; //热门搜索

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_community_search;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts the history request before the text listener is attached; the flow layouts are
        // filled later, when the callback runs.
        getHistoryShearch();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty case acts here. Clearing the text hides the results and shows
                // history again, but typing never starts a search; that happens only through
                // search_tv or a keyword tap.
                if (TextUtils.isEmpty(s.toString())) {
                    scrollView.setVisibility(View.GONE);
                    histroyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * One request returns both the history and the hot keywords, and both flow layouts are redrawn
     * from it. Clearing history also ends up here, so the emptied list gets redrawn.
     */
    void getHistoryShearch() {
        RetrofitCommunity.getSearchHistories(new DefaultObserver<KeywordHistoryBean>() {
            @Override
            public void onSuccess(ResponseResult<KeywordHistoryBean> result) {
                try {
                    if (isDisabledView()) {
                        return;
                    }
                    // Also hides the progress indicator that deleteSearchText shows, since the
                    // delete path finishes by calling this method.
                    hideProgress();
                    if (result != null && result.isSuccess()) {
                        KeywordHistoryBean bean = result.getData();
                        if (bean != null) {
                            mKeywordHistories = bean.getKeyword_histories();
                            // Hot keywords come wrapped in an object whose getData() holds the
                            // list, while histories come as a plain list.
                            mHotKeywords = bean.getHot_keywords().getData();
                            showHistoryFlow();
                            showHotKeywordFlow();
                        }
                    } else {
                        // A null or unsuccessful result goes to onException, which only hides
                        // progress; the flow layouts keep whatever they showed before.
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception thrown while reading the bean or rendering is reported with
                    // code -500 and handled the same way as a failed result.
                    onException(-500, "");
                }
            }

            @Override
            public void onException(int errCode, String msg) {
                try {
                    if (isDisabledView()) {
                        return;
                    }
                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds both adapters only once. The null check on mCommunityAdapter turns repeat calls from
     * search() into no-ops, so the layout managers and click listeners are bound on the first
     * search only.
     */
    void initSearchListView() {
        if (mCommunityAdapter != null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommunityAdapter = new GroupListAdapter(mCommunityList);
        mCommunityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes straight into mCommunityList, so that list must match what
                // the adapter displays; the entry's id opens CommunityHomeActivity.
                CommunityHomeActivity.start(CommunitySearchActivity.this, mCommunityList.get(position).getId());
            }
        });
        recyclerView.setAdapter(mCommunityAdapter);

        groupRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mGroupInfoAdapter = new GroupListAdapter(mGroupInfoList);
        mGroupInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Entries here open GroupHomeActivity instead, again looked up by position.
                GroupHomeActivity.start(CommunitySearchActivity.this, mGroupInfoList.get(position).getId());
            }
        });
        groupRecyclerview.setAdapter(mGroupInfoAdapter);
    }

    /**
     * Returns at once for empty text. Otherwise it makes sure the adapters exist before the
     * request, so the callback can notify them, and shows progress until a callback hides it.
     */
    void search() {
        String content = searchEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        initSearchListView();
        showProgress();
        RetrofitCommunity.searchCommunities(content, new DefaultObserver<CommunitySearchBean>() {
            @Override
            public void onSuccess(ResponseResult<CommunitySearchBean> result) {
                if (isDisabledView()) {
                    return;
                }
                try {
                    if (result != null && result.isSuccess()) {
                        hideProgress();
                        CommunitySearchBean data = result.getData();
                        // Replace the results of any previous search
                        mCommunityList.clear();
                        mGroupInfoList.clear();
                        // The first pair of notifications reports the emptied lists and the second
                        // pair reports the refilled ones.
                        mCommunityAdapter.notifyDataSetChanged();
                        mGroupInfoAdapter.notifyDataSetChanged();
                        mCommunityList.addAll(data.getCommunity_groups().getData());
                        mGroupInfoList.addAll(data.getCommunities().getData());
                        mCommunityAdapter.notifyDataSetChanged();
                        mGroupInfoAdapter.notifyDataSetChanged();
                        // Headers show the counts after the refill: for example, 3 community
                        // groups and 5 communities give "分类·3" and "社群·5".
                        typeTv.setText("分类·" + mCommunityList.size());
                        groupTv.setText("社群·" + mGroupInfoList.size());
                        // Results replace the history view only on success; after a failure the
                        // screen stays as it was.
                        scrollView.setVisibility(View.VISIBLE);
                        histroyLayout.setVisibility(View.GONE);
                    } else {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onException(-500, "");
                }
            }

            @Override
            public void onException(int errCode, String msg) {
                if (isDisabledView()) {
                    return;
                }
                hideProgress();
            }
        });
    }

    /**
     * Shows progress and asks the server to clear history. On success it reloads history through
     * getHistoryShearch, whose callback hides progress and empties the flow layouts with
     * removeAllViews. On failure onException hides progress.
     */
    void deleteSearchText() {
        showProgress();
        RetrofitCommunity.clearCommunitySearch(new DefaultObserver() {

            @Override
            public void onSuccess(ResponseResult result) {
                try {
                    if (result.isSuccess()) {
                        getHistoryShearch();
                    } else {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Code -500 here covers any exception thrown while checking the result,
                    // including a null result.
                    onException(-500, "");
                }
            }

            @Override
            public void onException(int errCode, String msg) {
                try {
                    hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Butter Knife attaches this handler to three views through the generated binding class, which
     * wraps each one in a debouncing click listener.
     */
    @OnClick({R.id.back_btn, R.id.search_tv, R.id.delete_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.delete_btn: {
                deleteSearchText();
            }
            break;
            // search_tv is the last case, so the missing break has no effect.
            case R.id.search_tv:
                search();
        }
    }

    /**
     * Collects the keyword names in history order and passes them, with 5 and the item layout, to
     * XCFlowLayout. A null or empty history removes every child view, so keywords shown before a
     * delete disappear.
     */
    private void showHistoryFlow() {
        if (mKeywordHistories != null && mKeywordHistories.size() > 0) {
            List<String> names = new ArrayList<>();
            for (KeywordBean bean : mKeywordHistories) {
                names.add(bean.getName());
            }
            historyFlowlayout.setFlowList(names, 5, R.layout.layout_home_flow_text);
            historyFlowlayout.setFlowOnClickListener(new XCFlowLayout.FlowOnClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Fills the edit text and searches at once. The listener captures names, so
                    // the position indexes the same list that was drawn. setText also fires
                    // afterTextChanged, which acts only on empty text.
                    searchEdit.setText(names.get(position));
                    search();
                }
            });
            historyFlowlayout.postInvalidate();
        } else {
            historyFlowlayout.removeAllViews();
        }
    }

    /**
     * Same steps as showHistoryFlow, applied to the hot keywords and their own layout.
     */
    private void showHotKeywordFlow() {
        if (mHotKeywords != null && mHotKeywords.size() > 0) {
            List<String> names = new ArrayList<>();
            for (KeywordBean bean : mHotKeywords) {
                names.add(bean.getName());
            }
            hotFlowlayout.setFlowList(names, 5, R.layout.layout_home_flow_text);
            hotFlowlayout.setFlowOnClickListener(new XCFlowLayout.FlowOnClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    searchEdit.setText(names.get(position));
                    search();
                }
            });
            hotFlowlayout.postInvalidate();
        } else {
            hotFlowlayout.removeAllViews();
        }
    }
}
