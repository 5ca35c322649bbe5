package com.zaldatra.flove.wxapi;

/**
 * Posted when WeChat Pay answers, whatever the outcome: the payment sheets close on it.
 */
public class PaymentResult {
}
