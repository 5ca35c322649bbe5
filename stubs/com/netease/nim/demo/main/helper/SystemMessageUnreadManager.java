package com.netease.nim.demo.main.helper;

public class SystemMessageUnreadManager {
}
