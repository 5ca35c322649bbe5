/*
 * Each test logs a user into the app's user store and IM, sends messages into its own team session
 * with another account as sender, opens TeamMessageActivity on that team and then lays out its
 * RecyclerView to check or click rows by adapter position. Results are read from the rows' views
 * by id, from the activity a click starts, or from ImageBrowseEvents caught on EventBus; tearDown
 * unregisters and logs out of IM and the user store so each test starts signed out.
 */
package com.netease.nim.uikit.business.session.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.Message;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.event.ImageBrowseEvent;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The UIKit's message rows of the app's own kinds, in the team chat the app opens. */
@RunWith(RobolectricTestRunner.class)
public class MsgViewHoldersTest {
    /**
     * Filled by onBrowse, which only receives events while a test has registered this instance, as
     * the picture test does.
     */
    private final List<ImageBrowseEvent> browsed = new ArrayList<>();
    /** The IM stand-in lives as long as the test run: each test has its own team. */
    private final String team = "t" + System.nanoTime();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        IMManager.logout();
        UserManager.get().logout();
    }

    @Subscribe
    public void onBrowse(ImageBrowseEvent event) {
        browsed.add(event);
    }

    private static void login(String userJson) {
        UserManager.get().setUserInfo(new Gson().fromJson(userJson, UserInfoBean.class));
        IMManager.get().login(new ICallBack() {
            @Override public void onSuccess(Object o) { }
            @Override public void onFailure(int code, String msg) { throw new AssertionError(code); }
        });
        // Idling the main looper runs the login callbacks before the test goes on; onFailure's
        // AssertionError then ends the test with the failure code.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the server (or another member) put into the team's session. */
    private static IMMessage receive(IMMessage message, int subtype) {
        ((Message) message).setFromAccount("bob");
        // The subtype is set before sendMessage, so the message is sent with it already in place;
        // false marks a first send, not a resend.
        message.setSubtype(subtype);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        return message;
    }

    private IMMessage text(String content, int subtype) {
        return receive(MessageBuilder.createTextMessage(team, SessionTypeEnum.Team, content), subtype);
    }

    private Activity openChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamMessageActivity.class)
                .putExtra(BaseMessageActivity.EXTRA_ACCOUNT, team);
        return Robolectric.buildActivity(TeamMessageActivity.class, intent).setup().get();
    }

    private static View row(Activity chat, int position) {
        // The first RecyclerView found depth-first under the content view is taken as the message
        // list.
        RecyclerView list = find(chat.findViewById(android.R.id.content));
        // An exact 1080 by 4000 measure and layout makes the list bind its rows, without which
        // findViewHolderForAdapterPosition returns null; a position not laid out in that area
        // gives a null holder and a NullPointerException on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when the subtree has no RecyclerView; row then fails with NullPointerException at
        // measure.
        return null;
    }

    private static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Each kind gets its row: plain text, a prompt, an unanswered ice-breaker with its settings link, a certification call. */
    @Test
    public void messagesOfEachKindShowInTheirRows() {
        // is_real_approved 0 makes the user uncertified, the case in which the certification row's
        // completed label is expected to be hidden.
        login("{\"id\":1,\"is_real_approved\":0,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
        text("hello", 0);
        text("请勿和用户发生借贷关系，谨慎交友", SubType.MY_PROMPT);
        IMMessage question = text("Tea or coffee?", SubType.FRIEND_QUESTION);
        // is_used 0 in the question's remote extension marks the ice-breaker as unanswered, the
        // case the settings link is checked for.
        Map<String, Object> unused = new HashMap<>();
        unused.put("is_used", 0);
        question.setRemoteExtension(unused);
        text("完成认证，让对方更信任你", SubType.REMINDER_CERTIFICATION);

        Activity chat = openChat();
        // The plain text row is expected to put the sender's account before the text in a team.
        assertEquals("bob: hello", textOf(row(chat, 0), R.id.nim_message_item_text_body));
        assertEquals("请勿和用户发生借贷关系，谨慎交友", textOf(row(chat, 1), R.id.tv_content));

        View ice = row(chat, 2);
        assertEquals("Tea or coffee?", textOf(ice, R.id.nim_message_item_text_body));
        // getNextStartedActivity returns the intent the click started, checked by class name only.
        ice.findViewById(R.id.tv_setting).performClick();
        assertEquals("com.zaldatra.flove.hugo.ui.message.lce_breaking.LceBreakingProblemActivity",
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        View certify = row(chat, 3);
        assertEquals(View.VISIBLE, certify.getVisibility());
        assertEquals(View.GONE, certify.findViewById(R.id.tv_certification_completed).getVisibility());
        certify.findViewById(R.id.tv_certification).performClick();
        assertEquals("com.zaldatra.flove.hugo.ui.mine.my_certification.MyCertificationActivity",
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /** The one-click reminder can be sent once: the row says so and the message keeps it. */
    @Test
    public void oneClickReminderIsSentOnceAndKept() {
        // Here the logged-in user has is_real_approved 1.
        login("{\"id\":1,\"is_real_approved\":1,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
        IMMessage reminder = text("对方还未认证", SubType.ONE_CLICK_REMINDER);
        Map<String, Object> local = new HashMap<>();
        // KEY_IS_REMINDER false in the local extension is the not-yet-reminded state, so the
        // button starts enabled.
        local.put(MsgViewHolderReminderCertification.KEY_IS_REMINDER, false);
        reminder.setLocalExtension(local);

        Activity chat = openChat();
        TextView remind = row(chat, 0).findViewById(R.id.tv_remind);
        assertTrue(remind.isEnabled());
        remind.performClick();

        // A second, freshly built activity has none of the first one's views, so the 已提醒 text and
        // disabled button it shows have to come from the message.
        Activity again = openChat();
        TextView kept = row(again, 0).findViewById(R.id.tv_remind);
        assertEquals("已提醒", kept.getText().toString());
        assertFalse(kept.isEnabled());
    }

    /** A tapped picture opens the browser on the session's pictures, oldest first, at the tapped one. */
    @Test
    public void tappedPictureBrowsesTheSessionsPicturesFromIt() {
        login("{\"id\":1,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
        // Registered before the pictures arrive so onBrowse collects the event posted by the tap.
        EventBus.getDefault().register(this);
        for (int i = 1; i <= 2; i++) {
            // Pictures p1 and p2 get times 1000 and 2000 ms; tapping row 1, the later one, should
            // give index 1 in a list that starts with p1.
            Message picture = new Message(team, SessionTypeEnum.Team, MsgTypeEnum.image, 1000L * i);
            ImageAttachment image = new ImageAttachment();
            image.setUrl("http://127.0.0.1/p" + i + ".jpg");
            picture.setAttachment(image);
            receive(picture, 0);
        }

        Activity chat = openChat();
        row(chat, 1).performClick();
        // Idling lets anything the click posted to the main looper run before the events are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, browsed.size());
        assertEquals(1, browsed.get(0).getIndex());
        assertEquals("http://127.0.0.1/p1.jpg", browsed.get(0).getImgeList().get(0).getUrl());
    }
}
