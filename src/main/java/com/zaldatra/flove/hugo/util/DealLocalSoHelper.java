/*
 * Extracts zip archives and installs native .so libraries into the app's private "libs" directory,
 * then loads them. The two static unzip methods do not use the singleton. copySo and loadSo use
 * the context held by the singleton and are meant to run in that order: copySo fills the private
 * directory from a source directory, then loadSo passes each file there to System.load. Failures
 * surface differently: upZipFile calls its listener, upZipSelectFile throws IOException, and
 * copySo throws RuntimeException.
 */
package com.zaldatra.flove.hugo.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DealLocalSoHelper {

    /**
     * Name passed to Context.getDir, which returns a private directory named "app_libs" under the
     * app's data directory and creates it when missing.
     */
    private static final String TARGET_LIBS_NAME = "libs";
    /**
     * 1024 * 1024 = 1,048,576 bytes, allocated afresh for each extracted entry; copySdcardFile
     * uses its own 1024-byte buffer.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    private static volatile DealLocalSoHelper instance = null;

    /**
     * Held weakly so the singleton does not keep the context alive.
     */
    private final WeakReference<Context> weakReference;

    private DealLocalSoHelper(Context context) {
        weakReference = new WeakReference<>(context);
    }

    /**
     * Only the context from the first call is kept; contexts passed later are ignored because the
     * instance already exists.
     */
    public static DealLocalSoHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DealLocalSoHelper.class) {
                if (instance == null) {
                    instance = new DealLocalSoHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 解压缩 文件
     * @param zipFile 压缩文件所在
     * @param targetPath 目标文件夹路径
     * @param onUpZipFileListener 成功与失败时的回调
     * @return 解压后文件集合
     */
    public static ArrayList<File> upZipFile(File zipFile, String targetPath, OnUpZipFileListener onUpZipFileListener) {
        ArrayList<File> fileList = new ArrayList<>();

        try (ZipFile zf = new ZipFile(zipFile)) {
            File pathFile = new File(targetPath);
            if (!pathFile.exists()) {
                pathFile.mkdirs();
            }

            // Directory entries are skipped, since each file's parent directories are created on
            // demand below.
            for (Enumeration<?> entries = zf.entries(); entries.hasMoreElements(); ) {
                ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                if (zipEntry.isDirectory()) {
                    continue;
                }

                String targetFilePath = targetPath + File.separator + zipEntry.getName();

                File targetFile = new File(targetFilePath);
                // Canonical paths resolve ".." and links. With target /data/x, an entry "../y.so"
                // resolves to /data/y.so, which fails the prefix test and aborts the whole
                // extraction. The trailing separator also stops a sibling such as /data/x2 from
                // passing.
                if (!targetFile.getCanonicalPath().startsWith(pathFile.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry is outside the target folder: " + zipEntry.getName());
                }
                // Nested names such as "lib/arm64-v8a/a.so" need their parent directories created.
                // An existing file is truncated by FileOutputStream and then overwritten.
                if (!targetFile.exists()) {
                    File parent = targetFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    targetFile.createNewFile();
                }

                try (InputStream in = zf.getInputStream(zipEntry);
                     OutputStream out = new FileOutputStream(targetFile)) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int length;
                    while ((length = in.read(buffer)) > 0) {
                        out.write(buffer, 0, length);
                    }
                }

                fileList.add(targetFile);
            }

            // Reached only after every entry is written. If an entry fails, the files already
            // extracted stay on disk and are still in the returned list.
            onUpZipFileListener.success(fileList);

        } catch (IOException e) {
            e.printStackTrace();

            // Only IOException is caught; any unchecked exception, including one thrown from
            // success, propagates to the caller.
            onUpZipFileListener.failure(e.getMessage());
        }

        return fileList;
    }

    /**
     * Same extraction as upZipFile, but only for entries whose name contains filterSuffix
     * anywhere, e.g. ".so" matches both "a.so" and "a.so.txt". Errors are thrown rather than
     * reported. The target directory is created before the archive is opened, so it exists even if
     * opening fails.
     */
    public static ArrayList<File> upZipSelectFile(File zipFile, String targetPath, String filterSuffix) throws IOException {
        ArrayList<File> fileList = new ArrayList<>();

        File pathFile = new File(targetPath);
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }

        try (ZipFile zf = new ZipFile(zipFile)) {
        for (Enumeration<?> entries = zf.entries(); entries.hasMoreElements(); ) {
            ZipEntry zipEntry = (ZipEntry) entries.nextElement();
            if (zipEntry.isDirectory()) {
                continue;
            }

            if (zipEntry.getName().contains(filterSuffix)) {
                String targetFilePath = targetPath + File.separator + zipEntry.getName();
                File targetFile = new File(targetFilePath);
                if (!targetFile.getCanonicalPath().startsWith(pathFile.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry is outside the target folder: " + zipEntry.getName());
                }

                if (!targetFile.exists()) {
                    File parent = targetFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    targetFile.createNewFile();
                }

                try (InputStream in = zf.getInputStream(zipEntry);
                     OutputStream out = new FileOutputStream(targetFile)) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int length;
                    while ((length = in.read(buffer)) > 0) {
                        out.write(buffer, 0, length);
                    }
                }

                fileList.add(targetFile);
            }
        }
        }

        return fileList;
    }

    /**
     * 加载 so 库
     * @param loadListener 加载完成的回调
     */
    public void loadSo(LoadListener loadListener){
        // Every file in the private directory is loaded, whatever its name. A failing System.load
        // throws UnsatisfiedLinkError, and finish is then not called.
        File destFile = new File(weakReference.get().getDir(TARGET_LIBS_NAME, Context.MODE_PRIVATE).getPath());
        File[] destSub = destFile.listFiles();
        for (int i = 0; i < destSub.length; i++) {
            System.load(destSub[i].getAbsolutePath());
        }
        loadListener.finish();
    }

    /**
     * 复制 so 库
     * @param srcPath 源 so 文件所在目录
     * @param cover 目标目录已存在时，是否先清空其中的文件
     * @param copyListener 复制完成回调
     */
    public void copySo(String srcPath, boolean cover, CopyListener copyListener) {
        // A missing source directory returns without calling copyListener.
        File srcFile = new File(srcPath);
        if (!srcFile.exists()) {
            return;
        }

        File[] srcFiles = srcFile.listFiles();

        Context context = weakReference.get();

        // getDir creates the directory when it is missing, so this call normally leaves the exists
        // branch to run. With cover set, existing files are deleted first and the delete results
        // are not checked.
        File destFile = context.getDir(TARGET_LIBS_NAME, Context.MODE_PRIVATE);
        if (!destFile.exists()) {
            destFile.mkdirs();
        } else if (cover){
            File[] files = destFile.listFiles();
            for (File file : files) {
                file.delete();
            }
        }

        for (int i = 0; i < srcFiles.length; i++) {
            // Name filter is contains(".so"), so "libfoo.so" and "libfoo.so.1" are both copied
            // under their own names.
            if (srcFiles[i].getName().contains(".so")) {
                copySdcardFile(srcFiles[i].getPath(), destFile.toString() + File.separator + srcFiles[i].getName());
            }
        }

        // Runs only when every copy succeeded, because copySdcardFile throws on the first failure.
        copyListener.finish();
    }

    /**
     * Reads the whole source into memory and then writes it in one call. On any failure it deletes
     * the partial destination and rethrows unchecked, which stops copySo before its listener runs.
     */
    private static void copySdcardFile(String srcPath, String destPath) {
        try (//读文件
             InputStream fosfrom = new FileInputStream(srcPath);
             //写文件
             OutputStream fosto = new FileOutputStream(destPath)) {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) != -1) {
                baos.write(bt, 0, c);
            }

            fosto.write(baos.toByteArray());

            baos.close();
            fosto.close();
            fosfrom.close();

        } catch (Exception ex) {
            // 复制失败时删除残缺文件并抛出异常
            new File(destPath).delete();
            throw new RuntimeException(ex);
        }
    }

    public interface OnUpZipFileListener {
        void success(ArrayList<File> fileList);

        void failure(String msg);
    }

    public interface CopyListener {
        void finish();
    }

    public interface LoadListener {
        void finish();
    }

}
