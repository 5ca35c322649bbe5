package com.zaldatra.flove.bean;

/**
 * The newest Android version that /api/app/version answers with.
 */
public class ValidVersionResponse {
    /** Version code of the newest build. */
    private int and_app_code;
    /** Version name shown in the dialog. */
    private String and_app_version;
    /** What is new in it. */
    private String and_content;
    /** Where the APK is downloaded from. */
    private String and_download_url;
    /** 1: the update is forced. */
    private int and_forced_updating;
    /** 0: no prompt unless the user asks. */
    private int and_check_updating;

    public int getAnd_app_code() {
        return and_app_code;
    }

    public String getAnd_app_version() {
        return and_app_version;
    }

    public String getAnd_content() {
        return and_content;
    }

    public String getAnd_download_url() {
        return and_download_url;
    }

    public int getAnd_forced_updating() {
        return and_forced_updating;
    }

    public int getAnd_check_updating() {
        return and_check_updating;
    }
}
