package com.zaldatra.flove.common_base.interfaces;

/**
 * An order row: what was bought, its price and when; a tap opens the order by id.
 */
public interface IOrder {
    int getId();

    String getGoods();

    String getPrice();

    String getCreated_at();
}
