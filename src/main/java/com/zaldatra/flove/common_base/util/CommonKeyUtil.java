package com.zaldatra.flove.common_base.util;

/**
 * Preference keys the screens share, and the SDK keys (placeholders, like those in common.Config).
 */
public class CommonKeyUtil {
    /** App key of the IM and real-time video SDK. */
    public static final String IM_APP_KEY = "YOUR_NIM_APP_KEY";
    /** Secret of the one-tap sign-in SDK. */
    public static final String AUTH_SDK_INFO = "YOUR_AUTH_SDK_SECRET";

    /** The user agreed to the privacy terms (the splash screen's consent dialog). */
    public static final String IS_AGREE_PROTOCOL = "is_agree_protocol";
    /** The terms box on the login screens is ticked. */
    public static final String IS_CHECK_PROTOCOL = "is_check_protocol";
    /** The install was reported once. */
    public static final String IS_INSTALL = "is_install";
    public static final String CUSTOMER_SERVICE_ID = "customer_service_id";
    /** Version code of an update the user chose to skip. */
    public static final String IGNORE_VERSION_VERSION_CODE = "ignore_version_version_code";
    /** Last known location. */
    public static final String INIT_LATITUDE = "init_latitude";
    public static final String INIT_LONGITUDE = "init_longitude";
    public static final String OPEN_AUTHENTICATION = "open_authentication";
    public static final String WHETHER_TO_APPLY_FOR_ANCHOR = "whether_to_apply_for_anchor";
}
