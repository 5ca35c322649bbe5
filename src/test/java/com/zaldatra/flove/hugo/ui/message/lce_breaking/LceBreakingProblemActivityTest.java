/*
 * Checks the friend question editor. setUp signs in a user whose friend_question is set. The test
 * answers the question list and the save call, then opens LceBreakingProblemActivity. It checks
 * that the field starts with the user's own question, that the server's questions fill the list,
 * and that save sends the typed text and stores it on the signed-in user.
 */
package com.zaldatra.flove.hugo.ui.message.lce_breaking;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.hugo.ui.message.MessageApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LceBreakingProblemActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MessageApi api;

    @Before
    public void setUp() throws Exception {
        api = new MessageApi(folder.getRoot());
        // The friend_question in the login JSON is what the field shows on open.
        MessageApi.login("{\"id\":1,\"friend_question\":\"Tea or coffee?\",\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The screen starts from the user's current question, offers the server's questions, and saves what is typed. */
    @Test
    public void editsTheUsersOwnQuestion() throws Exception {
        // Two server questions, the first matching the user's own question text.
        api.answer("api/app/friend/questions", "[{\"id\":4,\"title\":\"Tea or coffee?\"},{\"id\":6,\"title\":\"Mountains or sea?\"}]");
        api.answer("api/app/user/friend/questions", "null");
        LceBreakingProblemActivity activity = Robolectric.buildActivity(LceBreakingProblemActivity.class).setup().get();
        EditText content = activity.findViewById(R.id.ed_content);
        // Read straight after setup with no wait, so the field is filled from the stored user and
        // not from a request.
        assertEquals("Tea or coffee?", content.getText().toString());
        RecyclerView questions = activity.findViewById(R.id.rv_problem);
        MessageApi.await(() -> questions.getAdapter().getItemCount() == 2);

        content.setText("Rain or shine?");
        activity.findViewById(R.id.tv_save).performClick();
        // Saving also updates the friend question of the user held by UserManager.
        MessageApi.await(() -> "Rain or shine?".equals(UserManager.get().getUserInfo().getFriend_question()));
        // Typed text is sent with question_id 0 and the text as content. The question list is
        // request 0, so the save is request 1.
        assertEquals("{\"question_id\":0,\"content\":\"Rain or shine?\"}", api.server.requests().get(1).body);
    }
}
