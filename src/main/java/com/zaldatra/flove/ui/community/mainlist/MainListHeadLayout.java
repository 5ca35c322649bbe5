/*
 * Shows a header above the community list with a search field and a four-column grid of up to
 * seven groups plus a trailing 更多 cell. The view inflates its layout into itself and binds its
 * child views through ButterKnife, then stays hidden until loadList receives a non-empty list. A
 * tap on a group cell opens that group's home by id, a tap on the last cell opens the full group
 * list, and a tap on the search field opens the search screen. onDestory releases the bindings.
 */
package com.zaldatra.flove.ui.community.mainlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CommunityBean;
import com.zaldatra.flove.ui.community.childgroup.AllGroupActivity;
import com.zaldatra.flove.ui.community.father.CommunityHomeActivity;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MainListHeadLayout extends RelativeLayout {

    View mRootView;
    @BindView(R.id.nav_logo_iv)
    ImageView mNavLogoIv;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_layout)
    FrameLayout mSearchLayout;
    @BindView(R.id.group_recyclerview)
    MRecyclerView mGroupRecyclerview;
    Unbinder mBinder;

    private GroupTypeAdapter mGroupTypeAdapter;
    /**
     * Backing data for the grid adapter; loadList refills this list in place and then notifies the
     * adapter.
     */
    private List<CommunityBean> mGroupTypeList = new ArrayList<>();


    public MainListHeadLayout(Context context) {
        super(context);
        init();
    }

    public MainListHeadLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainListHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated layout to this view, so mRootView is this
        // layout itself and ButterKnife.bind on it fills the @BindView fields.
        mRootView = inflate(getContext(), R.layout.layout_community_main_list, this);
        mBinder = ButterKnife.bind(mRootView);

        // 群信息列表
        mGroupRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mGroupTypeAdapter = new GroupTypeAdapter(mGroupTypeList);
        mGroupTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The last cell is the 更多 entry added by loadList, so its position opens the full
                // group list instead of reading an id; with 8 cells, position 7 opens
                // AllGroupActivity and positions 0 to 6 open their group.
                if (position == adapter.getData().size() - 1) {
                    // 查看所有群数据
                    AllGroupActivity.start(getContext());
                } else {
                    // 点击群信息
                    CommunityBean bean = mGroupTypeList.get(position);
                    CommunityHomeActivity.start(getContext(), bean.getId());
                }
            }
        });
        mGroupRecyclerview.setAdapter(mGroupTypeAdapter);
        // Hidden until loadList gets at least one group; a later empty or null list clears the
        // grid but does not hide the header again.
        setVisibility(GONE);
    }

    /**
     * 加载列表
     *
     * @param list
     */
    public void loadList(List<CommunityBean> list) {
        mGroupTypeList.clear();
        if (list != null && list.size() > 0) {
            // 数据大于7条时，只取前7条，第八条显示为更多
            List<CommunityBean> showList = list.size() > 7 ? list.subList(0, 7) : list;
            // Example: 10 groups give the first 7 here plus the 更多 cell, so 8 cells or two rows of
            // four; 3 groups give 4 cells.
            mGroupTypeList.addAll(showList);
            // 最尾部显示【更多】标题
            CommunityBean bean = new CommunityBean();
            // This bean carries no id, and the click handler never reads one from it because it is
            // matched by position.
            bean.setLogo("更多");
            bean.setTitle("更多");
            mGroupTypeList.add(bean);
            setVisibility(VISIBLE);
        }
        mGroupTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Releases the view bindings, after which the bound view fields are null and the search click
     * listener is removed, so the header must not be used afterwards.
     */
    public void onDestory() {
        if (mBinder != null) {
            mBinder.unbind();
        }
    }

    /**
     * Bound to clicks on the search field, not to text entry.
     */
    @OnClick(R.id.search_edit)
    public void onViewClicked() {
        CommunitySearchActivity.start(getContext());
    }
}
