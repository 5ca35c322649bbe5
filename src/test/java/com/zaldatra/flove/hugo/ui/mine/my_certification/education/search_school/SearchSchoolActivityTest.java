package com.zaldatra.flove.hugo.ui.mine.my_certification.education.search_school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.my_certification.education.AcademicCertificateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchSchoolActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** The education page's school field opens the search; the school tapped there fills the field and the search closes. */
    @Test
    public void pickedSchoolFillsTheEducationPage() throws Exception {
        MineApi api = new MineApi(tmp.getRoot());
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":5,\"access_token\":\"t\",\"profile\":{}}", UserInfoBean.class));
        api.answer("api/app/collegeList", "{\"list\":[{\"name\":\"北京大学\"},{\"name\":\"清华大学\"}]}");
        try {
            AcademicCertificateActivity page = Robolectric.buildActivity(AcademicCertificateActivity.class).setup().get();
            page.findViewById(R.id.ed_school).performClick();
            Intent intent = shadowOf(page).getNextStartedActivity();
            SearchSchoolActivity search = Robolectric.buildActivity(SearchSchoolActivity.class, intent).setup().get();
            ((EditText) search.findViewById(R.id.ed_search)).setText("清华");
            RecyclerView list = search.findViewById(R.id.rv_school);
            MineApi.await(() -> list.getAdapter().getItemCount() == 1);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            assertTrue(((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString().contains("大学"));
            row.itemView.performClick();
            assertTrue(search.isFinishing());
            MineApi.await(() -> "清华大学".equals(((TextView) page.findViewById(R.id.ed_school)).getText().toString()));
        } finally {
            api.stop();
        }
    }
}
