/*
 * Sends real requests to a local ApiServer, whose answers are JSON files in a temporary folder,
 * and checks both what the caller receives and what the server recorded. setUp points
 * NetWorkApi.URL at the server and then calls RxHttpManager init. tearDown restores the URL,
 * clears the session and channel, and stops the server, so each test starts from the same global
 * state. The class is its own LifecycleOwner, kept RESUMED, for RxLife. Its EventBus subscriber
 * collects the DataCodeEvents posted while answers are handled.
 */
package com.zaldatra.flove.common_base.network.rxhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.event.DataCodeEvent;
import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.ApiServer;
import io.reactivex.rxjava3.core.Observable;
import rxhttp.wrapper.param.RxHttp;

/**
 * Requests go through RxHttp, NetWorkApi's paths and the app's ResponseParser to the API server
 * stand-in, and their answers come back on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest implements LifecycleOwner {
    /**
     * Holds the answer files; the server is started on this folder's root, and the folder is
     * deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set to RESUMED in setUp, before any request, so the owner that RxLife binds each
     * subscription to is active.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Every DataCodeEvent received during the test, in order; the error tests check its size and
     * the type of the first entry.
     */
    private final List<DataCodeEvent> events = new ArrayList<>();
    private ApiServer server;
    private String defaultUrl;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Registered on the default EventBus in setUp and unregistered in tearDown, so only events
     * posted during the current test are collected.
     */
    @Subscribe
    public void onDataCode(DataCodeEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        server = ApiServer.start(folder.getRoot());
        // NetWorkApi.URL is a static field shared by every test, so its value is saved here and
        // restored in tearDown.
        defaultUrl = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
        RxHttpManager.getInstance().init();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // UserManager and RxHttpManager are shared singletons, so the session and the channel that
        // some tests set are cleared here.
        UserManager.get().logout();
        RxHttpManager.getInstance().setSharetrace_channel(null);
        EventBus.getDefault().unregister(this);
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }

    /**
     * Writes the JSON the server answers for a path: "api/app/user/coin" becomes
     * api/app/user/coin.json under the folder, with parent directories created as needed.
     */
    private void answer(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Subscribes as the screens do and waits for the answer on the main thread. */
    private <T> Object await(Observable<T> request) throws InterruptedException {
        // Holds either the parsed value or the ErrorInfo from OnError, so callers cast to what
        // they expect; a null value would look like no answer.
        AtomicReference<Object> result = new AtomicReference<>();
        // RxLife.toMain delivers the result on the main thread, which in Robolectric only runs
        // when the main looper is idled below.
        request.to(RxLife.toMain(this)).subscribe(result::set, (OnError) result::set);
        // Up to 500 rounds of idle plus a 10 ms sleep, about five seconds, before giving up with
        // "no answer".
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer", result.get());
        return result.get();
    }

    @Test
    public void likeReachesTheServerAndItsAnswerComesBackParsed() throws Exception {
        // The file path ends in 42 because postJson formats the 42 into the LIKE_MOMENTS path, as
        // the recorded path below confirms.
        answer("api/app/like/moments/42", "{\"code\":0,\"message\":\"ok\",\"data\":{\"isLkerMoment\":true}}");

        Object like = await(RxHttp.postJson(NetWorkApi.LIKE_MOMENTS, 42).add("from", "feed").asResponse(LikeBean.class));

        assertTrue(((LikeBean) like).isLike());
        ApiServer.Request request = server.requests().get(0);
        assertEquals("POST", request.method);
        assertEquals("/api/app/like/moments/42", request.path);
        // The param added with add travels as a JSON object in the body of a postJson request.
        assertEquals("{\"from\":\"feed\"}", request.body);
    }

    @Test
    public void requestsCarryTheSessionTokenAndChannel() throws Exception {
        // The data field is an empty object; only the request headers matter here.
        answer("api/app/user/coin", "{\"code\":0,\"message\":\"ok\",\"data\":{}}");
        UserInfoBean user = new UserInfoBean();
        user.setId(7);
        user.setAccess_token("tok7");
        // The access token goes out in the Authorization header with the "Bearer " prefix, as
        // UserManager's login token.
        UserManager.get().setUserInfo(user);
        RxHttpManager.getInstance().setSharetrace_channel("invite");

        await(RxHttp.get(NetWorkApi.USER_COIN).asResponse(Object.class));

        ApiServer.Request request = server.requests().get(0);
        assertEquals("Bearer tok7", request.header("Authorization"));
        // The channel set on RxHttpManager is sent as the app-channel header.
        assertEquals("invite", request.header("app-channel"));
    }

    @Test
    public void listAnswerIsParsedAndGetParamsTravelInTheQuery() throws Exception {
        answer("api/app/upload/files", "{\"code\":0,\"message\":\"ok\",\"data\":[\"a.png\",\"b.png\"]}");

        // asResponseList parses data as a list of String; with a GET, the added page param goes
        // into the query string instead of a body.
        Object urls = await(RxHttp.get(NetWorkApi.UPLOAD_FILES).add("page", 2).asResponseList(String.class));

        assertEquals(List.of("a.png", "b.png"), urls);
        assertEquals("page=2", server.requests().get(0).query);
    }

    @Test
    public void successWithoutDataGivesEmptyStringForObjectTargets() throws Exception {
        answer("api/app/feedback", "{\"code\":0,\"message\":\"ok\"}");

        // The answer has code 0 and no data field at all. For an Object target it comes back as
        // "", not null, which also keeps await from treating it as no answer.
        assertEquals("", await(RxHttp.postJson(NetWorkApi.FEEDBACK).asResponse(Object.class)));
    }

    @Test
    public void errorAnswerReachesOnErrorWithCodeAndMessage() throws Exception {
        answer("api/app/user/coin", "{\"code\":5,\"message\":\"账号已关闭\",\"data\":null}");

        // Code 5 reaches OnError with the server's code and message and, unlike codes 2 and 7
        // below, posts no event.
        ErrorInfo error = (ErrorInfo) await(RxHttp.get(NetWorkApi.USER_COIN).asResponse(Object.class));

        assertEquals(5, error.getCode());
        assertEquals("账号已关闭", error.getMessage());
        assertTrue(events.isEmpty());
    }

    @Test
    public void notLoggedInAnswerPostsEvent2WhileASessionExists() throws Exception {
        answer("api/app/user/info", "{\"code\":2,\"message\":\"请登录\",\"data\":null}");
        UserInfoBean user = new UserInfoBean();
        user.setId(7);
        // The user has an id but no token; the next test, which sets no user, shows that this
        // session is what makes code 2 post an event.
        UserManager.get().setUserInfo(user);

        ErrorInfo error = (ErrorInfo) await(RxHttp.get(NetWorkApi.USER_INFO).asResponse(Object.class));

        assertEquals(2, error.getCode());
        assertEquals(1, events.size());
        // The event's type carries the answer code, 2 here.
        assertEquals(2, events.get(0).type);
    }

    @Test
    public void notLoggedInAnswerPostsNothingWithoutASession() throws Exception {
        answer("api/app/user/info", "{\"code\":2,\"message\":\"请登录\",\"data\":null}");

        ErrorInfo error = (ErrorInfo) await(RxHttp.get(NetWorkApi.USER_INFO).asResponse(Object.class));

        assertEquals(2, error.getCode());
        assertTrue(events.isEmpty());
    }

    @Test
    public void frozenAnswerPostsEvent7() throws Exception {
        // No user is set here, so code 7 posts its event whether or not anyone is signed in.
        answer("api/app/user/info", "{\"code\":7,\"message\":\"账号已冻结\",\"data\":null}");

        ErrorInfo error = (ErrorInfo) await(RxHttp.get(NetWorkApi.USER_INFO).asResponse(Object.class));

        assertEquals(7, error.getCode());
        assertEquals(1, events.size());
        assertEquals(7, events.get(0).type);
    }

    @Test
    public void missingAnswerReachesOnErrorAsNetworkError() throws Exception {
        // No answer file is written, so the server answers 404; the failure arrives as code -1
        // with the HTTP status in its message.
        ErrorInfo error = (ErrorInfo) await(RxHttp.get(NetWorkApi.USER_INFO).asResponse(Object.class));

        assertEquals(-1, error.getCode());
        assertTrue(error.getMessage().contains("404"));
    }
}
