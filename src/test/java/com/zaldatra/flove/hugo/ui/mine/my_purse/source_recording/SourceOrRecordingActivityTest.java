/*
 * Opens the wallet's record screen against a canned local server and checks both of its tabs end
 * to end. Three withdrawal logs cover the failed, pending and arrived states, and one income log
 * covers earnings. The activity starts on tab 1. Each fragment's list is awaited until the replies
 * are bound, and rows are laid out by hand so their views can be read. The test also checks that
 * the income request carried the rec type.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaldatra.flove.R;
import com.zaldatra.flove.Touch;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.recording.RecordingFragment;
import com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.source.SourceFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SourceOrRecordingActivityTest {
    /**
     * Holds the files the local server answers from; JUnit deletes the folder after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static View row(RecyclerView list, int position) {
        // Nothing lays the list out on its own here. Measuring it and laying it out in a 1000 by
        // 2000 box creates view holders for the visible positions; without this step,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The wallet's record link opens the withdrawal tab: each withdrawal shows its channel and
     * whether it failed (a tap on the mark tells why), is pending or has arrived; the income tab
     * lists what was earned.
     */
    @Test
    public void listsWithdrawalsAndIncome() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        // Status -1 is the failed case. Status 1 is pending or arrived, told apart by is_hooked 0
        // or 1, as the asserts below read them.
        api.answer("api/app/user/withdraw/coin/logs", "{\"data\":["
                + "{\"value\":100,\"status\":-1,\"transfer_type\":\"alipay\",\"message\":\"账号有误\",\"created_at\":\"2026-12-01\"},"
                + "{\"value\":200,\"status\":1,\"is_hooked\":0,\"transfer_type\":\"alipay\",\"created_at\":\"2026-12-02\"},"
                + "{\"value\":300,\"status\":1,\"is_hooked\":1,\"transfer_type\":\"wechat\",\"created_at\":\"2026-12-03\"}]}");
        // The income reply holds a single gift entry whose coin is a string.
        api.answer("api/app/interact/live/user/coin/Logs", "{\"data\":[{\"title\":\"礼物\",\"coin\":\"30\",\"created_at\":\"2026-12-04\"}]}");
        try {
            // KEY_CURRENT picks the starting page; 1 is the withdrawal tab, checked right after.
            Intent intent = new Intent().putExtra(SourceOrRecordingActivity.KEY_CURRENT, 1);
            SourceOrRecordingActivity activity = Robolectric.buildActivity(SourceOrRecordingActivity.class, intent).setup().get();
            assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
            View records = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof RecordingFragment).findFirst().get().getView();
            RecyclerView withdrawals = records.findViewById(R.id.rv_recording);
            // The list fills only after the network reply, so the test waits for the item count
            // instead of reading rows at once.
            MineApi.await(() -> withdrawals.getAdapter().getItemCount() == 3);
            View failed = row(withdrawals, 0);
            assertEquals("支付宝-提现失败", text(failed, R.id.tv_name));
            // A withdrawn value of 100 is shown with a minus sign.
            assertEquals("-100", text(failed, R.id.tv_amount));
            assertEquals(View.VISIBLE, failed.findViewById(R.id.iv_failure).getVisibility());
            assertEquals("失败原因", text(failed, R.id.iv_failure));
            // Tapping the failure mark raises a toast carrying the log's message field. The toast
            // is awaited rather than read at once.
            Touch.tap(withdrawals, failed.findViewById(R.id.iv_failure));
            MineApi.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("账号有误", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
            assertEquals("支付宝-审核中", text(row(withdrawals, 1), R.id.tv_name));
            assertEquals("微信-已到账", text(row(withdrawals, 2), R.id.tv_name));
            // An arrived withdrawal hides the failure mark; either GONE or INVISIBLE passes.
            assertTrue(row(withdrawals, 2).findViewById(R.id.iv_failure).getVisibility() != View.VISIBLE);

            View source = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SourceFragment).findFirst().get().getView();
            RecyclerView income = source.findViewById(R.id.rv_source);
            MineApi.await(() -> income.getAdapter().getItemCount() == 1);
            assertEquals("收益-礼物", text(row(income, 0), R.id.tv_title));
            assertEquals("+30", text(row(income, 0), R.id.tv_source));
            // The income fragment must send type=rec in its query.
            assertTrue(api.server.requests().stream().anyMatch(r -> r.path.endsWith("/coin/Logs") && r.query.contains("type=rec")));
        } finally {
            // Stopping the server in finally keeps a failed assert from leaving it running.
            api.stop();
        }
    }
}
