/*
 * Checks the owner's paged member grid in GroupMembersActivity. The test answers the team's member
 * search with a total of 4 and two members, then opens the grid as owner with a count of 4. It
 * loads a second page through the view model the way load-more does, and clicks the tiles. The
 * same answer serves both pages, so page 2 repeats the first two members, and the two tiles move
 * to the end. The name helper reads what each cell shows.
 */
package com.zaldatra.flove.hugo.ui.message.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.MessageApi;
import com.zaldatra.flove.hugo.ui.message.group.add_member.AddMemberActivity;
import com.zaldatra.flove.hugo.ui.message.group.group_members.GroupMembersActivity;
import com.zaldatra.flove.hugo.ui.message.group.group_members.GroupMembersViewModel;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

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
public class GroupMembersActivityTest {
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

    /**
     * Returns the text of tv_name in the cell at the given position, fetched through
     * MessageApi.row.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) MessageApi.row(list, position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    /** The owner's member grid ends with the add and delete tiles, also after a further page is loaded. */
    @Test
    public void ownersGridKeepsAddAndDeleteTilesLastAcrossPages() throws Exception {
        // Member 3 has both nick and nickname. The cell shows the nick value, as checked at
        // position 1.
        api.answer("api/app/team/members/t300", "{\"total\":4,\"data\":[{\"id\":2,\"nickname\":\"Bo\"},{\"id\":3,\"nick\":\"Cy\",\"nickname\":\"Cyrus\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMembersActivity.class)
                .putExtra(GroupMembersActivity.KEY_TEAM_ID, "t300")
                .putExtra(GroupMembersActivity.KEY_IS_OWNER, 1)
                .putExtra(GroupMembersActivity.KEY_MEMBERS_COUNT, 4);
        GroupMembersActivity activity = Robolectric.buildActivity(GroupMembersActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_members);
        // Four cells after page 1: two members, then the add and delete tiles.
        MessageApi.await(() -> grid.getAdapter().getItemCount() == 4);
        // The first load asks for page 1 with an empty keyword.
        assertEquals("page=1&keyword=", api.server.requests().get(0).query);
        assertEquals("Cy", name(grid, 1));

        // What the list's load-more asks for.
        GroupMembersViewModel vm = new ViewModelProvider(activity).get(GroupMembersViewModel.class);
        // vm.page++ passes the current page and then increments it. The recorded query shows page
        // 2, so page already held 2 after the first load.
        vm.searchGroupMembers(vm.page++, vm.keyword.get());
        // Six cells: four members from both pages, with the two tiles after them.
        MessageApi.await(() -> grid.getAdapter().getItemCount() == 6);
        assertEquals("page=2&keyword=", api.server.requests().get(1).query);
        assertEquals("Bo", name(grid, 2));
        // Position 4 follows the members at 0 to 3, so it is the add tile.
        assertEquals("添加成员", name(grid, 4));

        // The add tile starts AddMemberActivity with the team id.
        MessageApi.row(grid, 4).itemView.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddMemberActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("t300", add.getStringExtra("team_id"));
        // Position 3 is a member cell, whose click opens UserDetailsActivity.
        MessageApi.row(grid, 3).itemView.performClick();
        assertEquals(UserDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
