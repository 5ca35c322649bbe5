/*
 * Backs the audience screen of a team live stream. getTeamLiveDetails loads the stream by team_id
 * and fills the observable fields that the chat panel, the member panel and the follow request
 * later read. findInputViews and initLiveUserList copy roomId, team_id and userId at the moment
 * they are called, so they need the details to have arrived first. moduleProxy connects the chat
 * panel to the NIM chat room service: it sends messages and, on member notifications, refreshes
 * the member list and the view count. followTheAnchor toggles following the anchor, with a
 * two-second throttle kept in lastTime.
 */
package com.zaldatra.flove.hugo.ui.live.team.audience;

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
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.JoinTeamsLiveBean;
import com.zaldatra.flove.common_base.network.result.TeamLiveDetailsBean;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.result.bean.PromptWorldBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.live.panel.message.Container;
import com.zaldatra.flove.hugo.ui.live.panel.message.ModuleProxy;
import com.zaldatra.flove.hugo.ui.live.panel.message.TeamLiveChatRoomListPanel;
import com.zaldatra.flove.hugo.ui.live.panel.user_list.TeamLiveUserPanel;
import com.zaldatra.flove.hugo.ui.live.panel.user_list.UserContainer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class AudienceViewModel extends BaseViewModel {


    public static String TAG = "AudienceActivity--";
    /**
     * Created once by findInputViews. setPromptWrld's callback calls addPrompt on it, which works
     * because the callback runs on the main thread after the request returns, by which time
     * findInputViews has already assigned the panel.
     */
    public TeamLiveChatRoomListPanel messageListPanel;

    /**
     * Null until initLiveUserList runs. moduleProxy.notification calls fetchRoomMembers on it for
     * member events, so the member list must be set up before such events arrive.
     */
    private TeamLiveUserPanel userListPanel;

    /**
     * 根据team_id 获取直播详情
     */
    public ObservableField<String> team_id = new ObservableField<>("");
    /**
     * getTeamLiveDetails posts to it, and followTheAnchor later edits the anchor's follow flag on
     * the current value in place.
     */
    public MutableLiveData<TeamLiveDetailsBean> teamLiveDetails = new MutableLiveData<>();
    public ObservableField<Boolean> isStartLive = new ObservableField<>(false);

    /**
     * 根据上面的直播详情中的 chat_room_id 获取网易云聊天信息 -- 进入聊天室
     */
    public ObservableField<String> roomId = new ObservableField<>("");
    public ObservableField<String> roomName = new ObservableField<>("");

    /**
     * 直播流地址
     */
    public ObservableField<String> pullUrl = new ObservableField<>("");

    /**
     * 直播间人气
     */
    public ObservableField<Integer> clickNum = new ObservableField<>(0);

    /**
     * 主播档案 -- 主播名称
     * 主播档案 -- 用户介绍头像
     */
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>();
    /**
     * Holds 1 when the anchor is followed and 0 otherwise. It is set both from the details
     * response and from each follow response.
     */
    public ObservableField<Integer> is_followed = new ObservableField<>(0);
    public ObservableField<Integer> isSuperRank = new ObservableField<>(0);

    /**
     * 点击关注时候的字段
     */
    public ObservableField<String> userId = new ObservableField<>("0");
    public ObservableField<String> live_id = new ObservableField<>("0");

    // ====================================直播状态控制====================================
    // 标识是否已禁言
    public ObservableField<Boolean> isMute = new ObservableField<>(false);
    // 音视频连接 - 无连接
    public ObservableField<Boolean> connectionNone = new ObservableField<>(true);
    // 音视频连接 - 中断
    public ObservableField<Boolean> isDisconnect = new ObservableField<>(false);
    // 初始化直播状态
    public ObservableField<Boolean> isCreating = new ObservableField<>(false);

    // ====================================直播控制====================================
    public UIChangeObservable uc = new UIChangeObservable();


    public class UIChangeObservable {
        //关闭视频
        public SingleLiveEvent<Integer> finishLive = new SingleLiveEvent<>();
    }

    public AudienceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Called more than once, this makes no change after the first call because of the null check.
     * The container keeps the roomId, team_id and userId values from this moment, so calling it
     * before the details load leaves it with "" and "0".
     */
    public void findInputViews(Activity activity, RecyclerView recyclerView, EditText editText) {

        if (messageListPanel == null) {
            // Starts the welcome-tip request before the panel exists. Its result is added to the
            // panel later, asynchronously.
            setPromptWrld();
            Container container = new Container(activity, roomId.get(), team_id.get(), userId.get(), SessionTypeEnum.ChatRoom, moduleProxy, editText);
            messageListPanel = new TeamLiveChatRoomListPanel(container, recyclerView);
        }
    }

    /**
     * Follows the same once-only pattern. The room and team ids are copied when this is called.
     */
    public void initLiveUserList(Activity activity, RecyclerView recyclerView, View owner) {

        if (userListPanel == null) {

            UserContainer container = new UserContainer(activity, roomId.get(), team_id.get(), owner);
            userListPanel = new TeamLiveUserPanel(container, recyclerView);
        }
    }

    /**
     * 根据 team_id 获取直播详情数据
     */
    public MutableLiveData<TeamLiveDetailsBean> getTeamLiveDetails() {
        // Returns the shared LiveData at once, before the response arrives. RxLife.toMain delivers
        // the result on the main thread and ties the subscription to the lifecycle owner.
        RxHttp.get(NetWorkApi.GET_TEAM_LIVE_DETAILS_V2, team_id.get())
                .asResponse(TeamLiveDetailsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    roomName.set(bean.getLive().getName());
                    roomId.set(bean.getLive().getChat_room_id());
                    live_id.set(bean.getLive().getId());
                    avatar.set(bean.getAnchor().getApp_avatar());
                    // Builds the display name from the team's member data through TeamHelper, not
                    // from a name field in the response.
                    userName.set(TeamHelper.getDisplayNameWithoutMe(team_id.get(), bean.getLive().getUser_id()));
                    userId.set(bean.getLive().getUser_id());

                    is_followed.set(bean.getLive().getAnchor().getIs_followed());
                    isSuperRank.set(bean.getLive().getAnchor().getIsSuperRank());

                    // Posted only after all the fields above are set, so an observer of
                    // teamLiveDetails can read roomId, userId and the other fields already filled.
                    teamLiveDetails.postValue(bean);

                }, (OnError) error -> {
                    // Resetting lastTime lets the next followTheAnchor tap pass the throttle
                    // straight away.
                    lastTime = 0;
                    ToastUtils.showShort(error.getMessage());
                });
        return teamLiveDetails;
    }


    /**
     * 刚进入直播间时获取欢迎语
     */
    private void setPromptWrld() {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_PROMPT_WORLD)
                .asResponse(PromptWorldBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    // 创建tip消息
                    ChatRoomMessage tip = ChatRoomMessageBuilder.createTipMessage(roomId.get());
                    // Turns the server's prompt word into a local tip message for the current
                    // roomId. If the request fails, nothing is shown.
                    tip.setContent(bean.getPrompt_word());
                    messageListPanel.addPrompt(tip);
                }, (OnError) error -> {

                });
    }


    /**
     * 模块设计之间的交互
     */
    private final ModuleProxy moduleProxy = new ModuleProxy() {
        @Override
        public boolean sendMessage(ChatRoomMessage msg) {
            // Sends with resend set to false. The callbacks only show toasts and do not change the
            // message list.
            NIMClient.getService(ChatRoomService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {

                @Override
                public void onSuccess(Void param) {
                }

                @Override
                public void onFailed(int code) {
                    // Failure code 13004 gets its own toast. Any other code is shown inside the
                    // generic failure text.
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
            // Adds the message to the list as soon as the send is started, without waiting for the
            // callback. A message that later fails stays on screen, and the method always returns
            // true.
            messageListPanel.onMsgSend(msg);

            return true;
        }

        @Override
        public void notification(ChatRoomNotificationAttachment attachment) {
            // Only member join, exit and kick events refresh the member list. All other
            // notification types are ignored.
            if (attachment.getType() == NotificationType.ChatRoomMemberIn ||
                    attachment.getType() == NotificationType.ChatRoomMemberExit ||
                    attachment.getType() == NotificationType.ChatRoomMemberKicked) {
                userListPanel.fetchRoomMembers();
                // 添加观看用户
                if (attachment.getType() == NotificationType.ChatRoomMemberIn) {
                    // The viewer's own join is not counted. For example, with clickNum at 5,
                    // another account joining makes it 6. Exits and kicks never lower the count.
                    if (!attachment.getOperator().equals(NimUIKit.getAccount())) {
                        clickNum.set(clickNum.get() + 1);
                    }
                }
            }
        }
    };


    /**
     * 加入群直播
     *
     * @param team_id 群组id
     */
    public void joinTeamsLive( String team_id) {
        // Sends team_id as the JSON body. On success, the server's click count replaces whatever
        // local count clickNum held.
        RxHttp.postJson(NetWorkApi.JOIN_TEAMS_LIVE_V2,team_id)
                .asResponse(JoinTeamsLiveBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    clickNum.set(bean.getLive().getClick_num());

                }, (OnError) error -> {
                });
    }


    /**
     * Shared by followTheAnchor, which sets it when a tap is accepted, and by the details error
     * handler, which clears it.
     */
    public long lastTime = 0L;

    /**
     * 关注 和 取消关注主播
     */
    public void followTheAnchor(TextView tv_followed) {
        long now = System.currentTimeMillis();
        // Taps within 2 seconds of the last accepted one are ignored: accepted at 10,000 ms, a tap
        // at 11,500 ms is dropped, one at 12,000 ms goes through. lastTime is set before the
        // request and cleared when it fails, so a retry goes through at once.
        if (now - lastTime < 2000) {
            return;
        }
        lastTime = now;
        RxHttp.postJson(NetWorkApi.FOLLOW_USERS, userId.get())
                .asResponse(FollowBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    // Changes the current details value in place without posting it again, so
                    // observers of teamLiveDetails are not told. This relies on the details having
                    // loaded, since getValue is dereferenced directly.
                    teamLiveDetails.getValue().getAnchor().setIs_followed(bean.isIs_followed() ? 1 : 0);
                    is_followed.set(bean.isIs_followed() ? 1 : 0);
                    // The TextView is optional. With null, only the observable field and the toast
                    // reflect the new follow state.
                    if (tv_followed != null)tv_followed.setText(bean.isIs_followed() ? "已关注" : "+ 关注");
                    ToastUtils.showShort(bean.isIs_followed() ? "已成功关注" : "已取消关注");
                }, (OnError) error -> {
                    ToastUtils.showShort(error.getMessage());
                });
    }


}
