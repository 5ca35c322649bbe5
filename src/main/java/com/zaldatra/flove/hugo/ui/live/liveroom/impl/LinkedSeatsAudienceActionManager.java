/*
 * Lazily creates one process-wide holder of the NERtcEx engine, initialising the engine with the
 * application context and the IM app key on the first getInstance call; later calls ignore their
 * context. joinRtcChannel and setupRemoteView forward straight to the engine. destoryInstance
 * leaves the channel, releases the engine and clears the singleton, so the next getInstance
 * initialises a fresh engine.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.impl;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.zaldatra.flove.hugo.ui.live.impl.NERtcCallbackExTemp;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;

/**
 * A viewer's side of the link-mic seat: the RTC channel the viewer joins once the anchor agrees,
 * and the anchor's video in it.
 */
public class LinkedSeatsAudienceActionManager {
    private static LinkedSeatsAudienceActionManager instance;
    private NERtcEx neRtcEx;

    public static synchronized LinkedSeatsAudienceActionManager getInstance(Context context) {
        if (instance == null) {
            instance = new LinkedSeatsAudienceActionManager();
            instance.neRtcEx = NERtcEx.getInstance();
            // Passing the application context keeps the engine from holding the activity that
            // first asked for it.
            instance.neRtcEx.init(context.getApplicationContext(), CommonKeyUtil.IM_APP_KEY, new NERtcCallbackExTemp(), new NERtcOption());
        }
        return instance;
    }

    public int joinRtcChannel(String token, String channelName, long uid) {
        // Returns the engine's result code unchanged, so the caller must check it to know whether
        // the join was accepted.
        return neRtcEx.joinChannel(token, channelName, uid);
    }

    public void setupRemoteView(NERtcVideoView view, long uid) {
        neRtcEx.setupRemoteVideoCanvas(view, uid);
    }

    public void destoryInstance() {
        // Locks the same class monitor that the static synchronized getInstance uses, so teardown
        // and creation cannot interleave.
        synchronized (LinkedSeatsAudienceActionManager.class) {
            neRtcEx.leaveChannel();
            neRtcEx.release();
            instance = null;
        }
    }
}
