package com.zaldatra.flove.common_base.interfaces;

/**
 * A user that can be followed: the follow button reads and sets the state by user id.
 */
public interface IUserFollow {
    int getUserId();

    boolean getFollow();

    void setFollow(boolean is_followed);
}
