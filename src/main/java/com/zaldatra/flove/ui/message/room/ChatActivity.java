/*
 * Shows a chat screen: a message list inside a pull-to-refresh layout, with an input panel below
 * it. Views and the click method are wired by ChatActivity_ViewBinding through the @BindView and
 * @OnClick annotations, so every view field must be bound before initData dereferences it.
 * initData clears the title, then sets up the list (adapter, refresh header, avatar and long-click
 * listeners, and an automatic first refresh), then the input bar. startUI is the entry point and
 * passes the numeric id as an intent extra.
 */
package com.zaldatra.flove.ui.message.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.ui.inputbar.InputPanelLayout;
import com.zaldatra.flove.ui.message.bean.CommentBean;
import com.zaldatra.flove.view.MRecyclerView;

public class ChatActivity extends BaseActivity {

    /**
     * Intent extra key names; startUI writes only KEY_ID.
     */
    public static final String KEY_CONTENT = "KEY_CONTENT";
    public static final String KEY_REQUEST_TYPE = "request_type";

    public static final String KEY_ID = "KEY_ID";//当前的Id
    public static final String KEY_RELATIONID = "KEY_RELATIONID";//关联id
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_RELATION_TYPE = "relation_type";
    public static final String KEY_UNREAD = "KEY_UNREAD";

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.more_tv)
    ImageView mMoreTv;
    @BindView(R.id.message_recycler)
    MRecyclerView mMessageRecycler;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initListView; unlike the annotated fields it is not set by the view binding.
     */
    MultiChatAdapter mMultiChatAdapter;

    @BindView(R.id.input_panel_layout)
    InputPanelLayout mInputPanelLayout;
    /**
     * Builds an explicit intent for this activity and stores id under KEY_ID before starting it
     * from the given context.
     */
    public static void startUI(Context context, int id) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(KEY_ID,id);
        context.startActivity(intent);
    }

    /**
     * Reached through debounced listeners on all three ids; title_tv clicks arrive here too but
     * match no case, so they do nothing.
     */
    @OnClick({R.id.back_iv, R.id.title_tv, R.id.more_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.more_tv:
                more();
                break;

        }
    }

    private void more() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText("");
        initListView();
        initInputBar();
    }

    private void initListView() {
        // Starts with no items; rows use type 1 (left) or type 2 (right) as mapped in
        // MultiChatAdapter.
        mMultiChatAdapter = new MultiChatAdapter(null);

        mMessageRecycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        mMessageRecycler.setAdapter(mMultiChatAdapter);

        // Load-more is turned off, so only the pull-down refresh path can fire.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // 头像点击
        mMultiChatAdapter.addChildClickViewIds( R.id.head_iv);

        mMultiChatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.head_iv:

                        break;
                    default:

                        break;
                }
            }
        });
        //为消息添加长按事件
        mMultiChatAdapter.setItemOnLongClickListener(new MultiChatAdapter.ItemOnLongClickListener() {
            @Override
            public void onLongClick(View view, CommentBean commentBean) {
            }
        });

        // Starts the refresh animation and fires onRefresh once as soon as the screen opens,
        // without a user pull.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 初始化 输入栏
     */
    private void initInputBar() {
        mInputPanelLayout.getInputMorePanelLayout().getAddPanelRecyclerView().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        //发送按钮
        mInputPanelLayout.getInputBarLayout().setInputBarViewOnClickListener((view, editText) -> {

            CommentBean bean = null;
            if (editText.getTag() != null) {
                bean = (CommentBean) editText.getTag();
            }
            // TextUtils.isEmpty("") is always true, so this returns exactly when the typed text is
            // empty.
            if (TextUtils.isEmpty(editText.getText().toString()) && TextUtils.isEmpty("")) {
                return;
            }

        });
        mInputPanelLayout.getInputBarLayout().showAddBtnModel();
        // Any touch-down on the list tells the input bar a touch happened outside it.
        mMessageRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    mInputPanelLayout.getInputBarLayout().clickOutsideTouchableStateChange();
                }
                // Returning false leaves the gesture to the list, so scrolling and item clicks
                // still work.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
