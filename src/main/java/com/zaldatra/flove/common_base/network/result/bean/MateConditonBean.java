/*
 * Holds a user's partner criteria as strings (age, stature, location, degree, income and belief),
 * read through getters only. Profile carries one in its mate_conditon field.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * What a user looks for in a partner.
 */
public class MateConditonBean implements Serializable {
    /**
     * Age and stature are kept as text here, unlike Profile's int stature, so nothing in this
     * class parses them.
     */
    private String age;
    private String stature;
    private String location;
    private String degree;
    private String income;
    private String belief;

    public String getAge() {
        return age;
    }

    public String getStature() {
        return stature;
    }

    public String getLocation() {
        return location;
    }

    public String getDegree() {
        return degree;
    }

    public String getIncome() {
        return income;
    }

    public String getBelief() {
        return belief;
    }
}
