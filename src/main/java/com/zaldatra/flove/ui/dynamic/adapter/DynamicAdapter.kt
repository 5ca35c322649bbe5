/*
 * Binds each DynamicBean post to an item_dynamic row. It fills in author details, an age badge
 * styled by sex, an audit status for the viewer's own posts, the text with an optional coloured
 * topic prefix, the like state and one media area. The media area is a nested three-column photo
 * grid, a single image or a video cover. Rows are recycled, so visibility is set on both sides of
 * each branch, and the status listener is also cleared, so a reused holder does not keep state
 * from its previous item.
 */
package com.zaldatra.flove.ui.dynamic.adapter

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldatra.flove.R
import com.zaldatra.flove.ui.bean.DynamicBean
import com.zaldatra.flove.common_base.network.result.bean.TopicBean
import com.zaldatra.flove.common_base.view.expandable_textview.ExpandableTextView
import com.zaldatra.flove.utils.CollectionUtils
import com.zaldatra.flove.utils.DateUtils
import com.zaldatra.flove.utils.GlideUtils
import com.zaldatra.flove.utils.PictureSelectorUtils
import com.zaldatra.flove.view.AlertDialog

class DynamicAdapter(val mContext: Context, mData: ArrayList<DynamicBean>?) :
    BaseQuickAdapter<DynamicBean, BaseViewHolder>(R.layout.item_dynamic, mData) {

    var onDynamicClick: OnDynamicImageItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: DynamicBean) {

        // If the user or the age is missing, the age text is null. The age badge is hidden when
        // is_anonymised is 1, and the location is hidden when the address is empty.
        holder.setText(R.id.tv_release_user_name, item.user?.nickname)
            .setText(R.id.tv_age, item.user?.age?.toString())
            .setText(R.id.tv_release_date, DateUtils.getShortTime(item.created_at))
            .setText(R.id.tv_location, item.address)
            .setText(R.id.tv_comment, "${item.momentCommentCount}")
            .setText(R.id.tv_like, "${item.momentLikerCount}")
            .setGone(R.id.tv_location, TextUtils.isEmpty(item.address))
            .setGone(R.id.tv_age,item.is_anonymised ==1)

        GlideUtils.loadAvatarImg(mContext,item.user?.photo,holder.getView(R.id.iv_head))

        // Only sex == 1 gets the male icon, background and blue text. Every other value, including
        // a missing user, falls through to the female styling.
        if (item.user?.sex == 1) {
            holder.getView<TextView>(R.id.tv_age)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.male, 0, 0, 0)
            holder.setBackgroundResource(
                R.id.tv_age,
                R.drawable.shape_dynamic_male_bg
            )
                .setTextColor(
                    R.id.tv_age,
                    ContextCompat.getColor(mContext, R.color.color_2AAFF5)
                )
        } else {
            holder.getView<TextView>(R.id.tv_age)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.female, 0, 0, 0)
            holder.setBackgroundResource(
                R.id.tv_age,
                R.drawable.shape_dynamic_female_bg
            )
                .setTextColor(
                    R.id.tv_age,
                    ContextCompat.getColor(mContext, R.color.color_ED3866)
                )
        }

        // The status row appears only on the viewer's own posts (is_self == 1).
        if (item.is_self == 1) {
            holder.setGone(R.id.ll_status, false)
            // is_audited 1 shows "published", -1 shows "review failed", and any other value shows
            // "under review".
            holder.setText(
                R.id.tv_is_audited,
                if (item.is_audited == 1) {
                    "已发布"
                } else if (item.is_audited == -1) {
                    "审核失败"
                } else {
                    "审核中"
                }
            )
            if (item.is_audited == -1) {
                holder.setGone(R.id.iv_explain, false)
                // A failed post gets a click listener that shows the rejection reason. The else
                // branch removes this listener so that a recycled row cannot reopen the dialog.
                holder.getView<View>(R.id.ll_status).setOnClickListener {
                    // The dialog is built on each tap from the adapter's context property. Its
                    // single OK button uses DialogDismissListener, so pressing it only closes the
                    // dialog.
                    val dialog = AlertDialog(context).builder()
                    dialog.setGone().setMsg(item.reason)
                        .setPositiveButton("确定", R.color.color_redd, DialogDismissListener(dialog))
                        .show()
                }
            } else {
                holder.setGone(R.id.iv_explain, true)
                holder.getView<View>(R.id.ll_status).setOnClickListener(null)
            }
        } else {
            holder.setGone(R.id.ll_status, true)
        }

        val tvReleaseContent = holder.getView<ExpandableTextView>(R.id.tv_release_content)

        if (item.topic == null) {
            tvReleaseContent.text = item.content
        } else {
            // Example: a topic named "cats" with content "hi" gives "#cats hi". The span end is 4
            // + 1 = 5, so only "#cats" is coloured.
            val content = "#${item.topic!!.name} ${item.content}"
            val spannableString = SpannableStringBuilder(content)
            // Highlight the "#topic" prefix
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_D92553
                    )
                ), 0, item.topic!!.name?.let { it.length + 1 } ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvReleaseContent.text = spannableString
        }

        tvReleaseContent.setContent(tvReleaseContent.text.toString())

        // A liked post gets the red heart and red text. Otherwise the gray icon and gray text are
        // set, so recycled rows are reset.
        if (item.isLkerMoment) {
            holder.getView<TextView>(R.id.tv_like)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_like_red, 0, 0, 0)
            holder.getView<TextView>(R.id.tv_like)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_D92553))
        } else {
            holder.getView<TextView>(R.id.tv_like)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_like_gray, 0, 0, 0)
            holder.getView<TextView>(R.id.tv_like)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_666))
        }

        // With no photos, both image views are hidden. The video frame shows only when play_url is
        // non-empty, and its cover is loaded from that URL.
        if (CollectionUtils.isEmpty(item.photos)) {
            holder.setGone(R.id.iv_single_image, true)
                .setGone(R.id.rv_dynamic_images, true)
            if (TextUtils.isEmpty(item.play_url)) {
                holder.setGone(R.id.fl_video, true)
            } else {
                holder.setGone(R.id.fl_video, false)
                GlideUtils.load(mContext, item.play_url, holder.getView(R.id.iv_video_image))

            }
        } else {
            // With two or more photos, a grid is used. For example, 4 photos fill a 3-column grid
            // as 3 + 1. A new layout manager and adapter are created on every bind.
            if ((item.photos?.size ?: 0) > 1) {
                val rvDynamicImages = holder.getView<RecyclerView>(R.id.rv_dynamic_images)
                rvDynamicImages.layoutManager = GridLayoutManager(mContext, 3)
                val dynamicImageAdapter = DynamicImageAdapter(mContext, item.photos)
                // Tapping a cell previews the photos starting at that position. mContext is cast
                // to Activity here, so the adapter must be built with an Activity context.
                dynamicImageAdapter.setOnItemClickListener { adapter, view, position ->
                    PictureSelectorUtils.previewImage(mContext as Activity, position, item.photos)
                }
                rvDynamicImages.adapter = dynamicImageAdapter

                holder.setGone(R.id.iv_single_image, true)
                    .setGone(R.id.rv_dynamic_images, false)
                    .setGone(R.id.fl_video, true)
            } else {
                // This branch is reached with exactly one photo, which is loaded into the single
                // image view while the grid and video are hidden.
                run {
                    GlideUtils.load(mContext, item.photos?.get(0), holder.getView(R.id.iv_single_image))
                    holder.setGone(R.id.iv_single_image, false)
                        .setGone(R.id.rv_dynamic_images, true)
                        .setGone(R.id.fl_video, true)
                }
            }
        }

    }

    /**
     * The callback shape matches BaseQuickAdapter's item click: the adapter, the tapped view and
     * its position.
     */
    interface OnDynamicImageItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

}
