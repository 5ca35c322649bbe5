/*
 * Opens PlayActivity with a video url, an empty cover url and a title. It checks that the
 * SampleVideo player shows the title and the back button, and that back finishes the activity.
 */
package com.zaldatra.flove.hugo.ui.message.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.view.video.SampleVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    /** A group video opens with its title over the player; the player's back button leaves. */
    @Test
    public void groupVideoPlaysUnderItsTitleAndBackLeaves() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra(PlayActivity.KEY_VIDEO_URL, "http://127.0.0.1/v/1.mp4")
                .putExtra(PlayActivity.KEY_VIDEO_COVER_URL, "")
                .putExtra(PlayActivity.KEY_VIDEO_TITLE, "Summit day");
        // setup drives the activity through create, start and resume to visible, so the player's
        // views are attached and can be shown.
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();

        SampleVideo player = activity.findViewById(R.id.video_player);
        TextView title = player.getTitleTextView();
        assertEquals("Summit day", title.getText().toString());
        // isShown needs the view and all its ancestors visible, so both views must be on screen
        // and not just present.
        assertTrue(title.isShown() && player.getBackButton().isShown());
        // The player's own back button, not the system back key, finishes the activity.
        player.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }
}
