/*
 * Serves as the shared base screen for a live chat room that has a host header, a member strip,
 * two guest video slots, a chat input and gift playback. onCreate registers the chat-room,
 * notification and login observers and starts an asynchronous fetch of the current user. findViews
 * and findInputViews bind the views and panels. enterChatRoom joins the room, and on success a
 * timer fires every 10 seconds to refresh the online count, the guest slots and the member list.
 * Incoming room messages are routed by attachment type, and custom notifications by their JSON
 * command, to hook methods that subclasses can override; per-slot state lives in
 * interactionGroupView, matched by account.
 */
package com.netease.nim.chatroom.demo.entertainment.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.hugo.nim.image.LiveDemoCache;
import com.netease.nim.chatroom.demo.base.ui.TActivity;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;
import com.netease.nim.chatroom.demo.bean.LiveUserListBean;
import com.zaldatra.flove.common_base.network.result.bean.LiveUsersInfoLBean;
import com.zaldatra.flove.common_base.event.ShowUserInfoEvent;
import com.netease.nim.chatroom.demo.dialog.LiveMemberListDialogFm;
import com.netease.nim.chatroom.demo.dialog.ShowLiveDialogFm;
import com.netease.nim.chatroom.demo.entertainment.adapter.LiveMemberListAdapter;
import com.zaldatra.flove.common_base.constant.GiftType;
import com.netease.nim.chatroom.demo.entertainment.constant.LiveType;
import com.netease.nim.chatroom.demo.entertainment.constant.PushMicNotificationType;
import com.netease.nim.chatroom.demo.entertainment.constant.PushType;
import com.netease.nim.chatroom.demo.entertainment.helper.GiftAnimation;
import com.zaldatra.flove.hugo.nim.helper.GiftSVGAnimation;
import com.netease.nim.chatroom.demo.entertainment.helper.MicHelper;
import com.netease.nim.chatroom.demo.entertainment.module.AnchorLeaveAttachment;
import com.netease.nim.chatroom.demo.entertainment.module.ChatRoomMsgListPanel;
import com.netease.nim.chatroom.demo.entertainment.module.ConnectedAttachment;
import com.netease.nim.chatroom.demo.entertainment.module.DisconnectAttachment;
import com.netease.nim.chatroom.demo.entertainment.module.GiftAttachment;
import com.netease.nim.chatroom.demo.entertainment.module.LikeAttachment;
import com.netease.nim.chatroom.demo.entertainment.module.UserJoinAttachment;
import com.netease.nim.chatroom.demo.entertainment.module.UserLeaveAttachment;
import com.netease.nim.chatroom.demo.im.session.Container;
import com.netease.nim.chatroom.demo.im.session.ModuleProxy;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.chatroom.demo.im.session.input.InputConfig;
import com.netease.nim.chatroom.demo.im.session.input.InputPanel;
import com.netease.nim.chatroom.demo.im.ui.dialog.DialogMaker;
import com.netease.nim.chatroom.demo.permission.MPermission;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.AttchmentBean;
import com.zaldatra.flove.common_base.network.result.bean.GiftAttachmentBean;
import com.zaldatra.flove.common_base.network.result.bean.PromptWorldBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.live.bean.LiveInfoBean;
import com.zaldatra.flove.ui.live.bean.MatchMakerBean;
import com.zaldatra.flove.ui.live.dialog.AuthorFollowInfoDialogFm;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.KeyBoardUtil;
import com.zaldatra.flove.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 直播播放基类
 */
public abstract class LivePlayerBaseActivity extends TActivity implements ModuleProxy {
    private static final String TAG = "LivePlayerBaseActivity----";
    /**
     * Set in onCreate before anything else, so googleScreenView can only be called after onCreate
     * has started.
     */
    private FirebaseAnalytics analytics;
    // constant
    public static final int FETCH_ONLINE_PEOPLE_COUNTS_DELTA = 10 * 1000;

    // extras
    protected static final String EXTRA_LIVE_ID = "LIVE_ID";
    /**
     * Boolean extra that parseIntent reads into isCreator; when the extra is absent the screen
     * acts as a viewer (false).
     */
    protected static final String EXTRA_CREATOR = "EXTRA_CREATOR";
    protected static final String EXTRA_START_LIVE = "EXTRA_START_LIVE";
    /**
     * Int extra on the InputActivity result: 1 opens the emoji layout, 2 opens the action panel,
     * and any other value opens neither.
     */
    protected static final String EXTRA_MODE = "EXTRA_MODE";

    // permissions
    protected static final String[] LIVE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Request code that requestLivePermission hands to MPermission, so the permission result can
     * be matched to this request.
     */
    protected final int LIVE_PERMISSION_REQUEST_CODE = 100;

    // data
    protected String roomId;
    protected String pullUrl;
    /**
     * True on the host's device. It decides which mic controls a slot shows, whose id getCreator
     * returns, and whether a failed room entry closes the screen.
     */
    protected boolean isCreator;
    protected String masterNick;
    protected static final String AVATAR_DEFAULT = "avatar_default";
    protected final int UPDATE_VOLUME_INTERVAL = 500;

    // data
    protected int maxInteractionMembers = 3;

    // views
    protected GiftAnimation giftAnimation;
    protected View mInputLayout;
    protected View mInputCoverView;
    protected EditText mInputEdit;
    protected TextView mSendTv;
    protected ImageView mGifIv;
    protected GridView giftView;
    protected SVGAImageView giftLargeImage;
    protected ViewGroup giftLayout;
    protected ViewGroup videoModeBgLayout;
    public RoundedImageView auchorHeadIv;
    protected TextView masterNameText;
    protected TextView onlineCountText;

    /**
     * Holds the views and per-slot flags of one guest video slot. findInteractionViews fills two
     * of them: slot 0 uses the male placeholder art and slot 1 the female art.
     */
    class InteractionView {
        /**
         * Host-side mute flag. jinyanBtn toggles it on the host's device, and
         * refreshInteractionView resets it to false when the slot empties.
         */
        boolean isBannedPost = false;
        /**
         * Guest-side flag. It is true while this device has muted its own local audio from its
         * slot, and it picks the self-mute label.
         */
        boolean mIsMyBannedPost = false;
        /**
         * Id of the guest now in this slot, as a string, or null when the slot is empty.
         * getInteractionViewIndexByAccount matches incoming accounts against it.
         */
        String account;
        RelativeLayout rootViewLayout;
        TextView mLiveNameTv;
        TextView mLiveAgeTv;
        TextView mLiveAddrTv;
        RoundedImageView mLiveHeadIv;
        TextView mLiveAddFriendTv;
        View mInteractionBgView;
        View mInteractioinBottomInfoView;
        // 禁言/开关麦按钮
        TextView jinyanBtn;
        // 关闭连麦按钮
        View connectionViewCloseBtn;
        // 视频渲染
        AVChatTextureViewRenderer bypassVideoRender;
        // 连麦关闭中界面
        ViewGroup audienceLoadingLayout;
        TextView loadingClosingText;

        ViewGroup audienceLivingLayout;
        // 礼物赠送入口
        ImageView clientGiftIv;
        // 关闭连麦确认弹窗
        ViewGroup connectionCloseConfirmLayout;
        TextView connectionCloseConfirmTipsTv;
        TextView connectionCloseConfirm;
        TextView connectionCloseCancel;
        // 没有视频界面
        TextView livingBg;
    }

    /**
     * user
     */
    public MatchMakerBean matchMakerBean;
    protected LiveType liveType = LiveType.VIDEO_TYPE;
    protected PushType pushType = PushType.ROOM_PUSH_TYPE;

    /**
     * Fixed at two slots. The male-to-0 and female-to-1 mapping in setLiveUserInfos and
     * doCloseInteractionView, and every loop over slots, assume this length.
     */
    protected InteractionView[] interactionGroupView = new InteractionView[2];

    // state
    protected boolean isDestroyed = false;
    /**
     * When true, tapping the mic button in a guest's own slot only shows a toast instead of
     * toggling local audio, and the label reads as banned.
     */
    boolean mIsAnchorBannedPost = false;
    /**
     * Created lazily by fetchOnlineCount and cancelled and nulled in onDestroy.
     */
    private Timer timer;
    /**
     * Created in onCreate on the main thread, so it posts to the main looper.
     */
    protected Handler uiHandler;

    // components
    protected ViewGroup rootView;
    protected ChatRoomMsgListPanel messageListPanel;
    /**
     * The pending enter request. It is non-null only between enterChatRoom and onEnterRoomDone, so
     * cancelling the progress dialog aborts the request only while it is in flight.
     */
    private AbortableFuture<EnterChatRoomResultData> enterRequest;
    protected TextView fakeListText;

    protected InputPanel inputPanel;

    /**
     * Returns the host's id as a string: the current user's id when this device is the host,
     * otherwise the matchmaker bean's id. If the needed object is still null, the exception is
     * printed and "0" is returned. chatRoomMsgObserver compares disconnect accounts against this
     * value.
     */
    public String getCreator() {
        String account = "0";
        try {
            if (isCreator) {
                account = String.valueOf(mCurrUserInfo.getUserId());
            } else {
                account = String.valueOf(matchMakerBean.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return account;
    }

    private long updateVolumeTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics must exist before any subclass calls googleScreenView.
        analytics = FirebaseAnalytics.getInstance(this);
        // Guarded so that a second onCreate pass on the same instance does not register twice with
        // EventBus; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LogUtil.i(TAG, "onCreate : " + this);
        setContentView(getActivityLayout());
        // Keeps the display on for as long as this window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // isCreator is read here, before anything that branches on host versus viewer.
        parseIntent();
        // The observers are added here and removed in onDestroy by the same method with false, so
        // both directions always cover the same five observers.
        registerObservers(true);
        uiHandler = new Handler();
        // Asynchronous. mCurrUserInfo stays null until the response arrives; if the request
        // fails, the periodic refresh requests it again.
        getCurrLoginUserInfo();
    }

    /**
     * Logs a screen_view event whose screen name is the argument and whose screen class is the
     * runtime subclass's simple name, not this base class's name.
     */
    public void googleScreenView(String screenName) {
        String currentClassName = getClass().getSimpleName();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, currentClassName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    protected abstract int getLayoutId();

    // 当前登录用户信息
    public UserInfoBean mCurrUserInfo;

    // 当前直播间信息
    public LiveInfoBean mLiveInfo;

    /**
     * GETs the logged-in user's profile and delivers it on the main thread through RxLife, which
     * also ties the request to this activity's lifecycle. Errors are ignored, and mCurrUserInfo
     * keeps its old value; timerSchedule retries the call on each tick while the value is still
     * null.
     */
    public void getCurrLoginUserInfo() {
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(LivePlayerBaseActivity.this))
                .subscribe(s -> {
                    mCurrUserInfo = s;
                }, e -> {

                });
    }

    /**
     * Maps the chat-room link state onto the two subclass hooks: true calls onConnected and false
     * calls onDisconnected.
     */
    protected void onOnlineStatusChanged(boolean isOnline) {
        if (isOnline) {
            onConnected();
        } else {
            onDisconnected();
        }
    }

    protected abstract void onConnected();

    protected abstract void onDisconnected();

    /**
     * Binds every view group in a fixed order. It also runs after each configuration change, which
     * rebuilds the slot views, their listeners and the member adapter against the new layout.
     */
    protected void findViews() {
        findInputLayout();
        findAuthorLayout();
        findGiftLayout();
        findInteractionViews();
        initChatRoomMemberList();
    }

    /**
     * The follow button in the host header; authorFollowState sets its label.
     */
    protected TextView mFllowAuthorTv;

    /**
     * Wires the bottom input bar only when the layout has the input field. Tapping the field
     * focuses and highlights the bar and shows a cover view. Tapping the cover or sending hides
     * the keyboard, and the keyboard-hide callback restores the transparent look.
     */
    private void findInputLayout() {
        mInputEdit = findViewById(R.id.input_edit);
        mInputLayout = findViewById(R.id.bottom_layout);
        if (mInputEdit != null) {
            mInputCoverView = findViewById(R.id.input_backgroup_view);
            mSendTv = findViewById(R.id.send_tv);
            // Sends the raw field text through inputPanel, so findInputViews must have created the
            // panel before this button can be tapped.
            mSendTv.setOnClickListener(v -> {
                String sendText = mInputEdit.getText().toString();
                inputPanel.onTextMessageSendButtonPressed(sendText);
                KeyBoardUtil.hideInputDecordView(this, mInputEdit);
            });
            // 监听软键盘显示/隐藏
            if (mSoftKeyBoardListener != null) {
                // Destroys the listener left by an earlier call, such as one made before a
                // configuration change, before a new one is attached.
                mSoftKeyBoardListener.destroy();
            }
            mSoftKeyBoardListener = new SoftKeyBoardListener(this);
            mSoftKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {

                }

                @Override
                public void keyBoardHide(int height) {
                    // Undoes what the focus listener set: transparent bar, no send background,
                    // focus cleared and cover hidden.
                    mInputLayout.setBackgroundColor(Color.TRANSPARENT);
                    mSendTv.setBackgroundResource(0);
                    mInputEdit.clearFocus();
                    mInputCoverView.setVisibility(View.GONE);
                }
            });

            // Only requests focus on the press and returns false, so the EditText still gets the
            // touch for cursor placement and the keyboard.
            mInputEdit.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mInputEdit.requestFocus();
                }
                return false;
            });
            mInputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Only gaining focus is handled here. The highlighted state is removed by
                    // keyBoardHide, not by losing focus.
                    if (b) {
                        mInputCoverView.setVisibility(View.VISIBLE);
                        mInputLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        mSendTv.setBackgroundResource(R.drawable.to_bg);
                    }
                }
            });
            mInputCoverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyBoardUtil.hideInputDecordView(LivePlayerBaseActivity.this, mInputEdit);
                }
            });
        }
    }

    SoftKeyBoardListener mSoftKeyBoardListener;
    /**
     * Counts refresh-timer ticks. On the second tick, about 20 s after entering, a viewer who does
     * not yet follow the matchmaker is shown the follow dialog.
     */
    int showAuthorNum = 0;

    private void findAuthorLayout() {
        masterNameText = findView(R.id.master_name);
        onlineCountText = findView(R.id.online_count_text);

        mFllowAuthorTv = findView(R.id.guanzu_tv);
        auchorHeadIv = findView(R.id.anchor_head_iv);
    }

    /**
     * Fills the host header with avatar and name. The online count starts at "1人" until the first
     * timer fetch writes the real count.
     */
    protected void initAuthorLayoutData(String faceImg, String userName) {
        GlideUtils.loadHeadImg(faceImg, auchorHeadIv);
        masterNameText.setText(userName);
        onlineCountText.setText("1人");
    }

    /**
     * Backing list of the member strip. getLiveMembers fills it with at most four members,
     * followed by one placeholder entry whose avatar field holds the total member count.
     */
    public List<LiveUserInfo> mLiveMemberList = new ArrayList<>(5);
    public LiveMemberListAdapter mLiveMemberListAdapter;
    /**
     * Latest guest and matchmaker snapshot from getLiveUserInfos. doCloseInteractionView nulls one
     * side of it locally until the next refresh replaces it.
     */
    public LiveUsersInfoLBean mLiveUsersInfoLBean;
    private RecyclerView mChatRoomMemberRv;

    /**
     * Builds a horizontal member strip. Tapping a member opens that user's info dialog with type 3
     * for the current live; tapping the count entry opens the full member list once mLiveInfo has
     * loaded.
     */
    private void initChatRoomMemberList() {
        // 聊天室成员列表
        mLiveMemberListAdapter = new LiveMemberListAdapter(mLiveMemberList);
        mChatRoomMemberRv = findView(R.id.top_wait_rv);
        mChatRoomMemberRv.setLayoutManager(new LinearLayoutManager(LivePlayerBaseActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mChatRoomMemberRv.setAdapter(mLiveMemberListAdapter);
        mLiveMemberListAdapter.setMemberClickOnListener(new LiveMemberListAdapter.MemberClickOnListener() {
            @Override
            public void onClickMember(View view, LiveUserInfo userInfo) {
                AuthorFollowInfoDialogFm fm = new AuthorFollowInfoDialogFm(userInfo, 3, mLiveInfo.getId(), isCreator);
                fm.show(getSupportFragmentManager(), "");
            }

            @Override
            public void onClickNum(View view, LiveUserInfo userInfo) {
                if (mLiveInfo == null) {
                    return;
                }
                LiveMemberListDialogFm fm = new LiveMemberListDialogFm(mLiveInfo.getId());
                fm.show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Passed only to InputActivity. findInputViews builds its own local InputConfig for the panel.
     */
    private InputConfig inputConfig;

    {
        // The instance initializer runs during construction, before any lifecycle callback, so the
        // field is never null afterward.
        inputConfig = new InputConfig(false, false, false);
    }

    private EditText messageEditText;

    /**
     * Needs roomId and mInputEdit set first, because both go into the Container. The message panel
     * is created only once. The input panel is created once and reloaded with the new container on
     * later calls, so repeated calls reuse both panels.
     */
    protected void findInputViews() {
        // 创建聊天会话交互流程域
        Container container = new Container(this, roomId, SessionTypeEnum.ChatRoom, this, mInputEdit);
        View rootView = findViewById(getLayoutId());
        if (messageListPanel == null) {
            messageListPanel = new ChatRoomMsgListPanel(container, rootView);
        }
        InputConfig inputConfig = new InputConfig();
        inputConfig.isTextAudioSwitchShow = false;
        inputConfig.isMoreFunctionShow = false;
        inputConfig.isEmojiButtonShow = false;
        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getActionList(), inputConfig);
        } else {
            inputPanel.reload(container, inputConfig);
        }
        messageEditText = findView(R.id.editTextMessage);
        inputPanel.collapse(true);

        //获取提示语
        setPromptWrld();
    }

    /**
     * Fetches the room's prompt text and shows it as a local tip message in the message panel.
     * findInputViews creates messageListPanel before calling this, and request failures are
     * ignored.
     */
    private void setPromptWrld() {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_PROMPT_WORLD)
                .asResponse(PromptWorldBean.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage(roomId);
                    tipMessage.setContent(s.getPrompt_word());
                    messageListPanel.addPrompt(tipMessage);
                }, e -> {

                });
    }

    /**
     * Gives GiftAnimation its two animation containers. chatRoomMsgObserver later feeds gift
     * messages to it and plays large gifts in the SVGA view.
     */
    protected void findGiftLayout() {
        giftLayout = findView(R.id.gift_layout);
        giftLargeImage = findView(R.id.svg_large_gift_image);
        giftView = findView(R.id.gift_grid_view);
        RelativeLayout mGiftAnimationViewGroup = findView(R.id.gift_animation_view);
        RelativeLayout mGiftAnimationViewGroupUp = findView(R.id.gift_animation_view_up);
        giftAnimation = new GiftAnimation(mGiftAnimationViewGroup, mGiftAnimationViewGroupUp);
    }

    /**
     * Empty by default. The result is used only when findInputViews first creates the input panel,
     * so actions added later have no effect on a reloaded panel.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        return actions;
    }

    /**
     * Builds both guest slots from two included layouts that share the same child ids, so every
     * lookup is scoped to that slot's root. Each slot's close, confirm, cancel and mic handlers
     * capture that slot's own InteractionView.
     */
    private void findInteractionViews() {
        videoModeBgLayout = findView(R.id.video_layout);
        ViewGroup group = findView(R.id.interaction_group_layout);
        for (int index = 0; index < interactionGroupView.length; index++) {
            InteractionView view = new InteractionView();
            int layoutId = 0;
            int resid = 0;
            switch (index) {
                case 0: {
                    resid = R.mipmap.male_png;
                    layoutId = R.id.interaction_view_layout_1;
                    break;
                }
                case 1: {
                    resid = R.mipmap.female_png;
                    layoutId = R.id.interaction_view_layout_2;
                    break;
                }
            }
            view.rootViewLayout = findViewById(group, layoutId);
            view.mLiveNameTv = findViewById(view.rootViewLayout, R.id.name1_tv);
            view.mLiveAgeTv = findViewById(view.rootViewLayout, R.id.age1_tv);
            view.mLiveAddrTv = findViewById(view.rootViewLayout, R.id.addr1_tv);
            view.mLiveAddFriendTv = findViewById(view.rootViewLayout, R.id.add_friend_tv);
            view.mLiveHeadIv = findViewById(view.rootViewLayout, R.id.head1_iv);
            view.mInteractionBgView = findViewById(view.rootViewLayout, R.id.interaction_bg_view);
            // The placeholder background seen when the slot is empty: male art for slot 0 and
            // female art for slot 1.
            view.mInteractionBgView.setBackgroundResource(resid);
            view.mInteractioinBottomInfoView = findViewById(view.rootViewLayout, R.id.inter_bottom_layout);
            view.bypassVideoRender = findViewById(view.rootViewLayout, R.id.bypass_video_render);
            view.audienceLoadingLayout = findViewById(view.rootViewLayout, R.id.audience_loading_layout);
            view.audienceLivingLayout = findViewById(view.rootViewLayout, R.id.audience_living_layout);
            view.clientGiftIv = findViewById(view.rootViewLayout, R.id.client_gift_iv);
            view.livingBg = findViewById(view.rootViewLayout, R.id.no_video_bg);
            view.jinyanBtn = findViewById(view.rootViewLayout, R.id.jinyan_tv);
            view.connectionViewCloseBtn = findViewById(view.rootViewLayout, R.id.interaction_close_btn);
            view.connectionCloseConfirmLayout = findViewById(view.rootViewLayout, R.id.interaction_close_confirm_layout);
            view.connectionCloseConfirmTipsTv = findViewById(view.rootViewLayout, R.id.interaction_close_confirm_tips_tv);
            view.connectionCloseConfirm = findViewById(view.rootViewLayout, R.id.close_confirm);
            view.connectionCloseCancel = findViewById(view.rootViewLayout, R.id.close_cancel);
            view.loadingClosingText = findViewById(view.rootViewLayout, R.id.loading_closing_text);

            // The first tap only swaps the close button for the confirm layout; the link ends only
            // when confirm is tapped.
            view.connectionViewCloseBtn.setOnClickListener(v -> {
                view.connectionViewCloseBtn.setVisibility(View.GONE);
                view.connectionCloseConfirmLayout.setVisibility(View.VISIBLE);
                view.connectionCloseConfirmTipsTv.setText(R.string.interaction_close_title);
            });
            final int finalIndex = index;
            // Ignored until the live info has loaded; after that the subclass decides how to end
            // this slot's link, given the slot and its index.
            view.connectionCloseConfirm.setOnClickListener(v -> {
                if (mLiveInfo == null) {
                    return;
                }
                doCloseInteraction(view, finalIndex);
            });
            view.connectionCloseCancel.setOnClickListener(v -> {
                view.connectionCloseConfirmLayout.setVisibility(View.GONE);
                view.connectionViewCloseBtn.setVisibility(View.VISIBLE);
            });

            //禁麦跟解麦
            view.jinyanBtn.setOnClickListener(v -> {
                // Host path: flips this slot's mute flag and label, and sends a notification for
                // the guest's account. The local flag is the host's only record of the mute state.
                if (isCreator) {
                    if (view.isBannedPost) {
                        view.isBannedPost = false;
                        view.jinyanBtn.setText("禁言");
                        MicHelper.getInstance().sendBannedPostNofity(roomId, view.account, false);
                    } else {
                        view.isBannedPost = true;
                        view.jinyanBtn.setText("开麦");
                        MicHelper.getInstance().sendBannedPostNofity(roomId, view.account, true);
                    }
                } else {
                    // Viewer path: a host ban only produces a toast; otherwise this device toggles
                    // its own microphone through AVChatManager and flips the label between mute
                    // and unmute.
                    if (mIsAnchorBannedPost == true) {
                        ToastUtils.showLong("您已被红娘禁言");
                    } else {
                        if (view.mIsMyBannedPost) {
                            view.mIsMyBannedPost = false;
                            view.jinyanBtn.setText("关麦");
                            AVChatManager.getInstance().muteLocalAudio(false);
                        } else {
                            view.mIsMyBannedPost = true;
                            view.jinyanBtn.setText("开麦");
                            AVChatManager.getInstance().muteLocalAudio(true);
                        }
                    }

                }
            });

            interactionGroupView[index] = view;
        }
        // The video background is shown once both slots are built.
        videoModeBgLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the info dialog for an account posted on EventBus. A non-numeric account, or a null
     * mLiveInfo, throws inside the try and ends in the error toast instead of crashing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowUserInfoEvent event) {
        try {
            LiveUserInfo userInfo = new LiveUserInfo();
            userInfo.setId(Integer.parseInt(event.account));
            AuthorFollowInfoDialogFm fm = new AuthorFollowInfoDialogFm(userInfo, 3, mLiveInfo.getId(), isCreator);
            fm.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            ToastUtils.showLong("用户信息有误，请重试");
            e.printStackTrace();
        }

    }

    /**
     * Reached only from a slot's confirm button and only when mLiveInfo is set; index is 0 or 1.
     */
    protected abstract void doCloseInteraction(InteractionView view, int index);

    /**
     * Opens the full-screen input with the current draft from the panel's text field, and the
     * callback sends the typed text through the input panel.
     */
    private void startInputActivity() {
        InputActivity.startActivityForResult(this, messageEditText.getText().toString(),
                inputConfig, text -> inputPanel.onTextMessageSendButtonPressed(text));
    }

    /**
     * Handles an OK result for request code 20. It puts the returned text back into the draft
     * field with emoji codes shown as image spans, moves the cursor to the end, hides the input
     * panel, and then opens the emoji or action panel according to EXTRA_MODE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 20) {
            if (data != null) {
                String text = data.getStringExtra("EXTRA_TEXT");
                MoonUtil.identifyFaceExpression(LiveDemoCache.getContext(), messageEditText, text, ImageSpan.ALIGN_BOTTOM);
                messageEditText.setSelection(text.length());
                inputPanel.hideInputPanel();
                int mode = data.getIntExtra(EXTRA_MODE, 0);
                if (mode == 1) {
                    inputPanel.toggleEmojiLayout();
                } else if (mode == 2) {
                    inputPanel.toggleActionPanelLayout();
                }
            }
        }
    }

    /**
     * Hook called for an AnchorLeaveAttachment; it does nothing here.
     */
    protected void anchorLeave() {

    }

    /**
     * Shows a cancelable progress dialog. Cancelling it while an enter request is pending aborts
     * the request, resets state and closes the screen; once onEnterRoomDone has cleared the
     * request, cancelling only dismisses the dialog.
     */
    public void showProgressDialog() {
        DialogMaker.showProgressDialog(this, null, "", true, dialog -> {
            if (enterRequest != null) {
                enterRequest.abort();
                onEnterRoomDone();
                finish();
            }
        }).setCanceledOnTouchOutside(false);
    }

    /**
     * Does nothing after destroy. Otherwise it sends the stored nick and avatar, when a profile
     * exists, so the room shows them. On success, a viewer first posts a join text through the
     * input panel, so inputPanel must exist by then.
     */
    public void enterChatRoom() {
        if (isDestroyed) {
            return;
        }
        LogUtil.i(TAG, "start enter chat room  ");
        showProgressDialog();
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        // the room shows the user by its nick and avatar
        UserInfoBean user = UserManager.get().getUserInfo();
        if (user != null) {
            data.setNick(user.getNickname());
            data.setAvatar(user.getAvatar());
        }
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoom(data);
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                if (isDestroyed) {
                    return;
                }
                LogUtil.i(TAG, "enter chat room  success");
                // A success that carries no room info is treated as fatal, and the screen closes.
                if (result.getRoomInfo() == null) {
                    Toast.makeText(LivePlayerBaseActivity.this, "获取聊天室信息异常", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                // Only viewers announce themselves; the host joins silently.
                if (!isCreator) {
                    inputPanel.onTextMessageSendButtonPressed("进入相亲房间");
                }
                enterChatRoomSuccess();
                onEnterRoomDone();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "enter chat room  failed , code : " + code);
                onEnterRoomDone();
                // Code 13003 gets the blacklist message; any other code is appended to a generic
                // failure toast.
                if (code == 13003) {
                    Toast.makeText(LivePlayerBaseActivity.this, "你已被拉入黑名单，不能再进入", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LivePlayerBaseActivity.this, "进入房间失败, code=" + code, Toast.LENGTH_SHORT).show();
                }

                // Only the host leaves the screen. A viewer stays on screen without having joined
                // the chat room.
                if (isCreator) {
                    finish();
                }
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "enter chat room  exception  ", exception);
                onEnterRoomDone();
                Toast.makeText(LivePlayerBaseActivity.this, "enter chat room exception, e=" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                if (isCreator) {// 如果是创建者，直接退出
                    finish();
                }
            }
        });
    }

    /**
     * Clears enterRequest first, so any later cancel of the dialog only dismisses it.
     */
    protected void onEnterRoomDone() {
        enterRequest = null;
        DialogMaker.dismissProgressDialog();
    }


    /**
     * The periodic refreshes begin only after a successful entry.
     */
    protected void enterChatRoomSuccess() {
        fetchOnlineCount();     // 获取下聊天室人数
    }

    /**
     * Schedules a task on the Timer's background thread, first after 10 s and then every 10 s. The
     * task asks the SDK for room info and writes the online count, then runs timerSchedule for the
     * HTTP refreshes, then bumps showAuthorNum on the UI thread. A second call reuses the same
     * Timer and adds another repeating task.
     */
    private void fetchOnlineCount() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId).setCallback(new RequestCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo result) {
                        // Example: 37 online users makes the label read "37人".
                        onlineCountText.setText(String.format("%s人", String.valueOf(result.getOnlineUserCount())));
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.d(TAG, "fetch room info failed:" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.d(TAG, "fetch room info exception:" + exception);
                    }
                });
                // Runs from the timer thread. The HTTP requests it starts deliver their results on
                // the main thread through RxLife.toMain.
                timerSchedule();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showAuthorNum++;
                        // The dialog fires at most once. showAuthorNum keeps growing, so the
                        // equality holds only on the second tick; if the snapshot or matchmaker is
                        // missing at that moment, the dialog is never shown.
                        if (showAuthorNum == 2 && !isCreator && mLiveUsersInfoLBean != null && mLiveUsersInfoLBean.getMatch_maker() != null && !mLiveUsersInfoLBean.getMatch_maker().isIs_followed()) {
                            showAuthorUI();
                        }
                    }
                });
            }
        }, FETCH_ONLINE_PEOPLE_COUNTS_DELTA, FETCH_ONLINE_PEOPLE_COUNTS_DELTA);
    }

    /**
     * Shows the matchmaker's info dialog; when the follow state changes there, the header follow
     * button is updated to match.
     */
    public void showAuthorUI() {
        AuthorFollowInfoDialogFm fm = new AuthorFollowInfoDialogFm(mLiveUsersInfoLBean.getMatch_maker());
        fm.show(getSupportFragmentManager(), "");
        fm.setFollowViewNotify(userInfo -> authorFollowState(mFllowAuthorTv, userInfo.isIs_followed()));
    }

    public void authorFollowState(TextView textView, boolean isIs_followed) {
        if (isIs_followed) {
            textView.setText("已关注");
        } else {
            textView.setText("关注");
        }
    }

    //timer 请求数据回调
    public void timerSchedule() {
        // Retries the profile fetch while it is still null, then refreshes the guests and the
        // members. Both requests return early until mLiveInfo is set.
        if (mCurrUserInfo == null) {
            getCurrLoginUserInfo();
        }
        getLiveUserInfos();
        getLiveMembers();
    }

    /**
     * Loads page 1 of the live's members and keeps the first four, then appends a placeholder
     * whose avatar field carries the total. Example: 9 members with total 23 gives four entries
     * plus a placeholder holding "23". A null or empty page leaves the strip empty, and request
     * errors keep the current list.
     */
    public void getLiveMembers() {

        if (mLiveInfo == null) {
            return;
        }
        RxHttp.get(NetWorkApi.INTERACT_LIVES_MEMBERS, mLiveInfo.getId())
                .add("page", 1)
                .asResponse(LiveUserListBean.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    mLiveMemberList.clear();

                    List<LiveUserInfo> memberlist = s.getData();
                    int mTotal = s.getTotal();

                    if (memberlist != null && memberlist.size() > 0) {
                        int index = 0;
                        for (LiveUserInfo userInfo : memberlist) {
                            mLiveMemberList.add(userInfo);
                            index++;
                            // index counts the entries added, so the loop stops right after the
                            // fourth one.
                            if (index >= 4) {
                                break;
                            }
                        }

                    } else {
                        mLiveMemberListAdapter.notifyDataSetChanged();
                        return;
                    }
                    if (mLiveMemberList.size() > 0) {
                        LiveUserInfo userInfo = new LiveUserInfo();
                        userInfo.setApp_avatar(String.valueOf(mTotal));
                        mLiveMemberList.add(userInfo);
                    }
                    mLiveMemberListAdapter.notifyDataSetChanged();
                }, e -> {

                });
    }

    /**
     * Male goes to slot 0 and female to slot 1. Any exception is swallowed, so a failure in slot 0
     * also skips slot 1. Until mCurrUserInfo arrives, no slot is taken as one's own.
     */
    public void setLiveUserInfos() {
        try {
            if (mLiveUsersInfoLBean != null) {
                refreshInteractionView(interactionGroupView[0], mLiveUsersInfoLBean.getMale());
                refreshInteractionView(interactionGroupView[1], mLiveUsersInfoLBean.getFemale());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置嘉宾信息
    public void refreshInteractionView(InteractionView view, LiveUserInfo liveUserInfo) {
        // A filled slot shows the guest's info and video, records the account and picks buttons by
        // role. The host sees close and mute. A guest viewing their own slot sees close and
        // self-mute. Other viewers see only the gift icon. An empty slot clears the account and
        // the host mute flag and shows only the placeholder background.
        if (liveUserInfo != null) {
            LogUtil.d(TAG, "设置嘉宾的信息:" + liveUserInfo.toString());
            view.mInteractioinBottomInfoView.setVisibility(View.VISIBLE);
            view.bypassVideoRender.setVisibility(View.VISIBLE);
            // Rebound on every refresh, so the avatar tap opens the info dialog, with type 2, for
            // the guest from the latest data.
            view.mLiveHeadIv.setOnClickListener(v -> {
                AuthorFollowInfoDialogFm fm = new AuthorFollowInfoDialogFm(liveUserInfo, 2, mLiveInfo.getId(), isCreator);
                fm.show(getSupportFragmentManager(), "");
            });

            GlideUtils.loadHeadImg(liveUserInfo.getHeadUrl(), view.mLiveHeadIv);
            view.mLiveNameTv.setText(liveUserInfo.getNickname());
            view.mLiveAgeTv.setText(liveUserInfo.getAge());
            if (liveUserInfo.getProfile_courtship() != null) {
                view.mLiveAddrTv.setText(liveUserInfo.getProfile_courtship().getCity());
            }
            view.mLiveAddFriendTv.setVisibility(View.VISIBLE);
            view.account = String.valueOf(liveUserInfo.getId());
            // isFriend 0 enables the add button and 1 disables it as already added; any other
            // value leaves the previous label and enabled state.
            if (liveUserInfo.getIsFriend() == 0) {
                view.mLiveAddFriendTv.setText("加好友");
                view.mLiveAddFriendTv.setEnabled(true);
            } else if (liveUserInfo.getIsFriend() == 1) {
                view.mLiveAddFriendTv.setText("已加好友");
                view.mLiveAddFriendTv.setEnabled(false);
            }
            // Hides add-friend on one's own slot. Until mCurrUserInfo loads this check fails, and
            // the button stays visible.
            if (mCurrUserInfo != null && liveUserInfo.getId() == mCurrUserInfo.getUserId()) {
                view.mLiveAddFriendTv.setVisibility(View.GONE);
            } else {
                view.mLiveAddFriendTv.setVisibility(View.VISIBLE);
            }
            if (isCreator) {
                view.clientGiftIv.setVisibility(View.GONE);
                view.connectionViewCloseBtn.setVisibility(View.VISIBLE);
                view.jinyanBtn.setVisibility(View.VISIBLE);
            } else {
                if (mCurrUserInfo != null && liveUserInfo.getId() == mCurrUserInfo.getUserId()) {
                    view.connectionViewCloseBtn.setVisibility(View.VISIBLE);
                    view.clientGiftIv.setVisibility(View.GONE);
                    view.jinyanBtn.setVisibility(View.VISIBLE);
                    // A host ban decides the label before the self-mute flag is looked at.
                    if (mIsAnchorBannedPost == true) {
                        view.jinyanBtn.setText("禁言");
                    } else {
                        if (view.mIsMyBannedPost) {
                            view.jinyanBtn.setText("开麦");
                        } else {
                            view.jinyanBtn.setText("关麦");
                        }
                    }
                } else {
                    view.connectionViewCloseBtn.setVisibility(View.GONE);
                    view.clientGiftIv.setVisibility(View.VISIBLE);
                    view.jinyanBtn.setVisibility(View.GONE);
                }
            }
            // Opens the user details screen for this slot's guest, using the id captured from this
            // refresh.
            view.mLiveAddFriendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailsActivity.start(LivePlayerBaseActivity.this, liveUserInfo.getId());
                }
            });
        } else {
            // With the account cleared, getInteractionViewIndexByAccount stops matching this slot.
            view.account = null;
            view.isBannedPost = false;
            view.connectionViewCloseBtn.setVisibility(View.GONE);
            view.jinyanBtn.setVisibility(View.GONE);
            view.mInteractioinBottomInfoView.setVisibility(View.GONE);
            view.bypassVideoRender.setVisibility(View.GONE);
            view.clientGiftIv.setVisibility(View.GONE);
            view.mInteractionBgView.setVisibility(View.VISIBLE);
        }

    }

    // 查询直播间嘉宾数据
    public void getLiveUserInfos() {
        // Refreshes the guest and matchmaker data, then redraws the slots and calls initAuthorView
        // and refreshAudienceUI, in that order. An error with code 1 shows its message and closes
        // the screen; any other code shows a failure toast with the code appended.
        if (mLiveInfo == null) {
            return;
        }
        RxHttp.get(NetWorkApi.REFRESH_INTERACT_LIVES_USER, mLiveInfo.getId())
                .asResponse(LiveUsersInfoLBean.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    mLiveUsersInfoLBean = s;
                    setLiveUserInfos();
                    initAuthorView();
                    refreshAudienceUI();
                }, e -> {
                    ErrorInfo errorInfo = new ErrorInfo(e);
                    if (errorInfo.getCode() == 1) {
                        ToastUtils.showLong(errorInfo.getMessage());
                        LivePlayerBaseActivity.this.finish();
                    } else {
                        ToastUtils.showLong("获取直播信息失败" + errorInfo.getCode());
                    }
                });
    }

    /**
     * Hook run after each guest refresh, before refreshAudienceUI; it is empty here.
     */
    public void initAuthorView() {
    }

    /**
     * Hook run last after each guest refresh; it is empty here.
     */
    public void refreshAudienceUI() {
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    /**
     * Hook for room info updates; it receives the notification's extension map and is empty here.
     */
    protected void onReceiveChatRoomInfoUpdate(Map<String, Object> extension) {
    }

    /**
     * Posts finish on the base class handler with a 50 ms delay rather than finishing inside the
     * observer callback.
     */
    private void clearChatRoom() {
        getHandler().postDelayed(() -> finish(), 50);
    }

    // 聊天室消息观察者
    Observer<List<ChatRoomMessage>> chatRoomMsgObserver = new Observer<List<ChatRoomMessage>>() {

        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            // Each message is routed by attachment type. Only gifts with a sender, and messages
            // whose attachment matches none of the checked types, reach the message panel; every
            // other branch ends in continue.
            for (ChatRoomMessage message : messages) {
                MsgAttachment attachment = message.getAttachment();
                if (attachment != null) {
                    LogUtil.i(TAG, "chat room msg : " + attachment.toJson(false));
                }

                if (attachment instanceof GiftAttachment) {
                    // Parses the raw attachment JSON again with Gson to read the sender, count and
                    // gift. A gift without a sender is skipped entirely: no list update, no
                    // animation and no panel entry.
                    AttchmentBean<GiftAttachmentBean> att = new Gson().fromJson(message.getAttachStr(), new TypeToken<AttchmentBean<GiftAttachmentBean>>() {
                    }.getType());
                    if (att.getData().getSend_user() == null) {
                        continue;
                    }
                    GiftType type = ((GiftAttachment) message.getAttachment()).getGiftType();
                    updateGiftList(type);
                    giftAnimation.showGiftAnimation(message);
                    // A large SVGA animation is played in addition to the small floating one.
                    GiftSVGAnimation.getInstance().showLargeGiftAnimation(giftLargeImage, att.getData().getLive());
                    StringBuffer content = new StringBuffer();
                    content.append("送了" + att.getData().getNum() + "个").append(att.getData().getLive().getName());
                    ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content.toString());
                    messageListPanel.onIncomingMessage(message);
                    continue;
                } else if (attachment instanceof LikeAttachment) {
                    continue;
                } else if (attachment instanceof ChatRoomNotificationAttachment) {
                    ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) attachment;
                    NotificationType notificationType = notificationAttachment.getType();
                    // Member-in and other notification types are dropped; only room info updates
                    // are forwarded to onReceiveChatRoomInfoUpdate.
                    if (notificationType == NotificationType.ChatRoomMemberIn) {
                        continue;
                    } else if (notificationType == NotificationType.ChatRoomInfoUpdated) {
                        onReceiveChatRoomInfoUpdate(notificationAttachment.getExtension());
                        continue;
                    }
                    continue;
                } else if (attachment instanceof ConnectedAttachment) {
                    onMicLinkedMsg(message);
                    continue;
                } else if (attachment instanceof DisconnectAttachment) {
                    DisconnectAttachment disconnectAttachment = (DisconnectAttachment) attachment;
                    // A disconnect whose account equals the host id only resets the slot that
                    // account holds, if any; any other account goes to onMicDisConnectedMsg.
                    int index = getInteractionViewIndexByAccount(disconnectAttachment.getAccount());
                    if (TextUtils.equals(disconnectAttachment.getAccount(), getCreator())) {
                        if (index != -1) {
                            resetConnectionView(index);
                        }

                    } else {
                        onMicDisConnectedMsg(disconnectAttachment.getAccount());
                    }
                    continue;
                } else if (attachment instanceof UserLeaveAttachment) {
                    userLeave(((UserLeaveAttachment) attachment).getAccount());
                    continue;
                } else if (attachment instanceof UserJoinAttachment) {
                    userJoin(((UserJoinAttachment) attachment).getAccount());
                    continue;
                } else if (attachment instanceof AnchorLeaveAttachment) {
                    anchorLeave();
                    continue;
                }
                messageListPanel.onIncomingMessage(message);
            }
        }
    };

    /**
     * Hook for a non-host disconnect; by default it only logs the account.
     */
    protected void onMicDisConnectedMsg(String account) {
        LogUtil.i(TAG, "on mic disconnect : " + account);
    }

    /**
     * Linear search over the two slots by account. It returns the first matching index, or -1 for
     * a null or unknown account; empty slots hold null and never match.
     */
    protected int getInteractionViewIndexByAccount(String account) {
        if (account == null) {
            LogUtil.d(TAG, " getInteractionViewIndexByAccount account is null");
            return -1;
        }
        for (int index = 0; index < interactionGroupView.length; index++) {
            if (account.equals(interactionGroupView[index].account)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    protected void showKeyboardDelayed(View view) {
        super.showKeyboardDelayed(view);
    }

    protected void doCloseInteractionView(int index) {
        try {
            // Rejects -1 and any index past the last slot before the array is touched.
            if (index == -1 || interactionGroupView.length <= index) {
                return;
            }
            // Clears the matching side in the local snapshot, so a redraw before the next server
            // refresh keeps the slot empty.
            if (mLiveUsersInfoLBean != null) {
                if (index == 0) {
                    mLiveUsersInfoLBean.setMale(null);
                }
                if (index == 1) {
                    mLiveUsersInfoLBean.setFemale(null);
                }
            }
            InteractionView view = interactionGroupView[index];
            view.loadingClosingText.setText(R.string.link_closed);
            view.audienceLoadingLayout.setVisibility(View.VISIBLE);
            view.livingBg.setVisibility(View.GONE);
            view.connectionViewCloseBtn.setVisibility(View.GONE);
            view.jinyanBtn.setVisibility(View.GONE);
            view.connectionCloseConfirmLayout.setVisibility(View.GONE);
            // The renderer is released before it is hidden, and the account is cleared so that
            // later messages about that user no longer find this slot.
            view.bypassVideoRender.release();
            view.bypassVideoRender.setVisibility(View.GONE);
            view.account = null;
            // Finishes by putting the slot into its empty look; any exception along the way is
            // printed and swallowed.
            resetConnectionView(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a slot to its empty look: placeholder visible and every control hidden. The index
     * must be 0 or 1, because it is not range-checked here; the account and the video view are
     * left as they are.
     */
    protected void resetConnectionView(int index) {
        InteractionView view = interactionGroupView[index];
        view.connectionCloseConfirmLayout.setVisibility(View.GONE);
        view.audienceLoadingLayout.setVisibility(View.GONE);
        view.connectionViewCloseBtn.setVisibility(View.GONE);
        view.jinyanBtn.setVisibility(View.GONE);
        view.mInteractionBgView.setVisibility(View.VISIBLE);
        view.mInteractioinBottomInfoView.setVisibility(View.GONE);
        view.clientGiftIv.setVisibility(View.GONE);
    }

    /**
     * Handles notifications whose "roomid" string equals roomId, and invites (ANCHOR_INVITE_PP) to
     * any room. Malformed JSON is caught and logged, and the command value selects the handler.
     */
    Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {

        @Override
        public void onEvent(CustomNotification message) {
            if (message == null) {
                return;
            }
            final String content = message.getContent();
            try {
                JSONObject json = JSON.parseObject(content);
                String roomid = json.getString("roomid");
                int command = json.getIntValue("command");
                // Example: with roomId "100", a JOIN_QUEUE notification for room "200" is dropped,
                // but an ANCHOR_INVITE_PP for room "200" passes on to the invite branch.
                if (!TextUtils.equals(roomId, roomid) && command != PushMicNotificationType.ANCHOR_INVITE_PP.getValue()) {
                    return;
                }

                LogUtil.i(TAG, "receive custom notification : " + json);

                if (command == PushMicNotificationType.JOIN_QUEUE.getValue()) {
                    // 有用户请求加入排麦队列
                    audienceApplyJoinQueue(message, json);
                } else if (command == PushMicNotificationType.EXIT_QUEUE.getValue()) {
                    // 有用户退出排麦队列
                    audienceExitQueue(message);

                } else if (command == PushMicNotificationType.CONNECTING_MIC.getValue()) {
                    // 主播同意和某个用户连麦
                    onAgreeLinkedByMaster(json);

                } else if (command == PushMicNotificationType.DISCONNECT_MIC.getValue()) {
                    // 主播断开本方和某人的连麦
                    onMicDisconnectByMaster();

                } else if (command == PushMicNotificationType.REJECT_CONNECTING.getValue()) {
                    // 某个用户拒绝主播的连麦请求
                    rejectLinkByAudience(message.getFromAccount());
                } else if (command == PushMicNotificationType.ANCHOR_INVITE_PP.getValue()) {
                    int roomId = json.getIntValue("roomid");
                    // An invite for a different room shows a dialog whose confirm closes this
                    // screen; an invite for this room goes to anchorInviteSp.
                    if (!LivePlayerBaseActivity.this.roomId.equals(String.valueOf(roomId))) {
                        ShowLiveDialogFm fm = new ShowLiveDialogFm(roomId);
                        fm.show(getSupportFragmentManager(), "");
                        fm.setShowLiveOnClickLinster(new ShowLiveDialogFm.ShowLiveOnClickLinster() {
                            @Override
                            public void onConfirm(View v) {
                                LivePlayerBaseActivity.this.finish();
                            }

                            @Override
                            public void onCanel(View v) {

                            }
                        });
                    } else {
                        anchorInviteSp(message, json);
                    }
                } else if (command == PushMicNotificationType.ANCHOR_BANNED_POST.getValue()) {
                    anchorBannedPost(message, json);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(TAG, e.toString());
            }
        }
    };

    /**
     * Hook for ANCHOR_BANNED_POST commands; it gets the notification and the parsed JSON and is
     * empty here.
     */
    public void anchorBannedPost(CustomNotification notification, JSONObject json) {

    }

    /**
     * Hook for JOIN_QUEUE commands; it gets the parsed JSON as well as the notification.
     */
    protected void audienceApplyJoinQueue(CustomNotification notification, JSONObject json) {
    }

    protected void audienceExitQueue(CustomNotification notification) {
    }

    /**
     * Hook for CONNECTING_MIC commands, with the parsed JSON.
     */
    protected void onAgreeLinkedByMaster(JSONObject json) {
    }

    /**
     * Hook for ConnectedAttachment room messages.
     */
    protected void onMicLinkedMsg(ChatRoomMessage message) {
    }

    /**
     * Hook for DISCONNECT_MIC commands.
     */
    protected void onMicDisconnectByMaster() {
    }

    protected void userJoin(String account) {

    }

    protected void userLeave(String account) {
    }

    /**
     * Called with the gift type before the gift animations play.
     */
    protected void updateGiftList(GiftType type) {
    }

    /**
     * Hook for REJECT_CONNECTING, given the sender's account.
     */
    protected void rejectLinkByAudience(String sender) {
    }

    protected void showOtherMicLinkedView(int type, String account, String nick, String avatar, int bypassStreamType) {

    }

    /**
     * Hook for an ANCHOR_INVITE_PP that names this same room.
     */
    protected void anchorInviteSp(CustomNotification notification, JSONObject json) {

    }

    Observer<StatusCode> loginStatusObserver = code -> {
        // Every status is logged. Only statuses for which wontAutoLogin is true close the screen,
        // after the 50 ms delay.
        LogUtil.i(TAG, "user login status:" + StatusCode.typeOfValue(code.getValue()).name());
        //被踢或者账号被禁
        if (code.wontAutoLogin()) {
            clearChatRoom();
        }
    };

    Observer<ChatRoomStatusChangeData> chatRoomOnlineStatusObserver = data -> {
        // CONNECTING and LOGINING only update the dialog text. UNLOGIN and NET_BROKEN report
        // offline and LOGINED reports online; any other status is only logged.
        if (data.status == StatusCode.CONNECTING) {
            DialogMaker.updateLoadingMessage("连接中...");
        } else if (data.status == StatusCode.UNLOGIN) {
            onOnlineStatusChanged(false);
        } else if (data.status == StatusCode.LOGINING) {
            DialogMaker.updateLoadingMessage("登录中...");
        } else if (data.status == StatusCode.LOGINED) {
            onOnlineStatusChanged(true);
        } else if (data.status == StatusCode.NET_BROKEN) {
            onOnlineStatusChanged(false);
        }
        LogUtil.i(TAG, "chat room online status:" + data.status.name());
    };

    Observer<ChatRoomKickOutEvent> chatRoomKickOutObserver = event -> {
        // Shows the kick-out reason and then closes the screen.
        Toast.makeText(LivePlayerBaseActivity.this, "被踢出聊天室，原因:" + event.getReason(), Toast.LENGTH_SHORT).show();
        clearChatRoom();
    };

    /**
     * Registers or removes the same five observers in both directions, so passing false in
     * onDestroy removes exactly what onCreate added.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomMsgObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(chatRoomOnlineStatusObserver, register);
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(chatRoomKickOutObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(loginStatusObserver, register);
    }

    protected void parseIntent() {
        // Only the host flag is read here; roomId is not set by this method.
        isCreator = getIntent().getBooleanExtra(EXTRA_CREATOR, false);
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // Sends asynchronously and adds the message to the panel right away, so it appears before
        // the server confirms. Failures only show a toast: code 13004 reports the user as muted,
        // and any other code is shown. The method returns true.
        ChatRoomMessage message = (ChatRoomMessage) msg;
        Map<String, Object> map = new HashMap<>();
        map.put("type", MemberType.NORMAL.getValue());
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogUtil.i(TAG, "send onSuccess:" + msg.getContent());
                    }

                    @Override
                    public void onFailed(int code) {
                        if (code == 13004) {
                            Toast.makeText(LiveDemoCache.getContext(), "用户被禁言", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LiveDemoCache.getContext(), "消息发送失败：code:" + code, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onException(Throwable e) {
                        Toast.makeText(LiveDemoCache.getContext(), "消息发送失败！", Toast.LENGTH_SHORT).show();
                    }
                });
        messageListPanel.onMsgSend(msg);
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        // Hides the fake list text, and on the host's device also both guest slots and their
        // renderers, while the input panel is expanded.
        if (fakeListText != null) {
            fakeListText.setVisibility(View.GONE);
        }
        if (isCreator) {
            for (InteractionView view : interactionGroupView) {
                view.rootViewLayout.setVisibility(View.GONE);
                view.bypassVideoRender.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void shouldCollapseInputPanel() {
        // Collapses the input panel when the message list asks for it.
        inputPanel.collapse(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The message panel exists only after findInputViews has run.
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }

    }

    @Override
    public void onBackPressed() {
        // Collapses input, clears focus and forwards the press to the message panel. super is not
        // called, so pressing back alone does not close the screen.
        if (inputPanel != null) {
            inputPanel.collapse(true);
        }
        if (mInputEdit != null) {
            mInputEdit.clearFocus();
        }
        if (messageListPanel != null) {
            messageListPanel.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the guarded register in onCreate.
        EventBus.getDefault().unregister(this);
        LogUtil.i(TAG, "onDestroy : " + this);
        // Set before the observers are removed, so enter callbacks still in flight see it and
        // return.
        isDestroyed = true;
        registerObservers(false);
        // Stopping the timer ends the 10 s refreshes and the follow-prompt counter.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mSoftKeyBoardListener != null) {
            mSoftKeyBoardListener.destroy();
        }

    }

    protected abstract int getActivityLayout();

    protected abstract int getControlLayout();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reinflates the layout and rebinds through findViews, which recreates the slot views,
        // listeners and member adapter; the input and message panels are not rebuilt here.
        super.onConfigurationChanged(newConfig);
        // 重设界面
        setContentView(getActivityLayout());
        findViews();
    }

    /**
     * Asks for storage, camera, microphone and phone-state permissions under request code 100.
     */
    protected void requestLivePermission() {
        MPermission.with(this)
                .addRequestCode(LIVE_PERMISSION_REQUEST_CODE)
                .permissions(LIVE_PERMISSIONS)
                .request();
    }

    /**
     * Accepts plain String events posted on EventBus on the main thread and ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
    }

}
