/*
 * Holds the state and network calls behind a live-room audience screen. getTeamLiveDetails fills
 * the room, host and follow fields from the server, and findInputViews and initLiveUserList then
 * build the chat and member panels from roomId and userId. The two panels are joined through
 * moduleProxy: outgoing chat goes through it to the NIM chat room service, and room notifications
 * come back through it to refresh the member list and the visitor count. joinLive, followTheAnchor
 * and showUserListClick update the bound fields or post events on uc for the Activity to observe.
 */
package com.zaldatra.flove.hugo.ui.live.hall.audience;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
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
import com.zaldatra.flove.common_base.network.result.ClickNumBean;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.result.bean.PromptWorldBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.live.panel.message.Container;
import com.zaldatra.flove.hugo.ui.live.panel.message.ModuleProxy;
import com.zaldatra.flove.hugo.ui.live.panel.message.TeamLiveChatRoomListPanel;
import com.zaldatra.flove.hugo.ui.live.panel.user_list.TeamLiveUserPanel;
import com.zaldatra.flove.hugo.ui.live.panel.user_list.UserContainer;
import com.zaldatra.flove.ui.live.bean.LiveInfoDataBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

/**
 * A single instance backs one room, and each panel is created only once per instance, so opening
 * another room needs a new view model.
 */
public class HallAudienceViewModel extends BaseViewModel {
    public static String TAG = "AudienceActivity--";

    //观众信息
    public MutableLiveData<LiveInfoDataBean> mLiveInfoDataBean = new MutableLiveData<>();
    public ObservableField<Boolean> isStartLive = new ObservableField<>(false);//控制布局的显示
    public ObservableField<String> roomId = new ObservableField<>("");//房间号
    public ObservableField<String> roomName = new ObservableField<>("");//房间名称
    public ObservableField<String> pullUrl = new ObservableField<>("");//拉流地址
    /**
     * Starts from the server count set by joinLive, then goes up by one for each other member who
     * enters. Exits do not lower it.
     */
    public ObservableField<Integer> clickNum = new ObservableField<>(0);//进入直播间人数
    public ObservableField<String> userName = new ObservableField<>("");//主播昵称
    public ObservableField<String> avatar = new ObservableField<>();//主播头像
    /**
     * Stored as 1 or 0. followTheAnchor turns the server's boolean into this form.
     */
    public ObservableField<Integer> is_followed = new ObservableField<>(0);//是否关注了主播
    public ObservableField<Integer> isSuperRank = new ObservableField<>(0);//是否是排行榜
    /**
     * Stays "0" until getTeamLiveDetails succeeds. It is the id sent by followTheAnchor and passed
     * to the chat Container.
     */
    public ObservableField<String> userId = new ObservableField<>("0");//主播user的id
    /**
     * Must be set by the caller before getTeamLiveDetails, which sends it in the request and then
     * replaces it with the id the server returns.
     */
    public ObservableField<String> live_id = new ObservableField<>("0");//直播id
    public ObservableField<Boolean> isMute = new ObservableField<>(false);
    public ObservableField<Boolean> connectionNone = new ObservableField<>(true);
    public ObservableField<Boolean> isDisconnect = new ObservableField<>(false);
    public ObservableField<Boolean> isCreating = new ObservableField<>(false);

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The panels call this in both directions: outgoing messages pass through sendMessage, and
     * incoming room notifications arrive at notification.
     */
    private final ModuleProxy moduleProxy;
    public TeamLiveChatRoomListPanel messageListPanel;
    private TeamLiveUserPanel userListPanel;


    /**
     * Only builds the proxy here. The panels it refers to are created later, so its callbacks
     * depend on findInputViews and initLiveUserList having run.
     */
    public HallAudienceViewModel(@NonNull Application application) {
        super(application);
        moduleProxy = new ModuleProxy() {
            @Override
            public boolean sendMessage(ChatRoomMessage message) {
                // The send is asynchronous with broadcast set to false. Failures only show a
                // toast, with code 13004 given its own text.
                NIMClient.getService(ChatRoomService.class)
                        .sendMessage(message, false)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                            }

                            @Override
                            public void onFailed(int code) {
                                //13004：用户被禁言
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
                // Runs right after the send is started, not inside onSuccess, so the message shows
                // in the list even if sending later fails. Returning true does not depend on the
                // result.
                messageListPanel.onMsgSend(message);
                return true;
            }

            @Override
            public void notification(ChatRoomNotificationAttachment attachment) {
                // Only member enter, exit and kick notifications are acted on. userListPanel must
                // already exist, so initLiveUserList should be called before notifications start
                // to arrive.
                if (attachment.getType() == NotificationType.ChatRoomMemberIn
                        || attachment.getType() == NotificationType.ChatRoomMemberExit
                        || attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                    userListPanel.fetchRoomMembers();

                    //其他人进入直播间时人数加一
                    if (attachment.getType() == NotificationType.ChatRoomMemberIn && !(attachment.getOperator().equals(NimUIKit.getAccount()))) {
                        clickNum.set(clickNum.get() + 1);
                    }
                }
            }
        };
    }

    /**
     * 查找布局
     *
     * @param activity       Activity
     * @param bottomView     RecyclerView  底部聊天view
     * @param sendMsgEditext EditText     发送消息的编辑框
     */
    public void findInputViews(Activity activity, RecyclerView bottomView, EditText sendMsgEditext) {
        // The guard makes repeat calls do nothing, so the Container keeps the roomId and userId it
        // read the first time. Calling this before getTeamLiveDetails succeeds would use the
        // defaults "" and "0".
        if (messageListPanel == null) {
            //显示提示
            setPromptWrld();
            // 初始化消息列表
            Container container = new Container(
                    activity,
                    roomId.get(),
                    userId.get(),
                    SessionTypeEnum.ChatRoom,
                    moduleProxy,
                    sendMsgEditext);
            // setPromptWrld above refers to this field inside its callback. The response is
            // delivered later on the main thread, after this assignment has run.
            messageListPanel = new TeamLiveChatRoomListPanel(container, bottomView);
        }

    }

    /**
     * 初始化观众列表
     *
     * @param activity
     * @param bottomView
     * @param showUserListRootView
     */
    public void initLiveUserList(Activity activity, RecyclerView bottomView, View showUserListRootView) {
        // Like findInputViews, this captures roomId once, so it needs the room details loaded
        // first.
        if (userListPanel == null) {
            UserContainer userContainer = new UserContainer(activity,
                    roomId.get(),
                    showUserListRootView);
            userListPanel = new TeamLiveUserPanel(userContainer, bottomView);
        }
    }

    /**
     * 获取直播会议室详情
     *
     * @return 直播房间的详情
     */
    public MutableLiveData<LiveInfoDataBean> getTeamLiveDetails() {
        // Returns the same LiveData right away. Observers receive the bean once the request
        // finishes, and the fields above have already been updated by then.
        RxHttp.get(NetWorkApi.INTERACT_LIVE_INFO, live_id.get())
                .asResponse(LiveInfoDataBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(liveInfoDataBean -> {

                    //赋值
                    roomName.set(liveInfoDataBean.getLive().getName());
                    roomId.set(liveInfoDataBean.getLive().getChat_room_id());
                    // The id is turned into a String by appending "" so it fits the String field.
                    live_id.set(liveInfoDataBean.getLive().getId() + "");
                    avatar.set(liveInfoDataBean.getMatch_maker().getApp_avatar());
                    userName.set(liveInfoDataBean.getMatch_maker().getNickname());
                    userId.set(liveInfoDataBean.getMatch_maker().getId() + "");
                    is_followed.set(liveInfoDataBean.getMatch_maker().getIs_followed());
                    //postValue
                    mLiveInfoDataBean.postValue(liveInfoDataBean);
                }, (OnError) errorInfo -> {
                    ToastUtils.showShort(errorInfo.getMessage());
                });

        return mLiveInfoDataBean;
    }//---------------------获取直播详情 完毕----------------------------------------


    /**
     * 设置提示
     */
    private void setPromptWrld() {
        // A failed request adds no prompt, because the error handler does nothing. The tip message
        // is built with roomId as it is when the response arrives.
        RxHttp.get(NetWorkApi.INTERACT_LIVE_PROMPT_WORLD)
                .asResponse(PromptWorldBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(promptWorldBean -> {
                    ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createTipMessage(roomId.get());
                    chatRoomMessage.setContent(promptWorldBean.getPrompt_word());
                    messageListPanel.addPrompt(chatRoomMessage);
                }, (OnError) errorInfo -> {
                    //nothing
                });
    }//----------------setPromptWrld end-------------


    /**
     * 添加聊天室记录
     */
    public void joinLive(String live_id) {
        // The parameter hides the live_id field, so the id is given by the caller rather than read
        // from the field. The server's click_num then replaces the local count.
        RxHttp.get(NetWorkApi.JOIN_INTERACT_LIVES_RECORD, live_id)
                .asResponse(ClickNumBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(clickNumBean -> {
                    clickNum.set(clickNumBean.getClick_num());
                }, (OnError) errorInfo -> {
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

    /**
     * This is the time of the last follow request that was accepted. It is 0 when no request has
     * been made or after a failed one.
     */
    public long lastTime = 0;

    /**
     * 关注主播
     */
    public void followTheAnchor(TextView txtv_focus_anchor) {
        // lastTime is updated before the request is sent, so further clicks are blocked for
        // 2000 ms unless the request fails. For example, after a click at 1000 ms, a click at 2500 ms is ignored
        // (a gap of 1500) and a click at 3000 ms goes through.
        long nowTime = System.currentTimeMillis();
        //两秒内重复点击忽略
        if (nowTime - lastTime < 2000) {
            return;
        }
        lastTime = nowTime;
        // The request carries only the host's userId, and the new follow state is read from the
        // response rather than worked out locally, so the same call both follows and unfollows.
        RxHttp.postJson(NetWorkApi.FOLLOW_USERS, userId.get())
                .asResponse(FollowBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(followBean -> {
                    is_followed.set(followBean.isIs_followed() ? 1 : 0);
                    // The TextView may be null. In that case only the is_followed field and the
                    // toast show the change.
                    if (txtv_focus_anchor != null) {
                        txtv_focus_anchor.setText(followBean.isIs_followed() ? "已关注" : "+ 关注");
                    }
                    ToastUtils.showShort(followBean.isIs_followed() ? "已成功关注" : "已取消关注");
                }, (OnError) errorInfo -> {
                    // Resetting to 0 lets the user retry at once after an error instead of waiting
                    // out the 2000 ms window.
                    lastTime = 0;
                    ToastUtils.showShort(errorInfo.getMessage());
                });
    }//-----------------------关注主播完毕-----------------------------


    /**
     * Passes the current roomId to the Activity through uc.showUserList. This is "" if the room
     * details have not loaded yet.
     */
    public BindingCommand showUserListClick = new BindingCommand(() -> {
        uc.showUserList.postValue(roomId.get());
    });

    /**
     * Groups the one-shot events that the Activity observes. SingleLiveEvent delivers each posted
     * value once, not again when the Activity is recreated.
     */
    public class UIChangeObservable {
        //关闭/退出界面
        public SingleLiveEvent<Integer> finishLive = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showUserList = new SingleLiveEvent<>();
    }
}
