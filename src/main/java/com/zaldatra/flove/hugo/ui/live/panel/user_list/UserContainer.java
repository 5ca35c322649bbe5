/*
 * Bundles what a live-room panel needs: the host activity, the chat-room id held in account, a
 * team id, and the root view in which child views are looked up. Every field is final and set once
 * by a constructor.
 */
package com.zaldatra.flove.hugo.ui.live.panel.user_list;

import android.app.Activity;
import android.view.View;

public class UserContainer {
    // context
    public final Activity activity;

    // 聊天室
    public final String account;

    //群
    public final String team_id;

    // 视图根节点
    public final View rootView;


    public UserContainer(Activity activity, String account, String team_id, View rootView) {
        this.activity = activity;
        this.account = account;
        this.team_id = team_id;
        this.rootView = rootView;
    }

    /**
     * Used when there is no team; team_id is set to an empty string rather than null.
     */
    public UserContainer(Activity activity, String account, View rootView) {
        this.activity = activity;
        this.account = account;
        this.team_id = "";
        this.rootView = rootView;
    }



}
