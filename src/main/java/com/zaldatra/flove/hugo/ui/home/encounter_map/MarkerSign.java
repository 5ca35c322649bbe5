/*
 * Wraps a user so it can be stored as a map marker's object, where the activity reads it back for
 * id matching and the click card.
 */
package com.zaldatra.flove.hugo.ui.home.encounter_map;

import com.zaldatra.flove.common_base.network.result.MapUsersBean;

public class MarkerSign {

    MapUsersBean mapUsersBean;

    public MarkerSign(MapUsersBean mapUsersBean) {
        this.mapUsersBean = mapUsersBean;
    }

    public MapUsersBean getMapUsersBean() {
        return mapUsersBean;
    }

    public void setMapUsersBean(MapUsersBean mapUsersBean) {
        this.mapUsersBean = mapUsersBean;
    }
}
