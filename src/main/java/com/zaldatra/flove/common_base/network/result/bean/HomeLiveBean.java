/*
 * Bundles a list of CarouseInfoBean items with a LiveDataListBean. Both fields have
 * package-private access, so code in this package can read or replace them without the accessors.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.List;

public class HomeLiveBean {

    List<CarouseInfoBean> carousel;
    LiveDataListBean lives;

    public List<CarouseInfoBean> getCarousel() {
        return carousel;
    }

    public void setCarousel(List<CarouseInfoBean> carousel) {
        this.carousel = carousel;
    }

    public LiveDataListBean getLives() {
        return lives;
    }

    public void setLives(LiveDataListBean lives) {
        this.lives = lives;
    }
}
