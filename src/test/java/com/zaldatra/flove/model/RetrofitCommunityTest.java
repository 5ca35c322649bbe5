/*
 * Calls RetrofitCommunity's static request methods against a local ApiServer and checks what
 * DefaultObserver delivers. One anonymous observer, held as a field, copies onSuccess's result
 * into success and onException's code and message into errorCode and errorMessage. Each test polls
 * those fields through await. Answers are whole envelopes with code, message and data, written as
 * files named after the path, with a .POST suffix where only that method should match. tearDown
 * logs out before restoring the URL, since one test signs a user in.
 */
package com.zaldatra.flove.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.JoinGroupBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.login.account.LoginCodeActivity;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.ApiServer;

/**
 * The Retrofit calls of the older screens reach the API stand-in, and DefaultObserver hands their
 * answers and errors to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitCommunityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;
    private String defaultUrl;
    /**
     * Null until onSuccess runs; tests wait for it to become non-null.
     */
    private ResponseResult<JoinGroupBean> success;
    /**
     * Stays 0 until onException runs; code 0 is the success code in these answers, so waiting for
     * a non-zero value waits for a real error.
     */
    private int errorCode;
    private String errorMessage;

    private final DefaultObserver<JoinGroupBean> observer = new DefaultObserver<JoinGroupBean>() {
        @Override
        public void onSuccess(ResponseResult<JoinGroupBean> t) {
            success = t;
        }

        @Override
        public void onException(int code, String message) {
            errorCode = code;
            errorMessage = message;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(folder.getRoot());
        defaultUrl = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
    }

    @After
    public void tearDown() {
        // Clears any user a test signed in, so later tests start signed out.
        UserManager.get().logout();
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }

    /**
     * Unlike ApiAnswers.write, this writes the full envelope as given, to the path plus .json.
     */
    private void answer(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Up to 500 rounds of looper idling and 10 ms sleeps, about five seconds, after which it fails
     * with "no answer" if done is still false.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** Joining a group posts the pay type and code as JSON; the order comes back parsed. */
    @Test
    public void joinGroupPostsPayTypeAndParsesTheOrder() throws Exception {
        answer("api/app/join/communities/5.POST", "{\"code\":0,\"message\":\"ok\",\"data\":{\"order_id\":77,\"pay_type\":\"wechat\"}}");

        // Group id 5 goes into the path; the pay type and the code go into the JSON body.
        RetrofitCommunity.joinGroup(5, "wechat", "0", observer);
        await(() -> success != null);

        assertEquals(77, success.getData().getOrder_id());
        ApiServer.Request request = server.requests().get(0);
        assertEquals("POST", request.method);
        assertTrue(request.body, request.body.contains("\"pay_type\":\"wechat\""));
        // The code is sent as the quoted string "0", not as a number.
        assertTrue(request.body, request.body.contains("\"code\":\"0\""));
    }

    /** An error answer reaches onException with the server's code and message. */
    @Test
    public void errorAnswerReachesOnException() throws Exception {
        answer("api/app/community/home", "{\"code\":5,\"message\":\"社区已关闭\",\"data\":null}");

        RetrofitCommunity.getCommunityHome(1, observer);
        await(() -> errorCode != 0);

        assertEquals(5, errorCode);
        assertEquals("社区已关闭", errorMessage);
        // The page argument travels as the query string.
        assertEquals("page=1", server.requests().get(0).query);
    }

    /** Code 2 (signed in elsewhere) logs the user out and opens the login screen over the current one. */
    @Test
    public void codeTwoLogsOutAndOpensLogin() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setId(9);
        user.setAccess_token("t9");
        // Signs in a user with an id and a token, so the logout that code 2 causes can be
        // observed.
        UserManager.get().setUserInfo(user);
        // The login screen is expected to be started from this activity, the one currently shown.
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        answer("api/app/servicer/ids", "{\"code\":2,\"message\":\"已在别处登录\",\"data\":null}");

        RetrofitCommunity.getServiceIds(observer);
        await(() -> errorCode != 0);

        assertEquals(2, errorCode);
        assertFalse(UserManager.get().isLogin());
        Intent next = shadowOf(current).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
    }
}
