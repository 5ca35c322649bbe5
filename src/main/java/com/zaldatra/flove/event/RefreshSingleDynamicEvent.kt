package com.zaldatra.flove.event

import com.zaldatra.flove.common_base.network.result.bean.OldDynamicBean

/**
 * Carries exactly one OldDynamicBean, which can never be null here.
 */
data class RefreshSingleDynamicEvent(val data: OldDynamicBean)
