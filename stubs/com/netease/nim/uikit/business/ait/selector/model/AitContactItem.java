package com.netease.nim.uikit.business.ait.selector.model;

public class AitContactItem {
}
