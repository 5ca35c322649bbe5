/*
 * Checks how SearchUserViewModel turns its filter fields into the search query. Set filters must
 * be sent with their mapped values. Filters left at "any", a lone age end and the 不限 city must be
 * left out. Each test sets fields directly, calls search(), and reads the parameters of the
 * request that the call caused.
 */
package com.zaldatra.flove.hugo.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldatra.flove.hugo.ui.home.HomeApi;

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
public class SearchUserViewModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;
    private SearchUserViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        api = new HomeApi(tmp.getRoot());
        api.answer("api/app/search/users", "{\"data\":[]}");
        viewModel = new SearchUserViewModel(RuntimeEnvironment.getApplication());
        viewModel.injectLifecycleOwner(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // The analytics field is set by hand from the test application.
        viewModel.analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Records the request count first, so the request caused by this call is found by index and
     * not confused with earlier ones.
     */
    private Uri search() throws Exception {
        int before = api.server.requests().size();
        // Page 3 is asked for, so the page value is checked to pass through unchanged.
        viewModel.getSearchUsers(3, null);
        HomeApi.await(() -> api.server.requests().size() > before);
        // The leading "?" makes the raw query parseable by parameter name.
        return Uri.parse("?" + api.server.requests().get(before).query);
    }

    /** The picked filters become the query: sex, both age ends, the city, certification 1/2 as is_approve 1/0, VIP as is_rank. */
    @Test
    public void filtersGoIntoTheQuery() throws Exception {
        viewModel.keyword.set("Ann");
        viewModel.selectSex.set(2);
        viewModel.selectAgeMin.set("20岁");
        viewModel.selectAgeMax.set("30岁");
        viewModel.selectCity.set("杭州市");
        // Certification choice 2 is expected as is_approve 0, and choice 1 would be 1.
        viewModel.selectIsCertified.set(2);
        // VIP choice 1 is expected as is_rank 1.
        viewModel.selectIsVip.set(1);
        Uri q = search();
        assertEquals("3", q.getQueryParameter("page"));
        assertEquals("Ann", q.getQueryParameter("keyword"));
        assertEquals("2", q.getQueryParameter("sex"));
        // The age ends are sent as the chosen labels, suffix included.
        assertEquals("20岁", q.getQueryParameter("min_age"));
        assertEquals("30岁", q.getQueryParameter("max_age"));
        assertEquals("杭州市", q.getQueryParameter("city"));
        assertEquals("0", q.getQueryParameter("is_approve"));
        assertEquals("1", q.getQueryParameter("is_rank"));
    }

    /** "Any" choices stay out: sex -1, a single age end, the 不限 city, and -1 certification and VIP. */
    @Test
    public void anyChoicesStayOut() throws Exception {
        // Only the minimum age is set, so no age bound is expected at all.
        viewModel.selectAgeMin.set("20岁");
        viewModel.selectCity.set("不限");
        Uri q = search();
        // Sex, certification, VIP and keyword are left at their starting values, which are
        // expected to add no parameter.
        assertNull(q.getQueryParameter("sex"));
        assertNull(q.getQueryParameter("min_age"));
        assertNull(q.getQueryParameter("city"));
        assertNull(q.getQueryParameter("is_approve"));
        assertNull(q.getQueryParameter("is_rank"));
        assertNull(q.getQueryParameter("keyword"));
    }
}
