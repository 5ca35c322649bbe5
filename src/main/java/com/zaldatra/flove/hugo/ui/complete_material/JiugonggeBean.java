/*
 * Holds one grid tile: a fixed item type that chooses between the add tile and the image tile,
 * plus an optional image path and LocalMedia. The single-argument constructor leaves both of these
 * null, which is how the add tiles are built.
 */
package com.zaldatra.flove.hugo.ui.complete_material;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

public class JiugonggeBean implements MultiItemEntity {

    /**
     * 空模型
     */
    public static int EMPTY_IMAGE_LAYOUT = 0;
    /**
     * 正常图片布局
     */
    public static int IMAGE_LAYOUT = 1;

    private final int itemType;

    /**
     * Null for add tiles; the ViewModel checks for this before removing the item from its
     * selection list.
     */
    private LocalMedia data;
    private String path;

    public JiugonggeBean(int itemType) {
        this.itemType = itemType;
    }

    public JiugonggeBean(int itemType, String path, LocalMedia data) {
        this.itemType = itemType;
        this.path = path;
        this.data = data;
    }

    public String getPath() {
        // Returns "" instead of null, so the image loader is never given a null path.
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public LocalMedia getData() {
        return data;
    }

    public void setData(LocalMedia data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
