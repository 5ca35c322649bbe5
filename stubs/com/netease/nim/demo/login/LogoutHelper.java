package com.netease.nim.demo.login;

public class LogoutHelper {
}
