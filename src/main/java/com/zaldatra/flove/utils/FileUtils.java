package com.zaldatra.flove.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Saves one serializable object per file.
 */
public class FileUtils {

    /** Writes object to path, replacing what was there; a null object empties the file. */
    public static void writeObject(Object object, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The object saved at path, or null when there is none or it can't be read. */
    public static Object readObject(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
