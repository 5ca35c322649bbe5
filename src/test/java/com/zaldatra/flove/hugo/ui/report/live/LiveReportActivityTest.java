/*
 * Tests LiveReportActivity reporting a user from a live room, with KEY_TYPE mk_user and
 * KEY_USER_ID 88. The reasons are requested with type=mk_user. After the first reason is picked, a
 * picture is attached to the rc_img grid and text is submitted, the screen closes. The complaint
 * for user 88 then carries type interact_live, the picked label and the uploaded URL.
 */
package com.zaldatra.flove.hugo.ui.report.live;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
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
public class LiveReportActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        api.server.stop();
    }

    /** Reporting a matchmaker from a live room's user card: the reasons of that kind are listed, the report goes to the live complaint of that user. */
    @Test
    public void reportsTheMatchmaker() throws Exception {
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/social/complaintLabels/v2", "[\"Fake info\",\"Ads\"]")
                .answer("api/app/upload/files", "[\"http://img.test/l.jpg\"]")
                .answer("api/app/interact/live/complaint/users/88", "null");
        ReportForm.grantGallery();
        // KEY_TYPE goes into the labels request's type query, and KEY_USER_ID 88 becomes the last
        // segment of the complaint path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveReportActivity.class)
                .putExtra(LiveReportActivity.KEY_TYPE, "mk_user").putExtra(LiveReportActivity.KEY_USER_ID, "88");
        LiveReportActivity activity = Robolectric.buildActivity(LiveReportActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.rc_problem);
        waitFor(() -> reasons.getAdapter().getItemCount() == 2);
        // The type extra is passed through as the labels query.
        assertTrue(api.last("/api/app/social/complaintLabels/v2").query.contains("type=mk_user"));

        // Position 0 is Fake info, the first label.
        ReportForm.pickReason(activity, 0);
        // This screen's grid id is rc_img rather than the rv_image used by the other report
        // screens.
        ReportForm.attachScreenshot(activity, R.id.rc_img, tmp.newFile("l.jpg"));
        ReportForm.typeAndSubmit(activity, "Sends people elsewhere");
        waitFor(activity::isFinishing);
        ApiServer.Request report = api.last("/api/app/interact/live/complaint/users/88");
        // The body's type is interact_live, while the type extra was mk_user.
        assertTrue(report.body, report.body.contains("\"type\":\"interact_live\""));
        assertTrue(report.body, report.body.contains("\"label\":\"Fake info\""));
        assertTrue(report.body, report.body.contains("http://img.test/l.jpg"));
    }
}
