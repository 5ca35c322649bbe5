/*
 * Reports a post through DynamicReportActivity against a MomentsApi stub that answers with two
 * reasons, an uploaded picture URL and an empty report reply. The test checks that the reasons are
 * requested with type=moment and that a reason and text without a picture send nothing. It then
 * checks that after a picture is attached, submit uploads it first and then posts the complaint
 * for post 7 with the chosen label, the text and the uploaded URL. ReportForm supplies the user
 * actions, and waitFor polls until the activity finishes.
 */
package com.zaldatra.flove.hugo.ui.report.dynamic;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
public class DynamicReportActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        // Stops the stub started by the test.
        api.server.stop();
    }

    /**
     * Reporting a post (as its "more" sheet opens it): the server's reasons are listed, nothing is
     * sent without a screenshot; with one, it is uploaded and the report names the reason, the
     * text and the uploaded picture.
     */
    @Test
    public void reportsAPostWithReasonAndScreenshot() throws Exception {
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/social/complaintLabels/v2", "[\"Spam\",\"Fraud\"]")
                .answer("api/app/upload/files", "[\"http://img.test/s.jpg\"]")
                .answer("api/app/complaint/moments/7", "null");
        ReportForm.grantGallery();
        // dynamic_id 7 becomes the post id in the complaint path /api/app/complaint/moments/7.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicReportActivity.class).putExtra("dynamic_id", "7");
        DynamicReportActivity activity = Robolectric.buildActivity(DynamicReportActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.rc_problem);
        // The list has two rows once the labels answer arrives.
        waitFor(() -> reasons.getAdapter().getItemCount() == 2);
        assertTrue(api.last("/api/app/social/complaintLabels/v2").query.contains("type=moment"));

        // Position 1 is Fraud, the second label.
        ReportForm.pickReason(activity, 1);
        ReportForm.typeAndSubmit(activity, "Asks for money");
        shadowOf(Looper.getMainLooper()).idle();
        // The one request so far is the labels request.
        assertEquals(1, api.server.requests().size()); // no screenshot yet: nothing sent

        ReportForm.attachScreenshot(activity, R.id.rv_image, tmp.newFile("s.jpg"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_image)).getAdapter().getItemCount()); // the picture and the add cell
        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(activity::isFinishing);
        // Request 1, right after the labels request, is the upload, so the picture goes up before
        // the report.
        assertEquals("/api/app/upload/files", api.server.requests().get(1).path);
        ApiServer.Request report = api.last("/api/app/complaint/moments/7");
        assertTrue(report.body, report.body.contains("\"label\":\"Fraud\""));
        assertTrue(report.body, report.body.contains("\"content\":\"Asks for money\""));
        assertTrue(report.body, report.body.contains("http://img.test/s.jpg"));
        // Only the picked label is sent, not the other one.
        assertFalse(report.body.contains("Spam"));
    }
}
