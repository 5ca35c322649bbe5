// Stand-in for androidx.renderscript (the RenderScript support library; not served by any registry): only the
// members this app calls. The blur runs on the CPU over the bitmap pixels.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    /** Nothing to release: the stand-in holds no native memory. */
    public void destroy() {
    }
}
