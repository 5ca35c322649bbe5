/*
 * Checks the tagging dialog against a local server that reads its replies from a temporary folder.
 * setUp points the static NetWorkApi.URL at the server and tearDown restores it. The test writes a
 * label reply, shows the dialog for a user of sex 1, and polls the main looper until the label
 * list fills. It then checks the first request's query and that OK does nothing without a pick.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserTaggingDialogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;
    private String url;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(folder.getRoot());
        url = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
    }

    @After
    public void tearDown() {
        NetWorkApi.URL = url;
        server.stop();
    }

    /**
     * As the user page tags someone: the dialog asks for the labels of that user's sex, page by
     * page, lists them, and reports nothing until a label is picked.
     */
    @Test
    public void loadsLabelsForTheUsersSexAndNeedsAPick() throws Exception {
        // The reply is written straight to the file, so it carries the full code/message/data
        // envelope itself. In it, last_page 2 marks a further page, and one label appears twice.
        File file = new File(folder.getRoot(), "api/app/labels.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"code\":0,\"message\":\"ok\",\"data\":{\"last_page\":2,"
                + "\"data\":[{\"label\":\"温柔\"},{\"label\":\"阳光\"},{\"label\":\"温柔\"}]}}").getBytes());
        UserInfoBean user = new UserInfoBean();
        user.setSex(1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> reported = new ArrayList<>();
        UserTaggingDialog dialog = new UserTaggingDialog(activity, user);
        dialog.setOnUserTaggingClickListener((labels, userId) -> reported.add(labels));
        dialog.show();
        assertEquals("，引起他的注意吧", ((TextView) dialog.findViewById(R.id.tv_title_sex)).getText().toString());

        RecyclerView tabs = dialog.findViewById(R.id.rc_tab);
        // This is the same five-second polling as elsewhere: the main looper runs every 10 ms, so
        // the reply posted back can fill the adapter.
        long end = System.currentTimeMillis() + 5000;
        while ((tabs.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, tabs.getAdapter().getItemCount());
        // The first request carries the sex taken from the bean and starts at page 1.
        assertEquals("sex=1&page=1", server.requests().get(0).query);

        // Nothing has been selected yet, so the click must neither call the listener nor close the
        // dialog.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertTrue(reported.isEmpty() && dialog.isShowing());
    }
}
