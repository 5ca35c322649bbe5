package com.netease.nim.demo.main.activity;

public class MultiportActivity {
}
