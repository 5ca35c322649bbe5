package com.zaldatra.flove.ui.inputbar;

/**
 * One emoji of the face panel: its key (name) and the asset path of its GIF (addr).
 */
public class FaceInfo {

    private String name;
    private String addr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
