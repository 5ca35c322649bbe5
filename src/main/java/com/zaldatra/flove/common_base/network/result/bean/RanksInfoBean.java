/*
 * Describes one membership plan: ids, title, picture, list and discount prices as strings, and
 * discount notes. Its features reuse SuperRankBean.FeatureBean, so they share the icon, text and
 * sub_text shape.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A membership plan.
 */
public class RanksInfoBean implements Serializable {
    private int id;
    /**
     * id and rank_id are separate ints; SuperRankBean.SubRanksBean carries the same pair.
     */
    private int rank_id;
    private String title;
    private String pic;
    private String price;
    private String discount_price;
    private List<String> discount_desc;
    private List<SuperRankBean.FeatureBean> feature;

    public int getId() {
        return id;
    }

    public int getRank_id() {
        return rank_id;
    }

    public String getTitle() {
        return title;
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

    public List<String> getDiscount_desc() {
        return discount_desc;
    }

    public List<SuperRankBean.FeatureBean> getFeature() {
        return feature;
    }
}
