package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * A carousel entry of the live home.
 */
public class CarouseInfoBean implements Serializable {
}
