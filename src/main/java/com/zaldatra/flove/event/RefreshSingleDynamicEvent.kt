package com.zaldatra.flove.event

import com.zaldatra.flove.ui.bean.DynamicBean

/**
 * Carries exactly one DynamicBean, which can never be null here.
 */
data class RefreshSingleDynamicEvent(val data: DynamicBean)
