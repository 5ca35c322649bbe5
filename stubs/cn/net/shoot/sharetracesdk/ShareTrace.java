// Stand-in for the ShareTrace install-tracing SDK (not served by any registry): only the members this app calls.
// The tracing service is not rebuilt: every query answers at once with no data.
package cn.net.shoot.sharetracesdk;

import android.content.Intent;

public class ShareTrace {
    public static void getInstallTrace(ShareTraceInstallListener listener) {
        listener.onInstall(null);
    }

    public static void getWakeUpTrace(Intent intent, ShareTraceWakeUpListener listener) {
        listener.onWakeUp(null);
    }
}
