/*
 * Pairs a dateline string with one SuperRankBean under rank, with plain accessors only, so both
 * values stay null until they are set.
 */
package com.zaldatra.flove.ui.personal.bean;

public class SuperRankProBean {
    private String dateline;
    private SuperRankBean rank;

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public SuperRankBean getRank() {
        return rank;
    }

    public void setRank(SuperRankBean rank) {
        this.rank = rank;
    }
}
