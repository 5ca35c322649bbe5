/*
 * Lists the current user's posts against a MineApi server, with login in setUp and the server
 * stopped in tearDown. The test reads the review label each post shows. It then posts a
 * RefreshDynamicEvent on the default EventBus and checks that the list drops the named post.
 */
package com.zaldatra.flove.hugo.ui.mine.my_dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.event.RefreshDynamicEvent;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyDynamicActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
        MineApi.login("{\"id\":5,\"access_token\":\"t5\"}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * My posts are listed from the first page with their review state, and a post deleted
     * elsewhere leaves the list.
     */
    @Test
    public void listsMyPostsWithTheirReviewStateAndDropsADeletedOne() throws Exception {
        // The same author block is reused for both posts.
        String user = "\"user\":{\"id\":5,\"nickname\":\"Ann\",\"age\":30,\"sex\":2}";
        // is_audited 1 shows the published label and 0 the pending one; the second post, id 32, is
        // the pending one.
        api.answer("api/app/user/moments", "{\"total\":2,\"data\":[{\"id\":31,\"content\":\"lake walk\",\"is_self\":1,\"is_audited\":1,"
                + "\"created_at\":\"2026-12-14 10:00:00\",\"momentLikerCount\":0,\"momentCommentCount\":0," + user + "},"
                + "{\"id\":32,\"content\":\"new post\",\"is_self\":1,\"is_audited\":0,\"created_at\":\"2026-12-15 10:00:00\","
                + "\"momentLikerCount\":0,\"momentCommentCount\":0," + user + "}]}");
        MyDynamicActivity activity = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_dynmmend);
        View root = activity.getWindow().getDecorView();
        // The pending label appearing means the rows are bound.
        MineApi.await(() -> MineApi.withText(root, "审核中") != null);
        assertNotNull(MineApi.withText(root, "已发布"));
        assertTrue(api.server.requests().get(0).query.contains("page=1"));

        // The event names post 32, the pending one.
        EventBus.getDefault().post(new RefreshDynamicEvent(32, 0));
        // Drained so that any delivery on the main thread and the adapter update run before the
        // count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Only the published row remains, so the pending label is gone.
        assertEquals(null, MineApi.withText(root, "审核中"));
    }
}
