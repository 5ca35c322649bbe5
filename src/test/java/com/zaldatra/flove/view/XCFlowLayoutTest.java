/*
 * Exercises adding a custom interest label. An empty list gives the flow layout only its add
 * button, and tapping that button opens an input dialog. A valid name is posted to the answered
 * label path and placed in front of the add button. The ApiServer behind MineApi records each
 * request, and the test reads them back to check the path and body.
 */
package com.zaldatra.flove.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.LablesBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.ui.common.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class XCFlowLayoutTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** A custom label typed into the add dialog is sent to the server and shown before the add button. */
    @Test
    public void customLabelIsCreatedAndShownBeforeTheAddButton() throws Exception {
        api.answer("api/app/interest/label", "{\"id\":7,\"name\":\"hiking\"}");
        WebViewActivity host = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("KEY_TEXT", "http://127.0.0.1/")).setup().get();
        XCFlowLayout flow = new XCFlowLayout(host);
        List<LablesBean.LableNameBean> labels = new ArrayList<>();
        flow.setFlowDelList(labels, 3, R.layout.layout_home_flow_text3_del);
        // With no labels, the only child is the add button.
        assertEquals(1, flow.getChildCount());

        flow.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_et)).setText("a label far too long");
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(dialog.isShowing());
        // The over-long text keeps the dialog open and sends nothing to the server.
        assertTrue(api.server.requests().isEmpty());

        ((EditText) dialog.findViewById(R.id.text_et)).setText("hiking");
        dialog.findViewById(R.id.yes).performClick();
        // The wait lasts until the new label joins the add button, making two children.
        MineApi.await(() -> flow.getChildCount() == 2);

        ApiServer.Request request = api.server.requests().get(0);
        assertEquals("/api/app/interest/label", request.path);
        assertTrue(request.body, request.body.contains("\"name\":\"hiking\""));
        // The list passed to setFlowDelList is the one updated, so the test finds the new label in
        // it.
        assertEquals("hiking", labels.get(0).getName());
        // Child 0 is now the label, which pushes the add button to the end.
        assertEquals("hiking", ((CheckBox) flow.getChildAt(0).findViewById(R.id.follow_cb)).getText().toString());
    }
}
