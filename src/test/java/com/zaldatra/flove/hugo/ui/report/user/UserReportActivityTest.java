/*
 * Drives the user report screen end to end against a local answer server. MomentsApi starts the
 * server with a canned answer for each path, and the activity is launched with a user id extra.
 * ReportForm helpers then pick a reason, attach a screenshot and submit. The test reads the
 * requests the server recorded to check three things: the reason list was asked for with a user
 * type, the upload came before the report, and the report body carries the picked label, the typed
 * text and the uploaded file's address.
 */
package com.zaldatra.flove.hugo.ui.report.user;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.ApiServer;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dynamic.MomentsApi;
import com.zaldatra.flove.hugo.ui.report.ReportForm;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserReportActivityTest {
    /**
     * Holds the server's answer files and the screenshot file; JUnit removes it after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    /**
     * Runs after every test so the next test can start its own server.
     */
    @After
    public void stop() {
        api.server.stop();
    }

    /** Reporting a user from the profile: the user reasons come from the server, the report goes to that user. */
    @Test
    public void reportsTheUser() throws Exception {
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/social/complaintLabels/v2", "[\"Fake photos\",\"Harassment\"]")
                .answer("api/app/upload/files", "[\"http://img.test/u.jpg\"]")
                .answer("api/app/complaint/users/42", "null");
        // Called before the activity is set up, so the gallery grant is already in place when the
        // screenshot is attached.
        ReportForm.grantGallery();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserReportActivity.class).putExtra("user_id", "42");
        UserReportActivity activity = Robolectric.buildActivity(UserReportActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.rc_problem);
        // The labels load asynchronously; waiting for exactly two rows matches the two labels in
        // the answer.
        waitFor(() -> reasons.getAdapter().getItemCount() == 2);
        assertTrue(api.last("/api/app/social/complaintLabels/v2").query.contains("type=user"));

        // Index 1 picks the second label, "Harassment", which the report body is later checked
        // for.
        ReportForm.pickReason(activity, 1);
        ReportForm.attachScreenshot(activity, R.id.recycler_view, tmp.newFile("u.jpg"));
        ReportForm.typeAndSubmit(activity, "Rude messages");
        waitFor(activity::isFinishing);
        ApiServer.Request report = api.last("/api/app/complaint/users/42");
        assertTrue(report.body, report.body.contains("\"label\":\"Harassment\""));
        assertTrue(report.body, report.body.contains("\"content\":\"Rude messages\""));
        assertTrue(report.body, report.body.contains("http://img.test/u.jpg"));
        // The labels request is recorded first, so index 1 being the upload shows the file was
        // sent before the report.
        assertEquals("/api/app/upload/files", api.server.requests().get(1).path);
    }
}
