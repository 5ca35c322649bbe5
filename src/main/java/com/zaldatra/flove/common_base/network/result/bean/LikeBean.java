/*
 * Holds one boolean like state, which Gson fills from whichever of the three key names listed on
 * the field the JSON uses.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import com.google.gson.annotations.SerializedName;

public class LikeBean {

    @SerializedName(value = "isLike", alternate = {"isLkerMoment", "isLker"})
    private boolean isLike;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

}
