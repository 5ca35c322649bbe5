/*
 * Starts ToreportActivity through its start helper for user 12, clicks label views and the submit
 * view, and reads the JSON body the server received. The first test checks that submitting without
 * a label only shows a toast, and that after two labels are clicked the body carries a single
 * label. The second checks that typed text is sent along as content.
 */
package com.zaldatra.flove.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zaldatra.flove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The older user report screen sends the one label picked, and the description typed, for the
 * user it was started for.
 */
@RunWith(RobolectricTestRunner.class)
public class ToreportActivityTest extends ApiScreenTest {

    @Test
    public void sendsThePickedLabelOnly() throws Exception {
        // User id 12, passed to start, appears in the path; the answer serves null as data.
        answer("api/app/complaint/users/12.POST", "null");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToreportActivity.start(host, 12);
        // The intent built by start carries the user id into the activity created next.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ToreportActivity activity = Robolectric.buildActivity(ToreportActivity.class, intent).setup().get();

        activity.findViewById(R.id.tijaio).performClick();
        // With no label picked, submit only shows this toast; the later count of one request shows
        // nothing was sent here.
        assertEquals("举报标签必选", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.toreport1).performClick();
        // Two labels are clicked in turn, yet the body must hold just one label.
        activity.findViewById(R.id.toreport2).performClick();
        activity.findViewById(R.id.tijaio).performClick();
        await(() -> server.requests().size() == 1);

        assertEquals("{\"label\":\"骚扰/广告\"}", server.requests().get(0).body);
        // After a successful post the activity finishes itself.
        await(activity::isFinishing);
    }

    @Test
    public void sendsTheTypedDescriptionWithTheLabel() throws Exception {
        answer("api/app/complaint/users/12.POST", "null");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ToreportActivity.start(host, 12);
        ToreportActivity activity = Robolectric.buildActivity(ToreportActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        activity.findViewById(R.id.toreport1).performClick();
        ((EditText) activity.findViewById(R.id.ed_j)).setText("他一直发广告");
        activity.findViewById(R.id.tijaio).performClick();
        await(() -> server.requests().size() == 1);

        // content follows label only when text was typed; the first test's body has no content
        // key.
        assertEquals("{\"label\":\"欺诈骗钱\",\"content\":\"他一直发广告\"}", server.requests().get(0).body);
    }
}
