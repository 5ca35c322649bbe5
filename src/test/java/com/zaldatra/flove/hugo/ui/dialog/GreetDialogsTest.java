/*
 * Exercises the greeting and unlock dialogs against a local server whose replies are files in a
 * temporary folder. setUp starts that server on the folder, points the static NetWorkApi.URL at it
 * and keeps the old address for tearDown. Each test writes its reply with answer before showing a
 * dialog, then polls with waitFor until the reply has reached the views, and finally clicks a
 * button and checks what the listener received.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GreetDialogsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;
    private String url;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(folder.getRoot());
        // NetWorkApi.URL is a static field shared by every test in the process, so the old value
        // is kept here and put back in tearDown.
        url = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        NetWorkApi.URL = url;
        server.stop();
    }

    private void answer(String path, String data) throws Exception {
        ApiAnswers.write(folder.getRoot(), path, data);
    }

    /**
     * Polls for at most five seconds, running pending main-looper work every 10 ms so that
     * callbacks posted to the main thread reach the views. On timeout it returns quietly, and the
     * assertion that follows reports the failure.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * As the user page greets someone: the dialog fills in a greeting from the server, tells a
     * non-member how many greetings are left, and hands the text on to send.
     */
    @Test
    public void sayHelloSuggestsGreetingAndSendsIt() throws Exception {
        answer("api/app/greet/log", "{\"name\":\"你好，认识一下吧\"}");
        UserInfoBean me = new UserInfoBean();
        me.setSurplus_num(3);
        me.setIsSuperRank(0);
        List<String> sent = new ArrayList<>();
        SayHelloDialog dialog = new SayHelloDialog(activity, me);
        dialog.setOnBecomeAMemberListener(new SayHelloDialog.OnBecomeAMemberListener() {
            @Override public void openVip() { sent.add("vip"); }
            @Override public void sendAddUserHttp(int surplus, String content) { sent.add(surplus + ":" + content); }
        });
        dialog.show();
        TextView content = dialog.findViewById(R.id.ed_content);
        // The greeting arrives from the server after show, so the field stays empty until the
        // reply has been delivered.
        waitFor(() -> content.getText().length() > 0);
        assertEquals("你好，认识一下吧", content.getText().toString());
        // The 3 in the text is the surplus set on the bean above.
        assertEquals("还剩3次，成为会员将不限制打招呼", ((TextView) dialog.findViewById(R.id.tv_used)).getText().toString());

        dialog.findViewById(R.id.tv_send).performClick();
        // The listener joins the surplus and the filled-in text as "3:" plus the greeting. The
        // list holds exactly one entry, so openVip was not called.
        assertEquals(List.of("3:你好，认识一下吧"), sent);
        assertFalse(dialog.isShowing());
    }

    /** The unlock dialog shows the coins the user owns and hands that number on to unlock with coins. */
    @Test
    public void unlockShowsOwnedCoinsAndPassesThemOn() throws Exception {
        // substring(1) drops the endpoint constant's first character, which gives the
        // folder-relative form that answer paths take, as with "api/app/greet/log" above. The
        // reply holds remain_amount 12 and an empty ratio_coins list.
        answer(NetWorkApi.INTERACT_LIVE_RATIO_COINS.substring(1), "{\"coin\":{\"remain_amount\":12},\"ratio_coins\":[]}");
        List<Integer> unlocked = new ArrayList<>();
        UnlockToSayHelloDialog dialog = new UnlockToSayHelloDialog(activity);
        dialog.setOnClickListener(new UnlockToSayHelloDialog.OnClickListener() {
            @Override public void onCoinUnlock(int remain) { unlocked.add(remain); }
            @Override public void onRecharge() { }
            @Override public void onVipUnlock() { }
        });
        dialog.show();
        TextView owns = dialog.findViewById(R.id.tv_currently_owns);
        waitFor(() -> owns.getText().length() > 0);
        assertEquals("你当前拥有12个", owns.getText().toString());
        dialog.findViewById(R.id.ll_coin_unlock).performClick();
        // The 12 handed to onCoinUnlock is the remain_amount from the reply.
        assertEquals(List.of(12), unlocked);
    }
}
