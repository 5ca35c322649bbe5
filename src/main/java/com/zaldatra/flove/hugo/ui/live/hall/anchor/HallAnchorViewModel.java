/*
 * Drives the anchor side of a live hall room: startBroadcast shows a dialog and posts a
 * create-live request, whose reply fills the observable fields and is re-emitted through
 * uc.createLive. The chat panel and member panel are each built once from chat_room_id, so
 * findInputViews and initLiveUserList must run after creation has set that id, or they keep an
 * empty room id. moduleProxy joins the two panels: sent messages go to the chat panel, and room
 * notifications refresh the member panel and the click counter. liveOffline closes the live and
 * reports through the shared closeLivesData.
 */
package com.zaldatra.flove.hugo.ui.live.hall.anchor;

import android.app.Activity;
import android.app.Application;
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
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.TeamLiveDetailsBean;
import com.zaldatra.flove.common_base.network.result.bean.LiveStopBean;
import com.zaldatra.flove.common_base.network.result.bean.PromptWorldBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.live.panel.message.Container;
import com.zaldatra.flove.hugo.ui.live.panel.message.ModuleProxy;
import com.zaldatra.flove.hugo.ui.live.panel.message.TeamLiveChatRoomListPanel;
import com.zaldatra.flove.hugo.ui.live.panel.user_list.TeamLiveUserPanel;
import com.zaldatra.flove.hugo.ui.live.panel.user_list.UserContainer;
import com.zaldatra.flove.ui.live.bean.LiveInfoBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class HallAnchorViewModel extends BaseViewModel {
    private static final String TAG = "AnchorActivity--";
    public TeamLiveChatRoomListPanel messageListPanel;
    private TeamLiveUserPanel userListPanel;
    public ObservableField<LiveInfoBean> createLiveBean = new ObservableField<>();
    /**
     * Stays 0 until a create-live reply arrives; liveOffline treats 0 as no live to close.
     */
    public int live_id = 0;
    public ObservableField<String> team_id = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * Defaults to "0" and is compared with notification operators to skip counting the anchor's
     * own entry.
     */
    public ObservableField<String> userId = new ObservableField<>("0");
    public ObservableField<Integer> clickNum = new ObservableField<>(0);
    public ObservableField<String> chat_room_id = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<Boolean> isMicrophoneMute = new ObservableField<>(false);
    /**
     * A single instance returned by every liveOffline call, so observers attached once see every
     * close result.
     */
    public MutableLiveData<LiveStopBean> closeLivesData = new MutableLiveData<>();
    public ObservableField<Boolean> isStartLive = new ObservableField<>(false);
    public ObservableField<Boolean> isDisconnect = new ObservableField<>(false);
    public ObservableField<Boolean> isCreating = new ObservableField<>(false);

    public HallAnchorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only the failure branches of getCreateLive dismiss this dialog; the success path leaves it
     * showing.
     */
    public void startBroadcast() {
        showDialog();
        getCreateLive();
    }

    /**
     * 获取头像
     */
    public void loadBuddyAvatar(String account) {
        // Assumes user info exists for account, because getAvatar is called on the result without
        // a null check.
        String avatar = NimUIKit.getUserInfoProvider().getUserInfo(account).getAvatar();
        this.avatar.set(avatar);
    }

    /**
     * 创建直播
     */
    public void getCreateLive() {
        // RxLife.toMain delivers the reply on the main thread and drops it once the lifecycle
        // owner ends.
        RxHttp.postJson(NetWorkApi.STORE_INTERACT_LIVE_V2)
                .asResponse(LiveInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    // A reply with an empty channel list is handled as a failed creation, and no
                    // fields are set.
                    if (res.getChannels().size() == 0) {
                        ToastUtils.showShort("创建直播失败");
                        dismissDialog();
                        return;
                    }
                    createLiveBean.set(res);
                    live_id = res.getId();
                    clickNum.set(res.getClick_num());
                    avatar.set(res.getAvatar());
                    userName.set(res.getNickname());
                    userId.set(res.getUser_id());
                    chat_room_id.set(res.getChat_room_id());
                    // Posted after every field is filled, so the observer reads a complete state;
                    // being a SingleLiveEvent, it fires once per post.
                    uc.createLive.postValue(res);
                }, (OnError) error -> {
                    ToastUtils.showShort(error.getMessage());
                    dismissDialog();
                });
    }

    /**
     * 聊天界面
     */
    public void findInputViews(Activity activity, RecyclerView messageListView, EditText messageInputEdit) {
        // The null guard keeps later calls from rebuilding the panel with a different room id.
        if (messageListPanel == null) {
            Container container = new Container(activity, chat_room_id.get(), userId.get(), SessionTypeEnum.ChatRoom, moduleProxy, messageInputEdit);
            messageListPanel = new TeamLiveChatRoomListPanel(container, messageListView);
            // The prompt is fetched only after messageListPanel exists, because the success
            // callback calls addPrompt on it.
            setPromptWrld();
        }
    }

    /**
     * 嘉宾
     */
    public void initLiveUserList(Activity activity, RecyclerView userRecyclerView, View audienceBtnContainer) {
        // Built once, like the chat panel; moduleProxy.notification needs this panel to exist
        // before any member notification arrives.
        if (userListPanel == null) {
            UserContainer container = new UserContainer(activity, chat_room_id.get(), audienceBtnContainer);
            userListPanel = new TeamLiveUserPanel(container, userRecyclerView);
        }
    }

    /**
     * 点击数
     */
    public void updateInformationUI() {
        // team_id fills the request path; errors are ignored, so clickNum keeps its last value on
        // failure.
        RxHttp.get(NetWorkApi.GET_TEAM_LIVE_DETAILS_V2, team_id.get())
                .asResponse(TeamLiveDetailsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    clickNum.set(res.getLive().getClick_num());
                }, (OnError) error -> {

                });
    }

    /**
     * 获取会话固定消息
     */
    private void setPromptWrld() {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_PROMPT_WORLD).asResponse(PromptWorldBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(promptWorldBean -> {
                    // Builds a tip message for the current room and replaces its content with the
                    // server's prompt word.
                    ChatRoomMessage message = ChatRoomMessageBuilder.createTipMessage(chat_room_id.get());
                    message.setContent(promptWorldBean.getPrompt_word());
                    messageListPanel.addPrompt(message);
                }, (OnError) error -> {
                });
    }

    /**
     * SingleLiveEvent fields carry one-shot UI actions to the view rather than lasting state.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<LiveInfoBean> createLive = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> showCloseLive = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showUserList = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Finishes at once, unlike cancelClick2, which only asks the view to show the close prompt.
     */
    public View.OnClickListener cancelClick = v -> {
        finish();
    };

    /**
     * The posted 0 is the only value the view receives here.
     */
    public BindingCommand cancelClick2 = new BindingCommand<>(() -> {
        uc.showCloseLive.postValue(0);
    });

    public BindingCommand switchCamera = new BindingCommand(() -> {
        NERtcEx.getInstance().switchCamera();
    });
    public BindingCommand showUserListClick = new BindingCommand(() -> {
        uc.showUserList.postValue(this.chat_room_id.get());
    });

    /**
     * The checked flag maps straight to the record-device mute; isMicrophoneMute is not updated
     * here.
     */
    public CompoundButton.OnCheckedChangeListener changeListener = (compoundButton, b) -> {
        NERtcEx.getInstance().setRecordDeviceMute(b);
    };

    /**
     * 关闭直播
     */
    public MutableLiveData<LiveStopBean> liveOffline() {
        // Without a created live, no request is sent and the same LiveData is returned unchanged.
        if (createLiveBean.get() == null || live_id == 0) {
            return closeLivesData;
        }
        // Not bound to a lifecycle, so the result is posted even after the owner ends; a failure
        // posts null.
        RxHttp.postJson(NetWorkApi.OFF_INTERACT_LIV)
                .asResponse(LiveStopBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    closeLivesData.postValue(res);
                }, (OnError) error -> {
                    closeLivesData.postValue(null);
                });
        // Returned before the request finishes; callers observe it to get the result.
        return closeLivesData;
    }

    private final ModuleProxy moduleProxy = new ModuleProxy() {
        @Override
        public boolean sendMessage(ChatRoomMessage message) {
            NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                }

                @Override
                public void onFailed(int code) {
                    // One specific failure code gets the muted message, and every other code gets
                    // a generic failure message that includes the code.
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

            // Added to the list right away, before the send callback, so the message shows even if
            // sending later fails; the method always returns true.
            messageListPanel.onMsgSend(message);

            return true;
        }

        @Override
        public void notification(ChatRoomNotificationAttachment attachment) {
            // 成员进入、退出或被踢出时刷新成员列表
            if (attachment.getType() == NotificationType.ChatRoomMemberIn ||
                    attachment.getType() == NotificationType.ChatRoomMemberExit ||
                    attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                // Refetches the member list on each entry, exit or kick.
                userListPanel.fetchRoomMembers();
                if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                    //如果不是自己，人数递增
                    if (!attachment.getOperator().equals(userId.get())) {
                        // Counts only other users' entries: with clickNum at 5, another user
                        // joining gives 6, and the anchor rejoining leaves 5.
                        clickNum.set(clickNum.get() + 1);
                    }
                }
            }
        }
    };
}
