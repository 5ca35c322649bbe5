package com.zaldatra.flove.ui.interfaces;

/**
 * A member in a group's member grid: head image, name and the user id its detail page opens.
 */
public interface IGroupInfo {
    String getPhoto();

    String getName();

    int getUserId();
}
