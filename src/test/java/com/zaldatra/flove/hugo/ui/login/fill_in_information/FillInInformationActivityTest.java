/*
 * Runs the sign-up form screen against an ApiServer whose answers ApiAnswers writes into a
 * temporary folder. The options request supplies faith and address lists, and a PUT to the user
 * info path is answered with null data. The first test walks the pages through the activity's data
 * binding and checks when next becomes enabled. It then skips the avatar and checks the saved
 * profile and the main screen. The second test follows the avatar-from-album path through the
 * consent prompt, the runtime permission request and the picker launch.
 */
package com.zaldatra.flove.hugo.ui.login.fill_in_information;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import backend.ApiServer;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldatra.flove.databinding.ActivityFillInInformationBinding;
import com.zaldatra.flove.hugo.ui.main.MainActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The sign-up step: name, sex, birthday, home and faith, one page each, then the avatar. */
@RunWith(RobolectricTestRunner.class)
public class FillInInformationActivityTest {
    @Rule
    public TemporaryFolder api = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(api.getRoot());
        com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi.URL = server.url();
        // The options hold two faiths and one country with two provinces; 广东省 has two cities, and
        // the saved city turns out to be 深圳市, the second of them.
        answer("api/app/user/info/options", "{\"belief_arr\":[\"基督教\",\"无\"],\"address_arr\":[{\"name\":\"中国\",\"son\":["
                + "{\"name\":\"北京市\",\"son\":[{\"name\":\"北京市\"}]},{\"name\":\"广东省\",\"son\":[{\"name\":\"广州市\"},{\"name\":\"深圳市\"}]}]}]}");
        // The .PUT suffix marks this as the answer to the profile save; its data is null.
        answer("api/app/user/info.PUT", "null");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void answer(String path, String data) throws Exception {
        ApiAnswers.write(api.getRoot(), path, data);
    }

    /**
     * Same wait as in the login tests: up to 100 rounds of 20 ms for the request count, then 50 ms
     * more before idling the main looper.
     */
    private void waitFor(int requests) throws Exception {
        for (int i = 0; i < 100 && server.requests().size() < requests; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each page lets the user on once it is filled, the wheels on 1990 and 广东省 at first; skipping the avatar saves the rest and opens the main screen. */
    @Test
    public void fillInSavesProfileAndOpensMain() throws Exception {
        FillInInformationActivity activity = Robolectric.buildActivity(FillInInformationActivity.class).setup().get();
        // Building the activity sends the options request, and waitFor(1) lets that answer arrive
        // before the pages are used.
        waitFor(1);
        // The screen's binding is fetched from the first child of the content view, which is the
        // inflated data-binding layout's root.
        ActivityFillInInformationBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, binding.viewNickname.getVisibility());
        // A one-letter name leaves next disabled while the three-letter Ann enables it, so the
        // minimum length lies between one and three.
        binding.edNickname.setText("A");
        // Idling after each change lets any work posted to the main looper run before the button's
        // state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.ivNextButton.isEnabled());
        binding.edNickname.setText("Ann");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.ivNextButton.isEnabled());
        binding.ivNextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.viewGender.getVisibility());
        assertFalse(binding.ivNextButton.isEnabled());
        binding.radiobuttonFemale.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        WheelView year = activity.findViewById(com.zaldatra.flove.R.id.year);
        // The year wheel starting on 1990 is where the saved birthday 1990-01-01 comes from.
        assertEquals(1990, year.getAdapter().getItem(year.getCurrentItem()));
        assertEquals("广东省", binding.wheelviewAddress1.getAdapter().getItem(binding.wheelviewAddress1.getCurrentItem()));
        // Four taps, for pages 2 to 5, move from sex past birthday, home and faith to the avatar
        // page, each page kept with what its wheels show untouched.
        for (int page = 2; page <= 5; page++) {
            binding.ivNextButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, binding.viewUploadAvatar.getVisibility());
        binding.tvJumpOver.performClick();
        // Two requests are expected: the options load first and then the profile save, which is
        // why the save is read from index 1.
        waitFor(2);

        ApiServer.Request save = server.requests().get(1);
        assertEquals("PUT /api/app/user/info", save.method + " " + save.path);
        JsonObject body = JsonParser.parseString(save.body).getAsJsonObject();
        assertEquals("Ann", body.get("nickname").getAsString());
        // The female radio button is checked above, and it appears in the saved body as sex 2.
        assertEquals(2, body.get("sex").getAsInt());
        assertEquals("1990-01-01", body.get("birthday").getAsString());
        assertEquals("广东省", body.get("province").getAsString());
        assertEquals("深圳市", body.get("city").getAsString());
        assertEquals("无", body.get("belief").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Choosing an avatar from the album first asks the user to agree; 同意 asks the system, and once granted the gallery opens. */
    @Test
    public void avatarFromAlbumAsksBeforeThePermissions() throws Exception {
        FillInInformationActivity activity = Robolectric.buildActivity(FillInInformationActivity.class).setup().get();
        ActivityFillInInformationBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Tapping the head opens a choice dialog; its tv_select view is the album choice, which
        // puts up the consent prompt as the newest dialog.
        binding.ivHead.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.zaldatra.flove.R.id.tv_select).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("选择照片需要您同意相机和存储权限，点击同意即可继续", ((TextView) prompt.findViewById(com.zaldatra.flove.R.id.tv_content)).getText().toString());

        // Confirming dismisses the prompt and makes a runtime permission request, which the shadow
        // activity records instead of showing system UI.
        prompt.findViewById(com.zaldatra.flove.R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Granting alone does not call the activity back, so onRequestPermissionsResult is called
        // by hand with three GRANTED results; only the first requested permission is checked to be
        // CAMERA.
        shadowOf(activity).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery is the picture-selector library's activity, compared by its class name as a
        // string.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
