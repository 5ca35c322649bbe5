// Stand-in for SVGAPlayer (com.opensource.svgaplayer; not served by any registry): only the members this app calls,
// on Android's ImageView.
// A decoded SVGA 2.x movie: its view box, frame rate and count, its bitmaps, and per sprite the alpha,
// size and transform of each frame. Sprites are drawn from bitmaps only; vector shapes are not drawn.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class SVGAVideoEntity {
    float width, height;
    int fps = 20, frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    static class Sprite {
        String imageKey;
        final List<Frame> frames = new ArrayList<>();
    }

    static class Frame {
        float alpha;
        final RectF layout = new RectF();
        final Matrix transform = new Matrix();
    }

    /** Reads a movie file: zlib-compressed protocol buffers (the MovieEntity message). */
    static SVGAVideoEntity decode(byte[] file) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw new IOException("truncated movie");
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("not an SVGA 2 movie", e);
        } finally {
            inflater.end();
        }
        SVGAVideoEntity movie = new SVGAVideoEntity();
        Proto p = new Proto(out.toByteArray(), 0, out.size());
        while (p.more()) {
            int tag = p.tag();
            if (tag == 2) movie.params(p.message());
            else if (tag == 3) movie.image(p.message());
            else if (tag == 4) movie.sprite(p.message());
            else p.skip();
        }
        return movie;
    }

    private void params(Proto p) {
        while (p.more()) {
            switch (p.tag()) {
                case 1: width = p.float32(); break;
                case 2: height = p.float32(); break;
                case 3: fps = (int) p.varint(); break;
                case 4: frames = (int) p.varint(); break;
                default: p.skip();
            }
        }
    }

    private void image(Proto p) {
        String key = null;
        byte[] png = null;
        while (p.more()) {
            int tag = p.tag();
            if (tag == 1) key = p.string();
            else if (tag == 2) png = p.bytes();
            else p.skip();
        }
        if (key == null || png == null) return;
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        if (bitmap != null) images.put(key, bitmap);
    }

    private void sprite(Proto p) {
        Sprite s = new Sprite();
        while (p.more()) {
            int tag = p.tag();
            if (tag == 1) s.imageKey = p.string();
            else if (tag == 2) s.frames.add(frame(p.message()));
            else p.skip();
        }
        sprites.add(s);
    }

    private static Frame frame(Proto p) {
        Frame f = new Frame();
        while (p.more()) {
            int tag = p.tag();
            if (tag == 1) {
                f.alpha = p.float32();
            } else if (tag == 2) {
                float[] v = floats(p.message(), 4);
                f.layout.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
            } else if (tag == 3) {
                float[] t = floats(p.message(), 6);
                if (t[0] == 0 && t[1] == 0 && t[2] == 0 && t[3] == 0) { t[0] = 1; t[3] = 1; }
                f.transform.setValues(new float[]{t[0], t[2], t[4], t[1], t[3], t[5], 0, 0, 1});
            } else {
                p.skip();
            }
        }
        return f;
    }

    /** Fields 1..n of a message of floats, 0 where absent. */
    private static float[] floats(Proto p, int n) {
        float[] v = new float[n];
        while (p.more()) {
            int tag = p.tag();
            if (tag >= 1 && tag <= n && p.wire == 5) v[tag - 1] = p.float32();
            else p.skip();
        }
        return v;
    }

    /** A reader of the protocol-buffers wire format over part of a byte array. */
    static final class Proto {
        private final byte[] b;
        private int pos;
        private final int end;
        int wire;

        Proto(byte[] b, int pos, int end) {
            this.b = b;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        int tag() {
            long key = varint();
            wire = (int) (key & 7);
            return (int) (key >>> 3);
        }

        long varint() {
            long v = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int x = b[pos++] & 0xff;
                v |= (long) (x & 0x7f) << shift;
                if (x < 0x80) return v;
            }
            throw new IllegalStateException("bad varint");
        }

        float float32() {
            int bits = (b[pos] & 0xff) | (b[pos + 1] & 0xff) << 8 | (b[pos + 2] & 0xff) << 16 | (b[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        Proto message() {
            int len = (int) varint();
            Proto p = new Proto(b, pos, pos + len);
            pos += len;
            return p;
        }

        byte[] bytes() {
            int len = (int) varint();
            byte[] out = new byte[len];
            System.arraycopy(b, pos, out, 0, len);
            pos += len;
            return out;
        }

        String string() {
            return new String(bytes(), java.nio.charset.StandardCharsets.UTF_8);
        }

        void skip() {
            switch (wire) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int len = (int) varint();
                    pos += len;
                    break;
                }
                case 5: pos += 4; break;
                default: throw new IllegalStateException("bad wire type " + wire);
            }
        }
    }
}
