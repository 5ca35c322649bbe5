/*
 * Home-page header that inflates three horizontal lists: area-user recommendations, zone
 * recommendations, and a paging "you may also like" list whose items shrink vertically as they
 * move off the start edge. Item clicks open user details, a zone's singles screen or user search.
 * User-detail clicks also log an analytics event. Callers fill the lists through
 * setAreaUsersOrAewas and setGuessYouLike, and receive taps on the recommend header through the
 * custom OnClickListener.
 */
package com.zaldatra.flove.hugo.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.AreaUsersOrAewasBean;
import com.zaldatra.flove.common_base.network.result.HomeSearchUsersBean;
import com.zaldatra.flove.common_base.view.BetterRecyclerView;
import com.zaldatra.flove.hugo.ui.home.adapter.TopRecommenAdapter;
import com.zaldatra.flove.hugo.ui.home.adapter.YouMayAlsoLikeAdapter;
import com.zaldatra.flove.hugo.ui.home.adapter.ZoneRecommendAdapter;
import com.zaldatra.flove.hugo.ui.home.quality_singles.QualitySinglesActivity;
import com.zaldatra.flove.hugo.ui.home.search.SearchUserActivity;
import com.zaldatra.flove.hugo.ui.home.setting_requirements.SettingRequirementsActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;

import java.util.List;

public class HomeTopView extends FrameLayout {
    /**
     * Scale bounds for the paging list: a child aligned with the start padding keeps scale 1.0,
     * and one a full width away drops to 0.9.
     */
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.9f;
    private RecyclerView rcRecommend, rcZoneRecommend;
    private BetterRecyclerView rcYouMayAlsoLike;
    private TopRecommenAdapter topRecommenAdapter;
    private ZoneRecommendAdapter zoneRecommendAdapter;
    private YouMayAlsoLikeAdapter guessYouLikeAdapter;
    private ConstraintLayout clZoneRecommend;
    private View tvRecommend, tvRequires, tvTitleSingleSquare;


    /**
     * Separate from View.OnClickListener; setOnClickListener below is an overload taking this type
     * and only feeds the recommend header tap.
     */
    public interface OnClickListener {
        void onRecommend();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public HomeTopView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_top, this);
        tvRecommend = view.findViewById(R.id.tv_recommend);
        tvRequires = view.findViewById(R.id.tv_requires);
        tvTitleSingleSquare = view.findViewById(R.id.tv_title_single_square);
        rcRecommend = view.findViewById(R.id.rc_recommend);
        rcZoneRecommend = view.findViewById(R.id.rc_zone_recommend);
        rcYouMayAlsoLike = view.findViewById(R.id.rc_you_may_also_like);
        clZoneRecommend = view.findViewById(R.id.cl_zone_recommend);
        rcRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcZoneRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcYouMayAlsoLike.setLayoutManager(linearLayoutManager);
        // Snaps the "you may also like" list so one item settles into place per fling, like a
        // pager.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rcYouMayAlsoLike);
        rcYouMayAlsoLike.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    // The distance of the child's left edge from the start padding, as a fraction
                    // of its width capped at 1, sets its height scale. Example: width 300 and left
                    // edge 150 px from the padding gives 0.5, so scaleY = 1 - 0.1 * 0.5 = 0.95.
                    float showWidth = Math.abs(childAt.getLeft() - recyclerView.getPaddingStart());
                    float percentage = Math.min(MAX_SCALE, showWidth * 1.0f / childAt.getWidth());
                    float deltaScale = 1 - (MAX_SCALE - MIN_SCALE) * percentage;
                    childAt.setScaleY(deltaScale);
                }
            }
        });
        topRecommenAdapter = new TopRecommenAdapter();
        zoneRecommendAdapter = new ZoneRecommendAdapter();
        guessYouLikeAdapter = new YouMayAlsoLikeAdapter();
        rcRecommend.setAdapter(topRecommenAdapter);
        rcZoneRecommend.setAdapter(zoneRecommendAdapter);
        rcYouMayAlsoLike.setAdapter(guessYouLikeAdapter);

        // Opens details by user id only, then logs the view event.
        topRecommenAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Items of this adapter are cast to AreaUserBean, the element type passed in by
            // setAreaUsersOrAewas.
            AreaUsersOrAewasBean.AreaUserBean item = (AreaUsersOrAewasBean.AreaUserBean) adapter.getData().get(position);
            UserDetailsActivity.start(context, item.getUser_id());
            googleLogEvent();
        });

        zoneRecommendAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(context, QualitySinglesActivity.class);
            // Passes the zone title and id as "title" and "area_id" extras for
            // QualitySinglesActivity.
            AreaUsersOrAewasBean.AreasBean item = (AreaUsersOrAewasBean.AreasBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("title", item.getTitle());
            bundle.putInt("area_id", item.getId());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        guessYouLikeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // 类型 1 为列表末尾的“更多”项
            if (adapter.getItemViewType(position) == 1) {
                context.startActivity(new Intent(context, SearchUserActivity.class));
            } else {
                UserDetailsActivity.start(context, (HomeSearchUsersBean.DataBean) adapter.getData().get(position));
                googleLogEvent();
            }
        });

        tvRecommend.setOnClickListener(v -> {
            // The tap is ignored when no listener has been set.
            if (null != onClickListener) {
                onClickListener.onRecommend();
            }
        });

        tvRequires.setOnClickListener(v -> {
            context.startActivity(new Intent(context, SettingRequirementsActivity.class));
        });
    }

    /**
     * Shows or hides the guess list and the zone block together; hiding uses GONE, so they give up
     * their space.
     */
    public void setVisibiility(boolean visibiility) {
        if (visibiility) {
            rcYouMayAlsoLike.setVisibility(View.VISIBLE);
            clZoneRecommend.setVisibility(View.VISIBLE);
        } else {
            rcYouMayAlsoLike.setVisibility(View.GONE);
            clZoneRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * 查看用户信息统计
     */
    private void googleLogEvent() {
        // Analytics failures are caught and printed, so they do not escape the click handler.
        try {
            FirebaseAnalytics.getInstance(getContext()).logEvent(LogEventKey.HOME_VIEW_USER_DETAILS, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAreaUsersOrAewas(AreaUsersOrAewasBean data) {
        // Replaces both adapters' data outright; data must be non-null.
        topRecommenAdapter.setNewInstance(data.getArea_users());
        zoneRecommendAdapter.setNewInstance(data.getAreas());
    }

    /**
     * 猜你喜欢
     */
    public void setGuessYouLike(List<HomeSearchUsersBean.DataBean> data) {
        // Appends a blank DataBean to the caller's list, so the list must be mutable and gains one
        // extra entry per call. This trailing entry is the one the click handler treats as "more"
        // when the adapter reports view type 1. Scrolling back to 0 resets the pager after new
        // data.
        data.add(new HomeSearchUsersBean.DataBean());
        guessYouLikeAdapter.setNewInstance(data);
        rcYouMayAlsoLike.scrollToPosition(0);
    }

    public int getTitleSingleSquare() {
        // Top edge of the single-square title within this view, or 0 when the view is missing;
        // before layout getTop is also 0.
        if (null != tvTitleSingleSquare)
            return tvTitleSingleSquare.getTop();
        return 0;
    }
}
