/*
 * Holds the home live data in two parts: the carousel entries for the banner header and a
 * LiveDataListBean that wraps the live list. Getters return the fields as stored, so either may be
 * null.
 */
package com.zaldatra.flove.ui.live.bean;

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
