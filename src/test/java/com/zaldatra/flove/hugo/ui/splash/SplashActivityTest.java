package com.zaldatra.flove.hugo.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.hugo.ui.dialog.TipsDialog;
import com.zaldatra.flove.hugo.ui.login.account.LoginCodeActivity;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first start asks for consent before anything else runs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity splash;
    private Dialog consent;

    @Before
    public void setUp() {
        SPUtils.getInstance().put(CommonKeyUtil.IS_AGREE_PROTOCOL, false);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof TipsDialog && consent.isShowing());
    }

    /** Refusing twice (the first only warns) closes the app, and the next start asks again. */
    @Test
    public void consentRefusedFinishes() {
        consent.findViewById(R.id.tv_disagree).performClick();
        assertFalse(splash.isFinishing());
        consent.findViewById(R.id.tv_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_AGREE_PROTOCOL, true));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    /** Consent opens the code login and is kept. */
    @Test
    public void consentGivenOpensLogin() {
        consent.findViewById(R.id.tv_agree).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_AGREE_PROTOCOL, false));
    }
}
