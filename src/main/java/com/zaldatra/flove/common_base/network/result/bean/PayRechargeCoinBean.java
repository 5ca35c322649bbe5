/*
 * Carries the payment parameters for a coin purchase, nested as pay_config, then config. That
 * innermost level holds the app id, partner id, prepay id, nonce, timestamp, signature and package
 * value, all as strings read through getters.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payment set-up of buying coins.
 */
public class PayRechargeCoinBean implements Serializable {
    private PayConfig pay_config;

    public PayConfig getPay_config() {
        return pay_config;
    }

    public static class PayConfig implements Serializable {
        private Config config;

        public Config getConfig() {
            return config;
        }

        public static class Config implements Serializable {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;
            /**
             * package is a Java keyword, so the field is named packageX. Gson's SerializedName
             * maps the JSON key "package" onto it; without the annotation, the field would stay
             * null.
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
