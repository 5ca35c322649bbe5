/*
 * Hosts the friends fragment in a bare activity and answers the social home with two users. It
 * checks the cards: the name, the height with a cm suffix, and the verified badge, which is shown
 * for is_real_approved 1 and INVISIBLE for 0. Tapping the second card's photo must start the user
 * details screen. RxHttpManager is initialised before the fragment is added.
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
 * The older friends tab shows the social home's user cards; a card's photo opens that user.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendFragmentTest extends ApiScreenTest {

    @Test
    public void showsUserCardsAndOpensTheUserTapped() throws Exception {
        // Initialised before the fragment is added, so it is ready when the fragment makes its
        // first load.
        RxHttpManager.getInstance().init();
        answer("api/app/social/home", "[{\"id\":5,\"nickname\":\"Ann\",\"profile\":{\"stature\":165},\"is_real_approved\":1},"
                + "{\"id\":6,\"nickname\":\"Bo\",\"profile\":{\"stature\":180},\"is_real_approved\":0}]");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FriendFragment.getInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_list);
        // Two cards for the two users, with no extra row ahead of them, so Ann is at 0 and Bo at
        // 1.
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View ann = list.findViewHolderForAdapterPosition(0).itemView;
        View bo = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ann", ((TextView) ann.findViewById(R.id.uame_tv)).getText().toString());
        // stature 165 from the profile shows as "165cm".
        assertEquals("165cm", ((TextView) ann.findViewById(R.id.height_tv)).getText().toString());
        assertEquals(View.VISIBLE, ann.findViewById(R.id.renzh_layout).getVisibility());
        assertEquals(View.INVISIBLE, bo.findViewById(R.id.renzh_layout).getVisibility());

        // The tap goes on Bo's photo rather than on the whole card.
        bo.findViewById(R.id.bighead_image).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
    }
}
