/*
 * Launches the image picker library's grid screen and preview screen for a result, configuring the
 * shared picker instance first. Results arrive in the caller's onActivityResult under
 * Config.IMAGE_PICKER or Config.REQUEST_CODE_PREVIEW respectively.
 */
package com.zaldatra.flove.utils;

import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zaldatra.flove.common.Config;

import java.util.ArrayList;
import java.util.List;

public class PictureUtils {

    /**
     * @param showCamera  是否显示拍照按钮
     * @param isCrop      是否需要裁切
     * @param pickerCount 选择的图片多寡
     */
    public static void openImagePicker(Activity mContext, boolean showCamera, boolean isCrop, int pickerCount) {
        //打开选择,本次允许选择的数量
        ImagePicker imagePicker = ImagePicker.getInstance();
        // The limit and crop flag are set on the shared ImagePicker instance, so they carry over
        // to later picker launches until they are set again.
        imagePicker.setSelectLimit(pickerCount);
        imagePicker.setCrop(isCrop);

        Intent intent = new Intent(mContext, ImageGridActivity.class);
        if (showCamera) {
            intent.putExtra("TAKE", true);
        }
        intent.putExtra("isCrop", isCrop);
        // The result comes back with request code IMAGE_PICKER; the preview uses REQUEST_CODE_PREVIEW, so
        // onActivityResult must check the matching code.
        mContext.startActivityForResult(intent, Config.IMAGE_PICKER);
    }

    public static void openImgReview(Activity activity, int position, List<ImageItem> images) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        intent.putExtra("extra_image_items", (ArrayList<ImageItem>) images);
        intent.putExtra("selected_image_position", position);
        intent.putExtra("extra_from_items", true);
        activity.startActivityForResult(intent, Config.REQUEST_CODE_PREVIEW);
    }
}
