package com.zaldatra.flove.common_base.view.expandable_textview.app;

/**
 * Enum class for defined "span" link type in text
 */
public enum LinkType {
    LINK_TYPE ,// type web url link
    MENTION_TYPE,// type mentioned
    /**
     * The last constant; ordinal order matters if these are ever persisted.
     */
    SELF // type self
}
