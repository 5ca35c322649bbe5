/*
 * Runs the settings screen under Robolectric with canned replies from a MineApi created afresh for
 * each test. The tests cover the logout confirmation, the cache size shown before and after
 * clearing, and invisibility being gated on membership. They also cover ordering the year plan
 * from the membership prompt without a payment completing. Each test first stores a user in
 * UserManager through open, because the screen's behaviour depends on that user's fields.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;import android.os.Looper;


import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.login.account.LoginCodeActivity;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import backend.ApiServer;import java.time.Duration;
import java.io.File;
import java.nio.file.Files;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        // The online and hidden endpoints both answer "null", so the logout and invisibility
        // requests get empty replies.
        api = new MineApi(tmp.getRoot());
        api.answer("api/app/users/online", "null");
        api.answer("api/app/user/hidden", "null");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Stores the given user JSON in UserManager, then starts settings with an int extra "id" of 7,
     * the same id as the users given here.
     */
    private SettingsActivity open(String user) {
        UserManager.get().setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        Intent intent = new Intent().putExtra("id", 7);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /** A finger's tap on 取消 keeps the login; logging out, once confirmed by a tap on 确定, marks the user offline, clears the login and opens the login screen. */
    @Test
    public void logoutClearsTheLoginAndOpensLogin() throws Exception {
        SettingsActivity activity = open("{\"id\":7,\"access_token\":\"t7\",\"is_hidden\":0}");
        assertEquals("设置", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        activity.findViewById(R.id.tuichu_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录？", ((TextView) confirm.findViewById(R.id.pop_tag)).getText().toString());
        MineApi.tap(confirm.findViewById(R.id.no));
        assertFalse(confirm.isShowing());
        assertTrue(UserManager.get().isLogin());

        activity.findViewById(R.id.tuichu_tv).performClick();
        confirm = ShadowDialog.getLatestDialog();
        MineApi.tap(confirm.findViewById(R.id.yes));

        // The login is cleared, the login screen is started and settings finishes as soon as 确定 is
        // tapped. The offline PUT can arrive later, so it is awaited last and must carry
        // app_online 0.
        assertFalse(UserManager.get().isLogin());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        MineApi.await(() -> !api.server.requests().isEmpty());
        ApiServer.Request sent = api.server.requests().get(0);
        assertEquals("PUT /api/app/users/online", sent.method + " " + sent.path);
        assertTrue(sent.body, sent.body.contains("\"app_online\":0"));
    }

    /** Clearing the cache, once confirmed, empties the image cache and the size beside it reads 0KB. */
    @Test
    public void clearCacheShowsNoneLeft() throws Exception {
        Glide.tearDown(); // Glide would keep an earlier test's cache folder
        File images = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        // The test puts 4096 bytes into Glide's photo cache folder. The size label reads 4096 /
        // 1024 = 4.00KB, with two decimals.
        Files.write(new File(images, "a.0").toPath(), new byte[4096]);
        SettingsActivity activity = open("{\"id\":7,\"access_token\":\"t7\",\"is_hidden\":0}");
        TextView size = activity.findViewById(R.id.txt_cache);
        assertEquals("4.00KB", size.getText().toString());
        activity.findViewById(R.id.clear_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // After the confirmation the label reads 0KB, without decimals.
        assertEquals("0KB", size.getText().toString());
    }

    /** Going invisible is for members: others get the membership prompt, the box stays unticked and nothing is sent. */
    @Test
    public void invisibilityNeedsMembership() throws Exception {
        SettingsActivity activity = open("{\"id\":7,\"access_token\":\"t7\",\"is_hidden\":0,\"isSuperRank\":0}");
        CheckBox invisible = activity.findViewById(R.id.fanwen_cb);
        // With isSuperRank 0 the click is undone, so the box stays unticked and the membership
        // prompt opens.
        invisible.performClick();
        assertFalse(invisible.isChecked());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("购买会员服务后可使用此功能，请及时购买", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        // A short real-time pause gives any stray request time to reach the server before the test
        // checks that none came.
        Thread.sleep(200);
        assertTrue(api.server.requests().isEmpty());

        // A member (isSuperRank 1) reopens settings. The request list is still empty, so the
        // hidden request is the first one.
        activity = open("{\"id\":7,\"access_token\":\"t7\",\"is_hidden\":0,\"isSuperRank\":1}");
        ((CheckBox) activity.findViewById(R.id.fanwen_cb)).performClick();
        MineApi.await(() -> !api.server.requests().isEmpty());
        assertEquals("/api/app/user/hidden", api.server.requests().get(0).path);
        assertTrue(((CheckBox) activity.findViewById(R.id.fanwen_cb)).isChecked());
    }

    /**
     * Confirming the membership prompt opens the plans; the year card picked there is ordered
     * with the chosen payment, which answers nothing here, so the user stays a non-member.
     */
    @Test
    public void membershipPromptOrdersThePickedPlanUnpaid() throws Exception {
        // There are three plans. The year card has id 33 and discount_price 268, so the pay dialog
        // must show 立即支付¥268 and the order must send sub_rank_id 33.
        api.answer("api/app/ranks", "{\"rank\":{\"carousel_feature\":[],\"sub_ranks\":["
                + "{\"id\":31,\"name\":\"月卡\",\"month_price\":\"38\",\"discount_price\":\"38\"},"
                + "{\"id\":32,\"name\":\"季卡\",\"month_price\":\"30\",\"discount_price\":\"90\"},"
                + "{\"id\":33,\"name\":\"年卡\",\"month_price\":\"22\",\"discount_price\":\"268\"}]}}");
        api.answer("api/app/buy/rank", "{\"pay_config\":{\"config\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pre\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\",\"package\":\"Sign=WXPay\"}}}");
        SettingsActivity activity = open("{\"id\":7,\"access_token\":\"t7\",\"is_hidden\":0,\"isSuperRank\":0}");
        activity.findViewById(R.id.fanwen_cb).performClick();
        // Confirming the prompt opens the plans dialog, which becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Dialog plans = ShadowDialog.getLatestDialog();
        MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.equals("/api/app/ranks")));
        // This lets the ranks reply reach the plans dialog before the year card is ticked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ((CheckBox) plans.findViewById(R.id.ch_year_card)).setChecked(true);
        plans.findViewById(R.id.tv_open_now).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("立即支付¥268", ((TextView) pay.findViewById(R.id.submit_tv)).getText().toString());
        // Tapping weixin_layout chooses WeChat, which the order sends as pay_type wechat.
        pay.findViewById(R.id.weixin_layout).performClick();
        pay.findViewById(R.id.submit_tv).performClick();
        MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.equals("/api/app/buy/rank")));
        ApiServer.Request order = api.server.requests().stream().filter(r -> r.path.equals("/api/app/buy/rank")).findFirst().get();
        assertTrue(order.body, order.body.contains("\"sub_rank_id\":33") && order.body.contains("\"pay_type\":\"wechat\""));
        // No payment result comes back, so the box stays unticked and the stored isSuperRank stays
        // 0.
        assertFalse(((CheckBox) activity.findViewById(R.id.fanwen_cb)).isChecked());
        assertEquals(0, UserManager.get().getUserInfo().getIsSuperRank());
    }
}
