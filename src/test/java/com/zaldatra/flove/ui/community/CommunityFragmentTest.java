/*
 * Checks that the community fragment, hosted in a bare activity, asks for the first page of the
 * community home and shows the server's one moment as a row. The answer is registered before the
 * fragment is added, so the fragment's first request already gets it. The test then waits for the
 * adapter, lays the list out by hand and reads the bound row.
 */
package com.zaldatra.flove.ui.community;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.ApiScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older community tab lists the moments of the community home the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest extends ApiScreenTest {

    @Test
    public void listsTheCommunityMoments() throws Exception {
        answer("api/app/community/home", "{\"community_groups\":[],\"community_moments\":{\"data\":[{\"id\":1,\"content\":\"周末爬山\",\"photos\":[],\"user\":{\"id\":8,\"name\":\"Eve\"}}]}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CommunityFragment.getInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.list_recyclerview);
        // One moment gives two items. The moment is expected at position 1, after a leading item,
        // which is why the name is read from position 1 below.
        await(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates its view holders only during layout, so without this explicit
        // measure and layout findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);

        assertEquals("page=1", server.requests().get(0).query);
        assertEquals("Eve", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.uNameTv)).getText().toString());
    }
}
