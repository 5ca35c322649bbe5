/*
 * Bundles the fixed context a chat panel needs: the host activity, the chat room id, the session
 * type, the proxy that sends messages and receives notifications, the input field, and the team
 * and streamer ids. All fields are final, so changing any of them means building a new Container.
 */
package com.zaldatra.flove.hugo.ui.live.panel.message;

import android.app.Activity;
import android.widget.EditText;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;
    public final EditText mInputEdit;
    public final String team_id,live_user_id;

    public Container(Activity activity,String account,String team_id,String live_user_id,SessionTypeEnum sessionType,ModuleProxy proxy,EditText mInputEdit){
        this.activity=activity;
        this.account=account;
        this.team_id=team_id;
        this.live_user_id=live_user_id;
        this.sessionType=sessionType;
        this.proxy=proxy;
        this.mInputEdit=mInputEdit;
    }

    /**
     * @param account 聊天对象 聊天室id
     */
    public Container(Activity activity, String account,String live_user_id, SessionTypeEnum sessionType, ModuleProxy proxy, EditText mInputEdit){
        this.activity=activity;
        this.account=account;
        // team_id is set to an empty string rather than left null, so code reading the field still
        // gets a non-null value.
        team_id="";
        this.live_user_id=live_user_id;
        this.sessionType=sessionType;
        this.proxy=proxy;
        this.mInputEdit=mInputEdit;
    }
}
