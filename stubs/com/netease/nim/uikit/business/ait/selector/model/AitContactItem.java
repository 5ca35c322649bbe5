package com.netease.nim.uikit.business.ait.selector.model;

/** Stand-in for the NIM UIKit's @-member picker entry (the member or the whole team it names). */
public class AitContactItem<T> {
}
