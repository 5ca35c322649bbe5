package com.netease.nim.uikit.api;

/** Stand-in for the NIM UIKit's UI options (message bubble backgrounds, 0: none; input length). */
public class UIKitOptions {
    public int messageLeftBackground = 0;
    public int messageRightBackground = 0;
    public int maxInputTextLength = 5000;
}
