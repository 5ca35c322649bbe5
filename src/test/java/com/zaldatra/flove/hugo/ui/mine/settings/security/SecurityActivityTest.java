/*
 * Runs the account security page under Robolectric, opened from the intent that the settings
 * account row fires. It checks that the stored user's id is shown. It also checks that the reset
 * row opens the password reset screen in reset mode and that the log-out row opens account
 * cancellation.
 */
package com.zaldatra.flove.hugo.ui.mine.settings.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.login.account.ResetPasswordActivity;
import com.zaldatra.flove.hugo.ui.mine.settings.SettingsActivity;
import com.zaldatra.flove.hugo.ui.mine.settings.security.cancellation.CancellationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest {
    /** Opened from settings, the account page shows the user's id and leads to password reset and account deletion. */
    @Test
    public void showsTheIdAndLeadsToResetAndDeletion() {
        // User id 321 must appear on the account page as the text "321".
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":321,\"access_token\":\"t\"}", UserInfoBean.class));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.account_layout).performClick();
        // The account page is built from the intent that settings fired, so the entry from
        // settings is covered as well.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class, intent).setup().get();
        assertEquals("321", ((TextView) activity.findViewById(R.id.tv_user_i_d)).getText().toString());

        activity.findViewById(R.id.hc_reset).performClick();
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        // The reset screen must get KEY_IS_RESET set to true; the false default here makes a
        // missing extra fail.
        assertTrue(reset.getBooleanExtra(ResetPasswordActivity.KEY_IS_RESET, false));

        activity.findViewById(R.id.hclog_out).performClick();
        assertEquals(CancellationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
