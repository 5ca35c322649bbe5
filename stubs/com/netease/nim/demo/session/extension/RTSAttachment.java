package com.netease.nim.demo.session.extension;

public class RTSAttachment {
}
