package com.zaldatra.flove.common_base.view.barragephoto.model;

/**
 * An item a barrage can show; its type picks the item's view type.
 */
public interface DataSource {
    int getType();
}
