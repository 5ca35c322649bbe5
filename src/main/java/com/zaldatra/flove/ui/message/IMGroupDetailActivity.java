/*
 * Loads one group's details and shows its members, title and intro, with an action to clear the
 * group's chat history. initData reads the group id from the "KEY_ID" extra that start() puts in
 * the intent, sets up a five-column member grid and starts getGroupDetail. On a successful
 * response initDataView refills mGroupList, the list the adapter already holds, and fills the text
 * views. The StateView shows progress while a request runs, the content once the data is shown,
 * and error text on any failure; its retry button runs the same request again. The clear action
 * uses the same id as an IM team session.
 */
package com.zaldatra.flove.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.community.childgroup.GroupMenberDetailActivity;
import com.zaldatra.flove.ui.community.childgroup.GroupMenbersAdapter;
import com.zaldatra.flove.ui.dialog.ConfirmDialog;
import com.zaldatra.flove.ui.interfaces.IGroupInfo;
import com.zaldatra.flove.ui.message.bean.IMGroupDetailBean;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.HorizontalCommonMenu;
import com.zaldatra.flove.view.StateView;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class IMGroupDetailActivity extends BaseActivity {
    private static final String TAG = "IMGroupDetailActivity";
    /**
     * Built in initData over mGroupList itself, so the grid shows whatever that list holds after
     * notifyDataSetChanged.
     */
    GroupMenbersAdapter mGroupMenbersAdapter;
    List<IGroupInfo> mGroupList = new LinkedList<>();
    /**
     * Group id from the intent; used both as the detail request's key and as the IM team session
     * id when history is cleared.
     */
    String mTid;
    /**
     * Null until the first successful response; initDataView dereferences it, so it is only called
     * from the success path.
     */
    IMGroupDetailBean mIMGroupDetailBean;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.group_name_menu)
    HorizontalCommonMenu mGroupNameMenu;
    @BindView(R.id.report_menu)
    HorizontalCommonMenu mReportMenu;
    @BindView(R.id.clear_tv)
    TextView mClearTv;
    @BindView(R.id.tuichu_tv)
    TextView mTuichuTv;
    @BindView(R.id.group_info_tv)
    TextView mGroupInfoTv;
    @BindView(R.id.dayao_cb)
    CheckBox mDayaoCb;
    @BindView(R.id.ding_cb)
    CheckBox mDingCb;
    @BindView(R.id.stateView)
    StateView stateView;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, IMGroupDetailActivity.class);
        // The key must match the one initData reads, or mTid is null.
        intent.putExtra("KEY_ID", id);
        context.startActivity(intent);
    }


    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTid = getIntent().getStringExtra("KEY_ID");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mGroupMenbersAdapter = new GroupMenbersAdapter(mGroupList);
        mGroupMenbersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    // Reads from the adapter's own data, which is mGroupList; a bad position or an
                    // element that is not an IGroupInfo is caught and printed, so the tap does
                    // nothing.
                    IGroupInfo info=(IGroupInfo) adapter.getData().get(position);
                    GroupMenberDetailActivity.start(IMGroupDetailActivity.this,info.getUserId());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        mRecyclerView.setAdapter(mGroupMenbersAdapter);
        // Retry shows progress again and repeats the same request with the same mTid.
        stateView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateView.showProgress();
                getGroupDetail();
            }
        });
        stateView.showProgress();
        getGroupDetail();
    }


    /**
     * Needs a non-null members list: with three members titled "A" the title reads "A(3)". A throw
     * here happens inside onSuccess and is turned into the error state there.
     */
    void initDataView() {
        titleTv.setText(mIMGroupDetailBean.getTitle() + "(" + mIMGroupDetailBean.getMembers().size() + ")");
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // keeps a reference to this exact list object.
        mGroupList.clear();
        mGroupList.addAll(mIMGroupDetailBean.getMembers());
        mGroupMenbersAdapter.notifyDataSetChanged();
        mGroupInfoTv.setText(mIMGroupDetailBean.getIntro());
        mGroupNameMenu.setRightText(mIMGroupDetailBean.getTitle());
    }

    /**
     * The request is asynchronous; the outer try only covers failures while starting it, and all
     * results arrive in the observer below.
     */
    void getGroupDetail() {
        try {

            RetrofitCommunity.getCommunitiesDetail(mTid, new DefaultObserver<IMGroupDetailBean>() {
                @Override
                public void onSuccess(ResponseResult<IMGroupDetailBean> result) {
                    try {
                        // A non-success result goes through onException with a fixed message, so
                        // the screen still ends in the error state.
                        if (result.isSuccess()) {
                            mIMGroupDetailBean = result.getData();
                            initDataView();
                            stateView.showContent();
                        } else {
                            onException(-501, "数据异常");
                        }
                    } catch (Exception e) {
                        // Any exception from initDataView or showContent, such as missing members,
                        // also ends in the error state with a toast.
                        onException(ExceptionManager.CODE_DATA_ERROR, "数据异常");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onException(int errorCode, String errorMessage) {
                    try {
                        stateView.showErrorText();
                        ToastUtil.showLong(errorMessage);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_imgroup_detail;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Called through the binder's debounced listeners for the four views listed here; back just
     * finishes the screen.
     */
    @OnClick({R.id.back_btn, R.id.clear_tv, R.id.report_menu, R.id.tuichu_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.report_menu:
                break;
            case R.id.clear_tv: {
                // Kept as a local so the anonymous dialog listener can finish this activity;
                // inside the listener, this would mean the listener.
                final IMGroupDetailActivity activity = this;
                // The dialog asks about clearing the chat history. Confirming dismisses it, clears
                // the group's messages in IM (and in its open chat) and finishes this screen.
                new ConfirmDialog(this, 2).setmTitle("确定清空群聊天记录?").setConfirmListener(new ConfirmDialog.IActionListener() {
                    @Override
                    public void onAction(ConfirmDialog dialog, String value) {
                        dialog.dismiss();
                        // mTid is passed as a team session id, so the request's group id and the
                        // IM team id must be the same value.
                        NIMClient.getService(MsgService.class).clearChattingHistory(mTid, SessionTypeEnum.Team);
                        // Tells any open message list panel for this session to drop its shown
                        // messages, since clearing stored history alone does not update a panel
                        // already on screen.
                        MessageListPanelHelper.getInstance().notifyClearMessages(mTid);
                        activity.finish();
                    }
                }).show();
            }
            break;
            case R.id.tuichu_tv: {

            }
            break;
        }
    }
}
