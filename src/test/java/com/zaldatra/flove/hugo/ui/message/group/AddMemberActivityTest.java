/*
 * Checks the picked-user strip of AddMemberActivity. The test answers the team's user search,
 * opens the screen for team t300 and picks both listed users. It then sends delete key presses to
 * the search field. With the field empty, delete removes the last pick; with text in the field,
 * the picks stay as they are.
 */
package com.zaldatra.flove.hugo.ui.message.group;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.MessageApi;
import com.zaldatra.flove.hugo.ui.message.group.add_member.AddMemberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddMemberActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MessageApi api;

    @Before
    public void setUp() throws Exception {
        api = new MessageApi(folder.getRoot());
        MessageApi.login("{\"id\":1,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Picked users line up above the search; backspace in the empty search drops the last one picked. */
    @Test
    public void backspaceInEmptySearchDropsTheLastPickedUser() throws Exception {
        // The search path ends with the team id. The answer lists two users, so the list settles
        // at two rows.
        api.answer("api/app/search/users/t300", "{\"data\":[{\"id\":21,\"nickname\":\"Fay\"},{\"id\":22,\"nickname\":\"Gus\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMemberActivity.class).putExtra("team_id", "t300");
        AddMemberActivity activity = Robolectric.buildActivity(AddMemberActivity.class, intent).setup().get();
        RecyclerView users = activity.findViewById(R.id.rv_user);
        MessageApi.await(() -> users.getAdapter().getItemCount() == 2);
        // The screen's first search carries page 1 and an empty keyword.
        assertEquals("page=1&keyword=", api.server.requests().get(0).query);
        // Clicking a row's cl_content adds that user to rv_add, so the two clicks give two picks.
        MessageApi.row(users, 0).itemView.findViewById(R.id.cl_content).performClick();
        MessageApi.row(users, 1).itemView.findViewById(R.id.cl_content).performClick();
        RecyclerView picked = activity.findViewById(R.id.rv_add);
        assertEquals(2, picked.getAdapter().getItemCount());

        EditText search = activity.findViewById(R.id.ed_search);
        // A KEYCODE_DEL down event on the empty field drops one pick, taking the count from 2 to
        // 1.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals(1, picked.getAdapter().getItemCount());
        search.setText("g");
        // With g typed in the field, the same key press leaves the count at 1.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals(1, picked.getAdapter().getItemCount());
    }
}
