/*
 * Tests EditInfoActivity, the profile editor, under Robolectric with a MineApi server in a
 * temporary folder for each test. Each test seeds UserManager with a cached profile, queues server
 * answers, builds the activity and then drives its dialogs, its wheel and the gallery results. It
 * polls with MineApi.await until asynchronous results show, then reads the recorded requests to
 * check method, path and body. uploadLifePhotos is shared by the two photo-upload tests and
 * returns the dialog that follows the upload. Every test stops its server in a finally block.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Looper;


import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;

import backend.ApiServer;

import java.util.ArrayList;
import java.util.List;import java.time.Duration;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditInfoActivityTest {
    /**
     * The first test serves from the folder root; the others create an api subfolder with
     * newFolder.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The editor shows the server's profile over the cached one; picking another annual income on
     * the wheel saves it to the server as an update.
     */
    @Test
    public void showsTheServersProfileAndSavesAPickedIncome() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        // The cached profile says 5-10万 while the server answer says 10-20万, so seeing the latter
        // shows that the screen replaced the cache with the server profile.
        UserManager.get().setUserInfo(new Gson().fromJson(
                "{\"id\":5,\"access_token\":\"t5\",\"profile\":{\"income\":\"5-10万\"}}", UserInfoBean.class));
        api.answer("api/app/user/info", "{\"id\":5,\"nickname\":\"小雨\",\"profile\":{\"income\":\"10-20万\",\"stature\":170}}");
        // Three income options: the server's 10-20万 is index 1 and 20万以上 is index 2, which the
        // wheel checks below rely on.
        api.answer("api/app/user/info/options", "{\"income_arr\":[\"5-10万\",\"10-20万\",\"20万以上\"]}");
        api.answer("api/app/personal/center", "{}");
        try {
            EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
            TextView income = activity.findViewById(R.id.tv_annual_income);
            // Polls the income label until the server value replaces the cached one.
            MineApi.await(() -> "10-20万".equals(income.getText().toString()));
            // Waiting until at least three requests are recorded lets the start-up requests settle
            // before the wheel is opened.
            MineApi.await(() -> api.server.requests().size() >= 3);

            activity.findViewById(R.id.ll_annual_income).performClick();
            Dialog wheel = ShadowDialog.getLatestDialog();
            // The title confirms that the latest dialog is the annual income picker and not some
            // other dialog.
            assertEquals("请选择年收入", ((TextView) wheel.findViewById(R.id.tv_title)).getText().toString());
            WheelView items = wheel.findViewById(R.id.wheelview);
            // The wheel opens on the current income, index 1; moving it to index 2 picks 20万以上.
            assertEquals(1, items.getCurrentItem());
            items.setCurrentItem(2);
            wheel.findViewById(R.id.ok_tv).performClick();

            // Confirming leads to a PUT, so the test waits for one and then takes the first PUT
            // recorded.
            MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.method.equals("PUT")));
            ApiServer.Request sent = api.server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().get();
            assertEquals("/api/app/user/info", sent.path);
            // The body must carry both the new income and update_type update; passing the body as
            // the message shows it when the check fails.
            assertTrue(sent.body, sent.body.contains("\"income\":\"20万以上\"") && sent.body.contains("\"update_type\":\"update\""));
            // After the save, the label on the screen shows the newly picked value.
            MineApi.await(() -> "20万以上".equals(income.getText().toString()));
        } finally {
            api.stop();
        }
    }

    /** Uploads two life photos as the gallery hands them back; the next prompt depends on real-person status. */
    private Dialog uploadLifePhotos(MineApi api, int realApproved, int promptView) throws Exception {
        // realApproved goes into is_real_approved, and the same user JSON serves both the cache
        // and the info answer, so the start-up refresh keeps that status.
        String user = "{\"id\":5,\"access_token\":\"t5\",\"is_real_approved\":" + realApproved + ",\"profile\":{}}";
        UserManager.get().setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        api.answer("api/app/user/info", user);
        // The upload answer lists two URLs in the same order as the picked files; the photos
        // answer echoes them back with ids 1 and 2.
        api.answer("api/app/upload/files", "[\"http://img/p1.jpg\",\"http://img/p2.jpg\"]");
        api.answer("api/app/user/profile/photos", "[{\"id\":1,\"photo\":\"http://img/p1.jpg\"},{\"id\":2,\"photo\":\"http://img/p2.jpg\"}]");
        // Camera and storage permissions are granted up front, because the gallery launch below is
        // expected without any permission step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // The tap is repeated inside the poll until a start for a result is recorded, so a tap
        // that comes too early does not fail the test.
        MineApi.await(() -> {
            activity.findViewById(R.id.add_photo).performClick();
            return shadowOf(activity).peekNextStartedActivityForResult() != null;
        });
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        LocalMedia one = new LocalMedia();
        one.setPath(tmp.newFile("a.jpg").getPath());
        LocalMedia two = new LocalMedia();
        two.setPath(tmp.newFile("b.jpg").getPath());
        // The gallery's answer is simulated by feeding RESULT_OK back with two LocalMedia that
        // point at empty temp files.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(one, two))));
        MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.equals("/api/app/user/profile/photos")));
        ApiServer.Request files = api.server.requests().stream().filter(r -> r.path.equals("/api/app/upload/files")).findFirst().get();
        // The multipart upload must name a file_1 part and a file_count part.
        assertTrue(files.body.contains("name=\"file_1\"") && files.body.contains("name=\"file_count\""));
        ApiServer.Request attached = api.server.requests().stream().filter(r -> r.path.equals("/api/app/user/profile/photos")).findFirst().get();
        // The attach call must send both returned URLs as one JSON array, in upload order.
        assertTrue(attached.body, attached.body.contains("[\"http://img/p1.jpg\",\"http://img/p2.jpg\"]"));
        // Waits until the latest dialog contains promptView, which tells the certification prompt
        // apart from the share prompt.
        MineApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(promptView) != null);
        // Hands the prompt back so each caller can drive its own branch.
        return ShadowDialog.getLatestDialog();
    }

    /** Without real-person certification the uploaded photos can't go to the moments: the prompt leads to certification. */
    @Test
    public void uncertifiedUploadAsksForCertification() throws Exception {
        MineApi api = new MineApi(tmp.newFolder("api"));
        try {
            // Status 0 leads to the certification prompt, found by tv_certification.
            Dialog prompt = uploadLifePhotos(api, 0, R.id.tv_certification);
            TextView certify = prompt.findViewById(R.id.tv_certification);
            assertEquals("一键认证", certify.getText().toString());
            certify.performClick();
            // The started screen is read from the application's shadow rather than from the
            // activity's.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(IDNumberActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            api.stop();
        }
    }

    /** A certified user is offered to share the uploaded photos as a moment, which needs a text. */
    @Test
    public void certifiedUploadSharesThePhotosAsAMoment() throws Exception {
        MineApi api = new MineApi(tmp.newFolder("api"));
        // The publish answer is queued before the shared upload, so it is ready when the share is
        // confirmed.
        api.answer("api/app/publish/moment", "{}");
        try {
            // Status 1 leads to the share dialog, recognised by its recycler_view of photos.
            Dialog share = uploadLifePhotos(api, 1, R.id.recycler_view);
            share.findViewById(R.id.tv_confirm).performClick();
            // With no text, confirming must not publish; idling 200 ms of main-looper time gives a
            // stray request the chance to show before the test checks that none arrived.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(api.server.requests().stream().noneMatch(r -> r.path.equals("/api/app/publish/moment")));
            ((EditText) share.findViewById(R.id.tv_content)).setText("周末的花");
            share.findViewById(R.id.tv_confirm).performClick();
            // The dialog closes after a valid share; the moment body must carry the text and the
            // second photo's URL.
            MineApi.await(() -> !share.isShowing());
            ApiServer.Request moment = api.server.requests().stream().filter(r -> r.path.equals("/api/app/publish/moment")).findFirst().get();
            assertTrue(moment.body, moment.body.contains("\"content\":\"周末的花\"") && moment.body.contains("http://img/p2.jpg"));
        } finally {
            api.stop();
        }
    }

    /** The nickname dialog refuses a one-letter name and saves a valid one to the server. */
    @Test
    public void renamesThroughTheNicknameDialog() throws Exception {
        MineApi api = new MineApi(tmp.newFolder("api"));
        // Cache and server agree on 小雨, so the shown name stays the same through the start-up
        // refresh.
        String user = "{\"id\":5,\"access_token\":\"t5\",\"nickname\":\"小雨\",\"profile\":{}}";
        UserManager.get().setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        api.answer("api/app/user/info", user);
        try {
            EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
            TextView name = activity.findViewById(R.id.tv_nick_name);
            MineApi.await(() -> "小雨".equals(name.getText().toString()));
            // the profile the screen asks for at start is in before the rename
            MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.equals("/api/app/user/info")));
            // A real pause and a looper drain let the handling of that response finish; polling
            // for the request alone would not cover how it is applied on the main thread.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.iv_edit).performClick();
            MineApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_accept) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.ed_name)).setText("雨");
            dialog.findViewById(R.id.tv_accept).performClick();
            assertTrue(dialog.isShowing());
            ((EditText) dialog.findViewById(R.id.ed_name)).setText("小雨点");
            dialog.findViewById(R.id.tv_accept).performClick();
            MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.method.equals("PUT")));
            ApiServer.Request sent = api.server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().get();
            assertTrue(sent.body, sent.body.contains("\"nickname\":\"小雨点\""));
            MineApi.await(() -> "小雨点".equals(name.getText().toString()));
        } finally {
            api.stop();
        }
    }

    /** An avatar that failed review is shown first; replacing it picks a photo, uploads it and sets it as the avatar. */
    @Test
    public void replacesARejectedAvatar() throws Exception {
        MineApi api = new MineApi(tmp.newFolder("api"));
        // The cached and served user both carry is_photo_audited -1 and the old photo URL; the
        // upload answer returns the new URL as a bare JSON string.
        String user = "{\"id\":5,\"access_token\":\"t5\",\"is_photo_audited\":-1,\"photo\":\"http://img/old.jpg\",\"profile\":{}}";
        UserManager.get().setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        api.answer("api/app/user/info", user);
        api.answer("api/app/uploads", "\"http://img/new.jpg\"");
        api.answer("api/app/user/photo", "null");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
            // Head taps are repeated until a dialog offering tv_replace appears.
            MineApi.await(() -> {
                activity.findViewById(R.id.iv_head).performClick();
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_replace) != null;
            });
            // Replace opens a chooser, and its tv_select starts the gallery for a result.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_replace).performClick();
            Dialog choose = ShadowDialog.getLatestDialog();
            choose.findViewById(R.id.tv_select).performClick();
            Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
            LocalMedia photo = new LocalMedia();
            photo.setPath(tmp.newFile("head.jpg").getPath());
            // One picked file, whose uploaded URL from api/app/uploads must end up in the PUT to
            // user/photo.
            shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo))));
            MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.equals("/api/app/user/photo")));
            ApiServer.Request set = api.server.requests().stream().filter(r -> r.path.equals("/api/app/user/photo")).findFirst().get();
            assertEquals("PUT", set.method);
            assertTrue(set.body, set.body.contains("\"photo\":\"http://img/new.jpg\""));
        } finally {
            api.stop();
        }
    }

    /** Tapping a life photo opens it full screen; its delete button removes it on the server and from the strip. */
    @Test
    public void deletesALifePhoto() throws Exception {
        MineApi api = new MineApi(tmp.newFolder("api"));
        // Cache and server hold the same single life photo, id 7, so the strip has exactly one
        // item.
        String user = "{\"id\":5,\"access_token\":\"t5\",\"profile\":{},\"profile_photos\":[{\"id\":7,\"photo\":\"http://img/p7.jpg\"}]}";
        UserManager.get().setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        api.answer("api/app/user/info", user);
        api.answer("api/app/user/profile/photos/7", "null");
        try {
            EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
            RecyclerView photos = activity.findViewById(R.id.rv_photo);
            // the profile the screen asks for at start is in before the delete
            MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.equals("/api/app/user/info")));
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            // Waits for the adapter to hold that one photo before any layout is attempted.
            MineApi.await(() -> photos.getAdapter().getItemCount() == 1);
            // A RecyclerView creates no view holders until it is measured and laid out; after this
            // fixed 1080x400 layout the holder for position 0 can be found and tapped.
            photos.measure(0, 0);
            photos.layout(0, 0, 1080, 400);
            photos.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The delete in the full-screen dialog must send a DELETE on the path with the photo's
            // id and empty the strip.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
            MineApi.await(() -> photos.getAdapter().getItemCount() == 0);
            ApiServer.Request sent = api.server.requests().stream().filter(r -> r.path.equals("/api/app/user/profile/photos/7")).findFirst().get();
            assertEquals("DELETE", sent.method);
        } finally {
            api.stop();
        }
    }
}
