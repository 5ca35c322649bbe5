// Stand-in for MVVMHabit's SPUtils (library not served): the app's default preferences, handed on
// to utilcodex's SPUtils, which does the same work.
package me.goldze.mvvmhabit.utils;

public final class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private com.blankj.utilcode.util.SPUtils sp() {
        return com.blankj.utilcode.util.SPUtils.getInstance();
    }

    public void put(String key, String value) {
        sp().put(key, value);
    }

    public void put(String key, float value) {
        sp().put(key, value);
    }

    public void put(String key, boolean value) {
        sp().put(key, value);
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sp().getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }
}
