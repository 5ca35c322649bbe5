/*
 * Exercises the manual-certification screen, where each of three photo slots opens an image
 * chooser dialog and then a gallery picker whose result the test supplies by hand. The fill helper
 * replays that chain for one slot: tap, wait for the chooser fragment, pick the album entry, wait
 * for the start-for-result, and deliver a LocalMedia list as RESULT_OK. One test feeds a content
 * address with no file behind it and checks that the screen stays open. The other fills all three
 * slots, submits, and follows the upload, the apply request, the stored review state and the
 * closing notice. Each test's MineApi server is stopped in finally.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArtificialCertificationActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Taps a photo slot, picks "from album" in the chooser and hands back a file as the gallery does. */
    private void fill(ArtificialCertificationActivity activity, View slot, String name) throws Exception {
        Thread.sleep(900); // the picker ignores a second open within 800 ms of wall time
        slot.performClick();
        // Idling runs the tap's posted work so the chooser fragment gets added; the wait below
        // also covers its view being created.
        shadowOf(Looper.getMainLooper()).idle();
        // The view exists only once the fragment has created it, so the fragment and its view are
        // both awaited before tv_select is tapped.
        MineApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("ImageSelectDialog") != null
                && activity.getSupportFragmentManager().findFragmentByTag("ImageSelectDialog").getView() != null);
        activity.getSupportFragmentManager().findFragmentByTag("ImageSelectDialog").getView().findViewById(R.id.tv_select).performClick();
        MineApi.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Taking the started intent, rather than peeking at it, removes it from the queue. The
        // next slot's wait then sees only its own picker launch.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        LocalMedia photo = new LocalMedia();
        // newFile creates an empty file; the write below gives it three bytes, so the picked photo
        // is a real non-empty file.
        photo.setPath(tmp.newFile(name).getPath());
        Files.write(tmp.getRoot().toPath().resolve(name), new byte[]{1, 2, 3});
        // The result goes back against the same intent the picker was launched with, packed with
        // PictureSelector.putIntentResult.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo))));
    }

    /** A photo handed back as a content address that names no file is skipped, and the screen stays. */
    @Test
    public void aPhotoWithNoFileKeepsTheScreen() throws Exception {
        // No answers are registered; the test checks only that the screen stays open.
        MineApi api = new MineApi(tmp.newFolder("api"));
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":6,\"access_token\":\"t\",\"is_real_approved\":0}", UserInfoBean.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            ArtificialCertificationActivity activity = Robolectric.buildActivity(ArtificialCertificationActivity.class).setup().get();
            Thread.sleep(900); // the picker ignores a second open within 800 ms of wall time
            ((View) activity.findViewById(R.id.iv_photo_url).getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MineApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("ImageSelectDialog") != null
                    && activity.getSupportFragmentManager().findFragmentByTag("ImageSelectDialog").getView() != null);
            activity.getSupportFragmentManager().findFragmentByTag("ImageSelectDialog").getView().findViewById(R.id.tv_select).performClick();
            MineApi.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            LocalMedia photo = new LocalMedia();
            // A content URI names no file on disk, which is the case the screen has to skip.
            photo.setPath("content://media/external/images/media/99");
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(List.of(photo))));
            // Staying open is the only outcome checked; nothing is asserted about the slot itself.
            assertFalse(activity.isFinishing());
        } finally {
            api.stop();
        }
    }

    /**
     * Each slot takes its own photo through the chooser; with all three the request can go out:
     * the photos are uploaded, the review is applied for, and the notice closes the screen.
     */
    @Test
    public void threePhotosGoToManualReview() throws Exception {
        MineApi api = new MineApi(tmp.newFolder("api"));
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":6,\"access_token\":\"t\",\"is_real_approved\":0}", UserInfoBean.class));
        // Three upload addresses; the apply body must list them in this same order.
        api.answer("api/app/upload/files", "[\"http://x/u0.jpg\",\"http://x/u1.jpg\",\"http://x/u2.jpg\"]");
        api.answer("api/app/manual/approve", "null");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            ArtificialCertificationActivity activity = Robolectric.buildActivity(ArtificialCertificationActivity.class).setup().get();
            // Each slot is the parent of its image view, and the tap is made on that parent.
            View handheld = (View) activity.findViewById(R.id.iv_photo_url).getParent();
            View front = (View) activity.findViewById(R.id.iv_portrait_id).getParent();
            View back = (View) activity.findViewById(R.id.iv_national_emblem_id).getParent();
            View submit = activity.findViewById(R.id.tv_submit);
            // Submit starts disabled and stays so until all three slots hold a photo.
            assertFalse(submit.isEnabled());

            fill(activity, handheld, "hand.jpg");
            fill(activity, front, "front.jpg");
            assertFalse(submit.isEnabled());
            fill(activity, back, "back.jpg");
            // Enabling may follow the delivered result asynchronously, so it is awaited here and
            // not asserted at once.
            MineApi.await(submit::isEnabled);

            submit.performClick();
            // The notice is found by its fragment tag, the same tag the wallet uses for its
            // withdrawal notice.
            MineApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("SuccessfulWithdrawalDialog") != null);
            String apply = api.server.requests().stream().filter(r -> r.path.equals("/api/app/manual/approve")).findFirst().get().body;
            // The apply body carries the uploaded addresses as one JSON array, in the order the
            // upload returned them.
            assertTrue(apply, apply.contains("[\"http://x/u0.jpg\",\"http://x/u1.jpg\",\"http://x/u2.jpg\"]"));
            // 2 is the stored approval state after a successful apply, the same value the
            // view-model test checks.
            assertEquals(2, UserManager.get().getUserInfo().getIs_real_approved());
            ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SuccessfulWithdrawalDialog"))
                    .getDialog().findViewById(R.id.tv_got_it).performClick();
            // Acknowledging the notice finishes the screen.
            assertTrue(activity.isFinishing());
        } finally {
            api.stop();
        }
    }
}
