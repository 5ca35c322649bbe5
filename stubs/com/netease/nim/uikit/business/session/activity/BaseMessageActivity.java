package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the NIM UIKit's chat screen (not served): the session's text messages in a list,
 * an input box and a send button. Sent messages go to the SDK's MsgService.
 */
public abstract class BaseMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";

    private String sessionId;
    private ArrayAdapter<String> adapter;
    EditText input;
    Button send;

    protected abstract SessionTypeEnum getSessionType();

    public static void startP2P(Context context, String account) {
        start(context, P2PMessageActivity.class, account);
    }

    public static void startTeam(Context context, String tid) {
        start(context, TeamMessageActivity.class, tid);
    }

    private static void start(Context context, Class<? extends BaseMessageActivity> clazz, String sessionId) {
        Intent intent = new Intent(context, clazz).putExtra(EXTRA_ACCOUNT, sessionId);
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
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
        send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        for (IMMessage m : NIMClient.getService(MsgService.class).queryMessageListBlock(sessionId, getSessionType())) {
            adapter.add(m.getFromAccount() + ": " + m.getContent());
        }
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, getSessionType(), text);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        adapter.add(message.getFromAccount() + ": " + text);
        input.setText("");
    }
}
