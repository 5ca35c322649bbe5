/*
 * Shows a searchable, paged list of activities with four drop-down filters: time, type, price and
 * sign-up state. Each filter window writes a button label and a query value into the view model,
 * then autoRefresh restarts at page 1 and calls searchActivity, which rebuilds the query from all
 * current filters and the keyword. Pull-to-refresh, load-more and the keyboard search key all
 * share the view model's page counter, and every call post-increments it so the next load-more
 * asks for the following page. Type options arrive asynchronously from the server, while the other
 * three lists are fixed in initData.
 */
package com.zaldatra.flove.hugo.ui.mine.active.activity_list;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveTypeBean;
import com.zaldatra.flove.databinding.ActivityActivityListBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.ActivityPullDownWindow;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表页
 */
public class ActivityListActivity extends BaseMvActivity<ActivityActivityListBinding, ActivityListViewModel> implements View.OnClickListener {

    /**
     * Options shown in the four drop-down windows; the click handlers treat position 0 of each
     * list as the entry that clears that filter.
     */
    List<String> mTimeList = new ArrayList<>();
    List<String> mTypeList = new ArrayList<>();
    List<String> mPriceList = new ArrayList<>();
    List<String> mApplyList = new ArrayList<>();

    /**
     * Each window is built on its first click and then reused, so its check listener is registered
     * only once.
     */
    private ActivityPullDownWindow timeWindow;
    private ActivityPullDownWindow typeWindow;
    private ActivityPullDownWindow priceWindow;
    private ActivityPullDownWindow applyWindow;

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.events_list);
    }

    @Override
    public void initData() {
        super.initData();
        {
            // The first entry of each fixed list is "不限", the same text the click handlers compare
            // against to pick the catch-all label.
            mTimeList.add("不限");
            mTimeList.add("进行中");
            mTimeList.add("已结束");
        }
        {
            mPriceList.add("不限");
            mPriceList.add("免费");
            mPriceList.add("收费");
        }
        {
            mApplyList.add("不限");
            mApplyList.add("已报名");
            mApplyList.add("未报名");
        }
        // Type titles are appended in the order the server returns them, so an index into
        // mTypeList is also an index into mActiveType, and the type handler uses it to look up the
        // id; until the data arrives the list is empty and the type button does nothing.
        viewModel.getSearchCondition().observe(this, list -> {
            for (ActiveTypeBean bean : list) {
                mTypeList.add(bean.getTitle());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.rvActivity.setLayoutManager(new LinearLayoutManager(this));
        binding.rvActivity.setAdapter(viewModel.adapter);

        // The scroll listener decides when the back-to-top button shows; tapping the button jumps
        // to the first row and hides it again.
        binding.rvActivity.addOnScrollListener(new PreloadScrollListener() {
            @Override
            public void onShowSticky(boolean isShow) {
                viewModel.isShowSticky.set(isShow);
            }
        });
        binding.ivTop.setOnClickListener(view -> {
            binding.rvActivity.scrollToPosition(0);
            viewModel.isShowSticky.set(false);
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes the current page and then advances it: after the first load, page is 2,
                // so this requests page 2 and leaves 3 for the next load-more.
                viewModel.searchActivity(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page to 1 before the post-increment makes this request page 1, which the
                // view model treats as replacing the list, and leaves page at 2.
                viewModel.page = 1;
                viewModel.searchActivity(viewModel.page++, refreshLayout);
            }
        });

        // First load, with page 1 and the default filters, including the time value preset in the
        // view model.
        viewModel.searchActivity(viewModel.page++, binding.refreshLayout);

        binding.edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v);
                // The search runs 300 ms after the keyboard is hidden; returning false leaves the
                // editor's default handling of the action in place.
                binding.edSearch.postDelayed(this::autoRefresh, 300);
            }
            return false;
        });
        binding.llTime.setOnClickListener(this);
        binding.llType.setOnClickListener(this);
        binding.llPrice.setOnClickListener(this);
        binding.llApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_time:
                if (timeWindow == null) {
                    // The preset checked item matches the view model's initial time value, so the
                    // window opens showing the filter already in effect.
                    timeWindow = new ActivityPullDownWindow(this, mTimeList, "进行中");
                    // Mirrors the window's open or closed state into the view model, which keeps
                    // one such flag per filter.
                    timeWindow.setOnShowDismissListener(show -> viewModel.mCheckTime.set(show));
                    timeWindow.getListAdapter().setOnCheckClickListener((itemView, position) -> {
                        String title = mTimeList.get(position);
                        // The catch-all entry gets a descriptive label on the button, while the
                        // query value is set to an empty string, which searchActivity leaves out
                        // of the request.
                        if (title.equals("不限")) {
                            viewModel.timeTitle.set("时间不限");
                        } else {
                            viewModel.timeTitle.set(title);
                        }

                        if (position != 0) {
                            viewModel.mSelectTime.set(title);
                        } else {
                            viewModel.mSelectTime.set("");

                        }
                        timeWindow.dismiss();
                        autoRefresh();
                    });
                }
                timeWindow.showAsDropDown(v);
                break;
            case R.id.ll_type:
                // With no type data loaded yet there is nothing to show, so the click is ignored.
                if (mTypeList.size() == 0) return;
                if (typeWindow == null) {
                    typeWindow = new ActivityPullDownWindow(this, mTypeList, "不限");
                    typeWindow.setOnShowDismissListener(show -> viewModel.mCheckType.set(show));
                    typeWindow.getListAdapter().setOnCheckClickListener((itemView, position) -> {
                        String title = mTypeList.get(position);
                        if (title.equals("不限")) {
                            viewModel.typeTitle.set("类型不限");
                        } else {
                            viewModel.typeTitle.set(title);
                        }

                        if (position != 0) {
                            viewModel.mSelectType.set(title);
                            // The id is read from mActiveType at the same position, which relies
                            // on the two lists having the same order; position 0 sets id 0, which
                            // searchActivity leaves out as class_id.
                            viewModel.mSelectTypeID.set(viewModel.mActiveType.getValue().get(position).getId());
                        } else {
                            viewModel.mSelectType.set("");
                            viewModel.mSelectTypeID.set(0);
                        }
                        typeWindow.dismiss();
                        autoRefresh();
                    });
                }
                typeWindow.showAsDropDown(v);
                break;
            case R.id.ll_price:
                if (priceWindow == null) {
                    priceWindow = new ActivityPullDownWindow(this, mPriceList, "不限");
                    priceWindow.setOnShowDismissListener(show -> viewModel.mCheckPrice.set(show));
                    priceWindow.getListAdapter().setOnCheckClickListener((itemView, position) -> {
                        String title = mPriceList.get(position);
                        if (title.equals("不限")) {
                            viewModel.priceTitle.set("价格不限");
                        } else {
                            viewModel.priceTitle.set(title);
                        }

                        if (position != 0) {
                            viewModel.mSelectPrice.set(title);
                        } else {
                            viewModel.mSelectPrice.set("");

                        }
                        priceWindow.dismiss();
                        autoRefresh();
                    });
                }
                priceWindow.showAsDropDown(v);
                break;
            case R.id.ll_apply:
                if (applyWindow == null) {
                    applyWindow = new ActivityPullDownWindow(this, mApplyList, "不限");
                    applyWindow.setOnShowDismissListener(show -> viewModel.mCheckApply.set(show));
                    applyWindow.getListAdapter().setOnCheckClickListener((itemView, position) -> {
                        String title = mApplyList.get(position);
                        if (title.equals("不限")) {
                            viewModel.applyTitle.set("报名不限");
                        } else {
                            viewModel.applyTitle.set(title);
                        }

                        if (position != 0) {
                            viewModel.mSelectApply.set(title);
                        } else {
                            viewModel.mSelectApply.set("");

                        }
                        applyWindow.dismiss();
                        autoRefresh();
                    });
                }
                applyWindow.showAsDropDown(v);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog, which finishRefresh closes when the request ends, then restarts
     * from page 1 with the current filters.
     */
    private void autoRefresh() {
        showDialog();
        viewModel.page = 1;
        viewModel.searchActivity(viewModel.page++, binding.refreshLayout);
    }

    /**
     * 点击空白位置隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a press is checked, and the event is always passed on, so taps still
        // reach their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can cause a hide. For example, a box at left 40, top 200, 300
        // wide and 80 high spans x 40–340 and y 200–280, so a touch at (100, 250) keeps the
        // keyboard and a touch at (100, 400) hides it.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on the box's edge counts as outside.
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_activity_list;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
