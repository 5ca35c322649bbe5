package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A carousel entry of a community home.
 */
public class CarouselBean implements Serializable {

    public static class MembersBean implements Serializable {
    }
}
