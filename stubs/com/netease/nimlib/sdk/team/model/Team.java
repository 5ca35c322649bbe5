package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the NIM SDK's team (group): its id, name, members and this user's settings. */
public class Team implements Serializable {
    private final String id;
    private final String creator;
    private String name;
    private String extServer;
    /**
     * Unlike the SDK's read-only Team, which exposes no member list, this class hands out its own
     * list, so changes made through getMembers alter the team.
     */
    private final List<String> members = new ArrayList<>();
    private TeamMessageNotifyTypeEnum messageNotifyType = TeamMessageNotifyTypeEnum.All;

    public Team(String id, String name, String creator) {
        this.id = id;
        this.name = name;
        this.creator = creator;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCreator() { return creator; }
    public String getExtServer() { return extServer; }
    public void setExtServer(String extServer) { this.extServer = extServer; }
    public List<String> getMembers() { return members; }
    public int getMemberCount() { return members.size(); }
    public TeamMessageNotifyTypeEnum getMessageNotifyType() { return messageNotifyType; }
    public void setMessageNotifyType(TeamMessageNotifyTypeEnum type) { messageNotifyType = type; }
}
