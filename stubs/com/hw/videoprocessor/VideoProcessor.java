// Stand-in for VideoProcessor (com.hw.videoprocessor; not served by any registry): only the members this app calls.
// Re-encoding (a video codec pipeline) is not rebuilt: process() copies the input video to the output path
// unchanged, reporting progress as it goes; the size and bitrate asked for are taken and not applied.
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {
    public interface VideoProgressListener {
        void onProgress(float progress);
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) { this.input = input; return this; }
        public Processor output(String output) { this.output = output; return this; }
        public Processor outWidth(int width) { return this; }
        public Processor outHeight(int height) { return this; }
        public Processor bitrate(int bitrate) { return this; }
        public Processor progressListener(VideoProgressListener listener) { this.listener = listener; return this; }

        public void process() throws IOException {
            try (InputStream in = context.getContentResolver().openInputStream(input);
                 OutputStream out = new FileOutputStream(output)) {
                if (in == null) throw new IOException("cannot open " + input);
                long total = Math.max(1, in.available());
                long done = 0;
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    if (listener != null) listener.onProgress(Math.min(1f, done / (float) total));
                }
            }
            if (listener != null) listener.onProgress(1f);
        }
    }
}
