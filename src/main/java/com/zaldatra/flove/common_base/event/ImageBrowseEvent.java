/*
 * Carries what an image viewer needs to open: the image sources, the starting index, and either a
 * single ImageView or a RecyclerView as the transition anchor. Each constructor sets only one
 * anchor and leaves the other null, and no getter exposes recyclerView.
 */
package com.zaldatra.flove.common_base.event;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.transferee.transfer.SourceTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowseEvent {

    /***
     * 图片浏览过渡需要的控件,以ImageView的形式
     */
    ImageView imageView;

    /***
     * 图片浏览过渡需要的控件,列表复用的 RecycleView 的形式
     */
    RecyclerView recyclerView;


    /**
     * May be null; getImgeList then returns a new empty list on each call, so items added to that
     * list are not stored here.
     */
    List<SourceTypeBean> imgeList;


    /**
     * Position in imgeList to show first; it is not checked against the list size.
     */
    int index = 0;

    public ImageBrowseEvent(ImageView imageView, List<SourceTypeBean> imgeList, int index) {
        this.imageView = imageView;
        this.imgeList = imgeList;
        this.index = index;
    }

    public ImageBrowseEvent(RecyclerView recyclerView, List<SourceTypeBean> imgeList, int index) {
        this.recyclerView = recyclerView;
        this.imgeList = imgeList;
        this.index = index;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public List<SourceTypeBean> getImgeList() {
        if (imgeList == null) {
            return new ArrayList<>();
        }
        return imgeList;
    }

    public void setImgeList(List<SourceTypeBean> imgeList) {
        this.imgeList = imgeList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
