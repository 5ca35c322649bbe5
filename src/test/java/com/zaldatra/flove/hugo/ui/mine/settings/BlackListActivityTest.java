/*
 * Runs the black list screen under Robolectric with canned replies from MineApi. The first test
 * enters the list from settings and checks the title count and the row texts. It then removes a
 * user through the long-press prompt and checks the keyword sent by a search. The second test
 * feeds raw touch events to show that a held finger only brings up the removal prompt. A user is
 * placed in UserManager before any screen starts.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import backend.ApiServer;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Settings opens the black list, which shows the blocked users with the server's total; a long
     * press and confirmation removes one on the server and from the list, and a search sends the keyword.
     */
    @Test
    public void listsBlockedUsersRemovesOneAndSearches() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        // The user goes straight into UserManager as id 5 with a token, so the screens start
        // logged in without a login flow.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"access_token\":\"t5\"}", UserInfoBean.class));
        // There are two blocked users. The first has isSuperRank 1 and stature 170. The second has
        // neither a member flag nor a height (stature 0). Together they cover the VIP icon and the
        // unknown-height text, and total 2 feeds the title.
        api.answer("api/app/blacklist", "{\"total\":2,\"data\":["
                + "{\"id\":11,\"nickname\":\"阿青\",\"isSuperRank\":1,\"created_at\":\"2026-01-02 10:00:00\",\"age\":28,\"profile\":{\"user_id\":11,\"stature\":170,\"city\":\"上海\"}},"
                + "{\"id\":12,\"nickname\":\"小白\",\"created_at\":\"2026-01-03 10:00:00\",\"age\":30,\"profile\":{\"user_id\":12,\"stature\":0,\"city\":\"杭州\"}}]}");
        api.answer("api/app/blacklist/users/11", "null");
        try {
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            settings.findViewById(R.id.black_list_layout).performClick();
            // The black list is built from the intent that the settings click fired, so the path
            // from settings is tested too.
            BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            TextView title = activity.findViewById(R.id.title_tv);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            MineApi.await(() -> "黑名单(2)".equals(title.getText().toString()));
            RecyclerView list = activity.findViewById(R.id.list_recyclerview);
            // This layout pass makes the RecyclerView bind its rows so view holders can be looked
            // up by position.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            assertEquals("阿青", ((TextView) first.itemView.findViewById(R.id.uame_tv)).getText().toString());
            ImageView vip = first.itemView.findViewById(R.id.vip_iv);
            // The member row's VIP icon is matched by the resource the drawable was created from.
            assertEquals(R.mipmap.vip16p_icon, shadowOf(vip.getDrawable()).getCreatedFromResId());
            assertEquals("170cm 上海", ((TextView) first.itemView.findViewById(R.id.ed_comment)).getText().toString());
            // Stature 170 is shown as 170cm followed by the city. Stature 0 is shown as 未知 in
            // place of a height.
            assertEquals("未知 杭州", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ed_comment)).getText().toString());

            first.itemView.performLongClick();
            Dialog prompt = ShadowDialog.getLatestDialog();
            prompt.findViewById(R.id.tv_confirm).performClick();
            // Confirming the prompt drops the title count to 1 and leaves one row. The newest
            // request must be the DELETE for user 11.
            MineApi.await(() -> "黑名单(1)".equals(title.getText().toString()));
            ApiServer.Request removed = api.server.requests().get(api.server.requests().size() - 1);
            assertEquals("DELETE /api/app/blacklist/users/11", removed.method + " " + removed.path);
            assertEquals(1, list.getAdapter().getItemCount());

            EditText search = activity.findViewById(R.id.search_edit);
            // The keyword is padded with spaces. The query must still hold keyword=%E5%B0%8F, the
            // UTF-8 percent-encoding of 小 with no leading space, together with page=1.
            search.setText(" 小 ");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // This waits until the newest request carries a keyword, so the check below reads the
            // search and not an earlier list load.
            MineApi.await(() -> api.server.requests().get(api.server.requests().size() - 1).query != null
                    && api.server.requests().get(api.server.requests().size() - 1).query.contains("keyword="));
            ApiServer.Request searched = api.server.requests().get(api.server.requests().size() - 1);
            assertTrue(searched.query, searched.query.contains("page=1") && searched.query.contains("keyword=%E5%B0%8F"));
        } finally {
            api.stop();
        }
    }

    /** A finger held on a row asks to remove that user and opens nothing else. */
    @Test
    public void holdingARowOnlyAsksToRemove() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"access_token\":\"t5\"}", UserInfoBean.class));
        api.answer("api/app/blacklist", "{\"total\":1,\"data\":[{\"id\":11,\"nickname\":\"阿青\",\"created_at\":\"2026-01-02 10:00:00\","
                + "\"profile\":{\"user_id\":11,\"stature\":170,\"city\":\"上海\"}}]}");
        try {
            BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.list_recyclerview);
            MineApi.await(() -> list.getAdapter().getItemCount() == 1);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            long now = SystemClock.uptimeMillis();
            // This simulates a press in the first row at x 100 and half the row height. It is held
            // for one second of looper time, longer than Android's default long-press timeout,
            // then released at the same spot.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, row.getHeight() / 2f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, row.getHeight() / 2f, 0));
            shadowOf(Looper.getMainLooper()).idle();
            // The long press must show the removal prompt, and the release must not also act as a
            // click that starts another activity.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            api.stop();
        }
    }
}
