/*
 * Tests GroupReportActivity opened with team_id t88 against a MomentsApi stub. Submitting text
 * with no picture sends nothing. After a picture is attached, the same text is submitted, the
 * screen closes, and the feedback request carries type team, type_id t88, the text and the
 * uploaded URL. No reason is picked at any point, so this screen sends with only text and a
 * picture.
 */
package com.zaldatra.flove.hugo.ui.report.group;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
public class GroupReportActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        api.server.stop();
    }

    /** A group complaint (opened from the group's details with its team id) needs a screenshot, then goes out as team feedback. */
    @Test
    public void complainsAboutTheGroup() throws Exception {
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/upload/files", "[\"http://img.test/g.jpg\"]")
                .answer("api/app/feedback", "null");
        ReportForm.grantGallery();
        // team_id t88 comes back as type_id in the feedback body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupReportActivity.class).putExtra("team_id", "t88");
        GroupReportActivity activity = Robolectric.buildActivity(GroupReportActivity.class, intent).setup().get();

        // The text stays in the field, so the later submit click sends it without retyping.
        ReportForm.typeAndSubmit(activity, "Spam links");
        shadowOf(Looper.getMainLooper()).idle();
        // With no picture yet, not even the upload is requested.
        assertTrue(api.server.requests().isEmpty());

        ReportForm.attachScreenshot(activity, R.id.rv_image, tmp.newFile("g.jpg"));
        activity.findViewById(R.id.tv_submit).performClick();
        // The screen closes after sending, so waiting for that comes before reading the last
        // request.
        waitFor(activity::isFinishing);
        ApiServer.Request sent = api.last("/api/app/feedback");
        assertTrue(sent.body, sent.body.contains("\"type\":\"team\""));
        assertTrue(sent.body, sent.body.contains("\"type_id\":\"t88\""));
        assertTrue(sent.body, sent.body.contains("\"content\":\"Spam links\""));
        assertTrue(sent.body, sent.body.contains("http://img.test/g.jpg"));
    }
}
