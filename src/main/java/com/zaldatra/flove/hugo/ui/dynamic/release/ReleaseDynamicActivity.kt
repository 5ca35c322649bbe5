/*
 * Runs the screen for composing and publishing a moment made of text, up to nine images or a
 * single video, an optional topic, a chosen place and an anonymous flag. The grid's backing list
 * chooseImageList holds placeholder tiles, picked images or the one video, and changeUI rebuilds
 * it after every change, with setList keeping the adapter on that same list. Publishing runs as a
 * chain of calls: release checks the rules, uploadPost uploads images or the video cover through
 * uploadImages, and a video then goes through getUploadVideoConfig and uploadVideoToAliCloud.
 * Text-only posts go straight to requestPublishMoment, which sends the moment and clears the
 * draft. Leaving with content offers to store a Gson draft under a preferences key that initData
 * reads back.
 */
package com.zaldatra.flove.hugo.ui.dynamic.release

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.rxjava.rxlife.RxLife
import com.zaldatra.flove.R
import com.zaldatra.flove.base.BaseActivity
import com.zaldatra.flove.common_base.common.UserManager
import com.zaldatra.flove.common_base.event.PostSuccessRewardEvent
import com.zaldatra.flove.common_base.network.result.MomentTopicBean
import com.zaldatra.flove.common_base.network.result.PublishMomentBean
import com.zaldatra.flove.common_base.network.result.bean.LocalReleaseDynamicDataBean
import com.zaldatra.flove.common_base.network.result.bean.ReleaseDynamicDataBean
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean
import com.zaldatra.flove.common_base.network.result.bean.UploadVideoInfoBean
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi
import com.zaldatra.flove.event.RefreshDynamicEvent
import com.zaldatra.flove.hugo.nim.preference.Preferences
import com.zaldatra.flove.hugo.ui.dialog.NoAwardQualificationDialog
import com.zaldatra.flove.hugo.ui.dialog.NoRealNameDialog
import com.zaldatra.flove.hugo.ui.dialog.TurnOnPositioningDialog
import com.zaldatra.flove.hugo.ui.dynamic.choose_topic.ChooseTopicActivity
import com.zaldatra.flove.hugo.ui.dynamic.my_position.MyPositionActivity
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity
import com.zaldatra.flove.hugo.util.manager.DialogManager
import com.zaldatra.flove.ui.dialog.NewConfirmDialog
import com.zaldatra.flove.ui.dynamic.adapter.ReleaseDynamicImageAdapter
import com.zaldatra.flove.utils.BitmapUtil
import com.zaldatra.flove.utils.CollectionUtils
import com.zaldatra.flove.utils.VideoUtils
import com.zaldatra.flove.utils.glide.GlideEngine
import com.zaldatra.flove.view.ConfirmDialog

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_release_dynamic.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.param.RxHttp

/**
 * Acts as its own click, text, checkbox, grid-child and POI-search listener, so every input
 * callback mutates the fields below directly.
 */
class ReleaseDynamicActivity : BaseActivity(), View.OnClickListener, TextWatcher,
    CompoundButton.OnCheckedChangeListener, OnItemChildClickListener,
    PoiSearch.OnPoiSearchListener {

    /**
     * Cap on images per moment; the add-image tile disappears once this many are chosen and the
     * picker is limited to the remainder.
     */
    val MAX_PICTURE_COUNT = 9
    private val MAX_VIDEOCOUNT = 1
    /**
     * Character limit enforced in onTextChanged and shown in the counter as "n/500".
     */
    private val MAX_CONTENT_LENGTH = 500
    private var isAnonymousRelease = false
    /**
     * Backing list of the grid, mixing placeholder tiles with image items or a single video item;
     * it is replaced by filtered copies, so every change must end with setList on the new list.
     */
    private var chooseImageList = ArrayList<ReleaseDynamicDataBean>()
    private var chooseImageAdapter: ReleaseDynamicImageAdapter? = null
    /**
     * Last accepted text, trimmed; onTextChanged rolls back to it when input goes past the limit.
     */
    private var releaseContent: String? = null
    /**
     * Raw draft JSON read at start; non-empty means a draft existed and must be cleared when the
     * user leaves empty-handed.
     */
    private var localData: String? = null

    private var mCurrentPoiItem: PoiItem? = null
    private var poiList: ArrayList<PoiItem>? = null
    private var mTopic: TopicsBean.DataBean? = null
    /**
     * The chosen video; while it is set, changeUI shows only this item and drops every image and
     * placeholder.
     */
    var videoData: ReleaseDynamicDataBean? = null
    var uploadVideoInfoBean: UploadVideoInfoBean? = null
    /**
     * Topic activity drawables loaded by Glide; they stay null until loading finishes, and release
     * falls back to a transparent drawable when the failure one is missing.
     */
    private var failurePictureBG: Drawable? = null
    private var noAwardQualificationDialog: NoAwardQualificationDialog? = null
    private var successRewardBG: Drawable? = null
    /**
     * Participation flag from the latest getTopicInfo response; 1 skips the topic's reward checks
     * in release.
     */
    var is_participated = 0
    private var aliCloudCallback: VODUploadCallback? = null
    /**
     * Created only in uploadVideoToAliCloud, so refreshUploadVideoConfig must not run before a
     * video upload has started.
     */
    lateinit var aliCloudUploader: VODUploadClientImpl

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_release_dynamic;
    }

    /**
     * Reads the topic passed in the extras, sets up a three-column grid with the two placeholder
     * tiles, wires all listeners, and then lets a saved draft override the topic, text, anonymous
     * flag, video and images.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            mTopic =
                bundle.getSerializable("topics") as TopicsBean.DataBean?
        }

        rv_images.layoutManager = GridLayoutManager(this, 3)
        chooseImageAdapter = ReleaseDynamicImageAdapter(this, chooseImageList).apply {
            addChildClickViewIds(
                R.id.iv_release_dynamic_video,
                R.id.iv_delete_video,
                R.id.iv_release_dynamic_image,
                R.id.iv_delete_image,
                R.id.ll_add_video,
                R.id.ll_add_image
            )
            setOnItemChildClickListener(this@ReleaseDynamicActivity)
        }
        rv_images.adapter = chooseImageAdapter
        // The placeholders are added before the draft check; if no draft or no draft photos exist,
        // the grid still shows the add-video and add-image tiles.
        addEmptyVideoData()
        addEmptyImageData()

        tv_cancel.setOnClickListener(this)
        tv_release.setOnClickListener(this)
        ll_check_topic.setOnClickListener(this)
        sh_check.setOnClickListener(this)
        iv_cancel_topic.setOnClickListener(this)
        tv_location.setOnClickListener(this)
        cb_anonymous.setOnCheckedChangeListener(this)
        et_content.addTextChangedListener(this)

        //拿local list
        localData = Preferences.getString("key_release_dynamic_data")
        if (!TextUtils.isEmpty(localData)) {
            val data = Gson().fromJson(
                localData,
                LocalReleaseDynamicDataBean::class.java
            )
            isAnonymousRelease = data.isAnonymousRelease
            releaseContent = data.content
            mTopic = data.topic
            videoData = data.videoData
            //恢复草稿中保存的图片
            if (CollectionUtils.isNotEmpty(data.photoPaths)) {
                // The draft holds only image items, so replacing the list drops the placeholders;
                // the changeUI call below re-adds the right tile and pushes the new list to the
                // adapter.
                chooseImageList = data.photoPaths!!
            }
            // Setting the text fires onTextChanged, which also updates the length counter.
            et_content.setText(releaseContent)
            cb_anonymous.isChecked = isAnonymousRelease
            changeUI()
        }
        // Runs after the draft so a drafted topic wins over the one from the extras.
        if (null != mTopic) {
            changeTopicUI()
        }
        et_content.setOnTouchListener(ReleaseDynamicEditTouchListener())
    }

    override fun onResume() {
        super.onResume()
        googleScreenView(getString(R.string.release_news))
    }

    override fun onBackPressed() {
        cancelRelease()
    }

    /**
     * Every view routed here was registered in initData; topic and place choices come back through
     * the EventBus handlers rather than a result callback.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                onBackPressed()
            }
            R.id.tv_release -> {
                release()
            }
            R.id.ll_check_topic,
            R.id.sh_check -> {
                ChooseTopicActivity.start(this)

            }
            R.id.tv_location -> {
                checkPermissions()
            }
            R.id.iv_cancel_topic -> {
                mTopic = null
                changeTopicUI()
            }
        }

    }

    /**
     * Request code 1 is the image picker and 2 the video picker, matching the forResult calls in
     * onItemChildClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (!CollectionUtils.isEmpty(selectList)) {
                        val cacheUrl = selectList[0].cutPath
                        val localMedia = selectList.map {
                            val path: String = if (it.isCompressed) {
                                it.compressPath
                            } else {
                                it.path
                            }
                            if (path.startsWith("content://")) {
                                ReleaseDynamicDataBean(
                                    ReleaseDynamicDataBean.IMAGE_LAYOUT,
                                    UriUtils.uri2File(Uri.parse(path)).path,
                                    it
                                )
                            } else {
                                ReleaseDynamicDataBean(
                                    ReleaseDynamicDataBean.IMAGE_LAYOUT,
                                    path,
                                    it
                                )
                            }
                        }
                        // New images are appended after the existing items, including the trailing
                        // add tile; changeUI then moves the placeholder back to the end.
                        chooseImageList.addAll(localMedia)
                        changeUI()
                    }
                }

                // Only the first pick is used because the video picker allows a single selection.
                2 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (!CollectionUtils.isEmpty(selectList)) {
                        val localMedia = selectList[0]
                        var path: String = if (localMedia.isCompressed) {
                            localMedia.compressPath
                        } else {
                            localMedia.path
                        }
                        if (path.startsWith("content://")) {
                            path = UriUtils.uri2File(Uri.parse(path)).path
                        }
                        videoData = ReleaseDynamicDataBean(
                            ReleaseDynamicDataBean.VIDEO_LAYOUT,
                            path,
                            localMedia
                        )
                        // The cover must exist before upload; if no thumbnail can be made,
                        // uploadPost later refuses to publish the video.
                        saveVideoFirstFrameImage(path)
                        changeUI()
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * When a change makes the text longer than 500 characters, the previous accepted text is
     * restored with the caret at its end; the setText call re-enters this method with the short
     * text, which then passes. Example: pasting that makes 510 characters reverts to the earlier
     * text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && s.length > MAX_CONTENT_LENGTH) {
            et_content.setText(releaseContent)
            et_content.setSelection(releaseContent?.length ?: 0)
            return
        }
        // The counter shows the trimmed length, so leading and trailing spaces do not count.
        releaseContent = et_content.text.toString().trim()
        tv_content_length.text = "${releaseContent?.length}/$MAX_CONTENT_LENGTH"
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        isAnonymousRelease = isChecked
    }

    /**
     * Each tile action checks runtime permissions first; when any is missing, a ConfirmDialog with
     * a dedicated listener carrying this activity handles the request instead of opening the
     * picker.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_release_dynamic_image -> {
                //预览图片
                if (!PermissionUtils.isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    val argsMessage = "预览视频" + "需要您同意存储权限，点击同意即可继续"
                    ConfirmDialog(
                        this,
                        argsMessage,
                        ReleaseDynamicImagePermissionListener(this, position)
                    )
                } else {
                    // The preview index is the adapter position; image items always come before
                    // the add-image tile, so the position equals the index in getImageList.
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .isPreviewImage(true)
                        .isPreviewEggs(true)
                        .setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        )
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(
                            position, getImageList().map { image ->
                                image.data
                            }
                        )
                }
            }
            R.id.iv_delete_image -> {
                // The adapter position indexes chooseImageList directly because the adapter was
                // given that same list.
                removeImage(position)
                changeUI()
            }
            R.id.iv_release_dynamic_video -> {
                //预览视频
                if (this.videoData?.data == null) {
                    ToastUtils.showLong("视频数据异常")
                    return
                }
                if (!PermissionUtils.isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    val argsMessage = "预览视频" + "需要您同意存储权限，点击同意即可继续"
                    ConfirmDialog(
                        this,
                        argsMessage,
                        ReleaseDynamicVideoPermissionListener(this)
                    )
                } else {
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .isPreviewVideo(true)
                        .isAndroidQTransform(true)
                        .setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        )
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(
                            0, arrayListOf(
                                this.videoData!!.data
                            )
                        )
                }
            }
            R.id.iv_delete_video -> {
                if (null != videoData) {
                    // After the video is removed, changeUI sees no video and no images and
                    // restores both placeholder tiles.
                    chooseImageAdapter!!.remove(videoData!!)
                    videoData = null
                    changeUI()
                }
            }
            R.id.ll_add_video -> {
                if (!PermissionUtils.isGranted(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    val argsMessage = "添加视频" + "需要您同意照相和存储权限，点击同意即可继续"
                    ConfirmDialog(
                        this, argsMessage, ReleaseDynamicAddVideoPermissionListener(this)
                    )
                } else {
                    // Limits picking to one video, recording to 15 seconds and selectable length
                    // to 16 seconds, without compression, and returns under request code 2.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .isPreviewVideo(true)
                        .maxVideoSelectNum(MAX_VIDEOCOUNT)
                        .maxSelectNum(MAX_VIDEOCOUNT)
                        .recordVideoSecond(15)
                        .videoMaxSecond(16)
                        .isAndroidQTransform(false)
                        .isMaxSelectEnabledMask(true)
                        .isAutomaticTitleRecyclerTop(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        )
                        .isCompress(false)
                        .forResult(2)
                }
            }
            R.id.ll_add_image -> {
                if (!PermissionUtils.isGranted(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    val argsMessage = "添加图片" + "需要您同意照相和存储权限，点击同意即可继续"
                    ConfirmDialog(
                        this,
                        argsMessage,
                        ReleaseDynamicAddImagePermissionListener(this)
                    )
                } else {
                    // Allows only the remaining slots, for example four chosen images leave room
                    // for five more, and compresses at quality 90 before returning under request
                    // code 1.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isPreviewImage(true)
                        .isOriginalImageControl(false)
                        .isCompress(true)
                        .compressQuality(90)
                        .maxSelectNum(MAX_PICTURE_COUNT - getImageList().size)
                        .isMaxSelectEnabledMask(true)
                        .isAutomaticTitleRecyclerTop(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        )
                        .forResult(1)
                }

            }
        }
    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        // Stores the search result; nothing else in this class starts a POI search or reads the
        // list.
        poiList = poiResult?.pois
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
    }

    /**
     * Receives the topic chosen in ChooseTopicActivity, posted as an event on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackTopicEvent(event: TopicsBean.DataBean) {
        mTopic = event
        changeTopicUI()
    }

    /**
     * Resets the reward drawables first so those of a previous topic cannot show after a switch,
     * then requests participation info and, for a topic with an activity that is not marked
     * participated, shows the thresholds in the hint and loads the failure and success images.
     */
    private fun changeTopicUI() {
        failurePictureBG = null
        successRewardBG = null
        if (null != mTopic) {
            getTopicInfo(mTopic!!)

            ll_check_topic_content.visibility = View.INVISIBLE
            sh_check.visibility = View.VISIBLE
            tv_check_topic.text = mTopic?.name

            // This check uses the topic's own is_participated, while release uses the field filled
            // by getTopicInfo.
            if (mTopic!!.moment_topics_activities != null && mTopic!!.is_participated != 1) {
                val tcMomentContentCount = mTopic!!.moment_topics_activities.tc_moment_content_count
                val tcMomentPhotosCount = mTopic!!.moment_topics_activities.tc_moment_photos_count
                val tcMomentVideoCount = mTopic!!.moment_topics_activities.tc_moment_video_count
                val sb = StringBuffer().apply {
                    append(
                        String.format(
                            "输入的内容不能少于%s个字,以及上传的图片不能少于%s张图,或者上传%s条视频",
                            tcMomentContentCount,
                            tcMomentPhotosCount,
                            tcMomentVideoCount
                        )
                    )
                }
                et_content.hint = sb
                // Loading is asynchronous; the field is filled only when Glide delivers the
                // drawable, which may be after the user taps publish.
                Glide.with(this).load(mTopic!!.moment_topics_activities.failure_picture_app)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            failurePictureBG = resource
                        }
                    })

                Glide.with(this).load(mTopic!!.moment_topics_activities.succeed_picture)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            successRewardBG = resource
                        }
                    })

            } else {
                et_content.hint = "用视频/图片分享记录，能获得更多好友点赞哦"
            }
        } else {
            ll_check_topic_content.visibility = View.VISIBLE
            sh_check.visibility = View.INVISIBLE
            et_content.hint = "用视频/图片分享记录，能获得更多好友点赞哦"
        }
    }

    /**
     * Fetches the topic details and keeps only is_participated; the RxLife binding delivers the
     * result on the main thread and drops it when the activity goes away.
     */
    fun getTopicInfo(topic: TopicsBean.DataBean) {
        RxHttp.get(NetWorkApi.GET_MOMENT_TOPIC, topic.id)
            .asResponse(MomentTopicBean::class.java)
            .to(RxLife.toMain(this))
            .subscribe({
                is_participated = it.is_participated
            }, GetTopicInfoErrorConsumer)
    }

    /**
     * 定位权限
     */
    fun checkPermissions() {
        // Checks run in order: location services switched off shows the dialog to turn them on,
        // missing location permission shows the consent dialog, and only then is the place picker
        // opened, whose choice returns through onPoiItemEvent.
        if (!isLocationEnabled(this)) {
            TurnOnPositioningDialog().show(supportFragmentManager, "TurnOnPositioningDialog")
        } else if (!PermissionUtils.isGranted(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            val message = "选择地址" + "需要您同意定位权限，点击同意即可继续"
            ConfirmDialog(
                this,
                message,
                ReleaseDynamicCheckPermissionsListener(this)
            )
        } else {
            MyPositionActivity.start(this)
        }
    }

    /**
     * On KitKat and newer the system location mode decides, and a missing setting counts as
     * disabled; on older versions a non-empty list of allowed providers counts as enabled.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationMode: Int
        val locationProviders: String
        var isEnabled = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.LOCATION_MODE
                )
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
            isEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            locationProviders = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED
            )
            isEnabled = !TextUtils.isEmpty(locationProviders)
        }
        return isEnabled
    }

    /**
     * Receives the place chosen in MyPositionActivity; requestPublishMoment reads it to add
     * address and coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPoiItemEvent(event: PoiItem) {
        mCurrentPoiItem = event
        changeCurrentLocation()
    }

    private fun changeCurrentLocation() {
        // Shows "city·title" and turns the label and icon red to mark that a place is set.
        tv_location.text = "${mCurrentPoiItem?.cityName}·${mCurrentPoiItem?.title}"
        tv_location.setTextColor(ContextCompat.getColor(this, R.color.color_b6c))
        tv_location.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_location_by_dynamic_red,
            0,
            0,
            0
        )
    }

    /**
     * Each call appends a tile and pushes the whole list to the adapter, so callers clear or
     * filter the list first to avoid duplicate placeholders.
     */
    private fun addEmptyVideoData() {
        val emptyLayout = ReleaseDynamicDataBean(ReleaseDynamicDataBean.EMPTY_VIDEO_LAYOUT, null, null, false)
        chooseImageList.add(emptyLayout)
        chooseImageAdapter!!.setList(chooseImageList)
    }

    private fun addEmptyImageData() {
        val emptyLayout = ReleaseDynamicDataBean(ReleaseDynamicDataBean.EMPTY_IMAGE_LAYOUT, null, null, false)
        chooseImageList.add(emptyLayout)
        chooseImageAdapter!!.setList(chooseImageList)
    }

    /**
     * Replaces the list with a copy without placeholder tiles and hands that copy to the adapter.
     */
    private fun removeEmptyLayout() {
        chooseImageList =
            chooseImageList.filter {
                !(it.itemType == ReleaseDynamicDataBean.EMPTY_IMAGE_LAYOUT
                        || it.itemType == ReleaseDynamicDataBean.EMPTY_VIDEO_LAYOUT)
            } as ArrayList<ReleaseDynamicDataBean>
        chooseImageAdapter!!.setList(chooseImageList)
    }

    private fun removeImage(position: Int) {
        chooseImageList = chooseImageList.filterIndexed { index, _ ->
            index != position
        } as ArrayList<ReleaseDynamicDataBean>
        chooseImageAdapter!!.setList(chooseImageList)
    }

    /**
     * Returns a new list of the real image items only, so changes to it do not affect the grid.
     */
    public fun getImageList(): ArrayList<ReleaseDynamicDataBean> {
        return chooseImageList
            .filter {
                it.itemType == ReleaseDynamicDataBean.IMAGE_LAYOUT
            } as ArrayList<ReleaseDynamicDataBean>
    }

    /**
     * Rebuilds the grid in three shapes: a video alone; no images gives [add video, add image];
     * with images, the add-image tile follows them while fewer than nine exist, for example three
     * images give four tiles and nine images give nine.
     */
    private fun changeUI() {
        if (null != videoData) {
            // 视频文件
            chooseImageList.clear()
            chooseImageList.add(videoData!!)
            removeEmptyLayout()
        } else {
            val imageList = getImageList()
            if (CollectionUtils.isEmpty(imageList)) {
                //添加占位
                chooseImageList.clear()
                addEmptyVideoData()
                addEmptyImageData()
            } else {
                //删除了上传视频的按钮
                if (imageList.size < MAX_PICTURE_COUNT) {
                    removeEmptyLayout()
                    addEmptyImageData()
                } else {
                    removeEmptyLayout()
                }
            }
        }
    }

    //获取视频的本地文件路径，不是content://形式时才返回
    private fun getVideoRealPath(): String? {
        if (null == videoData) {
            return null
        }
        if (!TextUtils.isEmpty(videoData?.compressVideoPath)) {
            return videoData?.compressVideoPath
        }
        if (!TextUtils.isEmpty(videoData?.data?.path)) {
            if (videoData?.data?.path?.contains("content://") == false) {
                return videoData?.data?.path
            }
        }
        if (!TextUtils.isEmpty(videoData?.data?.realPath)) {
            if (videoData?.data?.realPath?.contains("content://") == false) {
                return videoData?.data?.realPath
            }
        }
        return null
    }

    /**
     * The thumbnail is written as a JPEG in app-private storage under a timestamp name, and the
     * compressed copy's path becomes the cover; if no thumbnail is produced, the cover stays
     * unset.
     */
    private fun saveVideoFirstFrameImage(path: String) {
        val bitmap = VideoUtils.getVideoThumb(this, path)
        if (bitmap != null) {
            val firstFrameImageUrl = "${filesDir.absolutePath}/${System.currentTimeMillis()}.jpg"
            BitmapUtil.saveBitmapToFormat(bitmap, firstFrameImageUrl, Bitmap.CompressFormat.JPEG)
            videoData?.firstFrameImagePath =
                BitmapUtil.compressImageFile(firstFrameImageUrl)
        }
    }

    /**
     * Leaving with no text and no images finishes at once, clearing a loaded draft; otherwise the
     * dialog either discards everything or saves the text, images, video, topic and anonymous flag
     * as the draft that initData restores. A video alone with no text takes the first branch.
     */
    private fun cancelRelease() {
        if (TextUtils.isEmpty(releaseContent)
            && !CollectionUtils.isNotEmpty(getImageList())
        ) {
            if (!TextUtils.isEmpty(localData)) {
                clearAllCache()
            }
            finish()
        } else {
            NewConfirmDialog(this, 2)
                .setmTitle("是否保存为草稿?")
                .setCancellistener(object : NewConfirmDialog.IActionListener {
                    override fun onAction(dialog: NewConfirmDialog, data: String?) {
                        dialog.dismiss()
                        // Discarding also deletes the picker's cache files, not only the stored
                        // draft.
                        clearAllCache()
                        finish()
                    }
                })
                .setConfirmListener(object : NewConfirmDialog.IActionListener {
                    override fun onAction(dialog: NewConfirmDialog, data: String?) {
                        val photoPaths = getImageList()
                        val localReleaseDynamicDataBean =
                            LocalReleaseDynamicDataBean(
                                isAnonymousRelease,
                                releaseContent,
                                photoPaths,
                                videoData,
                                mTopic,
                                "",
                                "",
                                ""
                            )
                        // The same key is read in initData and removed in clearAllCache.
                        Preferences.saveString(
                            "key_release_dynamic_data",
                            Gson().toJson(
                                localReleaseDynamicDataBean
                            )
                        )
                        dialog.dismiss()
                        finish()
                    }
                })
                .show()
        }
    }

    /**
     * 发布
     */
    private fun release() {
        releaseContent = et_content.text.toString().trim()
        if (TextUtils.isEmpty(releaseContent)) {
            ToastUtils.showLong("请输入动态内容")
            return
        }

        if (!UserManager.get().isRealApproved) {
            var noRealNameDialog = NoRealNameDialog(this, "请你通过真人认证，才可以继续发布哦")
            noRealNameDialog.setOnClickListener(object : NoRealNameDialog.OnClickListener {
                override fun certifyNow() {
                    IDNumberActivity.start(this@ReleaseDynamicActivity)
                }
            })
            noRealNameDialog.show()
            return
        }

        if (mTopic != null && mTopic!!.moment_topics_activities != null && is_participated != 1) {
            val tcMomentContentCount = mTopic!!.moment_topics_activities.tc_moment_content_count
            val tcMomentPhotosCount = mTopic!!.moment_topics_activities.tc_moment_photos_count
            val tcMomentVideoCount = mTopic!!.moment_topics_activities.tc_moment_video_count
            // Example: a threshold of 10 characters with 8 typed characters shows the dialog.
            if (et_content.text.toString().trim().length < tcMomentContentCount) {
                showNoAwardQualificationDialog(failurePictureBG ?: ColorDrawable(Color.TRANSPARENT))
                return
            }
            if (tcMomentPhotosCount > 0 || tcMomentVideoCount > 0) {
                // Images fall short only when no video is chosen. Example: photo threshold 3 with
                // two images and no video shows the dialog, while any video passes.
                if (getImageList().size < tcMomentPhotosCount && videoData == null) {
                    showNoAwardQualificationDialog(failurePictureBG ?: ColorDrawable(Color.TRANSPARENT))
                    return
                }
            }
        }
        uploadPost()
    }


    /**
     * Chooses one path: images go to uploadImages and then publishing, a video uploads its cover
     * first and then the video itself, and plain text publishes at once; changeUI keeps images and
     * a video from coexisting.
     */
    fun uploadPost() {
        /**
         * 上传图片, 有视频时上传视频封面
         */
        val imageList = getImageList()
        if (CollectionUtils.isNotEmpty(imageList)) {
            val list = ArrayList<File>().apply {
                imageList.forEach { image ->
                    this.add(File(image.path))
                }
            }
            uploadImages(list)
        }
        if (null != videoData) {
            // A missing cover stops the whole video path with a toast asking the user to choose
            // the video again.
            if (TextUtils.isEmpty(videoData?.firstFrameImagePath)) {
                ToastUtils.showLong("视频封面生成失败，请重新选择视频")
                return
            }
            val list = ArrayList<File>().apply {
                this.add(File(videoData?.firstFrameImagePath))
            }
            uploadImages(list, true)
        }

        if (CollectionUtils.isEmpty(imageList) && videoData == null) {
            //没有图片也没有视频，直接调用发布接口 (只发布文本消息)
            requestPublishMoment(null)
        }
    }

    //任务要求：发布指定内容，视频，图片才能获得额外奖励(当重点要求的东西达不到就会弹窗)
    fun showNoAwardQualificationDialog(failurePictureBG: Drawable) {
        if (noAwardQualificationDialog?.isShowing == true) {
            return
        }
        noAwardQualificationDialog = NoAwardQualificationDialog(this, failurePictureBG).apply {
            setOnClickListener(object : NoAwardQualificationDialog.OnClickListener {
                override fun onClick() {
                    uploadPost()
                }
            })
        }
        noAwardQualificationDialog?.show()
    }

    /**
     * Sends all files in one form request as file_0, file_1 and so on, plus file_count; the server
     * answers with a list of strings. With isFromUploadVideoImage, the first string becomes the
     * video cover URL; otherwise the list becomes the photos of the moment.
     */
    fun uploadImages(imagePaths: ArrayList<File>?, isFromUploadVideoImage: Boolean = false) {
        DialogManager.getInstance()
            .showLoadingDialog(
                this@ReleaseDynamicActivity, if (isFromUploadVideoImage) {
                    "正常上传视频封面, 请稍等..."
                } else {
                    "正在上传图片，请稍等..."
                }
            )
        val upFileList = ArrayList<UpFile>()
        for (i in imagePaths!!.indices) {
            imagePaths!![i].exists()
            upFileList.add(UpFile("file_$i", imagePaths!![i]))
        }

        RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
            .add("file_count", upFileList.size)
            .addFiles(
                upFileList
            )
            .asResponseList(String::class.java)
            .to(RxLife.toMain(this))
            .subscribe({
                // The loading dialog is hidden here before the next step shows its own.
                DialogManager.getInstance().hideProgress()
                if (isFromUploadVideoImage) {
                    getUploadVideoConfig(it!![0])
                } else {
                    requestPublishMoment(it as ArrayList<String>)
                }
            }, UploadImagesErrorConsumer)
    }

    /**
     * A null path from getVideoRealPath makes File throw; the catch then hides the loading
     * dialog and tells the user.
     */
    fun getUploadVideoConfig(firstFrameImageUrl: String) {
        try {
            DialogManager.getInstance()
                .showLoadingDialog(this@ReleaseDynamicActivity, "正在上传视频，请稍等...")
            val videoPath = getVideoRealPath()
            // With the null path from getVideoRealPath, File throws and the catch below handles
            // it, as the comment above says.
            val file = File(videoPath)
            // Registers the upload by file name and cover URL; the response holds the video id and
            // upload credentials that uploadVideoToAliCloud and requestPublishMoment rely on.
            RxHttp.postJson(NetWorkApi.CREATE_UPLOAD_VIDEO)
                .add("file_name", file.name)
                .add("cover_url", firstFrameImageUrl)
                .asResponse(UploadVideoInfoBean::class.java)
                .to(RxLife.toMain(this))
                .subscribe({
                    uploadVideoInfoBean = it
                    uploadVideoToAliCloud()
                }, GetUploadVideoConfigErrorConsumer)
        } catch (e: Exception) {
            e.printStackTrace()
            DialogManager.getInstance().hideProgress()
            ToastUtils.showLong("视频上传失败，请重试")
        }
    }

    /**
     * Requests new upload credentials for the video id already created and resumes the running
     * uploader with them; it needs uploadVideoInfoBean set and aliCloudUploader created, and any
     * exception is only printed.
     */
    fun refreshUploadVideoConfig() {
        try {
            RxHttp.postJson(NetWorkApi.REFRESH_CREATE_UPLOAD_VIDEO)
                .add("video_id", uploadVideoInfoBean!!.videoId)
                .asResponse(UploadVideoInfoBean::class.java)
                .to(RxLife.toMain(this))
                .subscribe({
                    uploadVideoInfoBean = it
                    aliCloudUploader.resumeWithAuth(uploadVideoInfoBean?.uploadAuth)
                }, RefreshUploadVideoConfigErrorConsumer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new upload client for each upload and registers a callback object holding this
     * activity; what happens after upload is left to that callback. The file added is the same
     * path used to register the upload.
     */
    private fun uploadVideoToAliCloud() {
        aliCloudUploader = VODUploadClientImpl(applicationContext)
        aliCloudCallback = ReleaseDynamicAliCloudCallback(this)
        aliCloudUploader.init(aliCloudCallback)
        val videoInfo = VodInfo().apply {
            title = "标题"
            desc = "描述"
            cateId = 19
        }
        aliCloudUploader.addFile(getVideoRealPath(), videoInfo)
        aliCloudUploader.start()
    }

    /**
     * Builds the request body from the current state: photos only when URLs are given,
     * aliyun_video_id only after a video was registered, topic_id only with a topic, and address
     * with coordinates only when a place was chosen. Coordinates are sent as strings and anonymity
     * as 1 or 0.
     */
    fun requestPublishMoment(
        imageUrlList: java.util.ArrayList<String>?,
        videoInfo: UploadFileInfo? = null
    ) {
        try {
            DialogManager.getInstance()
                .showLoadingDialog(this@ReleaseDynamicActivity, "正在发布动态，请稍等...")
            var address = ""
            var lat = ""
            var lng = ""
            if (mCurrentPoiItem != null) {
                lat = mCurrentPoiItem?.latLonPoint?.latitude?.toString() ?: ""
                lng = mCurrentPoiItem?.latLonPoint?.longitude?.toString() ?: ""
                address = "${mCurrentPoiItem?.cityName}·${mCurrentPoiItem?.title}"
            }
            var topicId = ""
            if (mTopic != null) {
                topicId = mTopic!!.id.toString()
            }
            var videoId = if (uploadVideoInfoBean != null) {
                uploadVideoInfoBean!!.videoId.toString()
            } else {
                ""
            }
            val momentParams = mutableMapOf<String, Any?>()
            momentParams["content"] = releaseContent
            //是否有上传图片
            imageUrlList?.let {
                momentParams["photos"] = it
            }
            if (!TextUtils.isEmpty(videoId)) {
                momentParams["aliyun_video_id"] = videoId
            }
            if (!TextUtils.isEmpty(topicId)) {
                momentParams["topic_id"] = topicId
            }
            if (!TextUtils.isEmpty(address)) {
                momentParams["address"] = address
                momentParams["location_latitude"] = lat
                momentParams["location_longitude"] = lng
            }
            momentParams["is_anonymised"] = if (isAnonymousRelease) 1 else 0
            RxHttp.postJson(NetWorkApi.PUBLISH_MOMENT)
                .addAll(momentParams)
                .asResponse(PublishMomentBean::class.java)
                .to(RxLife.toMain(this))
                .subscribe({
                    DialogManager.getInstance().hideProgress()
                    ToastUtils.showLong("发布成功")
                    // Success removes the draft and the picker cache before closing, so a later
                    // visit starts empty.
                    clearAllCache()
                    finish()
                    //通知首页刷新
                    EventBus.getDefault().post(RefreshDynamicEvent(0, 1))
                    // The reward event needs both the server hint and the success drawable from
                    // Glide; if that drawable has not loaded, no reward event is posted.
                    if (it.give_hint == 1 && successRewardBG != null) {
                        EventBus.getDefault().post(PostSuccessRewardEvent(successRewardBG))
                    }
                }, RequestPublishMomentErrorConsumer)
        } catch (e: Exception) {
            e.printStackTrace()
            DialogManager.getInstance().hideProgress()
        }
    }

    /**
     * Deletes the picker's image cache, then all its cache files, then the saved draft.
     */
    fun clearAllCache() {
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())
        PictureFileUtils.deleteAllCacheDirFile(this)
        Preferences.removeString("key_release_dynamic_data")
    }

    companion object {
        /**
         * Starts the screen with no extras, so no topic is preset unless a draft supplies one.
         */
        fun Go(context: Context) {
            context.startActivity<ReleaseDynamicActivity>()
        }
    }

}
