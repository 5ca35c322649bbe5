/*
 * Checks the identity-certification flow against a stubbed server. The screen first reads the
 * status and shows the form while not approved. Submitting without the agreement checked sends
 * nothing; after checking it, the name and card number are posted, the status is read again and
 * the approved details replace the form. The main looper is idled between steps so that UI work
 * posted by replies and clicks runs before the next check.
 */
package com.zaldatra.flove.ui.personal.certif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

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
public class CertifActivityTest {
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

    /** Name and card number are sent only with the agreement checked; the re-read status then shows them approved. */
    @Test
    public void approvalIsSentAndTheApprovedCardShown() throws Exception {
        // is_approved 0 makes the screen show the form.
        api.answer("api/app/approve/info", "{\"is_approved\":0,\"approve_time\":1}");
        // The approval POST answers with an empty object.
        api.answer("api/app/approve", "{}");
        CertifActivity activity = Robolectric.buildActivity(CertifActivity.class).setup().get();
        // Exactly one request, the status read, has to finish before the form state is checked.
        MineApi.await(() -> api.server.requests().size() == 1);
        // Idling the main looper runs the UI updates posted after the status reply, so body_lly
        // reflects it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.body_lly).getVisibility());

        ((EditText) activity.findViewById(R.id.name_tv)).setText("Li Lei");
        ((EditText) activity.findViewById(R.id.id_edit)).setText("110101199001011234");
        // First submit, with the agreement box still unchecked.
        activity.findViewById(R.id.config_btn).performClick();
        // Still one request: without the agreement checked, nothing is posted.
        assertEquals(1, api.server.requests().size());
        // Runs whatever the rejected click posted to the main thread before the test moves on.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ((CheckBox) activity.findViewById(R.id.check_view)).setChecked(true);
        // The status path is answered again before the second submit, so the re-read after
        // approval returns the approved data.
        api.answer("api/app/approve/info", "{\"is_approved\":1,\"name\":\"Li Lei\",\"card_num\":\"1101**1234\"}");
        activity.findViewById(R.id.config_btn).performClick();
        TextView card = activity.findViewById(R.id.id_view);
        // The card number on screen is the masked one from the re-read, not the number that was
        // typed.
        MineApi.await(() -> "1101**1234".equals(card.getText().toString()));

        // Index 1 is the POST: index 0 is the first status read, and the re-read comes after the
        // POST.
        ApiServer.Request post = api.server.requests().get(1);
        assertEquals("/api/app/approve", post.path);
        assertTrue(post.body, post.body.contains("\"card_num\":\"110101199001011234\"") && post.body.contains("\"name\":\"Li Lei\""));
        // Once approved, the form is hidden and the approved name is shown instead.
        assertEquals(View.GONE, activity.findViewById(R.id.body_lly).getVisibility());
        assertEquals("Li Lei", ((TextView) activity.findViewById(R.id.name_id_view)).getText().toString());
    }
}
