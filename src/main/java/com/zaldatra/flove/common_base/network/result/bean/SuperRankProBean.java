/*
 * Wraps the SuperRankBean on sale together with a dateline string, as RanksInfoProBean does for
 * plans.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * The super membership on sale.
 */
public class SuperRankProBean implements Serializable {
    private String dateline;
    private SuperRankBean rank;

    public String getDateline() {
        return dateline;
    }

    public SuperRankBean getRank() {
        return rank;
    }
}
