package com.zaldatra.flove.hugo.eventbus;

/**
 * Asks a list to load again; type names which one.
 */
public class RefreshData {

    public enum RefreshType {
        HOME_RECOMMEND
    }

    public final RefreshType type;

    public RefreshData(RefreshType type) {
        this.type = type;
    }
}
