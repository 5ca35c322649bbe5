/*
 * Two parallel gift tables, where titles[i] names the mipmap icon at images[i]; each table has
 * seven entries.
 */
package com.netease.nim.chatroom.demo.entertainment.constant;

import com.zaldatra.flove.R;

public class GiftConstant {
    public static final String[] titles = {"玫瑰", "甜甜圈", "啤酒", "比心", "love", "天使", "兰博基尼"};
    public static final int[] images = {R.mipmap.rose, R.mipmap.donut, R.mipmap.beer, R.mipmap.heart, R.mipmap.love, R.mipmap.angel, R.mipmap.lamborghini,};

}
