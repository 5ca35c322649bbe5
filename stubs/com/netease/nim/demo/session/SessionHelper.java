package com.netease.nim.demo.session;

public class SessionHelper {
}
