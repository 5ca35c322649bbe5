package com.netease.nim.demo.common.util.sys;

public class SysInfoUtil {
}
