package com.zaldatra.flove.hugo.ui.mine.edit_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import backend.ApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditInfoActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The editor shows the server's profile over the cached one; picking another annual income on
     * the wheel saves it to the server as an update.
     */
    @Test
    public void showsTheServersProfileAndSavesAPickedIncome() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        UserManager.get().setUserInfo(new Gson().fromJson(
                "{\"id\":5,\"access_token\":\"t5\",\"profile\":{\"income\":\"5-10万\"}}", UserInfoBean.class));
        api.answer("api/app/user/info", "{\"id\":5,\"nickname\":\"小雨\",\"profile\":{\"income\":\"10-20万\",\"stature\":170}}");
        api.answer("api/app/user/info/options", "{\"income_arr\":[\"5-10万\",\"10-20万\",\"20万以上\"]}");
        api.answer("api/app/personal/center", "{}");
        try {
            EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
            TextView income = activity.findViewById(R.id.tv_annual_income);
            MineApi.await(() -> "10-20万".equals(income.getText().toString()));
            MineApi.await(() -> api.server.requests().size() >= 3);

            activity.findViewById(R.id.ll_annual_income).performClick();
            Dialog wheel = ShadowDialog.getLatestDialog();
            assertEquals("请选择年收入", ((TextView) wheel.findViewById(R.id.tv_title)).getText().toString());
            WheelView items = wheel.findViewById(R.id.wheelview);
            assertEquals(1, items.getCurrentItem());
            items.setCurrentItem(2);
            wheel.findViewById(R.id.ok_tv).performClick();

            MineApi.await(() -> api.server.requests().stream().anyMatch(r -> r.method.equals("PUT")));
            ApiServer.Request sent = api.server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().get();
            assertEquals("/api/app/user/info", sent.path);
            assertTrue(sent.body, sent.body.contains("\"income\":\"20万以上\"") && sent.body.contains("\"update_type\":\"update\""));
            MineApi.await(() -> "20万以上".equals(income.getText().toString()));
        } finally {
            api.stop();
        }
    }
}
