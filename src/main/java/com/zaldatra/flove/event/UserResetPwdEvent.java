package com.zaldatra.flove.event;

/**
 * Tells the login screens that the password was reset.
 */
public class UserResetPwdEvent {
}
