/*
 * Hosts the user list fragment and answers the user search with one man. It checks the first-page
 * request, the row's name, its verified label and its height, and that tapping the row starts user
 * details with the id as a string extra. With sex 1 the height is expected in height_tv_man, while
 * height_tv is GONE.
 */
package com.zaldatra.flove.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.ApiScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older user list shows the searched users, a man's age and height in the man's pair of
 * labels, and opens the user tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendListFragmentTest extends ApiScreenTest {

    @Test
    public void showsSearchedUsersAndOpensTheOneTapped() throws Exception {
        // Initialised before the fragment is added, so it is ready for the fragment's first
        // search.
        RxHttpManager.getInstance().init();
        answer("api/app/search/users", "{\"data\":[{\"id\":8,\"nickname\":\"Cy\",\"sex\":1,\"age\":30,\"is_real_approved\":1,"
                + "\"profile\":{\"stature\":175,\"introduction\":\"Hi\",\"city\":\"Xi'an\"}}]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FriendListFragment.getInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.list_recyclerview);
        // A count of 1 could also be the adapter's empty view. The wait therefore also requires a
        // request to have been seen and a row type other than EMPTY_VIEW.
        await(() -> !server.requests().isEmpty() && list.getAdapter().getItemCount() == 1
                && list.getAdapter().getItemViewType(0) != com.chad.library.adapter.base.BaseQuickAdapter.EMPTY_VIEW);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("page=1", server.requests().get(0).query);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cy", ((TextView) row.findViewById(R.id.uNameTv)).getText().toString());
        // is_real_approved 1 gives the verified label.
        assertEquals("已实名", ((TextView) row.findViewById(R.id.shiming_tvs)).getText().toString());
        assertEquals("175cm", ((TextView) row.findViewById(R.id.height_tv_man)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.height_tv).getVisibility());

        row.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The numeric id 8 arrives as the string "8".
        assertEquals("8", next.getExtras().getString(UserDetailsActivity.KEY_ID));
    }
}
