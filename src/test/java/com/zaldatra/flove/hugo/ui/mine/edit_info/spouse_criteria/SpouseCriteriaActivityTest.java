/*
 * Checks the partner-criteria page from launch to save. The seeded user's ideal_mate and
 * mate_conditon values must appear in the fields. The province wheel opens on the saved location
 * and a new pick replaces it, while the age range wheel is confirmed unchanged. The PUT to user
 * info must carry the edited location together with the other saved values. The editor is kept as
 * a controller so it can be torn down after the criteria page finishes, and the server stops in
 * finally.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.spouse_criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoActivity;

import backend.ApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpouseCriteriaActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The profile editor opens the partner criteria with the saved ones; a province picked from the
     * address list replaces the location, and saving sends the criteria with the description.
     */
    @Test
    public void editsAndSavesTheCriteria() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        String user = "{\"id\":5,\"access_token\":\"t\",\"profile\":{\"ideal_mate\":\"温柔\","
                + "\"mate_conditon\":{\"age\":\"25-30岁\",\"stature\":\"身高不限\",\"location\":\"上海市\"}}}";
        UserManager.get().setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        api.answer("api/app/user/info", user);
        try {
            // Kept as a controller rather than just the activity, so the editor can be paused,
            // stopped and destroyed at the end.
            ActivityController<EditInfoActivity> editorController = Robolectric.buildActivity(EditInfoActivity.class).setup();
            EditInfoActivity editor = editorController.get();
            // The click is repeated on each poll until a started activity is queued. Peek leaves
            // it in the queue, so getNextStartedActivity below still returns it.
            MineApi.await(() -> {
                editor.findViewById(R.id.fl_condition).performClick();
                return shadowOf(editor).peekNextStartedActivity() != null;
            });
            Intent intent = shadowOf(editor).getNextStartedActivity();
            SpouseCriteriaActivity activity = Robolectric.buildActivity(SpouseCriteriaActivity.class, intent).setup().get();
            assertEquals("25-30岁", ((TextView) activity.findViewById(R.id.tv_age)).getText().toString());
            assertEquals("身高不限", ((TextView) activity.findViewById(R.id.tv_height)).getText().toString());
            assertEquals("温柔", ((EditText) activity.findViewById(R.id.ed_content)).getText().toString());

            activity.findViewById(R.id.ll_city).performClick();
            // The wheel is read as the newest dialog Robolectric has seen, so it must be fetched
            // right after the click that opens it.
            Dialog wheel = ShadowDialog.getLatestDialog();
            WheelView provinces = wheel.findViewById(R.id.wheelview);
            // The wheel starts on the saved location rather than on its first item.
            assertEquals("上海市", provinces.getAdapter().getItem(provinces.getCurrentItem()));
            // Index 3 is the province the later wait expects, 浙江省, which differs from the saved
            // one.
            provinces.setCurrentItem(3);
            wheel.findViewById(R.id.ok_tv).performClick();
            MineApi.await(() -> "浙江省".equals(((TextView) activity.findViewById(R.id.tv_city)).getText().toString()));

            activity.findViewById(R.id.ll_age).performClick();
            Dialog ages = ShadowDialog.getLatestDialog();
            // The second wheel of the range starts on 30, the upper end of the saved 25-30 range.
            assertEquals("30", ((WheelView) ages.findViewById(R.id.wheelview2)).getAdapter()
                    .getItem(((WheelView) ages.findViewById(R.id.wheelview2)).getCurrentItem()));
            ages.findViewById(R.id.ok_tv).performClick(); // the range wheel opens on the saved range, kept as it is

            // The save control is found by its label, not by id.
            MineApi.withText(activity.getWindow().getDecorView(), "保存").performClick();
            MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.method.equals("PUT")));
            ApiServer.Request sent = api.server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().get();
            assertEquals("/api/app/user/info", sent.path);
            assertTrue(sent.body, sent.body.contains("\"ideal_mate\":\"温柔\"") && sent.body.contains("\"location\":\"浙江省\"")
                    && sent.body.contains("\"age\":\"25-30岁\"") && sent.body.contains("\"stature\":\"身高不限\""));
            // income was never in the saved conditions, so the body must not add it.
            assertFalse(sent.body, sent.body.contains("\"income\""));
            MineApi.await(activity::isFinishing);
            // Tears down the editor that is still open underneath the finished criteria page.
            editorController.pause().stop().destroy();
        } finally {
            api.stop();
        }
    }
}
