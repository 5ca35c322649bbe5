/*
 * Holds one list of withdrawal entries, each exposed only through getters; nothing here assigns a
 * field, so values come from whatever fills the bean reflectively, and a field missing from the
 * source stays null or 0.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of coin withdrawals.
 */
public class WithdrawCoinLogsBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * DataBean is Serializable too, because serializing the outer bean also serializes every
     * element of its list.
     */
    public static class DataBean implements Serializable {
        private int value;
        private int status;
        private int is_hooked;
        private String transfer_type;
        private String message;
        private String created_at;

        public int getValue() {
            return value;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_hooked() {
            return is_hooked;
        }

        public String getTransfer_type() {
            return transfer_type;
        }

        public String getMessage() {
            return message;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
