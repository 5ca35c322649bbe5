/*
 * Lets an object report and change whether its text is expanded or collapsed, as a StatusType.
 */
package com.zaldatra.flove.common_base.view.expandable_textview.model;

import com.zaldatra.flove.common_base.view.expandable_textview.app.StatusType;

public interface ExpandableStatusFix {
    StatusType getStatus();

    void setStatus(StatusType status);
}
