/*
 * Runs three older personal forms against a stubbed server: wallet withdrawal, feedback and
 * base-info editing. Each test gets a fresh MineApi rooted in its own temporary folder, which is
 * stopped after the test. Each test stubs the replies first, builds the activity, waits for the
 * asynchronous loads and then checks what was shown and the recorded request. The base-info test
 * passes its user through a sticky EventBus event, so tearDown clears sticky events.
 */
package com.zaldatra.flove.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.ui.personal.burse.BurseActivity;
import com.zaldatra.flove.ui.personal.edit.EditBaseInfoActivity;
import com.zaldatra.flove.ui.personal.myorder.MyOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;

/** The older personal forms: each shows what the server holds and sends what the user entered. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFormsTest {
    /**
     * The temporary folder is created anew for each test and gives MineApi a root that no other
     * test uses.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
    }

    @After
    public void tearDown() {
        // Clearing sticky events stops the CommonEvent posted in baseInfoIsShownAndSaved from
        // reaching an activity in a later test.
        EventBus.getDefault().removeAllStickyEvents();
        api.stop();
    }

    /** The wallet shows the balance and the bound account masked; a certified user's withdrawal is sent to Alipay. */
    @Test
    public void walletShowsTheBalanceAndSendsAWithdrawal() throws Exception {
        // The logged-in user is id 7 with is_approved 1, which is the certified state the
        // withdrawal needs.
        MineApi.login("{\"id\":7,\"is_approved\":1}");
        // Balance 350 and the account number feed the two views checked below.
        api.answer("api/app/user/coin", "{\"coin\":{\"remain_amount\":350,\"alipay_account\":\"13800138000\"}}");
        api.answer("api/app/user/withdraw/coin.POST", "{}");
        BurseActivity activity = Robolectric.buildActivity(BurseActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.burse_num_tv);
        // The balance appears only once the coin reply arrives, so the test polls for it.
        MineApi.await(() -> "350".equals(balance.getText().toString()));
        // The masking keeps the first 3 and last 4 digits: 13800138000 becomes 138****8000.
        assertEquals("138****8000", ((TextView) activity.findViewById(R.id.bind_wx_tv)).getText().toString());

        ((EditText) activity.findViewById(R.id.ed_amount)).setText("100");
        activity.findViewById(R.id.btn_withdraw).performClick();
        // At least two requests means the coin read (index 0) and then the withdrawal, which is
        // index 1.
        MineApi.await(() -> api.server.requests().size() >= 2);
        ApiServer.Request post = api.server.requests().get(1);
        assertEquals("/api/app/user/withdraw/coin", post.path);
        // The amount is sent as the string "100", not as a number; post.body is the assertion
        // message, so a failure prints the body.
        assertTrue(post.body, post.body.contains("\"coin_value\":\"100\"") && post.body.contains("\"transfer_type\":\"alipay\""));
    }

    /** Type 4 opens the feedback form; its type, text and phone are posted and the screen closes. */
    @Test
    public void feedbackIsPosted() throws Exception {
        api.answer("api/app/feedback.POST", "{}");
        // KEY_ID 4 makes this order screen show the feedback form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("KEY_ID", 4);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        // The form is polled for because submit_btn is not there straight after setup.
        MineApi.await(() -> activity.findViewById(R.id.submit_btn) != null);

        // The second radio button maps to the feedback type "order" in the posted body.
        activity.findViewById(R.id.follow2_rb).performClick();
        ((EditText) activity.findViewById(R.id.content_edit)).setText("Order not shown");
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13800138000");
        activity.findViewById(R.id.submit_btn).performClick();
        // The screen finishes itself after posting, so isFinishing is the signal that the request
        // completed.
        MineApi.await(activity::isFinishing);
        // Index 0, because the feedback form makes no request before submitting.
        ApiServer.Request post = api.server.requests().get(0);
        assertEquals("/api/app/feedback", post.path);
        assertTrue(post.body, post.body.contains("\"type\":\"order\"") && post.body.contains("\"content\":\"Order not shown\"")
                && post.body.contains("\"contact\":\"13800138000\""));
    }

    /** The base-info editor shows the user handed to it and saves the edited nickname with the profile. */
    @Test
    public void baseInfoIsShownAndSaved() throws Exception {
        // The user is parsed with Gson so that the nested profile fields are filled the same way
        // the server's JSON fills them.
        UserInfoBean user = new Gson().fromJson("{\"nickname\":\"Ann\",\"sex\":2,\"industry\":\"IT\",\"industry_sub\":\"Engineer\","
                + "\"profile\":{\"stature\":165,\"weight\":50,\"birthday\":\"1995-01-01\",\"state\":\"Single\",\"province\":\"Shaanxi\","
                + "\"city\":\"Xian\",\"resident_province\":\"Shaanxi\",\"resident_city\":\"Xian\",\"degree\":\"Bachelor\","
                + "\"income\":\"5k-10k\",\"belief\":\"None\"}}", UserInfoBean.class);
        // The event is posted sticky before the activity is built, so it is delivered when the
        // activity registers; 4 is the code the editor uses to pick up its user.
        EventBus.getDefault().postSticky(new CommonEvent(4, user));
        // The options endpoint answers with an empty object, so the editor shows and saves only
        // the data from the event's user.
        api.answer("api/app/user/info/options", "{}");
        api.answer("api/app/user/info.PUT", "{}");
        EditBaseInfoActivity activity = Robolectric.buildActivity(EditBaseInfoActivity.class).setup().get();
        EditText nickname = activity.findViewById(R.id.nick_name_edit);
        assertEquals("Ann", nickname.getText().toString());
        assertEquals("165cm", ((TextView) activity.findViewById(R.id.height_edit)).getText().toString());
        // Sex code 2 is shown as the label "女", and stature 165 is shown as "165cm".
        assertEquals("女", ((TextView) activity.findViewById(R.id.sex_edit)).getText().toString());

        nickname.setText("Annie");
        // search_tv is used as the save button on this screen.
        activity.findViewById(R.id.search_tv).performClick();
        MineApi.await(activity::isFinishing);
        // The options GET comes first, so the PUT is found by method rather than by index; get()
        // throws if no PUT was sent.
        ApiServer.Request put = api.server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().get();
        assertEquals("/api/app/user/info", put.path);
        // The fields that were not edited, such as sex and resident_city, are sent back unchanged
        // from the event's user, next to the new nickname.
        assertTrue(put.body, put.body.contains("\"nickname\":\"Annie\"") && put.body.contains("\"sex\":2")
                && put.body.contains("\"resident_city\":\"Xian\""));
    }
}
