// Stand-in for Umeng analytics (com.umeng.umsdk:common): only the members this app calls. Events are dropped.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void onProfileSignIn(String userId) {}

    public static void setPageCollectionMode(PageMode mode) {}
}
