/*
 * Blurs a bitmap by first shrinking it to 40% of each side and then running the RenderScript
 * intrinsic blur on the small copy. The result keeps the reduced size. Every RenderScript object
 * is created, used and destroyed within the one static call, so no state carries over between
 * calls.
 */
package com.zaldatra.flove.hugo.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {
    /**
     * Applied to both width and height, so a 1000x500 image is blurred at 400x200, which is 0.4 *
     * 0.4 = 16% of the pixels.
     */
    private static final float BITMAP_SCALE = 0.4f;

    // 使用RenderScript对缩小后的图片进行模糊处理
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap image, float blurRadius) {
        // 计算压缩后的宽度和高度
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        // Each side is rounded on its own, e.g. a 3-pixel-wide source gives round(1.2) = 1.
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        // 将缩小后的图片作为预渲染的图片。
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // 创建一张渲染后的输出图片
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的内核对象
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // 设置渲染内核，输入内核（input.输入）
        Allocation allocationInput = Allocation.createFromBitmap(rs, inputBitmap);
        // 设置渲染内核，输出内核（output.输出）
        Allocation allocationOutput = Allocation.createFromBitmap(rs, outputBitmap);

        // 设置模糊半径，范围0f<radius<=25f
        theIntrinsic.setRadius(blurRadius);
        // 设置输入内核的bitmap
        theIntrinsic.setInput(allocationInput);
        // 模糊处理
        theIntrinsic.forEach(allocationOutput);
        // 将输出内核的数据填充到bitmap中
        allocationOutput.copyTo(outputBitmap);

        // The blurred pixels have already been copied into outputBitmap, so the native objects can
        // be released here without affecting the returned bitmap.
        allocationInput.destroy();
        allocationOutput.destroy();
        theIntrinsic.destroy();
        rs.destroy();

        // Callers get the scaled-down size and must enlarge it themselves if they need the
        // original dimensions.
        return outputBitmap;
    }
}
