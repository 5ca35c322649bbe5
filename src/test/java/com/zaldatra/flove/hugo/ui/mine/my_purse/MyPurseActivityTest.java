/*
 * Drives the wallet screen against a MineApi server whose coin endpoint supplies the balance, the
 * withdrawable amount, the fee and coin-to-yuan rates, and recent withdrawals. The first test
 * binds an Alipay account through its dialog and fills in the whole withdrawable amount. It then
 * confirms the amount after the fee and checks the request, the wallet reload and the success
 * notice, followed by the two links to the record screens. The second test checks that a user
 * under manual review is sent to certification instead of withdrawing, and that code 9 from the
 * coin endpoint puts up a statement that closes the screen. Dialogs are found either by fragment
 * tag or as the latest dialog shown.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;import android.os.Looper;


import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial.ArtificialCertificationActivity;
import com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.SourceOrRecordingActivity;

import backend.ApiServer;import java.time.Duration;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPurseActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Waits until some request to the path exists, then returns the newest one. reduce keeps the
     * later of each pair, so the last match wins.
     */
    private static ApiServer.Request last(MineApi api, String path) throws Exception {
        MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.equals(path)));
        return api.server.requests().stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b).get();
    }

    /**
     * The wallet shows the balance and who withdrew lately (first letter of the name, amount in yuan); the user binds an Alipay account, takes all that can be
     * withdrawn, confirms the amount in yuan less the fee, and the request goes out; the wallet reloads.
     */
    @Test
    public void bindsAlipayAndWithdrawsAll() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        // is_real_approved 1 is the certified state in which the withdrawal goes through, unlike
        // the 2 in the next test.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"access_token\":\"t\",\"is_real_approved\":1}", UserInfoBean.class));
        api.answer("api/app/user/coin", "{\"coin\":{\"remain_amount\":800,\"can_remain_amount\":500,\"rate\":0.1,"
                + "\"rmb_rate\":10,\"minimum_amout\":100},\"logs\":[{\"value\":500,\"user\":{\"nickname\":\"王小明\"}}]}");
        api.answer("api/app/bind/coin/alipay/account", "null");
        api.answer("api/app/user/withdraw/coin", "null");
        try {
            MyPurseActivity activity = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
            // The total is shown with a prefix, so only its ending is matched.
            MineApi.await(() -> ((TextView) activity.findViewById(R.id.tv_total_coins)).getText().toString().endsWith(" 800"));
            assertEquals("500", ((TextView) activity.findViewById(R.id.tv_redeemable_coin)).getText().toString());
            // The banner masks the nickname after its first character and converts the 500 coins
            // at rate 10 into 50.00 yuan.
            MineApi.await(() -> MineApi.withText(activity.findViewById(R.id.banner), "王** 提现50.00元现金") != null);
            // The answer has no alipay_account, so the link offers binding.
            assertEquals("去绑定支付宝", ((TextView) activity.findViewById(R.id.tv_binding)).getText().toString());

            activity.findViewById(R.id.tv_binding).performClick();
            MineApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("BindAlipayDialog") != null);
            Dialog bind = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BindAlipayDialog")).getDialog();
            ((EditText) bind.findViewById(R.id.ed_account)).setText("13800001111");
            ((EditText) bind.findViewById(R.id.ed_name)).setText("张三");
            bind.findViewById(R.id.btn_determine).performClick();
            // The bind call carries the account and the name typed into the dialog.
            ApiServer.Request bound = last(api, "/api/app/bind/coin/alipay/account");
            assertTrue(bound.body, bound.body.contains("\"alipay_account\":\"13800001111\"") && bound.body.contains("张三"));

            // Take-all copies can_remain_amount, 500, into the amount field.
            activity.findViewById(R.id.tv_all).performClick();
            MineApi.await(() -> "500".equals(((TextView) activity.findViewById(R.id.tv_withdraw_num)).getText().toString()));
            View withdraw = activity.findViewById(R.id.tv_withdraw);
            assertEquals("提现", ((TextView) withdraw).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            withdraw.performClick();
            MineApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
            Dialog confirm = ShadowDialog.getLatestDialog();
            // Worked from the answer: 500 coins / rmb_rate 10 = 50 yuan, and the fee is 50 × 0.1 =
            // 5, which leaves 45.00.
            assertEquals("¥ 45.00", ((TextView) confirm.findViewById(R.id.tv_amount)).getText().toString());
            // Counted before confirming, so a later, larger count proves the wallet reloaded after
            // the withdrawal.
            int loads = (int) api.server.requests().stream().filter(r -> r.path.equals("/api/app/user/coin")).count();
            confirm.findViewById(R.id.tv_ok).performClick();
            ApiServer.Request sent = last(api, "/api/app/user/withdraw/coin");
            // The request sends coins, not yuan, with alipay as the transfer type.
            assertTrue(sent.body, sent.body.contains("\"coin_value\":500") && sent.body.contains("\"transfer_type\":\"alipay\""));
            MineApi.await(() -> api.server.requests().stream().filter(r -> r.path.equals("/api/app/user/coin")).count() > loads);
            MineApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("SuccessfulWithdrawalDialog") != null);

            activity.findViewById(R.id.tv_record).performClick();
            // The record link passes 1 in the current extra; its target class is not checked.
            assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("current", -1));
            activity.findViewById(R.id.tv_income).performClick();
            assertEquals(SourceOrRecordingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            api.stop();
        }
    }

    /**
     * Withdrawing needs real-person certification: a user whose check is under manual review is
     * sent to the manual step and nothing is withdrawn. A wallet the server closes (code 9) shows
     * the statement, and acknowledging it leaves the screen.
     */
    @Test
    public void withdrawalNeedsCertificationAndAClosedWalletShowsTheStatement() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        // 2 marks a user whose check is under manual review, so the withdraw tap must stop at the
        // certification prompt.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"access_token\":\"t\",\"is_real_approved\":2}", UserInfoBean.class));
        // An Alipay account is already bound here, so a missing binding is not what holds the
        // withdrawal back.
        api.answer("api/app/user/coin", "{\"coin\":{\"remain_amount\":800,\"can_remain_amount\":500,\"alipay_account\":\"13800001111\"},\"logs\":[]}");
        try {
            MyPurseActivity activity = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
            MineApi.await(() -> ((TextView) activity.findViewById(R.id.tv_total_coins)).getText().toString().endsWith(" 800"));
            View withdraw = activity.findViewById(R.id.tv_withdraw);
            ((EditText) activity.findViewById(R.id.tv_withdraw_num)).setText("200");
            withdraw.performClick();
            MineApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_certify_now) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_certify_now).performClick();
            assertEquals(ArtificialCertificationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // No withdrawal request reached the server.
            assertTrue(api.server.requests().stream().noneMatch(r -> r.path.equals("/api/app/user/withdraw/coin")));

            // Written straight to the file with a full code, message and data envelope, unlike the
            // data-only bodies passed to answer elsewhere, so the coin call now returns code 9
            // with a message.
            java.nio.file.Files.writeString(new java.io.File(tmp.getRoot(), "api/app/user/coin.json").toPath(),
                    "{\"code\":9,\"message\":\"钱包已关闭\",\"data\":null}");
            // A new screen instance loads the rewritten answer when it is created.
            MyPurseActivity closed = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
            MineApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_know) != null);
            Dialog statement = ShadowDialog.getLatestDialog();
            statement.findViewById(R.id.tv_know).performClick();
            // Acknowledging the statement finishes the screen.
            assertTrue(closed.isFinishing());
        } finally {
            api.stop();
        }
    }
}
