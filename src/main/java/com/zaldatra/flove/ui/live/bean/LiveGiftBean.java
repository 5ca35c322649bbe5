package com.zaldatra.flove.ui.live.bean;

import com.zaldatra.flove.common_base.network.result.bean.UserCoinBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The gifts that can be sent in a live room.
 */
public class LiveGiftBean implements Serializable {
    private ArrayList<Gift> gifts;
    private UserCoinBean.CoinBean coin;

    public ArrayList<Gift> getGifts() {
        return gifts;
    }

    /** The sender's coins (remain_amount is what a gift may cost at most). */
    public UserCoinBean.CoinBean getCoin() {
        return coin;
    }

    public static class Gift implements Serializable {
        private int id;
        private String name;
        private String icon;
        private int coin;
        private boolean check;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getCoin() {
            return coin;
        }

        /** Selected in the room's gift grid (local only). */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
