package com.netease.nim.demo.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nimlib.sdk.auth.OnlineClient;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the NIM demo module's screen listing the account's other logged-in clients. */
public class MultiportActivity extends Activity {
    private static final String EXTRA_CLIENTS = "clients";

    public static void startActivity(Context context, List<OnlineClient> clients) {
        context.startActivity(new Intent(context, MultiportActivity.class)
                .putExtra(EXTRA_CLIENTS, new ArrayList<>(clients)));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (OnlineClient c : (List<OnlineClient>) getIntent().getSerializableExtra(EXTRA_CLIENTS)) {
            adapter.add(c.getClientType() + " " + c.getCustomTag());
        }
        list.setAdapter(adapter);
        setContentView(list);
    }
}
