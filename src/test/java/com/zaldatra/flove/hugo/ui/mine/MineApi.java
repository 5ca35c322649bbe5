package com.zaldatra.flove.hugo.ui.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.ApiServer;

/** The API stand-in for the personal area's tests, answering from files the test writes. */
public class MineApi {
    public final File root;
    public final ApiServer server;
    private final String defaultUrl = NetWorkApi.URL;

    public MineApi(File root) throws Exception {
        this.root = root;
        server = ApiServer.start(root);
        NetWorkApi.URL = server.url();
        RxHttpManager.getInstance().init();
    }

    public void answer(String path, String data) throws Exception {
        File file = new File(root, path + ".json");
        file.getParentFile().mkdirs();
        String json = "{\"code\":0,\"message\":\"ok\",\"data\":" + data + "}";
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    public void stop() {
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }
}
