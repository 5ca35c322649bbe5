/*
 * Keeps only a greeting's name string, read through one getter; it is null when unset.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A greeting sent before.
 */
public class GreetLogBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
