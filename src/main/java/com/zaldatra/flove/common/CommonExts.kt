/*
 * Extension helpers on Context for image toasts, activity intents, dp/px conversion, colors, the
 * debug flag, Base64 encoding and phone-number masking; most have View and Fragment overloads that
 * forward to the Context version. The View overloads use the view's own context, and most Fragment
 * overloads return null when the fragment has no context.
 */
package com.zaldatra.flove.common

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

internal fun View.showImageToast(text: String, imgId: Int) {
    context.showImageToast(text, imgId)
}

internal fun Fragment.showImageToast(text: String, imgId: Int): Unit? {
    return context?.showImageToast(text, imgId)
}

internal fun Context.showImageToast(text: String, imgId: Int) {
    val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
    toast.setText(text)
    // When the toast has no LinearLayout view, a plain text toast is shown and the image step is
    // skipped.
    val toastLayout: LinearLayout = toast.view as? LinearLayout ?: run { toast.show(); return }
    val layoutParams =
        LinearLayout.LayoutParams(dip2px(100f), dip2px(200f))
    toastLayout.layoutParams = layoutParams
    val imageView = ImageView(this)
    val params =
        LinearLayout.LayoutParams(
            dip2px(16f),
            dip2px(11f)
        )
    imageView.layoutParams = params
    imageView.scaleType = ImageView.ScaleType.FIT_XY
    imageView.setImageResource(imgId)
    // Index 0 places the image before the toast's existing text view.
    toastLayout.addView(imageView, 0)
    toast.show()
}

fun View.getIntent(clazz: Class<*>): Intent {
    return Intent(context, clazz)
}

fun Fragment.getIntent(clazz: Class<*>): Intent {
    return Intent(context, clazz)
}

fun Context.getIntent(clazz: Class<*>): Intent {
    return Intent(this, clazz)
}

fun View.startIntent(clazz: Class<*>) {
    context.startActivity(getIntent(clazz))
}

fun Fragment.startIntent(clazz: Class<*>): Unit? {
    return context?.startActivity(getIntent(clazz))
}

fun Context.startIntent(clazz: Class<*>) {
    this.startActivity(getIntent(clazz))
}

fun Context.setDrawableLeft(textView: TextView, resourcesImageId: Int) {
    val drawable: Drawable? = ResourcesCompat.getDrawable(resources, resourcesImageId, null)
    // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its minimum
    // width and height here.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    textView.setCompoundDrawables(drawable, null, null, null)
}

fun Context.openSettingPage() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The "package:" scheme makes the settings screen open this app's own details page.
    val uri = Uri.parse("package:$packageName")
    intent.data = uri
    this.startActivity(intent)
}

fun View.dip2px(dipValue: Float): Int {
    return context.dip2px(dipValue)
}

fun Fragment.dip2px(dipValue: Float): Int? {
    return context?.dip2px(dipValue)
}

fun Context.dip2px(dipValue: Float): Int {
    val scale = this.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10dp at density
    // 2.75 gives 27.5 + 0.5 = 28px.
    return (dipValue * scale + 0.5f).toInt()
}


fun View.px2dip(pxValue: Float): Int {
    return context.px2dip(pxValue)
}

fun Fragment.px2dip(pxValue: Float): Int? {
    return context?.px2dip(pxValue)
}

fun Context.px2dip(pxValue: Float): Int {
    val scale = this.resources.displayMetrics.density
    // Rounds the same way: 100px at density 3 gives 33.33 + 0.5, truncated to 33dp.
    return (pxValue / scale + 0.5f).toInt()
}

fun View.getColorFromBase(colorId: Int): Int {
    return context.getColorFromBase(colorId)
}

fun Fragment.getColorFromBase(colorId: Int): Int {
    return this.context!!.getColorFromBase(colorId)
}

fun Context.getColorFromBase(colorId: Int): Int {
    // Context.getColor exists from API 23, so older devices use Resources.getColor instead.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.getColor(colorId)
    } else {
        resources.getColor(colorId)
    }
}

fun Context.isApkDebugable(): Boolean {
    // Infix `and` binds tighter than `!=`, so this tests whether the debuggable bit is set in the
    // flags.
    return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

fun View.intToString(value: Int): String {
    return value.toString()
}

fun Fragment.intToString(value: Int): String {
    return value.toString()
}

fun Context.intToString(value: Int): String {
    return value.toString()
}

internal fun Context.base64Encrypt(password: String?): String {
    // A null password is encoded as an empty byte array, which gives an empty string. NO_WRAP
    // keeps the output on one line.
    val bPassword: ByteArray = (password ?: "").toByteArray()
    return Base64.encodeToString(bPassword, Base64.NO_WRAP)
}

internal fun Context.handleMobile(mobile: String?) : String? {
    // Characters at indices 3 to 6 are replaced: "13812345678" becomes "138****5678". Null or
    // inputs shorter than 7 are returned unchanged.
    return if ((mobile?.length ?: 0) < 7) mobile else mobile?.replaceRange(3, 7, "****")?.toString()
}
