/*
 * One order: id, goods, price, type, payment type and status, trade number, score used and
 * creation time. IOrder exposes id, goods, price and creation time, and the remaining fields are
 * read through class-only getters.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import com.zaldatra.flove.common_base.interfaces.IOrder;

import java.io.Serializable;

/**
 * An order of the user.
 */
public class OrderInfo implements IOrder, Serializable {
    private int id;
    private String goods;
    /**
     * Price and use_score are strings, so any arithmetic on them needs parsing first.
     */
    private String price;
    private String type;
    private String pay_type;
    private String pay_status;
    private String trade_no;
    private String use_score;
    private String created_at;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getGoods() {
        return goods;
    }

    @Override
    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getUse_score() {
        return use_score;
    }

    @Override
    public String getCreated_at() {
        return created_at;
    }
}
