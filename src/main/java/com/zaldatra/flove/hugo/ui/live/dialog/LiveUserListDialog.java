/*
 * Lists the members of a chat room in a bottom sheet, fetched through the NimUIKit
 * ChatRoomProvider 50 at a time in GUEST_DESC order. Pull-to-refresh and load-more both go through
 * getUserData, which keeps a member's enter time as the paging cursor in enterTime: 0 restarts
 * from the top, otherwise the last loaded member's time continues the list. onStart runs a refresh
 * each time the dialog is shown, and finishRefresh turns load-more off whenever a call yields no
 * members. Tapping a row's head image or its tv_view_ta view opens UserDetailsActivity for that
 * member's account.
 */
package com.zaldatra.flove.hugo.ui.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomProvider;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.team.adapter.LiveUserListAdapter;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.List;

/**
 * 聊天室在线人数列表
 */
public class LiveUserListDialog extends AlertDialog {

    private RecyclerView rvUser;
    private View tvNoData;
    private String roomId;
    private final int page = 0;
    private LiveUserListAdapter adapter;
    private SmartRefreshLayout refreshlayout;
    private ChatRoomProvider provider;
    /**
     * Paging cursor passed to fetchRoomMembers; reset by a refresh and advanced by load-more
     * before each request.
     */
    long enterTime = 0;
    private String team_id;

    protected LiveUserListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public LiveUserListDialog(@NonNull Context context, String roomId) {
        super(context, R.style.AlertDialogStyle);
        this.roomId = roomId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_user_list);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);

        // Set here and used by getUserData, which onStart calls only after onCreate has run.
        provider = NimUIKit.getChatRoomProvider();

        View iv_cancel = findViewById(R.id.iv_cancel);
        refreshlayout = findViewById(R.id.smartrefreshlayout);
        tvNoData = findViewById(R.id.tv_no_data);
        rvUser = findViewById(R.id.rv_user);
        adapter = new LiveUserListAdapter();
        adapter.addChildClickViewIds(R.id.iv_head, R.id.tv_view_ta);
        // position indexes the adapter's current data, whose items are the ChatRoomMember objects
        // delivered by fetchRoomMembers.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChatRoomMember data = (ChatRoomMember) adapter.getData().get(position);
            UserDetailsActivity.start(getContext(), data.getAccount());
        });
        rvUser.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUser.setAdapter(adapter);
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getUserData(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getUserData(0);
            }
        });
        iv_cancel.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads from the first page every time the dialog is shown.
        getUserData(0);
    }

    /**
     * @param type 0 刷新 1 加载更多
     */
    public void getUserData(int type) {
        if (type == 0) {
            enterTime = 0;
        } else {
            // With an empty list enterTime keeps its previous value, which after a refresh is 0,
            // so load-more then requests the first page.
            List<ChatRoomMember> data = adapter.getData();
            if (data.size() > 0) {
                ChatRoomMember chatRoomMember = data.get(data.size() - 1);
                enterTime = chatRoomMember.getEnterTime();
            }
        }
        // Example: after a refresh loads 50 members, load-more sends the 50th member's enter time
        // and appends up to 50 more.
        provider.fetchRoomMembers(roomId, MemberQueryType.GUEST_DESC,
                enterTime, 50, (success, memberList, code) -> {
                    if (success && memberList != null) {
                        if (type == 0) {
                            // The empty layout is set only when a refresh returns nothing;
                            // load-more results never touch it.
                            if (memberList.size() == 0) adapter.setEmptyView(R.layout.empty_live_user);
                            adapter.setNewInstance(memberList);
                        } else {
                            adapter.addData(memberList);
                        }
                        finishRefresh(memberList.size(), refreshlayout);
                    } else {
                        // A failed call or a null list is treated like an empty page, so load-more
                        // stays off until a later call brings members.
                        finishRefresh(0, refreshlayout);
                    }
                });
    }

    /**
     * Ends both the refresh and load-more indicators, whichever one started the call. A size of 0
     * marks no more data; any other size clears that mark, so a load-more returning 12 members
     * lets the user try again.
     */
    public void finishRefresh(int size, RefreshLayout refreshlayout) {
        if (size == 0) {
            if (refreshlayout != null) {
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMoreWithNoMoreData();//关闭
            }
        } else {
            if (refreshlayout != null) {
                refreshlayout.resetNoMoreData();//打开
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
            }
        }
    }
}
