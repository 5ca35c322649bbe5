package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * The live room a user joined.
 */
public class JoinTeamsLiveBean implements Serializable {
    private CreateLiveBean live;

    public CreateLiveBean getLive() {
        return live;
    }
}
