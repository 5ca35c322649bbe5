package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * One income log entry.
 */
public class IncomeLogsBean implements Serializable {
}
