/*
 * Gathers a user's profile details: age and birthday, places of origin and residence, education
 * and its proof, income, belief, state, body measures, interests, introduction and partner
 * criteria. Most fields are strings. user_id, age, edc_type, stature and weight are ints, and the
 * interest labels form a list of strings.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's profile details, as the user endpoints send them.
 */
public class Profile implements Serializable {
    private int user_id;
    private int age;
    private String birthday;
    private String belief;
    /**
     * Two place pairs are kept apart, city/province and resident_city/resident_province, and a
     * caller must pick the pair it needs.
     */
    private String city;
    private String province;
    private String resident_city;
    private String resident_province;
    private String degree;
    private String graduate_school;
    private String chsi_code;
    private int edc_type;
    private String educate_photo;
    private String ideal_mate;
    private String income;
    /**
     * A plain list that is null when not filled, not an empty list.
     */
    private List<String> interest_label;
    private String introduction;
    /**
     * Nested MateConditonBean holding the partner criteria. It is null when not filled, so read it
     * only after a null check.
     */
    private MateConditonBean mate_conditon;
    private String state;
    /**
     * Stature and weight are ints, matching the int values of OptionsBean's ArrBean pairs; an
     * absent value reads 0.
     */
    private int stature;
    private int weight;
    private String type;

    public int getUser_id() {
        return user_id;
    }

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBelief() {
        return belief;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getResident_city() {
        return resident_city;
    }

    public String getResident_province() {
        return resident_province;
    }

    public String getDegree() {
        return degree;
    }

    public String getGraduate_school() {
        return graduate_school;
    }

    public String getChsi_code() {
        return chsi_code;
    }

    public int getEdc_type() {
        return edc_type;
    }

    public String getEducate_photo() {
        return educate_photo;
    }

    public String getIdeal_mate() {
        return ideal_mate;
    }

    public String getIncome() {
        return income;
    }

    public List<String> getInterest_label() {
        return interest_label;
    }

    public String getIntroduction() {
        return introduction;
    }

    public MateConditonBean getMate_conditon() {
        return mate_conditon;
    }

    public String getState() {
        return state;
    }

    public int getStature() {
        return stature;
    }

    public int getWeight() {
        return weight;
    }

    public String getType() {
        return type;
    }
}
