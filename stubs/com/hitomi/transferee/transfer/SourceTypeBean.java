// Stand-in for Transferee (com.hitomi.transferee; not served by any registry): only the members this app calls,
// on Android's own views.
package com.hitomi.transferee.transfer;

/** One source of the browser: a url, and its type (0 an image, 1 a video). */
public class SourceTypeBean {
    private final String url;
    private final int type;

    public SourceTypeBean(String url) {
        this(url, 0);
    }

    public SourceTypeBean(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
