package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Writes a test's answer for the API stand-in: {@code <root>/<path>.json}, code 0 around data. */
public final class ApiAnswers {
    private ApiAnswers() {
    }

    /** path has no leading slash; "path.METHOD" answers only that method. */
    public static void write(File root, String path, String data) throws IOException {
        File file = new File(root, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"code\":0,\"message\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
    }
}
