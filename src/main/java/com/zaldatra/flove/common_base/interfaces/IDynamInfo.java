package com.zaldatra.flove.common_base.interfaces;

import java.util.List;

/**
 * What a moment shows in a list row.
 */
public interface IDynamInfo {
    int getId();

    String getHeadImage();

    String getName();

    String getTime();

    String getContent();

    String getTopicName();

    String getCommentNum();

    String getCollectNum();

    String getLikeNum();

    List<String> getImages();
}
