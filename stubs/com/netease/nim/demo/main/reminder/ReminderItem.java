package com.netease.nim.demo.main.reminder;

public class ReminderItem {
}
