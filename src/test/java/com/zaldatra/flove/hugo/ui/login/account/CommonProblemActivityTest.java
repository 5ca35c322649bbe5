/*
 * Opens the common-problem help screen under Robolectric and finds the clickable span in its help
 * text. It checks that the span covers exactly the service number and that a click starts a dial
 * intent with a tel: URI for that number. It also checks that the back icon finishes the activity.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zaldatra.flove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonProblemActivityTest {

    /** The help page's service number is a link that opens the dialer with it; back closes the page. */
    @Test
    public void serviceNumberOpensTheDialer() {
        CommonProblemActivity activity = Robolectric.buildActivity(CommonProblemActivity.class).setup().get();
        TextView help = activity.findViewById(R.id.tv5);
        Spanned text = (Spanned) help.getText();
        // getSpans over the whole text collects every ClickableSpan, but only the first is
        // checked, so the number must stay the first link in that text.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("4000000000", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        links[0].onClick(help);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
