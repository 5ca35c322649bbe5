package com.zaldatra.flove.hugo.ui.report.dynamic;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.ApiServer;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dynamic.MomentsApi;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DynamicReportActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        api.server.stop();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reporting a post (as its "more" sheet opens it): the server's reasons are listed, nothing is
     * sent without a reason and a screenshot; with both, the screenshot is uploaded and the report
     * names the reason, the text and the uploaded picture.
     */
    @Test
    public void reportsAPostWithReasonAndScreenshot() throws Exception {
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/social/complaintLabels/v2", "[\"Spam\",\"Fraud\"]")
                .answer("api/app/upload/files", "[\"http://img.test/s.jpg\"]")
                .answer("api/app/complaint/moments/7", "null");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicReportActivity.class).putExtra("dynamic_id", "7");
        DynamicReportActivity activity = Robolectric.buildActivity(DynamicReportActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.rc_problem);
        waitFor(() -> reasons.getAdapter().getItemCount() == 2);
        assertTrue(api.last("/api/app/social/complaintLabels/v2").query.contains("type=moment"));

        row(reasons, 1).findViewById(R.id.check).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, api.server.requests().size()); // no screenshot yet: nothing sent

        RecyclerView images = activity.findViewById(R.id.rv_image);
        row(images, 0).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        File shot = tmp.newFile("s.jpg");
        Files.write(shot.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getPath());
        media.setCompressed(true);
        media.setCompressPath(shot.getPath());
        media.setMimeType("image/jpeg");
        shadow.receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals(2, images.getAdapter().getItemCount()); // the picture and the add cell

        ((EditText) activity.findViewById(R.id.et_content)).setText("Asks for money");
        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> activity.isFinishing());
        assertEquals("/api/app/upload/files", api.server.requests().get(1).path);
        ApiServer.Request report = api.last("/api/app/complaint/moments/7");
        assertTrue(report.body, report.body.contains("\"label\":\"Fraud\""));
        assertTrue(report.body, report.body.contains("\"content\":\"Asks for money\""));
        assertTrue(report.body, report.body.contains("http://img.test/s.jpg"));
        assertFalse(report.body.contains("Spam"));
    }
}
