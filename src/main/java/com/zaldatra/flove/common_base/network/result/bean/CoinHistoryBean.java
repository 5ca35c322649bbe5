/*
 * Holds one page of coin history records, each with a title, type, amount and creation time, all
 * kept as Strings.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of coin records.
 */
public class CoinHistoryBean implements Serializable {
    /**
     * Declared as ArrayList, not List, and returned directly; it is null when unset.
     */
    private ArrayList<History> data;

    public ArrayList<History> getData() {
        return data;
    }

    /**
     * One record; coin is text, so any sign or amount must be parsed by the reader.
     */
    public static class History implements Serializable {
        private String title;
        private String type;
        private String coin;
        private String created_at;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getCoin() {
            return coin;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
