/*
 * Base callback for live-room calls: subclasses must handle errors and stream-task results, while
 * success and join/leave hooks default to no-ops.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom;

public abstract class LiveRoomCallback<T> {
    //API Callback
    public void onSuccess() {
    }

    public abstract void onError(int errorCode, String message);

    //LiveRoom CallBack
    public abstract void addLiveStreamTask(int result, String url);

    public void onUserJoined(long uid) {

    }

    public void onUserLeave(long uid, int reason) {

    }
}
