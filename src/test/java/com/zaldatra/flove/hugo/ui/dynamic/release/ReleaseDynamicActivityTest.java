/*
 * Robolectric tests drive the post-release screen against a local ApiServer that answers each
 * request path from a JSON file written under a temporary folder. Each test writes its answers,
 * points NetWorkApi.URL at the server, opens the activity and simulates gallery picks by handing a
 * PictureSelector result back through the shadow activity. It then asserts on the requests the
 * server recorded, or on toasts, dialogs and the finishing state. Tests that log a user into
 * UserManager log out again in a finally block, together with stopping the server, because
 * UserManager is static state that later tests share.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.common_base.network.result.bean.UploadVideoInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.dialog.LoadingDialog;
import com.zaldatra.flove.hugo.ui.dialog.NoAwardQualificationDialog;
import com.zaldatra.flove.hugo.util.manager.DialogManager;

import backend.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReleaseDynamicActivityTest {
    /**
     * A fresh root for each test, deleted afterwards; the server's answer files, the picked media
     * files and the video upload address all live under it.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes one answer file. Parent folders are created first so nested paths work; the path
     * under the server root is the request path plus ".json", so "/api/app/upload/files" is
     * answered from api/app/upload/files.json.
     */
    private static void write(File root, String path, String json) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        // Files.writeString encodes as UTF-8, which keeps the Chinese server messages intact for
        // the toast assertions.
        Files.writeString(f.toPath(), json);
    }

    /**
     * Polls up to 100 times. Each round advances the main looper's clock by 50 ms, so callbacks
     * posted from network threads run, and also sleeps 50 ms of real time so those threads can
     * answer; that gives roughly 5 s before giving up.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Re-checks once more so a timeout fails as an assertion instead of letting the test go on
        // with an unmet condition.
        assertTrue(done.getAsBoolean());
    }

    /** A post with a picture from the gallery: the picture is uploaded, then the post is published with its address. */
    @Test
    public void publishesAPostWithTheChosenPicture() throws Exception {
        File api = tmp.newFolder("api");
        // The upload answer carries one picture address, which the publish body is later expected
        // to contain.
        write(api, "api/app/upload/files.json", "{\"code\":0,\"message\":\"ok\",\"data\":[\"http://img.test/p.jpg\"]}");
        write(api, "api/app/publish/moment.json", "{\"code\":0,\"message\":\"ok\",\"data\":{\"give_hint\":0}}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        // A logged-in user, id 5, with is_real_approved set to 1 and an access token, read by the
        // screen through UserManager.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"is_real_approved\":1,\"access_token\":\"t\"}", UserInfoBean.class));
        // Grants the camera and storage permissions up front, so the test does not have to answer
        // a permission prompt before the gallery opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            // setup() takes the activity through create, start and resume, so its views exist.
            ReleaseDynamicActivity activity = Robolectric.buildActivity(ReleaseDynamicActivity.class).setup().get();
            // Runs the tasks posted during setup so the image list is bound before its add cell is
            // looked up.
            shadowOf(Looper.getMainLooper()).idle();

            // The add-picture cell opens the gallery; the choice comes back the way PictureSelector hands it.
            View add = activity.findViewById(R.id.rv_images).findViewById(R.id.ll_add_image);
            add.performClick();
            ShadowActivity shadow = shadowOf(activity);
            // The intent the click started for a result. Passing that same intent to receiveResult
            // routes the result to the request code it was started with.
            Intent gallery = shadow.getNextStartedActivityForResult().intent;
            File picture = tmp.newFile("p.jpg");
            // A tiny non-image payload; the file just has to exist at the path the media names.
            Files.write(picture.toPath(), new byte[] {1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getPath());
            media.setCompressed(true);
            // The compressed path is the same file, so both the original and the compressed path
            // name a file that exists.
            media.setCompressPath(picture.getPath());
            media.setMimeType("image/jpeg");
            // putIntentResult packs the media list into an intent in PictureSelector's own result
            // format, as if the gallery had returned it.
            shadow.receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            shadowOf(Looper.getMainLooper()).idle();
            // At least two rows means the picked picture joined the add cells; the exact count is
            // not pinned.
            assertTrue(((RecyclerView) activity.findViewById(R.id.rv_images)).getAdapter().getItemCount() >= 2);

            ((EditText) activity.findViewById(R.id.et_content)).setText("Sunny afternoon");
            // Releasing uploads the picture first, then publishes.
            activity.findViewById(R.id.tv_release).performClick();

            // Finishing the activity is the sign that publishing succeeded; both requests must
            // also be recorded.
            waitFor(() -> server.requests().size() == 2 && activity.isFinishing());
            // Order matters: the upload answer supplies the address the publish body carries.
            assertEquals("/api/app/upload/files", server.requests().get(0).path);
            ApiServer.Request post = server.requests().get(1);
            assertEquals("/api/app/publish/moment", post.path);
            // Passing the body as the message prints it if the assertion fails.
            assertTrue(post.body, post.body.contains("\"content\":\"Sunny afternoon\""));
            assertTrue(post.body, post.body.contains("http://img.test/p.jpg"));
        } finally {
            UserManager.get().logout();
            server.stop();
        }
    }

    /** A post with a video from the gallery: its cover is uploaded, then the video, and the post is published with its video id. */
    @Test
    public void publishesAPostWithTheChosenVideo() throws Exception {
        // The stored file, vod/v-31.mp4 under the temp root, becomes the upload address handed out
        // by the server.
        ApiServer server = releaseWithVideo("auth", new File(tmp.getRoot(), "vod/v-31.mp4"));
        try {
            // Three requests: the cover upload, the video upload creation and the publish.
            waitFor(() -> server.requests().size() == 3);
            assertEquals("/api/app/create/upload/video", server.requests().get(1).path);
            ApiServer.Request post = server.requests().get(2);
            assertEquals("/api/app/publish/moment", post.path);
            // v-31 is the VideoId from the creation answer written in releaseWithVideo.
            assertTrue(post.body, post.body.contains("\"aliyun_video_id\":\"v-31\""));
        } finally {
            UserManager.get().logout();
            server.stop();
        }
    }

    /** With no upload auth from the server the video upload fails: the user is told, and nothing is published. */
    @Test
    public void saysTheVideoUploadFailedWithoutAnAuth() throws Exception {
        // An empty UploadAuth in the creation answer.
        ApiServer server = releaseWithVideo("", new File(tmp.getRoot(), "vod/v-31.mp4"));
        try {
            waitFor(() -> ShadowToast.getLatestToast() != null);
            // ToastUtils shows its text in its own view.
            assertEquals("视频上传失败", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
            // Only the cover upload and the upload creation reach the server; no publish request
            // follows.
            assertEquals(2, server.requests().size());
        } finally {
            UserManager.get().logout();
            server.stop();
        }
    }

    /** The upload auth expires mid-upload and its refresh is refused: the progress dialog closes and the server's message shows. */
    @Test
    public void endsTheVideoUploadWhenTheAuthRefreshFails() throws Exception {
        File api = tmp.newFolder("api");
        // A non-zero code with a message, as the refreshed upload auth is refused.
        write(api, "api/app/create/upload/video.json", "{\"code\":1,\"message\":\"凭证刷新失败\"}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        try {
            ReleaseDynamicActivity activity = Robolectric.buildActivity(ReleaseDynamicActivity.class).setup().get();
            // Puts the activity in the state of an upload under way, with a video id and an old
            // auth.
            activity.setUploadVideoInfoBean(new Gson().fromJson("{\"VideoId\":\"v-31\",\"UploadAuth\":\"old\"}", UploadVideoInfoBean.class));
            // The dialog comes from the DialogManager singleton, so the callback can find and
            // close the same one.
            LoadingDialog progress = DialogManager.getInstance().showLoadingDialog(activity, "正在上传视频，请稍等...");
            // Fires the expired-token hook directly, with no real upload running.
            new ReleaseDynamicAliCloudCallback(activity).onUploadTokenExpired();

            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("凭证刷新失败", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
            // The progress dialog was closed after the refusal.
            assertFalse(progress.isShowing());
        } finally {
            server.stop();
        }
    }

    /** Opens the screen, picks a video in the gallery as PictureSelector hands it back, types a text and releases; the API stand-in answers with the upload auth given. */
    private ApiServer releaseWithVideo(String uploadAuth, File stored) throws Exception {
        File api = tmp.newFolder("api");
        write(api, "api/app/upload/files.json", "{\"code\":0,\"message\":\"ok\",\"data\":[\"http://img.test/cover.jpg\"]}");
        // The upload address is the stored file's path behind a "file:" prefix; the auth is
        // whatever the caller passes, empty in the failure test.
        write(api, "api/app/create/upload/video.json", "{\"code\":0,\"message\":\"ok\",\"data\":{\"VideoId\":\"v-31\",\"UploadAuth\":\""
                + uploadAuth + "\",\"UploadAddress\":\"file:" + stored + "\"}}");
        write(api, "api/app/publish/moment.json", "{\"code\":0,\"message\":\"ok\",\"data\":{\"give_hint\":0}}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"is_real_approved\":1,\"access_token\":\"t\"}", UserInfoBean.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No try/finally here; the caller owns the returned server and the login, and cleans both
        // up.
        ReleaseDynamicActivity activity = Robolectric.buildActivity(ReleaseDynamicActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(800); // PictureSelector opens at most once in 800 ms of the real clock, and another test may just have opened it
        activity.findViewById(R.id.rv_images).findViewById(R.id.ll_add_video).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        File video = tmp.newFile("clip.mp4");
        // Four bytes, enough for the file to exist; Robolectric does not decode it.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
        // Robolectric decodes no video: the first frame, which makes the cover, is given.
        ShadowMediaMetadataRetriever.addFrame(activity, Uri.fromFile(video), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setMimeType("video/mp4");
        shadow.receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Delivers the picked video to the screen before the text is typed.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.et_content)).setText("By the sea");
        activity.findViewById(R.id.tv_release).performClick();
        // Returns with the release clicked and its requests still in flight; callers wait on
        // server.requests().
        return server;
    }

    /** On a reward topic whose failure picture has not loaded, a text below its minimum shows the no-reward dialog. */
    @Test
    public void aShortTextOnARewardTopicShowsTheNoRewardDialog() throws Exception {
        // An empty answer folder: the dialog is expected before any request would be answered.
        ApiServer server = ApiServer.start(tmp.newFolder("api"));
        NetWorkApi.URL = server.url();
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"is_real_approved\":1,\"access_token\":\"t\"}", UserInfoBean.class));
        try {
            // The topic needs at least 20 characters of content, and its failure picture address
            // is empty.
            TopicsBean.DataBean topic = new Gson().fromJson("{\"id\":9,\"name\":\"Travel\",\"moment_topics_activities\":"
                    + "{\"tc_moment_content_count\":20,\"failure_picture_app\":\"\"}}", TopicsBean.DataBean.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseDynamicActivity.class).putExtra("topics", topic);
            ReleaseDynamicActivity activity = Robolectric.buildActivity(ReleaseDynamicActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) activity.findViewById(R.id.et_content)).setText("Sunny afternoon");
            // "Sunny afternoon" has 15 characters, below the 20 minimum, so releasing shows the
            // dialog instead of publishing.
            activity.findViewById(R.id.tv_release).performClick();
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof NoAwardQualificationDialog);
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        } finally {
            UserManager.get().logout();
            server.stop();
        }
    }

    /** Leaving with unsent text offers a draft; saved, the text is back the next time the screen opens. */
    @Test
    public void keepsUnsentTextAsADraft() {
        // No server and no login; the draft path needs neither.
        ReleaseDynamicActivity first = Robolectric.buildActivity(ReleaseDynamicActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.et_content)).setText("Half a thought");
        // Cancelling with text typed asks whether to keep it as a draft.
        first.findViewById(R.id.tv_cancel).performClick();
        // Runs the posted work so the question dialog is showing before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The yes button saves the draft, and the activity finishes.
        ask.findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());

        // A new instance of the screen reads the saved draft back into the text field.
        ReleaseDynamicActivity again = Robolectric.buildActivity(ReleaseDynamicActivity.class).setup().get();
        assertEquals("Half a thought", ((EditText) again.findViewById(R.id.et_content)).getText().toString());
    }
}
