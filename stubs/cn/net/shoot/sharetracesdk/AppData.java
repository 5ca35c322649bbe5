// Stand-in for the ShareTrace install-tracing SDK (not served by any registry): only the members this app calls.
package cn.net.shoot.sharetracesdk;

public class AppData {
    private final String paramsData;

    public AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    public String getParamsData() {
        return paramsData;
    }
}
