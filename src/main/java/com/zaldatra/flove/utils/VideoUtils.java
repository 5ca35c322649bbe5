/*
 * Grabs a representative frame from a video given as a content URI string or a file path, or
 * returns null on failure.
 */
package com.zaldatra.flove.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;

public class VideoUtils {
    public static Bitmap getVideoThumb(Context mContext,String videoPath){
        MediaMetadataRetriever media=new MediaMetadataRetriever();
        try {
            if (videoPath.contains("content://")){
                media.setDataSource(mContext, Uri.parse(videoPath));
            }else {
                media.setDataSource(mContext, Uri.fromFile(new File(videoPath)));
            }
           return media.getFrameAtTime();
        }catch (Exception e){

        }finally {
            try {
                // Runs on success and on failure, so the retriever is always released.
                media.release();
            }catch (Exception e){

            }
        }
        return null;
    }
}
