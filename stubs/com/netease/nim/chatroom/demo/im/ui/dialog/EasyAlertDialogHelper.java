package com.netease.nim.chatroom.demo.im.ui.dialog;

public class EasyAlertDialogHelper {
}
