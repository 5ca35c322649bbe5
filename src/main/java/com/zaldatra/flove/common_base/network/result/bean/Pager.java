package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * Paging data shared by list answers.
 */
public class Pager implements Serializable {
}
