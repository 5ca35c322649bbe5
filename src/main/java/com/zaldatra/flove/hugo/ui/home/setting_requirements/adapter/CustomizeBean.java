package com.zaldatra.flove.hugo.ui.home.setting_requirements.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One city entry of the requirements screen: its type (CustomizeAdapter.TYPE_*) picks the item
 * layout, and check marks the "same city first" entry as chosen.
 */
public class CustomizeBean implements MultiItemEntity {
    private int type;
    private String name;
    private boolean check;

    public CustomizeBean(int type, String name, boolean check) {
        this.type = type;
        this.name = name;
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
