package com.zaldatra.flove.ui.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts that can be sent in a live room.
 */
public class LiveGiftBean implements Serializable {
    private List<Gift> gifts;

    public List<Gift> getGifts() {
        return gifts;
    }

    public static class Gift implements Serializable {
        private int id;
        private String name;
        private String icon;
        private int coin;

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
    }
}
