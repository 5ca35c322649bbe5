/*
 * Checks that SearchUserActivity, with a logged-in user, first loads page 1 unfiltered. After a
 * keyword is typed and the keyboard's search action fires, it must ask for that keyword on page 1,
 * replace the list with the single result and store the keyword in shared preferences.
 */
package com.zaldatra.flove.hugo.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.home.HomeApi;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchUserActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    /** The search screen loads page 1 unfiltered; a keyword search asks for it on page 1, replaces the list and keeps the keyword for next time. */
    @Test
    public void searchesByKeyword() throws Exception {
        api = new HomeApi(tmp.getRoot());
        // A logged-in user with an access token is stored before the screen starts.
        HomeApi.login("{\"id\":5,\"nickname\":\"Me\",\"access_token\":\"t\"}");
        api.answer("api/app/search/users", "{\"data\":[{\"id\":7,\"nickname\":\"Lin\",\"profile\":{}},"
                + "{\"id\":8,\"nickname\":\"Ann\",\"profile\":{}}]}");
        SearchUserActivity activity = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_user);
        HomeApi.await(() -> list.getAdapter().getItemCount() == 2);
        // The first request is unfiltered: exactly page=1.
        assertEquals("page=1", api.server.requests().get(0).query);

        // Swapping to a one-user answer makes the replacement visible as the count falling from 2
        // to 1.
        api.answer("api/app/search/users", "{\"data\":[{\"id\":8,\"nickname\":\"Ann\",\"profile\":{}}]}");
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText("Ann");
        // Fires the search action as if the keyboard's search key were pressed.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeApi.await(() -> list.getAdapter().getItemCount() == 1);
        // The last request is the keyword search.
        String query = api.server.requests().get(api.server.requests().size() - 1).query;
        assertTrue(query, query.contains("keyword=Ann") && query.contains("page=1"));
        // The keyword is kept under search_keyword in the default SPUtils store.
        assertEquals("Ann", SPUtils.getInstance().getString("search_keyword"));
    }
}
