/*
 * What a banner page needs: the image to show and the link opened on tap.
 */
package com.zaldatra.flove.ui.live.bean;

public interface IBannderData {

    String getPhotoUrl();

    String getUrl();
}
