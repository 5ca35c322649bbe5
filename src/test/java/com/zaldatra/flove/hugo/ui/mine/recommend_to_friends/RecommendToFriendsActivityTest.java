/*
 * Runs the invite-friends page under Robolectric with a MineApi helper that serves canned replies
 * from a temporary folder. The page must request the share log first. The share icon reveals the
 * panel, and the panel's 分享 button opens a ShareCoverDialog. Back presses then close the panel
 * first and the page second.
 */
package com.zaldatra.flove.hugo.ui.mine.recommend_to_friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zaldatra.flove.databinding.ActivityRecommendToFriendsBinding;
import com.zaldatra.flove.hugo.ui.dialog.ShareCoverDialog;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendToFriendsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh MineApi over its own temporary folder, and tearDown stops it.
        api = new MineApi(folder.getRoot());
        MineApi.login("{\"id\":5,\"access_token\":\"t5\"}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The page fetches the user's share QR code; share opens the panel, whose share button offers
     * the drawn cover for sharing, and back closes the panel before the page.
     */
    @Test
    public void sharesTheCoverFromThePanel() throws Exception {
        api.answer("api/app/real/approve/share/log", "{\"qrcode\":\"\"}");
        RecommendToFriendsActivity activity = Robolectric.buildActivity(RecommendToFriendsActivity.class).setup().get();
        MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.equals("/api/app/real/approve/share/log")));
        // The layout is set through data binding, so the binding is recovered from the first child
        // of the content frame to reach the views as fields.
        ActivityRecommendToFriendsBinding binding = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.GONE, binding.clShareContent.getVisibility());

        binding.ivShare.performClick();
        MineApi.await(() -> binding.clShareContent.getVisibility() == View.VISIBLE);
        MineApi.withText(binding.getRoot(), "分享").performClick();
        // instanceof is false for null, so this wait ends only once a fragment tagged
        // ShareCoverDialog of that type is in the support fragment manager.
        MineApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("ShareCoverDialog") instanceof ShareCoverDialog);

        // The first back press only hides the open panel and leaves the page running; the second
        // one finishes the page.
        activity.onBackPressed();
        MineApi.await(() -> binding.clShareContent.getVisibility() == View.GONE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
