/*
 * Holder whose snake_case fields mirror the keys of the answer. Each field has a getter and a
 * setter except post, which has only a getter. Because the class is Serializable, a Profile can
 * travel whole in an Intent or Bundle extra.
 */
package com.zaldatra.flove.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's profile as the older screens read and edit it (UserInfoBean.getProfile()).
 */
public class Profile implements Serializable {
    /**
     * A numeric field that is absent stays 0. No unit or code meaning is given to these ints here,
     * and the setters accept any value.
     */
    private int user_id;
    private int age;
    private int sex;
    private int stature;
    private int weight;
    /**
     * birthday is kept as the string it arrives as. age is a separate field and is not derived
     * from it, so setting one does not update the other.
     */
    private String birthday;
    private String belief;
    /**
     * city/province and resident_city/resident_province are separate pairs; setting one pair
     * leaves the other unchanged.
     */
    private String city;
    private String province;
    private String resident_city;
    private String resident_province;
    private String degree;
    private String graduate_school;
    private String income;
    private String wechat_id;
    private String state;
    private String introduction;
    private String ideal_mate;
    /**
     * Null when the answer has no list.
     */
    private List<String> interest_label;
    private String post;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStature() {
        return stature;
    }

    public void setStature(int stature) {
        this.stature = stature;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBelief() {
        return belief;
    }

    public void setBelief(String belief) {
        this.belief = belief;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getResident_city() {
        return resident_city;
    }

    public void setResident_city(String resident_city) {
        this.resident_city = resident_city;
    }

    public String getResident_province() {
        return resident_province;
    }

    public void setResident_province(String resident_province) {
        this.resident_province = resident_province;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getGraduate_school() {
        return graduate_school;
    }

    public void setGraduate_school(String graduate_school) {
        this.graduate_school = graduate_school;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIdeal_mate() {
        return ideal_mate;
    }

    public void setIdeal_mate(String ideal_mate) {
        this.ideal_mate = ideal_mate;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also changes this Profile.
     */
    public List<String> getInterest_label() {
        return interest_label;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list show up here.
     */
    public void setInterest_label(List<String> interest_label) {
        this.interest_label = interest_label;
    }

    /**
     * With no setter, post changes only through reflection or deserialisation, such as when the
     * object is read back from a Serializable extra.
     */
    public String getPost() {
        return post;
    }
}
