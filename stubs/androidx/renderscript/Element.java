// Stand-in for androidx.renderscript (the RenderScript support library; not served by any registry): only the
// members this app calls. The blur runs on the CPU over the bitmap pixels.
package androidx.renderscript;

public class Element {
    /** Four unsigned 8-bit channels: one ARGB_8888 pixel. */
    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
