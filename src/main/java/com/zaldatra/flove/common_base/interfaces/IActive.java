package com.zaldatra.flove.common_base.interfaces;

/**
 * An activity row; a tap opens the activity by id.
 */
public interface IActive {
    int getId();
}
