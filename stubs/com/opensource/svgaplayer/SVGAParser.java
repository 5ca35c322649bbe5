// Stand-in for SVGAPlayer (com.opensource.svgaplayer; not served by any registry): only the members this app calls,
// on Android's ImageView.
// Fetches a movie on a background thread and decodes it; the answer comes back on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity movie = null;
            try (InputStream in = url.openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                movie = SVGAVideoEntity.decode(out.toByteArray());
            } catch (Exception e) {
                movie = null;
            }
            final SVGAVideoEntity result = movie;
            main.post(() -> {
                if (result != null) callback.onComplete(result);
                else callback.onError();
            });
        }, "SVGAParser").start();
    }
}
