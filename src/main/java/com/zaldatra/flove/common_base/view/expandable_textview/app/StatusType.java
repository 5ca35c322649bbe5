package com.zaldatra.flove.common_base.view.expandable_textview.app;

/**
 * Enum class for defined status of text if it expand/collaped
 */
public enum  StatusType {
    /**
     * A text is in exactly one of these two states at a time.
     */
    STATUS_EXPAND, // status expand
    STATUS_CONTRACT // status collaped
}
