// Stand-in for MobSDK, the base of ShareSDK (not served by any registry): only the members this app calls.
// Nothing initialises it here, so it holds no context.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static Context getContext() {
        return context;
    }
}
