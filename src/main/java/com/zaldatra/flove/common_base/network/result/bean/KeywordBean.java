/*
 * Holds one keyword as a name string with a single getter; it is null when unset.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A searched keyword.
 */
public class KeywordBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
