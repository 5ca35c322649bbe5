// Stand-in for the ShareTrace install-tracing SDK (not served by any registry): only the members this app calls.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData appData);

    void onError(int code, String message);
}
