package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NIM UIKit's chat screen (not served): the session's messages in a list, each
 * in the row its kind is shown by (MsgViewHolderFactory), an input box and a send button, the session's "more" actions and its title-bar buttons. Sent messages go to the SDK's
 * MsgService; those received while the chat is open are added below.
 */
public abstract class BaseMessageActivity extends Activity
        implements MessageListPanelHelper.LocalMessageObserver {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_CUSTOMIZATION = "customization";

    private String sessionId;
    private MsgAdapter adapter;
    private EditText input;
    private final Observer<List<IMMessage>> received = messages -> {
        for (IMMessage message : messages) {
            if (message.getSessionId().equals(sessionId) && message.getSessionType() == getSessionType()) {
                adapter.getData().add(message);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
            }
        }
    };

    protected abstract SessionTypeEnum getSessionType();

    public static void startP2P(Context context, String account, SessionCustomization customization) {
        start(context, P2PMessageActivity.class, account, customization);
    }

    public static void startTeam(Context context, String tid, SessionCustomization customization) {
        start(context, TeamMessageActivity.class, tid, customization);
    }

    private static void start(Context context, Class<? extends BaseMessageActivity> clazz, String sessionId,
                              SessionCustomization customization) {
        Intent intent = new Intent(context, clazz).putExtra(EXTRA_ACCOUNT, sessionId)
                .putExtra(EXTRA_CUSTOMIZATION, customization);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        setTitle(sessionId);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        SessionCustomization customization =
                (SessionCustomization) getIntent().getSerializableExtra(EXTRA_CUSTOMIZATION);
        if (customization != null && customization.buttons != null) {
            LinearLayout titleBar = new LinearLayout(this);
            for (SessionCustomization.OptionsButton option : customization.buttons) {
                ImageButton button = new ImageButton(this);
                button.setImageResource(option.iconId);
                button.setOnClickListener(v -> option.onClick(this, v, sessionId));
                titleBar.addView(button);
            }
            root.addView(titleBar);
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgAdapter(list, new ArrayList<>(
                NIMClient.getService(MsgService.class).queryMessageListBlock(sessionId, getSessionType())), message -> { });
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        root.addView(bar);
        if (customization != null && customization.actions != null) {
            LinearLayout more = new LinearLayout(this);
            for (BaseAction action : customization.actions) {
                action.setContainer(this, sessionId);
                Button button = new Button(this);
                button.setText(action.getTitleId());
                button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
                button.setOnClickListener(v -> action.onClick());
                more.addView(button);
            }
            root.addView(more);
        }
        setContentView(root);
        MessageListPanelHelper.getInstance().registerObserver(this, true);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(received, true);
    }

    /** While the chat shows, its session's messages are read (the UIKit tells the SDK so). */
    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, getSessionType());
    }

    @Override
    protected void onPause() {
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        MessageListPanelHelper.getInstance().registerObserver(this, false);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(received, false);
        super.onDestroy();
    }

    /** The session's history was cleared elsewhere (the group settings): the list empties too. */
    @Override
    public void onClearMessages(String account) {
        if (account.equals(sessionId)) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, getSessionType(), text);
        // The row added below is never redrawn as sending succeeds or fails; the UIKit's chat
        // screen watches message status and updates the row.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        adapter.getData().add(message);
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        input.setText("");
    }
}
