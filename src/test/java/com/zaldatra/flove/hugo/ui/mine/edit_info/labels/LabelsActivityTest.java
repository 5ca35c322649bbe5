/*
 * Tests LabelsActivity reached from the profile editor. Tapping tv_add_hobby in EditInfoActivity
 * yields the intent that builds LabelsActivity, backed by a MineApi server holding the label
 * lists, a create answer and a delete answer. The row helper forces a fixed measure and layout so
 * that view holders exist, and Touch.tap is handed the list and the child view to press. The test
 * creates a label through the name dialog, then switches on delete mode and removes custom label
 * 9.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.Touch;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LabelsActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A RecyclerView has no view holders until it is measured and laid out. Forcing exactly
     * 1000x2000 on each call also picks up adapter changes before the holder for the position is
     * looked up.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * From the profile editor: a custom label is created on the server through the name dialog
     * (a blank name is refused) and shows first, checked; in delete mode a label is removed on the server.
     * The add cell and a label's delete mark take a tap where they show; the delete toggle names itself.
     */
    @Test
    public void createsAndDeletesCustomLabels() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        String user = "{\"id\":5,\"access_token\":\"t\",\"profile\":{}}";
        UserManager.get().setUserInfo(new Gson().fromJson(user, UserInfoBean.class));
        api.answer("api/app/user/info", user);
        // One system label and one custom label with id 9; the answer to the create request
        // returns id 12 with the new name.
        api.answer("api/app/interest/labels", "{\"system_labels\":[{\"id\":1,\"name\":\"旅行\"}],"
                + "\"custom_labels\":[{\"id\":9,\"name\":\"钓鱼\"}],\"select_labels\":[]}");
        api.answer("api/app/interest/label", "{\"id\":12,\"name\":\"养猫\"}");
        api.answer("api/app/interest/labels/9.DELETE", "\"ok\"");
        try {
            EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
            editor.findViewById(R.id.tv_add_hobby).performClick();
            // The editor's started intent is passed on, so LabelsActivity gets whatever extras the
            // editor put in it.
            LabelsActivity activity = Robolectric.buildActivity(LabelsActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
            RecyclerView custom = activity.findViewById(R.id.rv_custom);
            // Two items: custom label 9 plus the trailing add cell, which is why the add button is
            // looked up in row 1.
            MineApi.await(() -> custom.getAdapter().getItemCount() == 2);

            Touch.tap(custom, row(custom, 1).findViewById(R.id.tv_add));
            Dialog name = ShadowDialog.getLatestDialog();
            ((EditText) name.findViewById(R.id.ed_name)).setText("  ");
            name.findViewById(R.id.tv_accept).performClick();
            assertTrue(name.isShowing());
            ((EditText) name.findViewById(R.id.ed_name)).setText(" 养猫 ");
            name.findViewById(R.id.tv_accept).performClick();
            // Three items now: the new label first, then label 9, then the add cell.
            MineApi.await(() -> custom.getAdapter().getItemCount() == 3);
            ApiServer.Request created = api.server.requests().stream().filter(r -> r.path.equals("/api/app/interest/label")).findFirst().get();
            // The body is compared with every space stripped, so JSON formatting does not affect
            // the match.
            assertEquals("{\"name\":\"养猫\"}", created.body.replace(" ", ""));
            CheckBox first = row(custom, 0).findViewById(R.id.check);
            assertEquals("养猫", first.getText().toString());
            // The new label is placed first and checked.
            assertTrue(first.isChecked());

            CheckBox delete = activity.findViewById(R.id.ch_delete);
            // Before delete mode is switched on, the toggle's own text is 删除.
            assertEquals("删除", delete.getText().toString());
            delete.performClick();
            // Label 9 sits at row 1 now that the new label is first.
            View fishing = row(custom, 1);
            assertEquals(View.VISIBLE, fishing.findViewById(R.id.iv_delete).getVisibility());
            Touch.tap(custom, fishing.findViewById(R.id.iv_delete));
            // Removing label 9 brings the count back to two: the new label and the add cell.
            MineApi.await(() -> custom.getAdapter().getItemCount() == 2);
            assertTrue(api.server.requests().stream().anyMatch(r -> r.method.equals("DELETE") && r.path.equals("/api/app/interest/labels/9")));
        } finally {
            api.stop();
        }
    }
}
