package com.zaldatra.flove.event;

/**
 * The text saved on the edit-text screen; type tells which profile field it is for.
 */
public class EditReturnTextEvent {
    public String content;
    public int type;
}
