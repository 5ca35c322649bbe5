/*
 * Helpers shared by the report and feedback screen tests, each acting on an activity's views as a
 * user would. They grant the gallery permissions, lay a RecyclerView out so its rows exist, and
 * tick a reason in the rc_problem list. They also attach pictures through an image grid's add
 * cell, and type text and tap submit. pickReason and attachScreenshot go through row(), so a row
 * must fit the laid-out height to be reachable.
 */
package com.zaldatra.flove.hugo.ui.report;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldatra.flove.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Fills a report or feedback form the way a user does: reason, screenshot from the gallery, text. */
public final class ReportForm {
    private ReportForm() {
    }

    public static void grantGallery() {
        // Grants camera and storage read and write to the Robolectric application before a test
        // opens the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static View row(RecyclerView list, int position) {
        // The width is exactly 1080 px and the height at most 2000 px. After layout, view holders
        // exist only for rows that fit, and for any other row itemView throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void pickReason(Activity activity, int position) {
        // position is the adapter position in rc_problem, and the tap goes to that row's check
        // box.
        row(activity.findViewById(R.id.rc_problem), position).findViewById(R.id.check).performClick();
    }

    /** Taps the grid's add cell and answers the gallery with the pictures, as PictureSelector hands them back. */
    public static void attachScreenshot(Activity activity, int gridId, File... pictures) throws Exception {
        Thread.sleep(800); // PictureSelector drops an open within 800 ms of the last one (its double-tap guard, a static)
        RecyclerView grid = activity.findViewById(gridId);
        // The add cell is the grid's last item, so the tap targets getItemCount() - 1.
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The picker started by that tap is taken from the activity's started-for-result queue;
        // its intent routes the result back.
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (File picture : pictures) {
            // Gives each file three bytes so that it exists and is not empty when the screen reads
            // it.
            Files.write(picture.toPath(), new byte[] {1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            media.setCompressed(true);
            // Marked compressed, with the compressed path equal to the original, so either path
            // leads to the same file.
            media.setCompressPath(picture.getPath());
            media.setMimeType("image/jpeg");
            chosen.add(media);
        }
        // Delivers RESULT_OK with the list packed by PictureSelector.putIntentResult, as if the
        // user had chosen these pictures.
        shadow.receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
    }

    public static void typeAndSubmit(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_content)).setText(text);
        activity.findViewById(R.id.tv_submit).performClick();
    }
}
