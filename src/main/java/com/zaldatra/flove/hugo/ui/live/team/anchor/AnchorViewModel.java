/*
 * Holds the state and server calls behind the anchor screen. startBroadcast asks the server to
 * create the live for team_id, stores the returned bean and the fields derived from it, then posts
 * uc.createLive so the screen can enter the room. Once the chat room is entered, the screen calls
 * findInputViews and initLiveUserList to build the message and member panels. Those panels call
 * back through moduleProxy to send messages and to handle membership notifications. liveOffline
 * closes the live on the server and reports the result through closeLivesData, while the screen's
 * room callbacks read and write the isStartLive, isDisconnect and isCreating flags.
 */
package com.zaldatra.flove.hugo.ui.live.team.anchor;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.CloseTeamLivesBean;
import com.zaldatra.flove.common_base.network.result.CreateLiveBean;
import com.zaldatra.flove.common_base.network.result.TeamLiveDetailsBean;
import com.zaldatra.flove.common_base.network.result.bean.PromptWorldBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.live.panel.message.Container;
import com.zaldatra.flove.hugo.ui.live.panel.message.ModuleProxy;
import com.zaldatra.flove.hugo.ui.live.panel.message.TeamLiveChatRoomListPanel;
import com.zaldatra.flove.hugo.ui.live.panel.user_list.TeamLiveUserPanel;
import com.zaldatra.flove.hugo.ui.live.panel.user_list.UserContainer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class AnchorViewModel extends BaseViewModel {
    private AbortableFuture<EnterChatRoomResultData> enterRequest;
    private static final String TAG = "AnchorActivity--";
    /**
     * The server response from getCreateLive; it is null until the live is created, which
     * liveOffline checks.
     */
    public ObservableField<CreateLiveBean> createLiveBean = new ObservableField<>();
    public ObservableField<String> team_id = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * The anchor's account, used to leave the anchor's own entry out of clickNum.
     */
    public ObservableField<String> userId = new ObservableField<>("0");
    /**
     * Viewer count, seeded from the create-live response and incremented by member-in
     * notifications.
     */
    public ObservableField<Integer> clickNum = new ObservableField<>(0);
    public ObservableField<String> chat_room_id = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>();


    //麦克风状态
    public ObservableField<Boolean> isMicrophoneMute = new ObservableField<>(false);

    //语聊视图
    public TeamLiveChatRoomListPanel messageListPanel;
    /**
     * Created by initLiveUserList; membership notifications use it, so it must exist before they
     * arrive.
     */
    private TeamLiveUserPanel userListPanel;

    /**
     * Shared result holder for liveOffline; every call returns this same instance.
     */
    public MutableLiveData<CloseTeamLivesBean> closeLivesData = new MutableLiveData<>();
    /**
     * Set by the screen's onEnterRoom. It decides whether closing needs confirmation and whether a
     * disconnect triggers reconnects.
     */
    public ObservableField<Boolean> isStartLive = new ObservableField<>(false);
    /**
     * True from a disconnect until a successful re-entry; while true, the reconnect runnable keeps
     * reposting.
     */
    public ObservableField<Boolean> isDisconnect = new ObservableField<>(false);
    /**
     * True while a room entry is pending, so initVoiceRoom ignores overlapping calls.
     */
    public ObservableField<Boolean> isCreating = new ObservableField<>(false);

    //Module proxy
    private final ModuleProxy moduleProxy;

    public UIChangeObservable uc = new UIChangeObservable();

    // 退出
    public View.OnClickListener cancelClick = v -> finish();

    /**
     * Routes the close button through the screen's confirmation instead of finishing directly.
     */
    public BindingCommand cancelClick2 = new BindingCommand<>(() -> uc.showCloseLive.postValue(0));

    public BindingCommand switchCamera = new BindingCommand<>(() -> NERtcEx.getInstance().switchCamera());

    public BindingCommand startBroadcastClick = new BindingCommand<>(() -> startBroadcast());

    /**
     * When checked, mutes the microphone capture device.
     */
    public CompoundButton.OnCheckedChangeListener changeListener = (buttonView, isChecked) ->
            NERtcEx.getInstance().setRecordDeviceMute(isChecked);

    public AnchorViewModel(@NonNull Application application) {
        super(application);
        // Built here because its callbacks need this instance's messageListPanel, userListPanel,
        // userId and clickNum.
        moduleProxy = new ModuleProxy() {
            @Override
            public boolean sendMessage(ChatRoomMessage message) {
                // Passing false sends the message as new rather than as a resend. Failures only
                // show a toast, and error code 13004 gets its own message text.
                NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {

                    }

                    @Override
                    public void onFailed(int code) {
                        if (code == 13004) {
                            ToastUtils.showShort("用户被禁言");
                        } else {
                            ToastUtils.showShort("消息发送失败：code:" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showShort("消息发送失败！");
                    }
                });

                // The message is added to the list right away, before the send result arrives, and
                // true is returned whatever the outcome. messageListPanel must already exist.
                messageListPanel.onMsgSend(message);
                return true;
            }

            @Override
            public void notification(ChatRoomNotificationAttachment attachment) {
                // Only member join, exit and kick notifications refresh the member list; other
                // notification types are ignored.
                if (attachment.getType() == NotificationType.ChatRoomMemberIn
                        || attachment.getType() == NotificationType.ChatRoomMemberExit
                        || attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                    // 更新成员列表
                    userListPanel.fetchRoomMembers();
                    // A join by anyone other than the anchor bumps clickNum. With 5 from the
                    // server, a viewer entering makes it 6, while the anchor's own entry leaves it
                    // at 5.
                    if (attachment.getType() == NotificationType.ChatRoomMemberIn
                            && !attachment.getOperator().equals(userId.get())) {
                        clickNum.set(clickNum.get() + 1);
                    }
                }
            }
        };
    }

    public void startBroadcast() {
        // This loading dialog is dismissed by the screen after room entry, or by getCreateLive on
        // failure.
        showDialog();
        getCreateLive();
    }

    public void loadBuddyAvatar(String account) {
        String imgUrl = NimUIKit.getUserInfoProvider().getUserInfo(account).getAvatar();
        avatar.set(imgUrl);
    }

    /**
     * One-shot events that the screen observes; SingleLiveEvent delivers each posted value once.
     */
    public class UIChangeObservable {

        // 创建直播房间
        public SingleLiveEvent<CreateLiveBean> createLive = new SingleLiveEvent<>();

        // 初始化消息列表
        public SingleLiveEvent<Integer> initMessageList = new SingleLiveEvent<>();

        // 关闭直播
        public SingleLiveEvent<Integer> showCloseLive = new SingleLiveEvent<>();

        public SingleLiveEvent<CreateLiveBean> addLiveStreamTask = new SingleLiveEvent<>();

    }

    public void getCreateLive() {

        // Creates the live on the server for team_id. RxLife binds the subscription to the
        // lifecycle owner and delivers results on the main thread.
        RxHttp.postJson(NetWorkApi.CREATE_TEAM_LIVE_V2, team_id.get())
                .asResponse(CreateLiveBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(createLiveBean1 -> {
                    // A response without a channel counts as a failure.
                    if (createLiveBean1.getChannel() == null) {
                        ToastUtils.showShort("创建直播间失败！");
                        dismissDialog();
                        return;
                    }

                    // These fields are filled before createLive is posted, so initVoiceRoom, the
                    // panels and liveOffline all see the new ids.
                    createLiveBean.set(createLiveBean1);
                    clickNum.set(createLiveBean1.getClick_num());
                    avatar.set(createLiveBean1.getAnchor().getPhoto());
                    String userNickName = TeamHelper.getDisplayNameWithoutMe(
                            team_id.get(), createLiveBean1.getUser_id());
                    userName.set(userNickName);
                    userId.set(createLiveBean1.getUser_id());
                    chat_room_id.set(createLiveBean1.getChat_room_id());
                    // 开始直播
                    uc.createLive.postValue(createLiveBean1);
                }, (OnError) onError -> {
                    // On a network or server error, shows its message and drops the loading
                    // dialog.
                    ToastUtils.showShort(onError.getMessage());
                    dismissDialog();
                });
    }

    public void findInputViews(Activity activity, RecyclerView rvMessage, EditText inputEdit) {
        // Built only once; later calls reuse the existing panel.
        if (messageListPanel == null) {
            Container container = new Container(activity, chat_room_id.get(),
                    team_id.get(), userId.get(), SessionTypeEnum.ChatRoom, moduleProxy,
                    inputEdit);
            messageListPanel = new TeamLiveChatRoomListPanel(container, rvMessage);
            // The prompt tip is fetched only when the panel is first created.
            setPromptWrld();
        }
    }

    public void initLiveUserList(Activity activity, RecyclerView rvUser, View llContent) {
        // Built only once, from the chat_room_id and team_id stored by getCreateLive.
        if (userListPanel == null) {
            UserContainer container = new UserContainer(
                    activity, chat_room_id.get(), team_id.get(), llContent);
            userListPanel = new TeamLiveUserPanel(container, rvUser);
        }
    }

    public void updateInformationUI() {
        // Refreshes clickNum from the live details; errors are ignored and leave the count
        // unchanged.
        RxHttp.get(NetWorkApi.GET_TEAM_LIVE_DETAILS_V2, team_id.get())
                .asResponse(TeamLiveDetailsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(teamLiveDetailsBean -> clickNum.set(teamLiveDetailsBean.getLive().getClick_num()),
                        onError -> {
                        });
    }

    private void setPromptWrld() {
        // Fetches the prompt text and shows it as a local tip message in the chat room list;
        // failures are ignored.
        RxHttp.get(NetWorkApi.INTERACT_LIVE_PROMPT_WORLD)
                .asResponse(PromptWorldBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(promptWorldBean -> {
                    ChatRoomMessage message = ChatRoomMessageBuilder
                            .createTipMessage(chat_room_id.get());
                    message.setContent(promptWorldBean.getPrompt_word());
                    messageListPanel.addPrompt(message);
                }, onError -> {
                });
    }

    // 关闭直播回调
    public MutableLiveData<CloseTeamLivesBean> liveOffline() {
        // With no live created, it returns without posting anything, so the caller receives no new
        // value.
        if (createLiveBean.get() == null) return closeLivesData;

        String liveId = createLiveBean.get().getId();
        // An empty or "0" id means there is no live to close, so null is posted and the screen
        // finishes without the end page.
        if (TextUtils.isEmpty(liveId) || liveId.equals("0")) {
            closeLivesData.postValue(null);
            return closeLivesData;
        }

        // Unlike the other requests here, this one is not bound to a lifecycle owner through
        // RxLife. Results arrive on the main thread: success posts the summary and any error posts
        // null.
        RxHttp.postJson(NetWorkApi.CLOSE_TEAM_LIVES, liveId)
                .asResponse(CloseTeamLivesBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeTeamLivesBean -> {
                    closeLivesData.postValue(closeTeamLivesBean);
                }, onError -> {
                    closeLivesData.postValue(null);
                });

        return closeLivesData;
    }

}
