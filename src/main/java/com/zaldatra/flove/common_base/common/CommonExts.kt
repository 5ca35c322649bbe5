/*
 * Extension helpers on Context, View and Fragment for icon toasts, explicit-class intents, dp/px
 * conversion, colours, left text drawables and string formatting. Most View and Fragment overloads
 * forward to the Context version. The Fragment ones use the attached context, so they return null
 * or do nothing when the fragment has none.
 */
package com.zaldatra.flove.common_base.common

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

fun View.showImageToast(text: String, imgId: Int) {
    context.showImageToast(text, imgId)
}

fun Fragment.showImageToast(text: String, imgId: Int) = context?.showImageToast(text, imgId)

fun Context.showImageToast(text: String, imgId: Int) {
    val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
    toast.setText(text)
    // When the toast's view is not a LinearLayout, including when it is null, the plain text toast
    // is shown and the image step is skipped.
    val toastLayout = toast.view as? LinearLayout ?: run { toast.show(); return }
    toastLayout.layoutParams = LinearLayout.LayoutParams(dip2px(100f), dip2px(200f))
    val imageView = ImageView(this)
    imageView.layoutParams = LinearLayout.LayoutParams(dip2px(16f), dip2px(11f))
    imageView.scaleType = ImageView.ScaleType.FIT_XY
    imageView.setImageResource(imgId)
    // Index 0 places the icon before the existing text inside the toast layout.
    toastLayout.addView(imageView, 0)
    toast.show()
}

fun View.getIntent(clazz: Class<*>) : Intent = Intent(this.context, clazz)

fun Fragment.getIntent(clazz: Class<*>) : Intent = Intent(this.context, clazz)

fun Context.getIntent(clazz: Class<*>) : Intent = Intent(this, clazz)

fun View.startIntent(clazz: Class<*>) {
    context.startActivity(getIntent(clazz))
}

fun Fragment.startIntent(clazz: Class<*>) = context?.startActivity(getIntent(clazz))

fun Context.startIntent(clazz: Class<*>) {
    startActivity(getIntent(clazz))
}

fun Context.setDrawableLeft(textView: TextView, @DrawableRes resourcesImageId: Int) {
    //需要提前设置长宽显示
    val drawable = ResourcesCompat.getDrawable(resources, resourcesImageId, null)
    // Bounds use the drawable's minimum size, and a missing resource leaves drawable null, which
    // clears the left drawable.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    textView.setCompoundDrawables(drawable, null, null, null)
}

fun Context.openSettingPage() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
}

fun View.dip2px(dipValue: Float) : Int = context.dip2px(dipValue)

fun Fragment.dip2px(dipValue: Float) : Int? = context?.dip2px(dipValue)

fun Context.dip2px(dipValue: Float) : Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel for non-negative input, so at density 1.5, 11dp gives
    // 16.5 + 0.5 = 17.
    return (dipValue * scale + 0.5f).toInt()
}

fun View.px2dip(pxValue: Float) : Int = context.px2dip(pxValue)

fun Fragment.px2dip(pxValue: Float) : Int? = context?.px2dip(pxValue)

fun Context.px2dip(pxValue: Float) : Int {
    val scale = resources.displayMetrics.density
    // The same rounding runs in reverse, so at density 3, 100px gives 33.33 + 0.5, truncated to
    // 33dp.
    return (pxValue / scale + 0.5f).toInt()
}

fun View.getColorFromBase(@ColorRes colorId: Int) : Int = context.getColorFromBase(colorId)

fun Fragment.getColorFromBase(@ColorRes colorId: Int) : Int = context!!.getColorFromBase(colorId)

@Suppress("DEPRECATION")
fun Context.getColorFromBase(@ColorRes colorId: Int) : Int {
    // Context.getColor exists from API 23, and older devices fall back to Resources.getColor,
    // whose deprecation warning is suppressed above.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getColor(colorId)
    else resources.getColor(colorId)
}

fun Context.isApkDebugable(): Boolean {
    // Infix and binds tighter than !=, so this tests whether the debuggable bit is set in the
    // application flags.
    return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

fun View.intToString(value: Int) : String {
    return value.toString()
}

fun Fragment.intToString(value: Int) : String {
    return value.toString()
}

fun Context.intToString(value: Int) : String {
    return value.toString()
}

/**
 * The string is turned into UTF-8 bytes first, and NO_WRAP keeps the encoded output on one line.
 */
fun Context.base64Encrypt(password: String?) = Base64.encodeToString((password ?: "").toByteArray(), Base64.NO_WRAP)

fun Context.handleMobile(mobile: String?) : String? {
    // Masks indexes 3 to 6, so "13812345678" becomes "138****5678"; null or input shorter than
    // 7 characters is returned as it is.
    return if ((mobile?.length ?: 0) < 7) mobile else mobile?.replaceRange(3, 7, "****")
}
