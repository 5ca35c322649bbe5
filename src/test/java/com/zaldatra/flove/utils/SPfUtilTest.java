package com.zaldatra.flove.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaldatra.flove.common_base.util.CommonKeyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPfUtilTest {

    /** Saved values read back; keys never written read as "", false and 0. */
    @Test
    public void savesAndDefaults() {
        // The helper keeps its preferences for the JVM, so other tests' keys may be set here.
        assertEquals("", SPfUtil.getInstance().getString("spf_util_test_never_written"));
        assertFalse(SPfUtil.getInstance().getBoolean("spf_util_test_never_written"));
        assertEquals(0, SPfUtil.getInstance().getInt("spf_util_test_never_written"));

        SPfUtil.getInstance().setString(CommonKeyUtil.CUSTOMER_SERVICE_ID, "42");
        SPfUtil.getInstance().setBoolean("tuijian", true);
        SPfUtil.getInstance().setInt(CommonKeyUtil.IGNORE_VERSION_VERSION_CODE, 9);
        assertEquals("42", SPfUtil.getInstance().getString("customer_service_id"));
        assertTrue(SPfUtil.getInstance().getBoolean("tuijian"));
        assertEquals(9, SPfUtil.getInstance().getInt(CommonKeyUtil.IGNORE_VERSION_VERSION_CODE));
    }

    /** The consent the splash screen stores is the one the analytics start reads. */
    @Test
    public void consentIsSharedBetweenPreferenceHelpers() {
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().put(CommonKeyUtil.IS_AGREE_PROTOCOL, true);
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean(CommonKeyUtil.IS_AGREE_PROTOCOL, false));
    }
}
