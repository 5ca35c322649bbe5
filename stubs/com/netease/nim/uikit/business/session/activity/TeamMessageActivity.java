package com.netease.nim.uikit.business.session.activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Stand-in for the NIM UIKit's team chat screen. */
public class TeamMessageActivity extends BaseMessageActivity {
    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }
}
