/*
 * Shows the calendar sign-in dialog over a bare activity. Its sign-in logs are parsed from JSON,
 * as the task page would hand them in, and the sign-in call gets a canned reply. The test checks
 * today's reward text and paging to the next month. It then checks that the sign-in button posts,
 * passes the parsed reply to the listener, and dismisses the dialog.
 */
package com.zaldatra.flove.hugo.ui.mine.my_task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.SignLogsBean;
import com.zaldatra.flove.common_base.network.result.SingInSuccessBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.my_task.dialog.CalendarSignInDialog;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarSignInDialogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created for each test over a fresh folder and stopped after it, so answers do not leak
     * between tests.
     */
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The calendar shows today's reward from the week the task page handed in and pages to the next month;
     * a finger's tap on 立即签到 posts to the server and hands its answer on before the dialog closes.
     */
    @Test
    public void showsTodaysRewardAndSignsIn() throws Exception {
        // now is 2026-12-15, and the week entry for that date has coin 5, which is the 5 expected
        // in the reward text; the 2 for the 14th must not be picked.
        SignLogsBean logs = new Gson().fromJson("{\"current_sign\":0,\"now\":\"2026-12-15\",\"logs\":[\"2026-12-14 09:30:00\"],"
                + "\"gift\":[\"2026-12-20\"],\"week\":[{\"sign_date\":\"2026-12-14\",\"coin\":2},{\"sign_date\":\"2026-12-15\",\"coin\":5}]}", SignLogsBean.class);
        api.answer("api/app/sign/in/V2", "{\"sign_days\":2,\"msg_sign_award\":\"+5\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarSignInDialog dialog = new CalendarSignInDialog(host, logs);
        List<SingInSuccessBean> signed = new ArrayList<>();
        // The listener collects each reply, so the test can wait for the list to become non-empty.
        dialog.setOnSignInClickListener(signed::add);
        dialog.show();

        assertEquals("今日签到可得 5 福币", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The header is compared against LocalDate.now(), the real clock, not the logs' now field,
        // so the expected month is computed the same way. Run in December, it expects the next
        // year and month 1.
        LocalDate next = LocalDate.now().plusMonths(1);
        MineApi.tap(dialog.findViewById(R.id.iv_next_page));
        assertEquals(next.getYear() + "年" + next.getMonthOfYear() + "月", ((TextView) dialog.findViewById(R.id.tv_result)).getText().toString());

        MineApi.tap(dialog.findViewById(R.id.tv_sign_in));
        MineApi.await(() -> !signed.isEmpty());
        // The last recorded request is the sign-in, and it must be a POST.
        assertEquals("POST", api.server.requests().get(api.server.requests().size() - 1).method);
        // sign_days 2 comes straight from the canned sign-in reply.
        assertEquals(2, signed.get(0).getSign_days());
        // The dialog has dismissed itself after handing the reply on.
        assertFalse(dialog.isShowing());
    }
}
