/*
 * Runs a live room's chat list. It listens for incoming chat room messages, filters them, wraps
 * each one in a TeamLiveMessageBean and adds it to the RecyclerView adapter. It also sends typed
 * text when the keyboard's send action fires. The Container supplies the room id, session type,
 * streamer id, input field and the proxy that does the actual sending. Construction registers the
 * message observer, so onDestroy must be called to unregister it.
 */
package com.zaldatra.flove.hugo.ui.live.panel.message;

import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.helper.ChatRoomNotificationHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zaldatra.flove.hugo.ui.live.panel.bean.TeamLiveMessageBean;

import java.util.LinkedList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class TeamLiveChatRoomListPanel {
    public static String TAG=TeamLiveChatRoomListPanel.class.getSimpleName();

    private static final int MESSAGE_CAPACITY = 500;
    private TeamLiveMessageListAdapter adapter;
    private final RecyclerView messageListView;
    private ModuleProxy moduleProxy;
    private LinearLayoutManager linearLayoutManager;
    private LinkedList<TeamLiveMessageBean> items;
    private Container container;
    private Handler uiHandler;


    public TeamLiveChatRoomListPanel(Container container, RecyclerView messageListView){

        this.container=container;
        this.messageListView=messageListView;
        inint();
    }


    /**
     * Order matters here: the proxy and adapter are set up before the observer is registered,
     * because the observer callback uses both moduleProxy and the adapter as soon as messages
     * arrive.
     */
    private void inint(){
        moduleProxy=container.proxy;
        initListView();
        initInputEdit();
        registerObservers(true);
        uiHandler = new Handler();
    }



    private void initInputEdit() {
        // Only the IME send action is consumed; returning false for any other action lets the
        // EditText handle it normally.
        container.mInputEdit.setOnEditorActionListener(((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onTextMessage(container.mInputEdit);
                return true;
            }
            return false;
        }));
    }

    private void initListView() {
        items = new LinkedList<>();
        adapter = new TeamLiveMessageListAdapter(items, container.team_id);
        linearLayoutManager = new LinearLayoutManager(container.activity);
        linearLayoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(linearLayoutManager);
        messageListView.setAdapter(adapter);
    }


    /**
     * Trims the input and rejects blank text with a toast, then builds a text message addressed to
     * the chat room id in container.account. The field is cleared only when the proxy's
     * sendMessage returns true, so after a failed send the text stays in the field.
     */
    public void onTextMessage(EditText mInputEdit) {
        String text = mInputEdit.getText().toString().trim();
        if(TextUtils.isEmpty(text)){
            ToastUtils.showShort("不要输入空消息！");
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text);
        if(container.proxy.sendMessage(message)){
            mInputEdit.setText("");
            return;
        }
    }


    /**
     * Appends the message, or inserts it at index 0 when addToHeader is true, then scrolls to the
     * last row.
     */
    public void saveMessage(ChatRoomMessage item, boolean addToHeader) {

        TeamLiveMessageBean teamLiveMessageBean=new TeamLiveMessageBean(item);

        if (item == null) {
            return;
        }
        // Caps the list: once it holds 500 entries, the entry at index 1 is removed before the new
        // one is added, so the size stays at 500.
        if(adapter.getData().size()>=500){
            adapter.removeAt(1);
        }
        if(addToHeader){
            adapter.addData(0,teamLiveMessageBean);
        }else{
            adapter.addData(teamLiveMessageBean);
        }

        scrollToBottom();
    }
    /**
     * 显示本地提醒消息
     */
    public void addPrompt(ChatRoomMessage msg) {
        saveMessage(msg,true);
    }

    public void onMsgSend(ChatRoomMessage message) {
        saveMessage(message,false);
    }

    /**
     * Drops messages whose session type or session id does not match this panel's container, so
     * traffic for other rooms does not reach the list.
     */
    public void onIncomingMessage(ChatRoomMessage messages) {
        if (isMyMessage(messages)) {
            saveMessage(messages,false);
        }
    }

    /**
     * 是否是自己对应的消息
     */
    public boolean isMyMessage(IMMessage messages) {
        // A null session id always fails the check; otherwise both the session type and the id
        // must equal the container's values.
        return messages.getSessionType() == container.sessionType &&
                messages.getSessionId() != null &&
                messages.getSessionId().equals(container.account);
    }


    public void refreshMessageList() {
        // Posted to the UI thread because RecyclerView adapters must be notified there, even when
        // this is called from a background callback.
        container.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void scrollToBottom() {
        messageListView.post(() -> messageListView.smoothScrollToPosition(adapter.getItemCount() - 1));
    }


    public void registerObservers(boolean register) {
        //网易云信 注册 聊天室服务
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomMsgObserver, register);

    }

    /**
     * Unregisters the chat room observer that was registered during construction; without this
     * call it stays registered after the panel is gone.
     */
    public void onDestroy(){
        registerObservers(false);
    }



    /**
     * For each received message, a notification attachment is logged and always passed to the
     * proxy. It is then shown unless it is an entry by the current user or the streamer, or any
     * exit. Other messages are shown only when their content is non-empty. Both paths still go
     * through the isMyMessage room check.
     */
    public Observer<List<ChatRoomMessage>> chatRoomMsgObserver=(messages)->{
        for (ChatRoomMessage message : messages) {
            MsgAttachment attachment = message.getAttachment();
            if(attachment instanceof ChatRoomNotificationAttachment){
                ChatRoomNotificationAttachment chat=(ChatRoomNotificationAttachment)attachment;
                String text = ChatRoomNotificationHelper.getNotificationText(chat);
                KLog.d(TAG, NimUIKit.getAccount()+"接收聊天室通知:"+text);

                moduleProxy.notification(chat);

                if(chat.getType()==NotificationType.ChatRoomMemberIn&&(NimUIKit.getAccount().equals(chat.getOperator())|| container.live_user_id.equals(chat.getOperator()))){
                    //如果是自己进入聊天室，或者是主播进入聊天室
                    continue;
                }
                if(chat.getType()==NotificationType.ChatRoomMemberExit){
                    continue;
                }
                onIncomingMessage(message);
            }else{
                if(!TextUtils.isEmpty(message.getContent())){
                    onIncomingMessage(message);
                }
            }
        }
    };



}
