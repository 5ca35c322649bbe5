/*
 * A Robolectric test opens the failure screen and searches its whole view tree for a text view
 * that shows the home_failure string.
 */
package com.zaldatra.flove.hugo.ui.edit;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FailureActivityTest {
    /**
     * A depth-first search of the view tree: true if this view, or any view below it, is a
     * TextView whose text equals the given text exactly. Buttons count too, since they extend
     * TextView.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The failure screen shows its failure notice. */
    @Test
    public void showsTheFailure() {
        FailureActivity activity = Robolectric.buildActivity(FailureActivity.class).setup().get();
        // The expected text comes from the string resource, so the check follows the current
        // locale's text.
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(com.zaldatra.flove.R.string.home_failure)));
    }
}
