/*
 * Lists one kind of order, member or activity, chosen by an int mode, with pull-to-refresh and
 * paging. The mode goes from the arguments to the view model, which sends it with each request,
 * and to the adapter, which uses it for the row icon. The view model posts each load's item count,
 * and this fragment observes it to install an empty view linking to the purchase or sign-up
 * screen.
 */
package com.zaldatra.flove.hugo.ui.mine.order.order;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.OrderInfo;
import com.zaldatra.flove.common_base.util.RichTextUtil;
import com.zaldatra.flove.databinding.FragmentOrderBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.mine.active.activity_list.ActivityListActivity;
import com.zaldatra.flove.hugo.ui.mine.order.order_details.OrderDetailsActivity;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;

/**
 * 订单
 */
public class OrderFragment extends BaseMvFragment<FragmentOrderBinding, OrderFragmentViewModel> {
    /**
     * 0 means member orders and 1 means activity orders. It is kept in the arguments too and read
     * back from them, because the system recreates fragments through the no-arg constructor.
     */
    private int mDataModel = 0;

    public OrderFragment() {
    }

    public OrderFragment(int mDataModel) {
        this.mDataModel = mDataModel;
        Bundle bundle = new Bundle();
        bundle.putInt("mDataModel", mDataModel);
        setArguments(bundle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view by tab kind each time the fragment resumes; any mode other than 0
        // counts as activity orders.
        if (mDataModel == 0) {
            googleScreenView(R.string.member_order);
        } else {
            googleScreenView(R.string.active_order);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Must run before the mode is copied into the view model and adapter below, or both keep
        // the default 0.
        if (getArguments() != null) {
            mDataModel = getArguments().getInt("mDataModel");
        }

        viewModel.dataModel = mDataModel;
        viewModel.orderAdapter.setModel(mDataModel);

        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(viewModel.orderAdapter);

        // A zero count comes from an empty page or from any failed load; the empty view is built
        // only the first time, and later zero counts skip it since the adapter already has one.
        viewModel.uc.finishRefresh.observe(this, integer -> {
            if (integer == 0 && !viewModel.orderAdapter.hasEmptyView()) {
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_no_order, null);
                ImageView ivImage = emptyView.findViewById(R.id.iv_image);
                TextView tvText = emptyView.findViewById(R.id.tv_text);
                String emptyText;
                String clickText;
                ivImage.setImageResource(R.drawable.empty_order);
                if (mDataModel == 0) {
                    emptyText = "暂无会员订单，去购买会员";
                    clickText = "购买会员";
                } else {
                    emptyText = "暂无活动订单，去报名活动";
                    clickText = "报名活动";
                }
                // Gets the full text, the part to highlight, a color and a click handler; the
                // LinkMovementMethod set next lets a clickable span in the TextView react to taps.
                CharSequence colorString = RichTextUtil.getColorString(emptyText, clickText, ContextCompat.getColor(getContext(), R.color.color_380), v -> {
                    if (mDataModel == 0) {
                        startActivity(VIPActivity.class);
                    } else {
                        startActivity(ActivityListActivity.class);
                    }
                });
                tvText.setMovementMethod(LinkMovementMethod.getInstance());
                tvText.setText(colorString);
                viewModel.orderAdapter.setEmptyView(emptyView);
            }
        });

        // The details screen gets the mode along with the order id.
        viewModel.orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderInfo bean = (OrderInfo) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt(OrderDetailsActivity.KEY_ID, bean.getId());
            bundle.putInt(OrderDetailsActivity.KEY_DATA_MODEL, mDataModel);
            startActivity(OrderDetailsActivity.class, bundle);
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Post-increment sends the current page, then advances it: with page at 2, page 2
                // is requested and the field becomes 3.
                viewModel.getOrderList(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, which makes the view model replace the list; the field is left
                // at 2 for the next load-more.
                viewModel.page = 1;
                viewModel.getOrderList(viewModel.page++, refreshLayout);
            }
        });

        // First load, requesting page 1 from the view model's initial value and passing the layout
        // so its indicators get finished.
        viewModel.getOrderList(viewModel.page++, binding.refreshLayout);
    }
}
