/*
 * Tests UserDetailsViewModel without a page. setUp starts HomeApi on the temp folder and gives the
 * view model a set-up AppCompatActivity as its lifecycle owner. Tests then write error envelopes
 * for a user path and call getUserDetailInfo, feed initData a parsed UserInfoBean, or call the
 * text and visibility helpers with chosen inputs.
 */
package com.zaldatra.flove.hugo.ui.user_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.home.HomeApi;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsViewModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;
    private UserDetailsViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        api = new HomeApi(tmp.getRoot());
        viewModel = new UserDetailsViewModel(RuntimeEnvironment.getApplication());
        viewModel.injectLifecycleOwner(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Writes an error envelope where the server reads answers: for example,
     * fail("api/app/users/8", 5) writes users/8.json holding
     * {"code":5,"message":"no","data":null}.
     */
    private void fail(String path, int code) throws Exception {
        File file = new File(tmp.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"code\":" + code + ",\"message\":\"no\",\"data\":null}").getBytes(StandardCharsets.UTF_8));
    }

    /** A closed profile (code 5) marks the page closed; a frozen one (code 1) raises the thaw overlay instead. */
    @Test
    public void closedAndFrozenProfiles() throws Exception {
        fail("api/app/users/8", 5);
        viewModel.userId.set("8");
        viewModel.getUserDetailInfo();
        HomeApi.await(() -> viewModel.isCloseProfile.get());

        fail("api/app/users/9", 1);
        viewModel.userId.set("9");
        // Clears showThaw so the later non-null check proves that a new value arrived for user 9.
        viewModel.uc.showThaw.setValue(null);
        viewModel.getUserDetailInfo();
        HomeApi.await(() -> viewModel.uc.showThaw.getValue() != null);
        // The flag set for user 8 is still true after the frozen answer.
        assertTrue(viewModel.isCloseProfile.get());
    }

    /** With an ideal-mate text the six conditions are listed, each missing one as its "any" text; at most four moments show. */
    @Test
    public void mateConditionsAndMoments() {
        // Only age and income are given, and income is empty; five moments are listed.
        UserInfoBean user = new Gson().fromJson("{\"id\":8,\"type\":\"marriage\",\"gift_icons\":[],\"moment\":[\"a\",\"b\",\"c\",\"d\",\"e\"],"
                + "\"profile\":{\"ideal_mate\":\"kind\",\"interest_label\":[],\"mate_conditon\":{\"age\":\"25-30岁\",\"income\":\"\"}}}", UserInfoBean.class);
        viewModel.initData(user);
        List<String> conditions = viewModel.conditionAdapter.getData();
        // The age given shows as is; the empty income counts as missing and reads "月收入不限", like
        // the four absent conditions.
        assertEquals(List.of("25-30岁", "身高不限", "所在地不限", "学历不限", "信仰不限", "月收入不限"), conditions);
        // Five moments come in and four are shown, while momentListSize keeps the full count of 5.
        assertEquals(4, viewModel.momentAdapter.getData().size());
        assertEquals(Integer.valueOf(5), viewModel.momentListSize.get());
        // The type "marriage" sets is_married.
        assertTrue(viewModel.is_married.get());
    }

    /** The profile lines: parts joined by a dot only when both are there, a placeholder when none is. */
    @Test
    public void profileLines() {
        assertEquals("95年 · 男", viewModel.getAgeSex("1995-06-01", 1));
        // An empty birthday leaves only "女" for sex 2, with no dot.
        assertEquals("女", viewModel.getAgeSex("", 2));
        // Both values zero give the placeholder, spaces included.
        assertEquals(" 未填写 ", viewModel.getStatureWeight(0, 0));
        // With the height given, a weight of 0 still prints as "0kg"; only both zero give the
        // placeholder.
        assertEquals("170cm · 0kg", viewModel.getStatureWeight(170, 0));
        assertEquals("基督教", viewModel.getMarriageBelief("", "基督教"));
        assertEquals("现居杭州 · 宁波人", viewModel.getAddress("杭州", "宁波"));
        assertEquals(" 未填写 ", viewModel.getAcademicQualifications(null, ""));
        assertEquals(View.VISIBLE, viewModel.getVisibilityDescription("", 0, false, "tall"));
        assertEquals(View.GONE, viewModel.getVisibilityDescription("", 0, true, "tall"));
        // The inputs true, 1, 1 give anything but VISIBLE.
        assertFalse(viewModel.taggingVisibility(true, 1, 1) == View.VISIBLE);
    }
}
