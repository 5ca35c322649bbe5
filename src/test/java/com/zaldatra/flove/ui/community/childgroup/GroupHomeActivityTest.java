/*
 * Opens the group home for group 7, then sends the same activity a new intent for group 9 through
 * the controller. It checks that the screen loads the second group's endpoint and replaces the
 * shown title. Both answers are registered up front and share the same empty topics and moments,
 * so only the community object differs between them.
 */
package com.zaldatra.flove.ui.community.childgroup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.ApiScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The group home shows the group whose id it was opened with.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupHomeActivityTest extends ApiScreenTest {

    @Test
    public void aNewIntentShowsTheNewGroup() throws Exception {
        // This JSON fragment is appended to both group answers, so each response carries empty
        // topics and empty moment data.
        String moments = "\"topics\":[],\"community_moments\":{\"data\":[]}";
        answer("api/app/communities/7", "{\"community\":{\"id\":7,\"title\":\"爬山群\",\"price\":\"0\",\"is_owner\":1}," + moments + "}");
        answer("api/app/communities/9", "{\"community\":{\"id\":9,\"title\":\"读书群\",\"price\":\"0\"}," + moments + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupHomeActivity.class)
                .putExtra(GroupHomeActivity.KEY_GROUP_ID, 7);
        ActivityController<GroupHomeActivity> controller = Robolectric.buildActivity(GroupHomeActivity.class, intent).setup();
        TextView name = controller.get().findViewById(R.id.uNameTv);
        await(() -> "爬山群".equals(name.getText().toString()));

        // Copying the first intent keeps its component and overwrites only the group id extra,
        // changing it from 7 to 9.
        controller.newIntent(new Intent(intent).putExtra(GroupHomeActivity.KEY_GROUP_ID, 9));
        await(() -> "读书群".equals(name.getText().toString()));
        // Index 1 is the second request overall, made after group 7's first load, and it must
        // target group 9.
        assertEquals("/api/app/communities/9", server.requests().get(1).path);
        // Group 7's answer has is_owner 1 but group 9's has no is_owner field, so after the switch
        // the create button is expected to be gone.
        assertEquals(View.GONE, controller.get().findViewById(R.id.create_btn).getVisibility());
    }
}
