package com.zaldatra.flove.event;

import java.util.List;

/**
 * An EventBus message told apart by type: 3 the saved interest labels (a list of names),
 * 4 and 5 the user's profile, 6 a plain signal, 7 an unread count, 8 an image path to upload.
 */
public class CommonEvent {
    private final int type;
    private final Object object1;

    public CommonEvent(int type) {
        this(type, null);
    }

    public CommonEvent(int type, Object object1) {
        this.type = type;
        this.object1 = object1;
    }

    public int getType() {
        return type;
    }

    public Object getObject1() {
        return object1;
    }

    /** The payload as a list of names (type 3). */
    @SuppressWarnings("unchecked")
    public List<String> getCheckList() {
        return (List<String>) object1;
    }
}
