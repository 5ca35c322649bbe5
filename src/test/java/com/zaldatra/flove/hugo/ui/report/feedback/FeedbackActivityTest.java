/*
 * Tests FeedbackActivity against a MomentsApi stub. The first test picks the second kind, attaches
 * a picture and submits twice. With empty text nothing is sent; with text, the picture is uploaded
 * and then /api/app/feedback carries type order, the text and the uploaded URL. The second test
 * attaches nine pictures at once and checks the grid and its n/9 counter before and after one is
 * deleted.
 */
package com.zaldatra.flove.hugo.ui.report.feedback;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        api.server.stop();
    }

    /** Feedback needs a kind, a screenshot and text; the kind picked is sent as its type ("order" for the order problem). */
    @Test
    public void sendsOrderFeedback() throws Exception {
        // Only the upload and feedback paths get answers. No reason list is requested, as the
        // empty request list after pickReason shows, so the kinds are already on the screen.
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/upload/files", "[\"http://img.test/f.jpg\"]")
                .answer("api/app/feedback", "null");
        ReportForm.grantGallery();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Position 1 is the kind that is sent as type order.
        ReportForm.pickReason(activity, 1);
        ReportForm.attachScreenshot(activity, R.id.rv_image, tmp.newFile("f.jpg"));
        ReportForm.typeAndSubmit(activity, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(api.server.requests().isEmpty()); // no text: nothing sent

        ReportForm.typeAndSubmit(activity, "Paid twice");
        waitFor(activity::isFinishing);
        // Request 0 is the upload, because the screen made no request before this submit.
        assertEquals("/api/app/upload/files", api.server.requests().get(0).path);
        ApiServer.Request sent = api.last("/api/app/feedback");
        assertTrue(sent.body, sent.body.contains("\"type\":\"order\""));
        assertTrue(sent.body, sent.body.contains("\"content\":\"Paid twice\""));
        assertTrue(sent.body, sent.body.contains("http://img.test/f.jpg"));
    }

    /** Nine screenshots fill the grid with no add cell; deleting one brings the add cell back. */
    @Test
    public void gridHoldsNineScreenshots() throws Exception {
        // No answers are needed, since this test only adds and removes pictures and never submits.
        api = new MomentsApi(tmp.newFolder()).start();
        ReportForm.grantGallery();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        java.io.File[] nine = new java.io.File[9];
        for (int i = 0; i < 9; i++) {
            nine[i] = tmp.newFile("p" + i + ".jpg");
        }
        // All nine pictures arrive in a single picker result.
        ReportForm.attachScreenshot(activity, R.id.rv_image, nine);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.rv_image);
        // Nine pictures and no add cell, so the grid holds at most nine items.
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("9/9", ((android.widget.TextView) activity.findViewById(R.id.tv_image_length)).getText().toString());

        // Taps the delete button of the fifth picture.
        ReportForm.row(grid, 4).findViewById(R.id.iv_delete_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, grid.getAdapter().getItemCount()); // eight pictures and the add cell
        // The counter counts pictures, not grid items: it shows 8 while the grid has 9 items.
        assertEquals("8/9", ((android.widget.TextView) activity.findViewById(R.id.tv_image_length)).getText().toString());
    }
}
