package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * The user's invitation: its QR code.
 */
public class ShareLogBean implements Serializable {
    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
