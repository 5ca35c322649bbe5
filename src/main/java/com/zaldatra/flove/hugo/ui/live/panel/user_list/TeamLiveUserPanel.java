/*
 * Shows a horizontal strip of chat-room member avatars and an online-count badge for the room
 * whose id is container.account. The constructor finds the count views under container.rootView,
 * attaches a TeamLiveUserListAdapter to the RecyclerView, and immediately runs fetchRoomMembers.
 * That method queries the NIM chat-room provider for members, then fetches room info to get the
 * online count. Tapping an avatar opens UserDetailsActivity for that member. The owner calls
 * onDestroy to drop the adapter, so member results that arrive later are ignored.
 */
package com.zaldatra.flove.hugo.ui.live.panel.user_list;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.Timer;

import me.goldze.mvvmhabit.utils.KLog;

public class TeamLiveUserPanel {
    public static String TAG = "TeamLiveUserPanel";
    private final UserContainer container;
    private final RecyclerView messageListView;

    private ChatRoomProvider provider;
    private TeamLiveUserListAdapter adapter;
    private Handler uiHandler;
    private TextView onlineCountText;
    private View llUserCount;

    private Timer timer;

    public TeamLiveUserPanel(UserContainer container, RecyclerView messageListView) {
        this.container = container;
        this.messageListView = messageListView;
        inint();
    }

    /**
     * Order matters: provider must be set before initView, because initView ends by calling
     * fetchRoomMembers, which uses provider.
     */
    private void inint() {
        provider = NimUIKit.getChatRoomProvider(); // 拿到聊天室的数据提供者
        initView();
        uiHandler = new Handler();
    }

    private void initView() {
        View rootView = container.rootView;
        llUserCount = rootView.findViewById(R.id.ll_user_count);
        onlineCountText = rootView.findViewById(R.id.tv_user_count);
        adapter = new TeamLiveUserListAdapter(null);
        // A horizontal layout puts the avatars side by side in one row.
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity, RecyclerView.HORIZONTAL, false));
        messageListView.setAdapter(adapter);
        ((SimpleItemAnimator) messageListView.getItemAnimator()).setSupportsChangeAnimations(false);
        messageListView.setItemAnimator(null);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data list, and the member's account
            // identifies whose details page to open.
            ChatRoomMember roomMember= (ChatRoomMember) adapter.getData().get(position);
            UserDetailsActivity.start(adapter.getContext(), roomMember.getAccount());
        });
        fetchRoomMembers();
    }

    /**
     * Each call runs two member queries and then refreshes the online count. The NORMAL query,
     * from offset 0 with limit 5, passes no callback, so its result is not handled here. Only the
     * GUEST_DESC query, from offset 0 with limit 3, fills the list.
     */
    public void fetchRoomMembers() {
        //聊天室中固定成员的数据
        provider.fetchRoomMembers(container.account, MemberQueryType.NORMAL, 0, 5, null);
        //聊天室中观众的数据
        provider.fetchRoomMembers(container.account, MemberQueryType.GUEST_DESC, 0, 3, (success, t, code) -> {
            // onDestroy sets adapter to null, so a member response that arrives after destroy is
            // dropped instead of touching the list.
            if(adapter != null) {
                adapter.setNewInstance(t);
            }
        });
        fetchOnlineCount();
    }

    private void fetchOnlineCount() {
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(container.account).setCallback(new RequestCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo param) {
                // One is subtracted from the server's online count. For example, 1 online gives 0
                // and hides the badge, 42 shows "42", and 101 gives 100 and shows "99+".
                int count = param.getOnlineUserCount() - 1;
                llUserCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                onlineCountText.setText(count > 99 ? "99+" : count + "");
            }

            @Override
            public void onFailed(int code) {
                // Failures and exceptions are only logged, so the badge keeps whatever it last
                // showed.
                KLog.d(TAG, "fetch room info failed:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                KLog.d(TAG, "fetch room info exception:" + exception);

            }
        });
    }

    /**
     * Cancels the timer if one is set and clears the adapter reference, which turns pending member
     * callbacks into no-ops.
     */
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        adapter = null;
    }
}
