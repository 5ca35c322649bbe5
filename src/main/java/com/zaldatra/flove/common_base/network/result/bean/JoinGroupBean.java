package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * The payment set-up of joining a group.
 */
public class JoinGroupBean implements Serializable {
    private PayConfigBean pay_config;

    public PayConfigBean getPay_config() {
        return pay_config;
    }

    public static class PayConfigBean implements Serializable {
        private ConfigBean config;

        public ConfigBean getConfig() {
            return config;
        }

        public static class ConfigBean implements Serializable {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;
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
