/*
 * Carries an order's id, trade number, cash amount and pay type, plus a two-level pay_config
 * holding the strings for a payment request. PayConfigBean wraps ConfigBean, whose fields are
 * returned unchanged.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An order placed to join a group or an activity, with its payment set-up.
 */
public class JoinGroupBean implements Serializable {
    private int order_id;
    private String trade_no;
    /**
     * cash is text; parse it before any arithmetic.
     */
    private String cash;
    private String pay_type;
    private PayConfigBean pay_config;

    public int getOrder_id() {
        return order_id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getCash() {
        return cash;
    }

    public String getPay_type() {
        return pay_type;
    }

    public PayConfigBean getPay_config() {
        return pay_config;
    }

    public static class PayConfigBean implements Serializable {
        /**
         * Null when the response has no config, so getConfig().getAppid() would then throw
         * NullPointerException.
         */
        private ConfigBean config;

        public ConfigBean getConfig() {
            return config;
        }

        public static class ConfigBean implements Serializable {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * Kept as a String here, not a number.
             */
            private String timestamp;
            private String sign;
            /**
             * Gson maps the JSON key "package" here, since package is a Java keyword and can't be
             * a field name.
             */
            @SerializedName("package")
            private String packageX;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }

            public String getPackageX() {
                return packageX;
            }
        }
    }
}
