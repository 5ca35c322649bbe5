package com.zaldatra.flove;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native half of pl.droidsonroids.gif (libpl_droidsonroids_gif.so), which is
 * built only for Android devices and can't load on the JVM that hosts Robolectric: the library's
 * Java classes stay the served ones, and each attempt to open a GIF fails with the IOException the
 * library throws for an undecodable source, so callers take their no-animation path (LikeView
 * keeps a plain icon). Registered for every run in robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    /** The real initializer loads the native library. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    private static IOException noDecoder() {
        return new IOException("no native GIF decoder on the JVM host");
    }

    /** Fails before the real one would close the descriptor, which the JVM's module rules refuse here. */
    @Implementation
    protected void __constructor__(android.content.res.AssetFileDescriptor afd) throws IOException {
        throw noDecoder();
    }

    @Implementation
    protected static long openFileDescriptor(java.io.FileDescriptor fd, long offset, boolean close) throws IOException {
        throw noDecoder();
    }

    @Implementation
    protected static long openByteArray(byte[] bytes) throws IOException {
        throw noDecoder();
    }

    @Implementation
    protected static long openDirectByteBuffer(java.nio.ByteBuffer buffer) throws IOException {
        throw noDecoder();
    }

    @Implementation
    protected static long openStream(java.io.InputStream stream) throws IOException {
        throw noDecoder();
    }

    @Implementation
    protected static long openFile(String path) throws IOException {
        throw noDecoder();
    }
}
