/*
 * Drives the more dialog that a user page shows for user 12, recording which listener callbacks
 * fire in calls. One test answers the unfriend DELETE and the block POST, taps each item in a
 * freshly opened dialog, and waits for the callback before checking the method the server
 * received. The other test opens the dialog for a non-friend and expects the friend items hidden
 * and no callbacks. setUp and tearDown save and restore the static NetWorkApi.URL and stop the
 * server if one was started.
 */
package com.zaldatra.flove.ui.dialog;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.dynamic.MomentsApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreDialogFmTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;
    private String defaultUrl;
    /**
     * The names of the callbacks that fired. Entries are only ever appended, never cleared, so the
     * checks use contains.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        defaultUrl = NetWorkApi.URL;
    }

    @After
    public void tearDown() {
        if (api != null) {
            api.server.stop();
        }
        NetWorkApi.URL = defaultUrl;
    }

    /**
     * Builds the dialog for user 12 with the given friend flag and wires a listener that records
     * del and black and ignores report. It shows the dialog and flushes the main-thread scheduler
     * so the dialog's views exist before getDialog().findViewById is used.
     */
    private MoreDialogFm open(FragmentActivity host, boolean isFriend) {
        // As a user's page opens its more menu.
        MoreDialogFm dialog = new MoreDialogFm(host, "12", isFriend);
        dialog.setIMoreOnClickLinstener(new MoreDialogFm.IMoreOnClickLinstener() {
            @Override
            public void delUser() {
                calls.add("del");
            }

            @Override
            public void blackUser() {
                calls.add("black");
            }

            @Override
            public void reportUser() {
            }
        });
        dialog.show(host.getSupportFragmentManager(), "MoreDialogFm");
        Robolectric.flushForegroundThreadScheduler();
        return dialog;
    }

    /** A friend's more menu ends the friendship and blocks through the server, telling the page once it confirms. */
    @Test
    public void unfriendsAndBlocksThroughTheServer() throws Exception {
        // The .DELETE and .POST suffixes tie each answer to a method as well as a path. Each body
        // is the JSON literal null.
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/friend/users/12.DELETE", "null")
                .answer("api/app/blacklist/friends/12.POST", "null");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        MoreDialogFm dialog = open(host, true);
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.all_item_layout).getVisibility());
        dialog.getDialog().findViewById(R.id.cancel_friend_tv).performClick();
        // The test polls rather than asserting at once, since the callback may arrive after the
        // click has returned.
        waitFor(() -> calls.contains("del"));
        assertEquals("DELETE", api.last("/api/app/friend/users/12").method);

        // A new dialog is opened for the block step; the one used for unfriending is not reused.
        open(host, true).getDialog().findViewById(R.id.black_tv).performClick();
        waitFor(() -> calls.contains("black"));
        assertEquals("POST", api.last("/api/app/blacklist/friends/12").method);
    }

    /** For a user who isn't a friend the friend items stay hidden. */
    @Test
    public void strangerSeesNoFriendItems() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MoreDialogFm dialog = open(host, false);
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.all_item_layout).getVisibility());
        // Only opening the menu, with no tap, must not fire any callback.
        assertTrue(calls.isEmpty());
    }
}
