// Stand-in for the Qiyu support-chat SDK (not served by any registry): only the members this app calls.
// The support-chat service is not rebuilt: no chat page opens.
package com.qiyukf.unicorn.ysfkit.unicorn.api;

import android.content.Context;

public class Unicorn {
    /** Answers false: support chat is not available. */
    public static boolean openServiceActivity(Context context, String title, ConsultSource source) {
        return false;
    }
}
