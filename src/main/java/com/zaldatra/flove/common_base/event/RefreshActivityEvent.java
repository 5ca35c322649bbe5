package com.zaldatra.flove.common_base.event;

/**
 * Posted after an activity order is paid: the activity with this id is fetched again.
 */
public class RefreshActivityEvent {
    private final String id;

    public RefreshActivityEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
