/*
 * Opens the assistant's notices screen against a stubbed server and checks that it asks for page 1
 * and shows the reply's single notice. The test waits for the adapter to hold that one item, then
 * measures and lays out the list so that its first row exists and can be read.
 */
package com.zaldatra.flove.ui.message.help;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;
import com.zaldatra.flove.ui.ApiScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The assistant's notices screen lists the first page of notices with their text.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperActivityTest extends ApiScreenTest {

    @Test
    public void listsTheAssistantsNotices() throws Exception {
        // The shared HTTP manager is initialised before the activity is built, so it is ready when
        // the screen asks for its notices.
        RxHttpManager.getInstance().init();
        // The reply holds one notice with an empty assistant photo, which is enough for the row to
        // bind its text.
        answer("api/app/assistant/notices", "{\"data\":[{\"content\":\"Welcome to Flove\",\"created_at\":\"2026-12-01 10:00:00\","
                + "\"assistant_user\":{\"photo\":\"\"}}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelperActivity.class);
        HelperActivity activity = Robolectric.buildActivity(HelperActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_recyclerview);
        // The test waits for exactly one item, matching the one notice in the reply, because the
        // data arrives after setup returns.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // RecyclerView creates view holders only during layout; without this measure and layout
        // pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The page number goes in the query string, and the first page is 1, not 0.
        assertEquals("page=1", server.requests().get(0).query);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Welcome to Flove", ((TextView) row.findViewById(R.id.content)).getText().toString());
    }
}
