package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Result;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the NIM SDK's TeamService: teams are kept in memory. The app's own API server
 * creates a group's team (createTeam is its entry: the app asks the server, the server the IM
 * cloud); the app then queries it and sets its own notification mode.
 */
public class TeamService {
    private final Map<String, Team> teams = new LinkedHashMap<>();

    public synchronized Team createTeam(String tid, String name, String creator, List<String> members) {
        Team team = new Team(tid, name, creator);
        team.getMembers().add(creator);
        for (String m : members) {
            if (!team.getMembers().contains(m)) {
                team.getMembers().add(m);
            }
        }
        teams.put(tid, team);
        return team;
    }

    public synchronized Team queryTeamBlock(String tid) {
        return teams.get(tid);
    }

    public synchronized InvocationFuture<Team> queryTeam(String tid) {
        Team team = teams.get(tid);
        return team == null ? Result.failed(803) : Result.success(team); // 803: no such team
    }

    public synchronized InvocationFuture<Void> muteTeam(String tid, TeamMessageNotifyTypeEnum type) {
        Team team = teams.get(tid);
        if (team == null) {
            return Result.failed(803);
        }
        team.setMessageNotifyType(type);
        return Result.success(null);
    }
}
