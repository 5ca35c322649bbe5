package com.zaldatra.flove.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.hugo.nim.preference.Preferences;
import com.zaldatra.flove.hugo.nim.login.LogoutHelper;
import com.netease.nim.demo.main.activity.MultiportActivity;
import com.netease.nim.demo.main.helper.MessageHelper;
import com.netease.nim.demo.main.helper.SystemMessageUnreadManager;
import com.netease.nim.demo.main.reminder.ReminderItem;
import com.netease.nim.demo.main.reminder.ReminderManager;
import com.zaldatra.flove.hugo.SessionHelper;
import com.netease.nim.demo.session.extension.GuessAttachment;
import com.netease.nim.demo.session.extension.MultiRetweetAttachment;
import com.netease.nim.demo.session.extension.RTSAttachment;
import com.netease.nim.demo.session.extension.RedPacketAttachment;
import com.netease.nim.demo.session.extension.RedPacketOpenedAttachment;
import com.netease.nim.demo.session.extension.SnapChatAttachment;
import com.netease.nim.demo.session.extension.StickerAttachment;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.NimLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.api.Unicorn;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.config.Configs;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.RetrofitFriend;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.CustomerServiceBean;
import com.zaldatra.flove.hugo.ui.login.account.LoginCodeActivity;
import com.zaldatra.flove.hugo.ui.message.friend_request.FriendRequestActivity;
import com.zaldatra.flove.ui.message.MessageListAdapter;
import com.zaldatra.flove.ui.message.bean.RecentInfo;
import com.zaldatra.flove.ui.message.bean.RecentInfoListBean;
import com.zaldatra.flove.ui.message.help.HelperActivity;
import com.zaldatra.flove.hugo.ui.message.system.SystemActivity;
import com.zaldatra.flove.hugo.ui.message.visit.VisitActivity;
import com.zaldatra.flove.utils.SPfUtil;
import com.zaldatra.flove.utils.TimeUtils;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 最近联系人列表（会话列表）
 * <p/>
 */
public class MessageListFragment extends Fragment implements ReminderManager.UnreadNumChangedCallback {

    private static final String TAG = "MessageListFragment";
    private RecyclerView mRecyclerView;

    private RecentContactsFragment fragment;

    private View multiportBar;

    private ImageView ivClose;

    private TextView tvGoOpen;

    private TextView status;
    private ConstraintLayout clTurnOnNotification;
    private ImageView ivService;
    private String customer_service_id;
    private final String HEAD_FULIAN = "福恋小助手";
    private final String HEAD_VISIT = "来访记录";
    private final String HEAD_SYSTEM = "系统通知";
    private final String HEAD_VERIFY = "好友请求";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.session_list_fragment, null);

        findViews(view);

        onInit();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getMessageNotice();
        }
    }

    // 消息首页数据
    private void getMessageNotice() {
        RetrofitFriend.getMessageNoticeHome(1, new DefaultObserver<RecentInfoListBean>() {
            @Override
            public void onSuccess(ResponseResult<RecentInfoListBean> result) {
                try {
                    if (result.isSuccess()) {
                        RecentInfoListBean data = result.getData();
                        //福恋
                        if (data.getAssistant() != null) {
                            mRecentList.get(0).setContent(data.getAssistant().getContent());
                            mRecentList.get(0).setUnRead(data.getAssistant().getNew_count());
                            mRecentList.get(0).setTime(data.getAssistant().getCreated_at());
                        }
                        //来访
                        if (data.getVisit() != null) {
                            mRecentList.get(1).setContent(data.getVisit().getContent());
                            mRecentList.get(1).setUnRead(data.getVisit().getNew_count());
                            mRecentList.get(1).setTime(data.getVisit().getCreated_at());
                        }
                        //系统通知
                        if (data.getSystem() != null) {
                            mRecentList.get(2).setContent(data.getSystem().getContent());
                            mRecentList.get(2).setUnRead(data.getSystem().getNew_count());
                            mRecentList.get(2).setTime(data.getSystem().getCreated_at());
                        }
                        //好友请求
                        if (data.getGreetLog() != null) {
                            mRecentList.get(3).setContent(data.getGreetLog().getMessage());
                            mRecentList.get(3).setUnRead(data.getGreetLog().getNew_count());
                            mRecentList.get(3).setTime(data.getGreetLog().getCreated_at());
                            updateUnreadNum(data.getGreetLog().getNew_count());
                        }
                        mMessageListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String msg) {

            }
        });
        List<SystemMessage> systemMessages = NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(0, 1);
        if (systemMessages != null && systemMessages.size() > 0)
            refreshSystemItem(systemMessages.get(0));
    }

    private Observer<SystemMessage> systemMessageObserver = message -> refreshSystemItem(message);

    private void refreshSystemItem(SystemMessage message) {
        Log.d(TAG, "收到系统消息:" + message.toString());
        if (mRecentList != null && mRecentList.size() > 2) {
            String content = UserInfoHelper.getUserDisplayNameEx(message.getFromAccount(), "我") + ":" + MessageHelper.getVerifyNotificationText(message);
            mRecentList.get(2).setContent(content);
            mRecentList.get(2).setTime(TimeUtils.getTimeFormat(message.getTime()));
            mMessageListAdapter.notifyDataSetChanged();
            updateUnreadNum(SystemMessageUnreadManager.getInstance().getSysMsgUnreadCount());
        }
    }

    private List<RecentInfo> mRecentList = new ArrayList<>();

    public int systemUnReadNum() {
        int unReadNum = 0;
        for (int i = 0; i < mRecentList.size(); i++) {
            unReadNum += mRecentList.get(i).getUnRead();
        }
        return unReadNum;
    }

    @Override
    public void onDestroy() {
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);

        registerObservers(false);

        super.onDestroy();
    }

    protected void onInit() {
        registerObservers(true);

        addRecentContactsFragment();

        initCustomerService();

        initTurnOnNotification();
    }

    // 推送通知
    private void initTurnOnNotification() {
        Boolean turn_off_notifications = SPfUtil.getInstance().getBoolean("turn_off_notifications");
        if (Utils.isNotificationManagerCompat(getActivity()) || turn_off_notifications) {
            clTurnOnNotification.setVisibility(View.GONE);
        } else {
            clTurnOnNotification.setVisibility(View.VISIBLE);
        }

        ivClose.setOnClickListener(v -> {
            SPfUtil.getInstance().setBoolean("turn_off_notifications", true);
            clTurnOnNotification.setVisibility(View.GONE);
        });

        tvGoOpen.setOnClickListener(v -> Utils.jumpPermissions(getActivity(), getContext().getPackageName()));
    }

    // 在线客服
    private void initCustomerService() {
        customer_service_id = SPfUtil.getInstance().getString("customer_service_id");
        if (TextUtils.isEmpty(customer_service_id)) {
            getServicerIds();
        } else {
            ivService.setVisibility(View.VISIBLE);
            fragment.setCustomerServiceId(customer_service_id);
        }
        ivService.setOnClickListener(v -> SessionHelper.startCustomerServiceSession(getActivity(), customer_service_id));
    }

    private void getServicerIds() {
        RetrofitCommunity.getServiceIds(new DefaultObserver<CustomerServiceBean>() {
            @Override
            public void onSuccess(ResponseResult<CustomerServiceBean> result) {
                if (result != null && result.isSuccess()) {
                    List<String> servicer_ids = result.getData().getServicer_ids();
                    if (servicer_ids.size() > 0) {
                        String sessionId = servicer_ids.size() > 2 ?
                                servicer_ids.get(new Random().nextInt(2)) :
                                servicer_ids.get(0);

                        customer_service_id = sessionId;
                        if (!TextUtils.isEmpty(customer_service_id)) {
                            ivService.setVisibility(View.VISIBLE);
                            fragment.setCustomerServiceId(customer_service_id);
                        }
                        SPfUtil.getInstance().setString("customer_service_id", customer_service_id);
                    }
                }
            }

            @Override
            public void onException(int code, String msg) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getMessageNotice();
    }

    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        try {
            if (item.getId() == 1) {
                updateUnreadNum(item.getUnread());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ***************************************** 多端登录监听 **************************************
     */
    private Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            MessageListFragment.this.onlineClients = onlineClients;
            if (onlineClients == null || onlineClients.size() == 0) {
                multiportBar.setVisibility(View.GONE);
                return;
            }
            multiportBar.setVisibility(View.VISIBLE);
            TextView multiportLabel = multiportBar.findViewById(R.id.multiport_desc_label);
            OnlineClient client = onlineClients.get(0);
            for (OnlineClient onlineClient : onlineClients) {
                Log.d(TAG, "type : " + onlineClient.getClientType() + " , customTag : " + onlineClient.getCustomTag());
            }
            switch (client.getClientType()) {
                case 16:
                    // web
                    multiportLabel.setText(getString(R.string.multiport_logging) + getString(R.string.web_version));
                    break;
                case 4:
                case 64:
                    // Windows / Mac
                    multiportLabel.setText(getString(R.string.multiport_logging) + getString(R.string.computer_version));
                    break;
                case 1:
                case 2:
                    // Android / iOS
                    multiportLabel.setText(getString(R.string.multiport_logging) + getString(R.string.mobile_version));
                    break;

                default:
                    multiportBar.setVisibility(View.GONE);
                    break;

            }
        }

    };

    /**
     * ****************************** 在线状态监听 ********************************
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code.wontAutoLogin()) {
                kickOut(code);
                NimLog.i(TAG,"kick out desc: " + code.getDesc());
            } else {
                if (code == StatusCode.NET_BROKEN) {
                    status.setText(R.string.net_broken);
                } else if (code == StatusCode.UNLOGIN) {
                    status.setText(R.string.nim_status_unlogin);
                } else if (code == StatusCode.CONNECTING) {
                    status.setText(R.string.nim_status_connecting);
                } else if (code == StatusCode.LOGINING) {
                    status.setText(R.string.nim_status_logining);
                } else if (code == StatusCode.LOGINED) {
                    status.setText("已登录");
                } else {
                    status.setVisibility(View.GONE);
                }
            }
        }
    };

    private void registerObservers(boolean register) {
        // 同时登录
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(clientsObserver, register);
        // online status
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
        // system message
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, register);
        if (register) {
            ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        } else {
            ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        }
    }


    private void updateUnreadNum(int unreadNum) {
        try {
            if (mRecentList.size() >= 4) {
                mRecentList.get(3).setUnRead(unreadNum);
                mMessageListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new CommonEvent(Configs.EVENT_REFRESH_MSG_UNREAD, systemUnReadNum()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        tvGoOpen = view.findViewById(R.id.tv_go_open);
        clTurnOnNotification = view.findViewById(R.id.cl_turn_on_notification);
        status = view.findViewById(R.id.multiport_desc_label);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        ivService = view.findViewById(R.id.iv_service);
        multiportBar = view.findViewById(R.id.multiport_notify_bar);
        multiportBar.setVisibility(View.GONE);
        multiportBar.setOnClickListener(v -> MultiportActivity.startActivity(MessageListFragment.this.getActivity(), onlineClients));


        mRecentList.add(new RecentInfo(R.mipmap.fulllink_icon, 0, HEAD_FULIAN, "", ""));
        mRecentList.add(new RecentInfo(R.mipmap.visit_icon, 0, HEAD_VISIT, "", ""));
        mRecentList.add(new RecentInfo(R.mipmap.system_icon, 0, HEAD_SYSTEM, "", ""));
        mRecentList.add(new RecentInfo(R.mipmap.friend_request, 0, HEAD_VERIFY, "", ""));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mMessageListAdapter = new MessageListAdapter(mRecentList);
        mMessageListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RecentInfo recentInfo = mRecentList.get(position);
            switch (position) {
                case 0:
                    HelperActivity.start(getContext());
                    break;
                case 1:
                    VisitActivity.start(getContext());
                    break;
                case 2:
                    SystemActivity.start(getContext());
                    break;
                case 3:
                    FriendRequestActivity.start(getContext());
                    break;
            }
        });
        mRecyclerView.setAdapter(mMessageListAdapter);
    }

    private void kickOut(StatusCode code) {
        Preferences.saveUserToken("");

        if (code == StatusCode.PWD_ERROR) {
            LogUtil.e("Auth", "user password error");
            ToastHelper.showToast(getActivity(), R.string.login_failed);
        } else {
            ToastUtil.showLong("该账号在其他设备登录,请注意账号安全");
            LogUtil.i("Auth", "Kicked!");
        }
        onLogout();
    }

    private void onLogout() {
        LogoutHelper.logout();
        UserManager.get().logout();
        LoginCodeActivity.start(getActivity());
        getActivity().finish();
    }

    private List<OnlineClient> onlineClients;
    private MessageListAdapter mMessageListAdapter;


    // 最近联系人列表 fragment
    private void addRecentContactsFragment() {
        Fragment existing = getActivity().getSupportFragmentManager().findFragmentById(R.id.messages_fragment);
        if (existing instanceof RecentContactsFragment) {
            fragment = (RecentContactsFragment) existing;
        } else {
            fragment = new RecentContactsFragment();

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.messages_fragment, fragment);
            transaction.commit();
        }

        fragment.setCallback(new RecentContactsCallback() {

            @Override
            public void onRecentContactsLoaded() {
                // 群会话不在此列表中显示
                List<RecentContact> items = fragment.getDataItems();
                for (int i = 0; i < items.size(); i++) {
                    SessionTypeEnum sessionType = items.get(i).getSessionType();
                    switch (sessionType) {
                        case Team:
                            items.remove(i);
                            i--;
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);
            }

            @Override
            public void onItemClick(RecentContact recent) {
                switch (recent.getSessionType()) {
                    case Team:
                        SessionHelper.startTeamSession(MessageListFragment.this.getActivity(), recent.getContactId());
                        break;
                    case P2P:
                        SessionHelper.startP2PSession(MessageListFragment.this.getActivity(), recent.getContactId());
                        break;
                    case SUPER_TEAM:
                        ToastHelper.showToast(MessageListFragment.this.getActivity(), "超大群开发者按需实现");
                        break;
                    case Ysf:
                        Unicorn.openServiceActivity(MessageListFragment.this.getContext(), "七鱼测试", null);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                if (attachment instanceof GuessAttachment) {
                    GuessAttachment guess = (GuessAttachment) attachment;
                    return guess.getValue().getDesc();
                } else if (attachment instanceof RTSAttachment) {
                    return "[白板]";
                } else if (attachment instanceof StickerAttachment) {
                    return "[贴图]";
                } else if (attachment instanceof SnapChatAttachment) {
                    return "[阅后即焚]";
                } else if (attachment instanceof RedPacketAttachment) {
                    return "[红包]";
                } else if (attachment instanceof RedPacketOpenedAttachment) {
                    return ((RedPacketOpenedAttachment) attachment).getDesc(recentContact.getSessionType(), recentContact.getContactId());
                } else if (attachment instanceof MultiRetweetAttachment) {
                    return "[聊天记录]";
                }

                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<>(1);
                uuids.add(msgId);
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    Map<String, Object> extension = msg.getRemoteExtension();
                    if (extension != null && !extension.isEmpty()) {
                        return (String) extension.get("content");
                    }
                }
                return null;
            }
        });
    }
}
