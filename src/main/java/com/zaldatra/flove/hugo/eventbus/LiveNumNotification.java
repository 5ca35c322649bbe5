package com.zaldatra.flove.hugo.eventbus;

/**
 * Tells the live hall that the number of live rooms changed.
 */
public class LiveNumNotification {
}
