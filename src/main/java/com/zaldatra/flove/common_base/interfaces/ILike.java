package com.zaldatra.flove.common_base.interfaces;

/**
 * An item that can be liked and collected by id.
 */
public interface ILike {
    int getId();

    boolean getLike();

    void setLike(boolean key);

    boolean getFavorite();

    void setFavorite(boolean key);
}
