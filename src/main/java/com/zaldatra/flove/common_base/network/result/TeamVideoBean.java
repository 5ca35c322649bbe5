/*
 * Describes one video by title, cover and play addresses, with a duration kept as a String, so
 * callers must parse it if they need a number.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * A video of a team.
 */
public class TeamVideoBean implements Serializable {
    private String title;
    private String cover_url;
    private String play_url;
    private String duration;

    public String getTitle() {
        return title;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getDuration() {
        return duration;
    }
}
