/*
 * Tests SplashViewModel.shareTrace, which turns install-trace data into a report to the server.
 * setUp writes an answer file for the trace path, starts an ApiServer on the folder and points
 * NetWorkApi.URL at it before the view model is built. Each test then inspects the recorded
 * requests.
 */
package com.zaldatra.flove.hugo.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;

import cn.net.shoot.sharetracesdk.AppData;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {
    @Rule
    public TemporaryFolder api = new TemporaryFolder();
    private ApiServer server;
    private SplashViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        File answer = new File(api.getRoot(), "api/app/share/trace.POST.json");
        answer.getParentFile().mkdirs();
        // The answer is a success envelope with code 0 and empty data.
        Files.write(answer.toPath(), "{\"code\":0,\"message\":\"ok\",\"data\":\"\"}".getBytes(StandardCharsets.UTF_8));
        server = ApiServer.start(api.getRoot());
        NetWorkApi.URL = server.url();
        viewModel = new SplashViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The install trace's "a=b&c=d" data is reported as is, and its channel kept for later requests. */
    @Test
    public void installTraceReportsItsChannel() throws Exception {
        // The data holds three segments: sharetrace_channel=spring, novalue with an empty value,
        // and x=1. The channel value spring is expected both in the body and in RxHttpManager.
        viewModel.shareTrace(new AppData("sharetrace_channel=spring&novalue=&x=1"));
        // Waits up to about 2 seconds, as 100 polls of 20 ms, for the POST to be recorded.
        for (int i = 0; i < 100 && server.requests().isEmpty(); i++) {
            Thread.sleep(20);
        }
        ApiServer.Request request = server.requests().get(0);
        assertEquals("POST /api/app/share/trace", request.method + " " + request.path);
        assertTrue(request.body, request.body.contains("\"channel\":\"spring\""));
        assertTrue(request.body, request.body.contains("\"params_data\":\"sharetrace_channel=spring&novalue=&x=1\""));
        // The channel is kept in the RxHttpManager singleton after the call.
        assertEquals("spring", RxHttpManager.getInstance().getChennl());
    }

    /** Data without any "key=value" pair is not reported. */
    @Test
    public void traceWithoutPairsSendsNothing() throws Exception {
        // None of the segments is a pair: novalue has an empty value, the middle segment is empty,
        // and plain has no '='.
        viewModel.shareTrace(new AppData("novalue=&&plain"));
        // A fixed wait, since a request that is never sent cannot be polled for.
        Thread.sleep(300);
        assertTrue(server.requests().isEmpty());
    }
}
