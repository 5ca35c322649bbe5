/*
 * Tests the membership and service-package purchase tabs of the VIP screen against a MineApi stub.
 * setUp logs in a user with isSuperRank 0 and gives canned answers for the personal centre, the
 * plans, the packages and both buy endpoints; tearDown stops the stub. Each test opens the screen
 * on a chosen tab through open(), finds that tab's fragment view with tab() and waits for the
 * prices to load. It then orders through buy(), which taps the start button, then the pay button
 * in the dialog, and waits for the order request. Nothing answers the payment itself, so the
 * user's rank stays 0.
 */
package com.zaldatra.flove.hugo.ui.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.vip.service_buy.ServiceBuyFragment;
import com.zaldatra.flove.hugo.ui.mine.vip.vip_buy.VipBuyFragment;

import backend.ApiServer;import java.time.Duration;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VIPActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MineApi api;
    /**
     * Order answer shared by both buy endpoints: a pay_config object with its config fields
     * filled; no payment result follows it.
     */
    private static final String PAY = "{\"pay_config\":{\"config\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pre\","
            + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\",\"package\":\"Sign=WXPay\"}}}";

    @Before
    public void setUp() throws Exception {
        api = new MineApi(tmp.getRoot());
        // The logged-in user starts with isSuperRank 0, and the tests check that it is unchanged
        // after ordering.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"access_token\":\"t\",\"nickname\":\"小雨\",\"isSuperRank\":0}", UserInfoBean.class));
        api.answer("api/app/personal/center", "{\"nickname\":\"小雨\",\"isSuperRank\":0}");
        // Two plans, 31 and 32. The first, with discount price 38, is the one shown and ordered,
        // so a membership order carries sub_rank_id 31.
        api.answer("api/app/ranks", "{\"rank\":{\"explain\":[\"每日推荐\"],\"feature\":[],\"sub_ranks\":["
                + "{\"id\":31,\"name\":\"月卡\",\"price\":\"68\",\"discount_price\":\"38\"},{\"id\":32,\"name\":\"年卡\",\"price\":\"468\",\"discount_price\":\"268\"}]}}");
        // A single package, 41, whose discount price 699 and one discount_desc line the package
        // tab shows; its id also forms the buy path /api/app/buy/single/services/41.
        api.answer("api/app/single/services", "{\"services\":[{\"id\":41,\"title\":\"红娘牵线\",\"price\":\"999\",\"discount_price\":\"699\","
                + "\"discount_desc\":[\"一对一\"],\"feature\":[]}]}");
        api.answer("api/app/buy/rank", PAY);
        api.answer("api/app/buy/single/services/41", PAY);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Returns the root view of the first added fragment of the given type. findFirst().get()
     * throws if that fragment isn't there, so this runs after open() has set the activity up.
     */
    private View tab(VIPActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /**
     * Starts VIPActivity the way the app does. VIPActivity.start is called from a throwaway
     * activity, and the intent it started, with whatever extras start() put for the tab index, is
     * used to build the real VIPActivity.
     */
    private VIPActivity open(int current) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VIPActivity.start(from, current);
        return Robolectric.buildActivity(VIPActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * The start tap must open the pay dialog; otherwise the latest dialog is an older one or none,
     * and the pay tap misses. The method returns the first request to path once one has arrived.
     */
    private ApiServer.Request buy(View page, String path) throws Exception {
        page.findViewById(R.id.btn_start).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tv_pay).performClick();
        MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.equals(path)));
        return api.server.requests().stream().filter(r -> r.path.equals(path)).findFirst().get();
    }

    /**
     * The membership tab shows the first plan's price; buying orders it with WeChat pay, which
     * answers nothing here, so the user stays an ordinary member.
     */
    @Test
    public void buyingMembershipOrdersThePlanAndStaysUnpaid() throws Exception {
        VIPActivity activity = open(0);
        View page = tab(activity, VipBuyFragment.class);
        // Waiting until the first plan's discount price 38 is on screen means the ranks answer has
        // been bound.
        MineApi.await(() -> ((TextView) page.findViewById(R.id.price_tv)).getText().toString().contains("38"));
        assertEquals("普通会员", ((TextView) page.findViewById(R.id.tv_vip_status)).getText().toString());
        assertEquals("未激活", ((TextView) page.findViewById(R.id.tv_expiration_time)).getText().toString());

        ApiServer.Request order = buy(page, "/api/app/buy/rank");
        // The body doubles as the failure message, so a mismatch prints the whole order.
        assertTrue(order.body, order.body.contains("\"sub_rank_id\":31") && order.body.contains("\"pay_type\":\"wechat\""));
        // Gives the main looper 200 ms so that any status change after the order would be applied
        // before the status and rank are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("普通会员", ((TextView) page.findViewById(R.id.tv_vip_status)).getText().toString());
        assertEquals(0, UserManager.get().getUserInfo().getIsSuperRank());
    }

    /** The package tab, opened directly, orders the shown service package; it stays unpaid too. */
    @Test
    public void buyingAServicePackageOrdersItAndStaysUnpaid() throws Exception {
        VIPActivity activity = open(1);
        View page = tab(activity, ServiceBuyFragment.class);
        MineApi.await(() -> ((TextView) page.findViewById(R.id.price_tv)).getText().toString().contains("699"));
        // Each discount_desc entry is followed by a newline, so the single entry gives its text
        // plus one newline.
        assertEquals("一对一\n", ((TextView) page.findViewById(R.id.tv_description)).getText().toString());

        ApiServer.Request order = buy(page, "/api/app/buy/single/services/41");
        // The package order must carry the wechat pay type and use_score 0.
        assertTrue(order.body, order.body.contains("\"pay_type\":\"wechat\"") && order.body.contains("\"use_score\":0"));
        assertEquals(0, UserManager.get().getUserInfo().getIsSuperRank());
    }

    /** With the package list not loaded (its request failed), the buy button does nothing: no pay dialog, no order. */
    @Test
    public void buyingBeforeThePackagesLoadDoesNothing() throws Exception {
        // Overwrites the file for the packages path in the stub's folder with a code 1 envelope
        // and null data. This replaces the answer from setUp, so the packages request fails.
        java.nio.file.Files.writeString(new java.io.File(tmp.getRoot(), "api/app/single/services.json").toPath(),
                "{\"code\":1,\"message\":\"网络繁忙\",\"data\":null}");
        VIPActivity activity = open(1);
        View page = tab(activity, ServiceBuyFragment.class);
        // Waiting for the request and then idling 200 ms lets the failed response reach the
        // fragment before the tap.
        MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.equals("/api/app/single/services")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Whatever dialog was latest before the tap, possibly none; if the value is unchanged
        // afterwards, the tap opened no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.btn_start).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
        // No path under /api/app/buy/ was requested at all.
        assertTrue(api.server.requests().stream().noneMatch(r -> r.path.startsWith("/api/app/buy/")));
    }

    /** The membership tab lists the plan's features, each with its title and subtitle. */
    @Test
    public void membershipTabListsThePlansFeatures() throws Exception {
        // Replaces the ranks answer from setUp before opening the screen, so the fragment gets two
        // features.
        api.answer("api/app/ranks", "{\"rank\":{\"explain\":[],\"feature\":[{\"text\":\"专属标识\",\"sub_text\":\"尊贵身份\"},"
                + "{\"text\":\"无限畅聊\",\"sub_text\":\"随时沟通\"}],\"sub_ranks\":[{\"id\":31,\"name\":\"月卡\",\"price\":\"68\",\"discount_price\":\"38\"}]}}");
        View page = tab(open(0), VipBuyFragment.class);
        RecyclerView rights = page.findViewById(R.id.rv_rights);
        // The two features are the adapter's two items once the ranks answer is bound.
        MineApi.await(() -> rights.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes unspecified specs, and the 1080 by 400 layout makes the
        // RecyclerView bind holders; without these, findViewHolderForAdapterPosition returns null.
        rights.measure(0, 0);
        rights.layout(0, 0, 1080, 400);
        // Row 0 shows the first feature's text as its title, and row 1 shows the second feature's
        // sub_text as its description.
        assertEquals("专属标识", ((TextView) rights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("随时沟通", ((TextView) rights.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_description)).getText().toString());
    }
}
