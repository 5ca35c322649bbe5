package com.zaldatra.flove.bean;

/**
 * What the older share sheet (ui.dialog.ShareDialogFm) shares: title, links, text, image and the
 * shared content's id, and whether its extra row shows.
 */
public class ShareBean {
    private String title;
    private String titleUrl;
    private String content;
    private String imageUrl;
    private String url;
    private String contentId;
    private boolean showOtherView;

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getContentId() {
        return contentId;
    }

    public boolean getShowOtherView() {
        return showOtherView;
    }
}
