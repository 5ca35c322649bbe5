/*
 * Shows a two-column grid of users for one area, titled and filtered by the title and area id
 * carried in the launching intent's extras. initData copies those extras into the view model, and
 * initViewObservable binds the grid to the view model's adapter and then starts an automatic
 * refresh. The area id has to be in the view model before that first request, because
 * getQualitySingles reads it while building each request. Pull-to-refresh, the refresh layout's
 * load-more and the view model's preload scroll listener all move the same page counter in the
 * view model.
 */
package com.zaldatra.flove.hugo.ui.home.quality_singles;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityQualitySinglesBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class QualitySinglesActivity
        extends BaseMvActivity<ActivityQualitySinglesBinding, QualitySinglesViewModel> {

    public static final String KEY_TITLE = "title";
    public static final String KEY_AREA_ID = "area_id";


    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        String title = extras.getString(KEY_TITLE);
        // Bundle.getInt returns 0 when the key is absent, so a missing area id is sent as area 0.
        int area_id = extras.getInt(KEY_AREA_ID);
        viewModel.title.set(title);
        viewModel.area_id.set(area_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.list_of_special_zones));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.rvUser.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvUser.setAdapter(viewModel.adapter);
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The post-increment requests the current page and leaves the counter on the next
                // one: with page 3 it requests page 3 and the counter becomes 4.
                viewModel.getQualitySingles(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.page = 1;
                // Resetting to 1 before the post-increment requests page 1 and leaves the counter
                // at 2, so the next load-more asks for page 2.
                viewModel.getQualitySingles(viewModel.page++, refreshLayout);
            }
        });
        binding.smartrefreshlayout.autoRefresh();
        // This listener also calls getQualitySingles with page++, but passes no refresh layout, so
        // only the adapter and the listener itself are updated.
        binding.rvUser.addOnScrollListener(viewModel.mGridScrollListener);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_quality_singles;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
