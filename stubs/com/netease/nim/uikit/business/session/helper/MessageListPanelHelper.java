package com.netease.nim.uikit.business.session.helper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the NIM UIKit's hub that tells open message lists their history was cleared. */
public class MessageListPanelHelper {
    public interface LocalMessageObserver {
        void onClearMessages(String account);
    }

    private static final MessageListPanelHelper instance = new MessageListPanelHelper();
    private final List<LocalMessageObserver> observers = new ArrayList<>();

    public static MessageListPanelHelper getInstance() {
        return instance;
    }

    public void registerObserver(LocalMessageObserver o, boolean register) {
        observers.remove(o);
        if (register) {
            observers.add(o);
        }
    }

    public void notifyClearMessages(String account) {
        for (LocalMessageObserver o : new ArrayList<>(observers)) {
            o.onClearMessages(account);
        }
    }
}
