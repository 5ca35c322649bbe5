package com.zaldatra.flove.hugo;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.zaldatra.flove.UMStatisticsManager;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;

/**
 * The application: holds the running instance for code that needs a context outside a screen,
 * and starts the third-party SDKs once the user has agreed to the privacy terms.
 */
public class MApp extends Application {
    private static MApp instance;

    public static MApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        RxHttpManager.getInstance().init();
        // Statistics pre-start now; they start fully only if the user agreed on an earlier run.
        UMStatisticsManager.getInstance().initUM(this, true);
    }

    /**
     * Starts the SDKs that may run only after the user agreed to the privacy terms. The IM, live,
     * tracing and support stand-ins in stubs/ need no start, so there is nothing to call here.
     */
    public void initThirdSDK() {
    }

    /**
     * Starts the share SDK; the main screen calls it once the user is in. The share stand-in in
     * stubs/ needs no start.
     */
    public void initMobSdk() {
    }
}
