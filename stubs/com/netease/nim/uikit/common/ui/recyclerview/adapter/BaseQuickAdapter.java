package com.netease.nim.uikit.common.ui.recyclerview.adapter;

public class BaseQuickAdapter {
}
