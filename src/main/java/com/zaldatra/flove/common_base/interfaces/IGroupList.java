package com.zaldatra.flove.common_base.interfaces;

/**
 * A group as a list row shows it.
 */
public interface IGroupList {
    int getId();

    String getLogo();

    String getTitle();
}
