/*
 * Reads a whole asset file into a string, copying it in 8 KB chunks and decoding the bytes as
 * UTF-8; a missing or unreadable file prints its stack trace and gives "".
 */
package com.zaldatra.flove.common_base.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class JsonResolutionUtils {

    /** The text of a file under assets, or "" when it can't be read. */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoding only after every chunk is in keeps a multi-byte character split across two
            // reads whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
