/*
 * Collects Android manifest permission strings as compile-time constants, grouped by the
 * platform's dangerous-permission categories plus a few special permissions. Group adds arrays
 * that bundle related permissions for a single request. Because each constant is a const val, its
 * value is inlined into callers at compile time. The Group arrays are built once, when Group is
 * first accessed.
 */
package com.zaldatra.flove.utils

import android.Manifest

/**
 * Document: 动态权限获取常量
 */
object Permission {
    /**
     * ---------- 定位权限，危险 ----------
     */
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Coarse location gives only an approximate position; fine location is needed for precise
     * coordinates.
     */
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION

    /**
     * ---------- 手机状态权限，危险 ----------
     */
    const val ADD_VOICEMAIL = Manifest.permission.ADD_VOICEMAIL
    const val READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE
    /**
     * READ_PHONE_NUMBERS and ANSWER_PHONE_CALLS are defined only from Android 8.0 (API 26).
     */
    const val READ_PHONE_NUMBERS = Manifest.permission.READ_PHONE_NUMBERS
    const val CALL_PHONE = Manifest.permission.CALL_PHONE
    const val ANSWER_PHONE_CALLS = Manifest.permission.ANSWER_PHONE_CALLS
    const val USE_SIP = Manifest.permission.USE_SIP
    /**
     * PROCESS_OUTGOING_CALLS is deprecated from Android 10 (API 29).
     */
    const val PROCESS_OUTGOING_CALLS = Manifest.permission.PROCESS_OUTGOING_CALLS

    /**
     * ---------- 通讯录权限，危险 ----------
     */
    const val READ_CONTACTS = Manifest.permission.READ_CONTACTS
    const val WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS
    const val GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS

    /**
     * ----------通话记录权限，危险 ----------
     */
    const val WRITE_CALL_LOG = Manifest.permission.WRITE_CALL_LOG
    /**
     * From Android 9 (API 28), the call-log permissions form their own group, separate from phone
     * state.
     */
    const val READ_CALL_LOG = Manifest.permission.READ_CALL_LOG

    /**
     * ----------相机权限，危险 ----------
     */
    const val CAMERA = Manifest.permission.CAMERA

    /**
     * ---------- 传感器权限，危险 ----------
     */
    const val BODY_SENSORS = Manifest.permission.BODY_SENSORS

    /**
     * ---------- 短信权限，危险 ----------
     */
    const val SEND_SMS = Manifest.permission.SEND_SMS
    const val RECEIVE_SMS = Manifest.permission.RECEIVE_SMS
    const val READ_SMS = Manifest.permission.READ_SMS
    const val RECEIVE_WAP_PUSH = Manifest.permission.RECEIVE_WAP_PUSH
    const val RECEIVE_MMS = Manifest.permission.RECEIVE_MMS

    /**
     * ---------- 麦克风权限，危险 ----------
     */
    const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO

    /**
     * ---------- 日历权限，危险 ----------
     */
    const val READ_CALENDAR = Manifest.permission.READ_CALENDAR
    const val WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR

    /**
     * ---------- 存储权限，危险 ----------
     */
    const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    /**
     * The platform's all-files access permission, which exists only from Android 11 (API 30).
     */
    const val ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION = Manifest.permission.MANAGE_EXTERNAL_STORAGE

    /**
     * ---------- 跳过安装 ----------
     */
    const val REQUEST_INSTALL_PACKAGES = Manifest.permission.REQUEST_INSTALL_PACKAGES

    /**
     * ---------- 系统弹窗 ----------
     */
    const val SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW

    /**
     * ---------- 指纹 ----------
     */
    const val USE_FINGERPRINT = Manifest.permission.USE_FINGERPRINT

    /**
     * ---------- 蓝牙 ----------
     */
    const val BLUETOOTH_ADVERTISE = Manifest.permission.BLUETOOTH_ADVERTISE

    /**
     * BLUETOOTH_ADVERTISE, this one and BLUETOOTH_SCAN are runtime permissions from Android 12
     * (API 31); BLUETOOTH and BLUETOOTH_ADMIN below cover earlier releases.
     */
    const val BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT

    const val BLUETOOTH_SCAN = Manifest.permission.BLUETOOTH_SCAN

    /**
     * BLUETOOTH and BLUETOOTH_ADMIN are install-time permissions, granted without a runtime
     * prompt.
     */
    const val BLUETOOTH = Manifest.permission.BLUETOOTH

    const val BLUETOOTH_ADMIN = Manifest.permission.BLUETOOTH_ADMIN

    /**
     * ---------- 修改系统设置 ----------
     */
    const val WRITE_SETTINGS = Manifest.permission.WRITE_SETTINGS

    /**
     * ---------------------------------------- 危险权限 ----------------------------------------
     */
    object Group {
        /**
         * Both storage permissions sit in one array, so a single request asks for read and write
         * together.
         */
        val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        /**
         * A single-element array, so the camera can be passed wherever a permission array is
         * expected, just like STORAGE.
         */
        val CAMERA = arrayOf(Manifest.permission.CAMERA)
    }
}
