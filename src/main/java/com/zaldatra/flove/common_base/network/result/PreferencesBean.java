/*
 * Holds a user's match preferences: age and height ranges, plus city, hometown and approval
 * claims.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * Who a user wants to be recommended.
 */
public class PreferencesBean implements Serializable {
    /**
     * Every number here is boxed, so an unset bound reads as null, not 0, and unboxing it throws.
     */
    private Integer min_age;
    private Integer max_age;
    private Integer min_height;
    private Integer max_height;
    private Integer city_claim;
    /**
     * The city list is one string, not a list; this class does not fix its format.
     */
    private String city_list_claim;
    private Integer hometown_claim;
    private Integer approve_claim;

    public Integer getMin_age() {
        return min_age;
    }

    public Integer getMax_age() {
        return max_age;
    }

    public Integer getMin_height() {
        return min_height;
    }

    public Integer getMax_height() {
        return max_height;
    }

    public Integer getCity_claim() {
        return city_claim;
    }

    public String getCity_list_claim() {
        return city_list_claim;
    }

    public Integer getHometown_claim() {
        return hometown_claim;
    }

    public Integer getApprove_claim() {
        return approve_claim;
    }
}
