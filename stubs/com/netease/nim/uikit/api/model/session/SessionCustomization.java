package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/** Stand-in for the NIM UIKit's per-session settings: the actions of the "more" panel. */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
