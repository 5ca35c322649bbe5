/*
 * Checks two HomeViewModel behaviours against a stub backend whose canned answers live in a
 * per-test temporary folder. A HOME_RECOMMEND refresh posted on the default EventBus must lead to
 * a request for the home list. Applying for recommendation must send a POST and change the stored
 * user's apply flag. Each test gives the view model a set-up Robolectric activity as its lifecycle
 * owner, and tearDown stops the stub.
 */
package com.zaldatra.flove.hugo.ui.home;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.hugo.eventbus.RefreshData;

import org.greenrobot.eventbus.EventBus;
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
public class HomeViewModelTest {
    /**
     * JUnit makes a fresh folder for each test, so answers written by one test never reach
     * another.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;
    private HomeViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        api = new HomeApi(tmp.getRoot());
        viewModel = new HomeViewModel(RuntimeEnvironment.getApplication());
        viewModel.injectLifecycleOwner(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Saved requirements (a HOME_RECOMMEND refresh) reload the guess-you-like row. */
    @Test
    public void savedRequirementsReloadGuessYouLike() throws Exception {
        // The empty list is enough, because the test only checks that the request was made.
        api.answer("api/app/home/v3", "[]");
        // EventBus delivers only to registered subscribers, so the view model must register before
        // the post or the refresh is lost.
        viewModel.registerRxBus();
        try {
            EventBus.getDefault().post(new RefreshData(RefreshData.RefreshType.HOME_RECOMMEND));
            HomeApi.await(() -> api.request("/api/app/home/v3") != null);
        } finally {
            // The default EventBus is shared by the whole process, so unregistering in finally
            // keeps this view model from receiving events in later tests, even when the await
            // fails.
            viewModel.removeRxBus();
        }
    }

    /** Applying for the recommendation list marks the stored user as applied (0, under review). */
    @Test
    public void applyingMarksTheUserUnderReview() throws Exception {
        // The stored user starts with has_apply_area -1, so the later wait for 0 can only pass
        // once the apply call has updated it.
        HomeApi.login("{\"id\":7,\"access_token\":\"t\",\"has_apply_area\":-1}");
        api.answer("api/app/area/user", "\"ok\"");
        viewModel.applyForRecommendation();
        // The apply call completes asynchronously, so the test polls the stored user rather than
        // reading it straight away.
        HomeApi.await(() -> UserManager.get().getUserInfo().getHas_apply_area() == 0);
        assertEquals("POST", api.request("/api/app/area/user").method);
    }
}
