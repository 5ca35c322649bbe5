package com.zaldatra.flove.hugo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;


import com.zaldatra.flove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IWantToStartActivityTest {

    /** Charging shows the amount, picked from the amount dialog; a private room needs its password before starting. */
    @Test
    public void chargedPrivateRoomNeedsPassword() {
        IWantToStartActivity activity = Robolectric.buildActivity(IWantToStartActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.ch_charge)).setChecked(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit_currency).getVisibility());
        activity.findViewById(R.id.tv_currency).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment amount = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChooseAmountDialog");
        amount.getDialog().findViewById(R.id.tv_determine).performClick();
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_currency)).getText().toString());

        ((CheckBox) activity.findViewById(R.id.ch_private)).setChecked(true);
        activity.findViewById(R.id.but_start_broadcast).performClick();
        assertFalse(activity.isFinishing());
        // ButterKnife blocks every click until a posted task re-enables them (a static flag); the
        // task must run here, before the next test clears the looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
