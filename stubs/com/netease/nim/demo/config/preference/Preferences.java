package com.netease.nim.demo.config.preference;

public class Preferences {
}
