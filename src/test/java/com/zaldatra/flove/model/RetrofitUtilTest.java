/*
 * Builds clients from RetrofitUtil.getGsonRetrofit against a local ApiServer and calls them
 * synchronously with execute, so no looper idling is needed. The Api interface declares two GET
 * endpoints: one returns a LikeBean envelope, the other an envelope whose data is a list. The
 * tests check that a non-zero envelope code is thrown as ApiException, that an Authorization
 * header is sent, and that an empty array in data arrives as null.
 */
package com.zaldatra.flove.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.exception.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import backend.ApiServer;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The Retrofit clients RetrofitUtil builds reach the address NetWorkApi.URL names and read the
 * envelope through the app's converter.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitUtilTest {
    /**
     * Declared here only to give the Retrofit instance endpoints for the served paths.
     */
    interface Api {
        @GET("api/app/like/moments")
        Call<ResponseResult<LikeBean>> like();

        @GET("api/app/moments")
        Call<ResponseResult<List<String>>> moments();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;
    private String defaultUrl;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(folder.getRoot());
        defaultUrl = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
    }

    @After
    public void tearDown() {
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }

    private void answer(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void nonZeroCodeBecomesApiException() throws Exception {
        answer("api/app/like/moments", "{\"code\":3,\"message\":\"已点赞\",\"data\":null}");
        try {
            // The ApiException must come out of execute itself; reaching the next line means the
            // code-3 envelope was not turned into an error.
            RetrofitUtil.getGsonRetrofit().create(Api.class).like().execute();
            fail("no ApiException");
        } catch (ApiException e) {
            assertEquals(3, e.getErrorCode());
            assertEquals("已点赞", e.getMessage());
        }
        // Only the presence of the header is checked, not its value.
        assertTrue(server.requests().get(0).header("Authorization") != null);
    }

    @Test
    public void emptyArrayDataIsDroppedAndSuccessParses() throws Exception {
        answer("api/app/moments", "{\"code\":0,\"message\":\"ok\",\"data\":[]}");

        // The body is read directly, because code 0 raises no exception.
        ResponseResult<List<String>> result = RetrofitUtil.getGsonRetrofit().create(Api.class).moments().execute().body();

        assertTrue(result.isSuccess());
        // A data value of [] is expected to arrive as null rather than as an empty list.
        assertNull(result.getData());
    }
}
