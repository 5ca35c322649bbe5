/*
 * A vertical header view that shows two lists for a group member: the communities they created and
 * the communities they joined, each with a count label. Construction inflates the header layout
 * into this view and binds its fields with ButterKnife. initData then fills the labels and builds
 * one CommunityGroupListAdapter per list, and a tap on a row opens GroupHomeActivity for that
 * group's id. onDestory releases the bindings, after which initData can no longer reach the views.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupMenberDetailBean;
import com.zaldatra.flove.ui.community.father.CommunityGroupListAdapter;

public class GroupMenberDetailHeadLayout extends LinearLayout {

    /**
     * Holds this layout itself, because inflating with this as the root returns the root.
     */
    View mRootView;
    /**
     * Created in init and released in onDestory; unbinding twice throws, so onDestory should run
     * only once.
     */
    Unbinder mBinder;
    @BindView(R.id.group_recyclerview)
    RecyclerView mGroupRecyclerview;
    @BindView(R.id.create_num_tv)
    TextView mCreateNumTv;

    /**
     * Rebuilt on each initData call, together with mJoinGroupListAdapter, so only the latest
     * bean's lists are shown.
     */
    CommunityGroupListAdapter mCreateGroupListAdapter;

    CommunityGroupListAdapter mJoinGroupListAdapter;

    @BindView(R.id.join_recyclerview)
    RecyclerView mJoinRecyclerview;
    @BindView(R.id.join_num_tv)
    TextView mJoinNumTv;

    public GroupMenberDetailHeadLayout(Context context) {
        super(context);
        init();
    }

    public GroupMenberDetailHeadLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupMenberDetailHeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * All three constructors go through here, so the bound fields are set no matter how the view
     * is created, whether from code or from XML.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        mRootView = inflate(getContext(), R.layout.layout_group_menber_detail_head, this);
        mBinder = ButterKnife.bind(mRootView);
    }

    /**
     * Everything runs inside one try. If a getter returns null, the size() call throws, the
     * exception is printed, and the steps that follow are skipped, so the lists stay unset.
     */
    public void initData(final GroupMenberDetailBean bean) {

        try {

            // The count follows the label after a middle dot; for example, three created
            // communities give the label followed by "·3".
            mCreateNumTv.setText("Ta创建的社群·" + bean.getStore_communities().size());
            mJoinNumTv.setText("Ta加入的社群·" + bean.getJoined_communities().size());

            mGroupRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            mCreateGroupListAdapter = new CommunityGroupListAdapter(bean.getStore_communities());
            mCreateGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {


                    try {
                        // The row is looked up again in the bean's list by the tapped position.
                        // The inner catch prints any error, such as an index out of range or a
                        // null entry, so the tap does not crash.
                        GroupInfoBean groupInfoBean = bean.getStore_communities().get(position);
                        GroupHomeActivity.start(getContext(),groupInfoBean.getId());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            mGroupRecyclerview.setAdapter(mCreateGroupListAdapter);

            mJoinRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            mJoinGroupListAdapter = new CommunityGroupListAdapter(bean.getJoined_communities());
            mJoinGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    try {
                        GroupInfoBean groupInfoBean = bean.getJoined_communities().get(position);
                        GroupHomeActivity.start(getContext(),groupInfoBean.getId());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            mJoinRecyclerview.setAdapter(mJoinGroupListAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check matters only if init never ran. A second call would still reach unbind and
     * throw.
     */
    public void onDestory(){

        if(mBinder!=null){
            mBinder.unbind();
        }
    }

}
