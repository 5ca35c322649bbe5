/*
 * Defines the input-panel action that starts a live broadcast in the current team session. On
 * click it parses the team's server extension as JSON, and if another account is already live
 * there it shows a toast and stops. In every other case, including a missing team, a null bean or
 * malformed JSON, it opens the anchor screen with the team id.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.team.model.Team;
import com.zaldatra.flove.common_base.network.result.TeamExtServerBean;

/**
 * 开播
 */
public class LiveAction extends BaseAction {
    public LiveAction() {
        super(R.drawable.nim_message_plus_live_selector, R.string.input_panel_live);
    }

    @Override
    public void onClick() {
        try {
            // getAccount() serves as the team id here; when no team is found the live check is
            // skipped and the launch still happens.
            Team team = NimUIKit.getTeamProvider().getTeamById(getAccount());
            if (team != null) {
                String extServer = team.getExtServer();
                Gson gson = new Gson();
                TeamExtServerBean teamExtServerBean = gson.fromJson(extServer, TeamExtServerBean.class);
                if (teamExtServerBean != null) {
                    if (teamExtServerBean.getIn_live() == 1) {
                        // Only in_live == 1 with an anchor other than the logged-in account
                        // blocks, so the same anchor can reopen their own broadcast.
                        if (!NimUIKitImpl.getAccount().equals(teamExtServerBean.getAnchor_id())) {
                            ToastUtils.showShort("该群已有其他主播正在开播");
                            return;
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // A JsonSyntaxException only logs, and control falls through to the launch below.
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setClassName(getActivity(), "com.zaldatra.flove.hugo.ui.live.team.anchor.AnchorActivity");
        Bundle bundle = new Bundle();
        bundle.putString("team_id", getAccount());
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }
}
