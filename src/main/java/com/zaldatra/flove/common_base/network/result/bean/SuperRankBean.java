/*
 * Describes the super membership: explanation lines, carousel feature texts, the feature list and
 * the sub-rank plans. FeatureBean is also used by RanksInfoBean, so changing its fields affects
 * both classes. SubRanksBean gives each plan its ids, name, picture and prices as strings.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The super membership: its features and plans.
 */
public class SuperRankBean implements Serializable {
    private List<String> explain;
    private List<String> carousel_feature;
    private List<FeatureBean> feature;
    private List<SubRanksBean> sub_ranks;

    public List<String> getExplain() {
        return explain;
    }

    public List<String> getCarousel_feature() {
        return carousel_feature;
    }

    public List<FeatureBean> getFeature() {
        return feature;
    }

    public List<SubRanksBean> getSub_ranks() {
        return sub_ranks;
    }

    /**
     * Each feature is an icon, a main text and a secondary text, all strings.
     */
    public static class FeatureBean implements Serializable {
        private String icon;
        private String text;
        private String sub_text;

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public String getSub_text() {
            return sub_text;
        }
    }

    public static class SubRanksBean implements Serializable {
        private int id;
        private int rank_id;
        private String name;
        private String pic;
        private String price;
        private String discount_price;
        /**
         * month_price arrives as its own string; this class does not compute it from price.
         */
        private String month_price;

        public int getId() {
            return id;
        }

        public int getRank_id() {
            return rank_id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getMonth_price() {
            return month_price;
        }
    }
}
