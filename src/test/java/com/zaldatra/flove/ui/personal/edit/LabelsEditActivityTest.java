/*
 * Checks the interest-labels editor against a stubbed server. Labels are read from one endpoint,
 * and the user's selected names come back checked in the system and custom flows. Saving PUTs all
 * checked labels, system ones first, then custom ones, to another endpoint and closes the screen.
 */
package com.zaldatra.flove.ui.personal.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.view.XCFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LabelsEditActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The user's labels come checked; saving sends the checked system labels, then the custom ones, and closes. */
    @Test
    public void checkedLabelsAreSaved() throws Exception {
        // Selected labels are given by name: "travel" checks system child 1 and "chess" checks the
        // one custom label.
        api.answer("api/app/interest/labels", "{\"system_labels\":[{\"id\":1,\"name\":\"music\"},{\"id\":2,\"name\":\"travel\"}],"
                + "\"custom_labels\":[{\"id\":9,\"name\":\"chess\"}],\"select_labels\":[\"travel\",\"chess\"]}");
        api.answer("api/app/user/interest/labels", "{}");
        LabelsEditActivity activity = Robolectric.buildActivity(LabelsEditActivity.class).setup().get();
        XCFlowLayout system = activity.findViewById(R.id.system_flow);
        // The flow is filled after the reply arrives, so the test polls for both system labels.
        MineApi.await(() -> system.getChildCount() == 2);

        assertFalse(((CheckBox) system.getChildAt(0)).isChecked());
        assertTrue(((CheckBox) system.getChildAt(1)).isChecked());
        XCFlowLayout custom = activity.findViewById(R.id.custom_flow);
        // Two children for one custom label, so the custom flow holds one view beyond its labels.
        assertEquals(2, custom.getChildCount());
        // A custom child is a container whose CheckBox is follow_cb, while system children are
        // CheckBoxes themselves.
        assertTrue(((CheckBox) custom.getChildAt(0).findViewById(R.id.follow_cb)).isChecked());

        ((CheckBox) system.getChildAt(0)).setChecked(true);
        activity.findViewById(R.id.search_tv).performClick();
        MineApi.await(activity::isFinishing);
        // Index 1 is the save: index 0 is the labels read.
        ApiServer.Request put = api.server.requests().get(1);
        assertEquals("PUT", put.method);
        assertEquals("/api/app/user/interest/labels", put.path);
        // Spaces are removed so that the check does not depend on JSON spacing; the order is
        // music, travel, chess, so system labels come in flow order, then custom ones.
        assertTrue(put.body, put.body.replace(" ", "").contains("[\"music\",\"travel\",\"chess\"]"));
    }
}
