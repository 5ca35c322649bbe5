package rxhttp.wrapper.entity;

import java.io.File;

/**
 * Stand-in for RxHttp's UpFile: one file of a multipart form, sent under a form key.
 */
public class UpFile {
    private final String key;
    private final String filename;
    private final File file;

    public UpFile(String key, File file) {
        this(key, file.getName(), file);
    }

    public UpFile(String key, String path) {
        this(key, new File(path));
    }

    public UpFile(String key, String filename, File file) {
        this.key = key;
        this.filename = filename;
        this.file = file;
    }

    public String getKey() {
        return key;
    }

    public String getFilename() {
        return filename;
    }

    public File getFile() {
        return file;
    }
}
