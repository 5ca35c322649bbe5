/*
 * Combines the user's coin balance, reused from UserCoinBean.CoinBean, with the coin packs
 * offered. Each RationCoin gives an id, a coin amount and a price.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's coins and the packs on sale.
 */
public class RechargeCoinBean implements Serializable {
    private UserCoinBean.CoinBean coin;
    private List<RationCoin> ratio_coins;

    public UserCoinBean.CoinBean getCoin() {
        return coin;
    }

    public List<RationCoin> getRatio_coins() {
        return ratio_coins;
    }

    public static class RationCoin implements Serializable {
        private int id;
        /**
         * Coin amount and price are text, so they need parsing before any sum.
         */
        private String coin;
        private String price;

        public int getId() {
            return id;
        }

        public String getCoin() {
            return coin;
        }

        public String getPrice() {
            return price;
        }
    }
}
