/*
 * Shows a remote image by cross-fading between two RoundedImageView children: setImageUrl loads
 * the URL with Glide into the hidden child and then switches to it, skipping a URL that is already
 * shown.
 */
package com.zaldatra.flove.hugo.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.ViewSwitcher

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.zaldatra.flove.R

class MyImageSwitcher : ViewSwitcher {
    var image_url: String? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    fun setImageUrl(context: Context, url: String) {
        // Repeating the current URL returns early, so the fade and the reload run only when the
        // image changes.
        if (image_url != null && image_url.equals(url)) {
            return
        }
        image_url = url
        setInAnimation(context, R.anim.fade_in)
        setOutAnimation(context, R.anim.fade_out)
        // Both children must be RoundedImageView, or this cast throws.
        val rivImg = nextView as RoundedImageView
        rivImg.scaleType = ImageView.ScaleType.CENTER_CROP
        rivImg.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        Glide.with(this).load(url).into(rivImg)
        showNext()
    }

    override fun getAccessibilityClassName(): CharSequence {
        return ImageSwitcher::class.java.name
    }
}
