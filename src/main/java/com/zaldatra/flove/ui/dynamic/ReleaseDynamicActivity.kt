/*
 * Screen for composing and publishing a post: text of up to 200 characters, either up to nine
 * images or one video, an optional topic, an optional nearby place and an anonymous flag. One
 * list, chooseImageList, backs the three-column grid adapter and mixes real image or video entries
 * with "add video" and "add image" placeholders. changeUI rebuilds that list from videoData and
 * the image entries after every change. Drafts are written to Preferences as Gson JSON under
 * key_release_dynamic_data when leaving or going to certification, read back in initData, and
 * removed after a successful publish or when the user declines to save. Publishing runs as a chain
 * of callbacks: images are uploaded and their URLs published; a video first has its cover frame
 * uploaded, then upload credentials are requested, the file goes to Alibaba Cloud VOD and its
 * video id is published; text alone is published directly.
 */
package com.zaldatra.flove.ui.dynamic

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import com.zaldatra.flove.hugo.nim.preference.Preferences
import com.zaldatra.flove.R
import com.zaldatra.flove.base.BaseActivity
import com.zaldatra.flove.common.getColorFromBase
import com.zaldatra.flove.common.setDrawableLeft
import com.zaldatra.flove.common_base.common.UserManager
import com.zaldatra.flove.event.ReleaseSuccessEvent
import com.zaldatra.flove.model.RetrofitDynamic
import com.zaldatra.flove.model.entity.ResponseResult
import com.zaldatra.flove.model.interceptor.DefaultObserver
import com.zaldatra.flove.ui.bean.LocalReleaseDynamicDataBean
import com.zaldatra.flove.ui.bean.ReleaseDynamicDataBean
import com.zaldatra.flove.ui.bean.TopicBean
import com.zaldatra.flove.ui.bean.UploadVideoInfoBean
import com.zaldatra.flove.ui.bean.VideoPathEvent
import com.zaldatra.flove.ui.dialog.DialogManager
import com.zaldatra.flove.ui.dialog.NewConfirmDialog
import com.zaldatra.flove.ui.dynamic.adapter.ReleaseDynamicImageAdapter
import com.zaldatra.flove.ui.friend.maputil.MapLocation
import com.zaldatra.flove.ui.friend.maputil.PoiUtil
import com.zaldatra.flove.ui.personal.certif.CertifActivity
import com.zaldatra.flove.utils.BitmapUtil
import com.zaldatra.flove.utils.CollectionUtils
import com.zaldatra.flove.utils.ToastUtil
import com.zaldatra.flove.utils.VideoUtils
import com.zaldatra.flove.utils.glide.GlideEngine
import com.zaldatra.flove.view.AlertDialog

import java.io.File

import kotlinx.android.synthetic.main.activity_release_dynamic.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * Acts as its own listener for clicks, text changes, the anonymous checkbox, grid child clicks and
 * AMap POI search results, so all UI events arrive in the overrides below.
 */
class ReleaseDynamicActivity : BaseActivity(), View.OnClickListener, TextWatcher,
    CompoundButton.OnCheckedChangeListener, OnItemChildClickListener,
    PoiSearch.OnPoiSearchListener {
    /**
     * Upper bound on image entries; also sets how many more the gallery may pick and whether the
     * add-image placeholder is shown.
     */
    private val MAX_PICTURE_COUNT = 9
    /**
     * Passed to the picker as the video selection limit; videoData holds a single entry in any
     * case.
     */
    private val MAX_VIDEOCOUNT = 1
    /**
     * Compared with the untrimmed text length in onTextChanged.
     */
    private val MAX_CONTENT_LENGTH = 200
    /**
     * Backing list for the grid, holding IMAGE_LAYOUT and VIDEO_LAYOUT entries plus EMPTY_*
     * placeholders. Several helpers replace it with a new list and then call setList, so a
     * reference kept elsewhere can go stale.
     */
    private var chooseImageList = ArrayList<ReleaseDynamicDataBean>()
    /**
     * The chosen video entry; while it is non-null, changeUI shows only this entry, so images and
     * video never appear together.
     */
    private var videoData: ReleaseDynamicDataBean? = null
    private var isAnonymousRelease = false
    /**
     * Last accepted content, trimmed. onTextChanged writes it back into the field when the limit
     * is exceeded, and this value is what gets published or saved as a draft.
     */
    private var releaseContent: String? = null
    private lateinit var chooseImageAdapter: ReleaseDynamicImageAdapter
    private val locationUtil: MapLocation by lazy {
        MapLocation()
    }
    /**
     * Latest fix from MapLocation; used only as the centre of the POI search.
     */
    private var mCurrMyLocation: AMapLocation? = null
    /**
     * Nearby places from the last POI search; null until results arrive, and chooseAddress only
     * shows a toast while it is null or empty.
     */
    private var poiList: java.util.ArrayList<PoiItem>? = null
    /**
     * Place picked in chooseAddress; when null, publish sends empty latitude and longitude and a
     * null title.
     */
    private var mCurrentPoiItem: PoiItem? = null
    /**
     * Topics from the server, handed to ChooseTopicFragment; stays null if that request fails.
     */
    private var topicList: ArrayList<TopicBean>? = null
    /**
     * Chosen topic, set from a TopicBean event or a restored draft; its id is sent as a string on
     * publish.
     */
    private var mTopic: TopicBean? = null

    // 阿里云上传的回调配置
    private lateinit var aliCloudCallback: VODUploadCallback

    /**
     * Created only in uploadVideoToAliCloud; refreshUploadVideoConfig uses it and is reached only
     * from that uploader's token-expired callback.
     */
    private lateinit var aliCloudUploader: VODUploadClientImpl

    /**
     * Server-issued upload data for the current video: videoId, uploadAuth and uploadAddress. It
     * is replaced on token expiry, and its videoId is what publish sends, so it stays null for
     * image or text posts.
     */
    public var uploadVideoInfoBean: UploadVideoInfoBean? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_release_dynamic
    }

    /**
     * Order matters: the adapter must exist before the placeholders are added, because
     * addEmptyVideoData and addEmptyImageData call setList on it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        rv_images.layoutManager = GridLayoutManager(this@ReleaseDynamicActivity, 3)
        chooseImageAdapter = ReleaseDynamicImageAdapter(this, chooseImageList)
        // Only these child views are routed to onItemChildClick.
        chooseImageAdapter.addChildClickViewIds(
            R.id.iv_release_dynamic_video,
            R.id.iv_delete_video,
            R.id.iv_release_dynamic_image,
            R.id.iv_delete_image,
            R.id.ll_add_video,
            R.id.ll_add_image
        )
        chooseImageAdapter.setOnItemChildClickListener(this)
        rv_images.adapter = chooseImageAdapter
        // Starts the grid as [add video, add image], the same empty state that changeUI produces.
        addEmptyVideoData()
        addEmptyImageData()
        tv_cancel.setOnClickListener(this)
        tv_release.setOnClickListener(this)
        tv_topic.setOnClickListener(this)
        tv_location.setOnClickListener(this)
        cb_anonymous.setOnCheckedChangeListener(this)
        et_content.addTextChangedListener(this)
        // Asynchronous; topicList stays null until it returns.
        getTopicsList()
        //定位
        locationUtil.run {
            // Once a location arrives, a POI search with an empty keyword runs around it, and the
            // results come back through onPoiSearched.
            startLocate(this@ReleaseDynamicActivity)
            setLocationCallBack(object : MapLocation.ILocationCallBack {
                override fun callBack(location: AMapLocation?) {
                    mCurrMyLocation = location
                    PoiUtil.poiSearch(
                        this@ReleaseDynamicActivity,
                        mCurrMyLocation,
                        "",
                        this@ReleaseDynamicActivity
                    )
                }
            })
        }
        // 回填数据
        val data = Preferences.getString("key_release_dynamic_data")
        // Restores a saved draft. Drafts hold only image entries taken from getImageList, so
        // assigning photoPaths drops the placeholders added above; changeUI afterwards rebuilds
        // the grid from the restored fields and calls setList.
        if (!TextUtils.isEmpty(data)) {
            val dataBean: LocalReleaseDynamicDataBean =
                Gson().fromJson(data, LocalReleaseDynamicDataBean::class.java)
            isAnonymousRelease = dataBean.isAnonymousRelease
            releaseContent = dataBean.content
            mTopic = dataBean.topic
            videoData = dataBean.videoData
            dataBean.photoPaths?.let {
                if (CollectionUtils.isNotEmpty(it)) {
                    // An empty or missing list keeps the two placeholders already present.
                    chooseImageList = it
                }
            }
            changeTopicUI()
            // setText fires onTextChanged, which re-trims releaseContent and updates the counter.
            this@ReleaseDynamicActivity.et_content.setText(releaseContent)
            this@ReleaseDynamicActivity.cb_anonymous.isChecked = isAnonymousRelease
            changeUI()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清空图片选择器缓存
        PictureFileUtils.deleteCacheDirFile(
            this@ReleaseDynamicActivity,
            PictureMimeType.ofImage()
        )
        PictureFileUtils.deleteAllCacheDirFile(this@ReleaseDynamicActivity)
    }

    /**
     * Does not call super, so the back key leaves only through cancelRelease, which may first ask
     * whether to save a draft.
     */
    override fun onBackPressed() {
        cancelRelease()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                // The cancel button goes through the same draft prompt as the back key.
                onBackPressed()
            }
            R.id.tv_release -> {
                release()
            }
            R.id.tv_topic -> {
                // Opens topic choice with whatever topicList is loaded, possibly null; the chosen
                // topic arrives through onBackTopicEvent.
                ChooseTopicFragment.Go(this@ReleaseDynamicActivity, topicList)
            }
            R.id.tv_location -> {
                chooseAddress()
            }
        }
    }

    // 回调
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 1 and 2 match the forResult values set in onItemChildClick for images and
        // video; a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // 图片选择结果回调
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    if (!CollectionUtils.isEmpty(selectList)) {
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        selectList[0].cutPath
                        // Each picked image becomes an IMAGE_LAYOUT entry using its compressed
                        // path (compression is enabled in the picker) and keeps its LocalMedia.
                        val tempList = ArrayList<ReleaseDynamicDataBean>()
                        tempList.addAll(selectList.map {
                            ReleaseDynamicDataBean(
                                ReleaseDynamicDataBean.IMAGE_LAYOUT,
                                it.compressPath,
                                it
                            )
                        })
                        // New entries land after the existing placeholder, and changeUI then moves
                        // the placeholder back to the end. Example: [img1, add] plus two picks
                        // gives [img1, add, img2, img3], which changeUI turns into [img1, img2,
                        // img3, add] because 3 < 9.
                        chooseImageList.addAll(tempList)
                        changeUI()
                    }
                }
                2 -> {
                    val videoList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    if (!CollectionUtils.isEmpty(videoList)) {
                        // Only the first selection is used, matching the single-video limit.
                        videoData = ReleaseDynamicDataBean(
                            ReleaseDynamicDataBean.VIDEO_LAYOUT,
                            getVideoRealPath(),
                            videoList[0]
                        )
                        // Must run after videoData is set, because the thumbnail is read from
                        // videoData.data.path.
                        saveVideoFirstFrameImage()
                        changeUI()
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // 限制内容长度，超出时恢复为上一次的内容
        if ((s?.length ?: 0) > MAX_CONTENT_LENGTH) {
            // Over the limit, the previous accepted text is restored and the cursor is placed at
            // its end. That setText re-enters onTextChanged with the shorter text, which takes the
            // else branch. Example: pasting that turns 195 characters into 210 reverts the field
            // to the 195.
            et_content.setText(releaseContent)
            et_content.setSelection(releaseContent?.length ?: 0)
        } else {
            // Stored trimmed, so the counter shows the trimmed length: "  hi " displays 2/200,
            // although the check above uses the raw length.
            releaseContent = et_content.text.toString().trim()
            tv_content_length.text = "${releaseContent?.length}/$MAX_CONTENT_LENGTH"
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        isAnonymousRelease = isChecked
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_release_dynamic_image -> {
                // position equals the index into getImageList because, whenever images exist,
                // changeUI keeps them first and the only placeholder last.
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .openExternalPreview(
                        position,
                        (getImageList().map { it.data })
                            .toMutableList()
                    )
            }
            R.id.iv_release_dynamic_video -> {
                // Guards the later !! on videoData.data.
                if (videoData?.data == null) {
                    ToastUtil.show("视频数据异常", this)
                    return
                }
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .isNotPreviewDownload(true)// 预览长按是否可以下载
                    .isPreviewVideo(true)// 是否可预览视频
                    .videoMaxSecond(30)// 显示多少秒以内的视频 int
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .openExternalPreview(0, arrayListOf(videoData!!.data))
            }
            R.id.iv_delete_image -> {
                // Removes by adapter position and then calls changeUI; deleting the last image
                // brings back both add placeholders.
                removeImage(position)
                changeUI()
            }
            R.id.iv_delete_video -> {
                // After videoData is cleared, changeUI finds no images and restores [add video,
                // add image].
                videoData?.run {
                    chooseImageAdapter.remove(videoData!!)
                    videoData = null
                    changeUI()
                }
            }
            // Opens the gallery limited to the remaining slots: with 4 images chosen, 9 - 4 = 5
            // more may be picked. Results return to onActivityResult with code 1.
            R.id.ll_add_image -> {
                // 进入相册
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage()) // 图片
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isPreviewImage(true)// 是否可预览图片 true or false
                    .isOriginalImageControl(true) // 是否显示原图开关
                    .isCompress(true)//判断是否需要压缩图片
                    .compressQuality(90) //压缩图片质量 0-100
                    .maxSelectNum(MAX_PICTURE_COUNT - getImageList().size)// 最大图片选择数量
                    .isMaxSelectEnabledMask(true)// 达到最大数量时，原先的选择项是否可刷新(不)可选
                    .isAutomaticTitleRecyclerTop(true)// 连续点击标题栏RecyclerView自动回到顶部
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .forResult(1)//结果回调onActivityResult code
            }
            R.id.ll_add_video -> {
                // Single-video gallery; the result returns to onActivityResult with code 2.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo()) // 视频
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isPreviewVideo(true)// 是否可预览视频 true or false
                    .maxVideoSelectNum(MAX_VIDEOCOUNT)// 视频最大选择数量
                    .recordVideoSecond(15)// 视频录制长度
                    .videoMaxSecond(30) // 最大视频时长
                    .isMaxSelectEnabledMask(true)// 达到最大数量时，原先的选择项是否可刷新(不)可选
                    .isAutomaticTitleRecyclerTop(true)// 连续点击标题栏RecyclerView自动回到顶部
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .forResult(2)//结果回调onActivityResult code
            }
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, p1: Int) {
    }

    /**
     * Keeps only the result list and may store null, which chooseAddress treats as empty.
     */
    override fun onPoiSearched(poiResult: PoiResult?, p1: Int) {
        poiList = poiResult?.pois
    }

    /**
     * Receives a TopicBean on the main thread and shows it as the selected topic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackTopicEvent(event: TopicBean) {
        mTopic = event
        changeTopicUI()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackVideoEvent(event: VideoPathEvent) {
    }

    /**
     * Only styles the selected state; with a null topic the view is left unchanged.
     */
    private fun changeTopicUI() {
        if (mTopic != null) {
            tv_topic.text = "#${mTopic?.name}"
            tv_topic.setTextColor(getColorFromBase(this, R.color.color_D92553))
            tv_topic.setBackgroundResource(R.drawable.shape_topic_pink_btn)
        }
    }

    private fun chooseAddress() {
        // Guards against POI results that have not arrived yet or came back empty.
        if (CollectionUtils.isEmpty(poiList)) {
            ToastUtil.show("暂无相关位置信息", this)
            return
        }
        // Single-level picker over poiList; options1 is the index of the chosen POI in that list.
        val pvOptions =
            OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    mCurrentPoiItem = poiList?.get(options1)
                    changeCurrentLocation()
                })
                .setSubmitColor(getColorFromBase(this,
                    R.color.color_D92553))//确定按钮文字颜色
                .setCancelColor(getColorFromBase(this,
                    R.color.color_gray_666666))//取消按钮文字颜色
                .setTitleColor(getColorFromBase(this,
                    R.color.color_333333))//标题文字颜色
                .setTitleBgColor(getColorFromBase(this, R.color.white))//标题背景颜色
                .setTitleText("请选择地址")//标题文字
                .build<Any>()
        // Opens with the first POI preselected.
        pvOptions?.run {
            setPicker(poiList)//一级选择器数据
            setSelectOptions(0)
            show()
        }
    }

    /**
     * Only updates the label; the coordinates are read from mCurrentPoiItem at publish time.
     */
    private fun changeCurrentLocation() {
        tv_location.text = mCurrentPoiItem?.title
        tv_location.setTextColor(getColorFromBase(this, R.color.color_D92553))
        setDrawableLeft(this, tv_location, R.mipmap.ic_location_by_dynamic_red)
    }

    /**
     * Appends the add-video placeholder at the end and pushes the list to the adapter.
     */
    private fun addEmptyVideoData() {
        chooseImageList.add(
            ReleaseDynamicDataBean(
                ReleaseDynamicDataBean.EMPTY_VIDEO_LAYOUT,
                null,
                null,
                false
            )
        )
        chooseImageAdapter.run {
            setList(chooseImageList)
        }
    }

    /**
     * Same as addEmptyVideoData, but for the add-image placeholder.
     */
    private fun addEmptyImageData() {
        chooseImageList.add(
            ReleaseDynamicDataBean(
                ReleaseDynamicDataBean.EMPTY_IMAGE_LAYOUT,
                null,
                null,
                false
            )
        )
        chooseImageAdapter.run {
            setList(chooseImageList)
        }
    }

    /**
     * Copies every non-placeholder entry, in order, into a new list that replaces chooseImageList
     * and is given to the adapter.
     */
    private fun removeEmptyLayout() {
        val tempList = ArrayList<ReleaseDynamicDataBean>()
        chooseImageList.forEach {
            if (it.itemType != ReleaseDynamicDataBean.EMPTY_IMAGE_LAYOUT && it.itemType != ReleaseDynamicDataBean.EMPTY_VIDEO_LAYOUT) {
                tempList.add(it)
            }
        }
        chooseImageList = tempList
        chooseImageAdapter.run {
            setList(chooseImageList)
        }
    }

    /**
     * pos is an adapter position, which matches the index in chooseImageList because the adapter
     * is handed this list after each change.
     */
    private fun removeImage(pos: Int) {
        val tempList = ArrayList<ReleaseDynamicDataBean>()
        chooseImageList.forEachIndexed { index, releaseDynamicDataBean -> if (index != pos) tempList.add(releaseDynamicDataBean) }
        chooseImageList = tempList
        chooseImageAdapter.run {
            setList(chooseImageList)
        }
    }

    /**
     * Keeps only IMAGE_LAYOUT entries in grid order, leaving out the video and placeholders; used
     * for counts, preview, drafts and upload.
     */
    private fun getImageList(): ArrayList<ReleaseDynamicDataBean> {
        val imageList = ArrayList<ReleaseDynamicDataBean>()
        chooseImageList.forEach {
            if (it.itemType == ReleaseDynamicDataBean.IMAGE_LAYOUT) {
                imageList.add(it)
            }
        }
        return imageList
    }

    /**
     * Rebuilds the grid into one of three shapes. With a video set, the grid is [video] alone.
     * With no images, it is [add video, add image]. Otherwise it shows the images followed by an
     * add-image placeholder, which is dropped once the count reaches 9. Every branch ends in
     * setList.
     */
    private fun changeUI() {
        if (videoData != null) {
            // 视频
            chooseImageList.clear()
            chooseImageList.add(videoData!!)
            // Copies the list and pushes it to the adapter; no placeholders are left to drop.
            removeEmptyLayout()
        } else {
            // 图片
            val imageList = getImageList()
            if (CollectionUtils.isEmpty(imageList)) {
                chooseImageList.clear()
                addEmptyVideoData()
                addEmptyImageData()
            } else {
                // Example: 8 images keep a trailing add button, while 9 do not.
                if (imageList.size < MAX_PICTURE_COUNT) {
                    removeEmptyLayout()
                    addEmptyImageData()
                } else {
                    removeEmptyLayout()
                }
            }
        }
    }

    private fun getVideoRealPath(): String? {
        return if (videoData == null) {
            null
        } else {
            if (!TextUtils.isEmpty(videoData!!.compressVideoPath)) {
                videoData?.compressVideoPath
            } else {
                if (TextUtils.isEmpty(videoData?.data?.path) || videoData?.data?.path!!.contains("content://")) {
                    if (TextUtils.isEmpty(videoData?.data?.realPath) || videoData?.data?.realPath!!.contains("content://")) {
                        null
                    } else {
                        videoData?.data?.realPath
                    }
                } else {
                    videoData?.data?.path
                }
            }
        }
    }

    private fun saveVideoFirstFrameImage() {
        // Nothing is stored when no thumbnail can be made, which leaves firstFrameImagePath unset.
        VideoUtils.getVideoThumb(this@ReleaseDynamicActivity, videoData?.data?.path)?.run {
            // Inside run, this is the Bitmap, while filesDir resolves to the activity; the
            // millisecond timestamp names the JPEG.
            val firstFrameImagePath =
                "${filesDir.absolutePath}/${System.currentTimeMillis()}.jpg"
            BitmapUtil.saveBitmapToFormat(
                this,
                firstFrameImagePath,
                Bitmap.CompressFormat.JPEG
            )
            // The compressed file's path becomes the cover that release uploads.
            val compressPath = BitmapUtil.compressImageFile(firstFrameImagePath)
            videoData?.firstFrameImagePath = compressPath
        }
    }

    /**
     * Finishes at once only when there is no text and no image; a video alone still leads to the
     * save-draft prompt.
     */
    private fun cancelRelease() {
        if (TextUtils.isEmpty(this@ReleaseDynamicActivity.releaseContent)
            && !CollectionUtils.isNotEmpty(getImageList())
        ) {
            this@ReleaseDynamicActivity.finish()
        } else {
            NewConfirmDialog(this@ReleaseDynamicActivity, 2)
                .setmTitle("是否保存为草稿?")
                .setCancellistener(object : NewConfirmDialog.IActionListener {
                    // Declining the draft deletes any previously saved one before leaving.
                    override fun onAction(dialog: NewConfirmDialog?, data: String?) {
                        Preferences.removeString("key_release_dynamic_data")
                        dialog?.dismiss()
                        this@ReleaseDynamicActivity.finish()
                    }
                })
                .setConfirmListener(object : NewConfirmDialog.IActionListener {
                    override fun onAction(dialog: NewConfirmDialog?, data: String?) {
                        // The draft keeps the image entries without placeholders, the video entry
                        // with its cover path, the topic and the anonymous flag; the chosen place
                        // is not stored.
                        val saveLocalData = LocalReleaseDynamicDataBean(
                            isAnonymousRelease,
                            releaseContent,
                            getImageList(),
                            videoData,
                            mTopic,
                            "",
                            "",
                            ""
                        )
                        Preferences.saveString(
                            "key_release_dynamic_data",
                            Gson().toJson(saveLocalData)
                        )
                        dialog?.dismiss()
                        this@ReleaseDynamicActivity.finish()
                    }
                }).show()
        }
    }

    private fun release() {
        // Reads the field directly rather than relying on the last onTextChanged value.
        releaseContent = et_content.text.toString().trim()
        // Text is required even when images or a video are attached.
        if (TextUtils.isEmpty(releaseContent)) {
            ToastUtil.show(this, "内容不能为空")
            return
        }
        // Users without approval get a dialog. Cancelling just finishes without saving, while
        // going to certification saves a draft first so that initData can restore it next time.
        if (!UserManager.get().isApproved) {
            val builder = AlertDialog(this).builder()
            builder.setGone()
                .setMsg("您还未实名认证，需实名认证才可以发布哦～赶快去认证吧！")
                .setNegativeButton(
                    "取消",
                    R.color.gray7
                ) { finish() }
                .setPositiveButton(
                    "去认证",
                    R.color.color_redd
                ) {
                    // 存储数据到本地
                    val saveLocalData = LocalReleaseDynamicDataBean(
                        isAnonymousRelease,
                        releaseContent,
                        getImageList(),
                        videoData,
                        mTopic,
                        "",
                        "",
                        ""
                    )
                    Preferences.saveString(
                        "key_release_dynamic_data",
                        Gson().toJson(saveLocalData)
                    )
                    CertifActivity.start(this@ReleaseDynamicActivity)
                    builder.dismiss()
                    finish()
                }
                .show()
        } else {
            // Image branch: uploadImages uploads the files and then publishes with the returned
            // URLs.
            getImageList().run {
                if (CollectionUtils.isNotEmpty(this)) {
                    val imageList = ArrayList<File>()
                    this.forEach {
                        val data = it.data
                        // File choice per image: the entry's own path when it has no LocalMedia,
                        // otherwise the compressed path, falling back to realPath when that is
                        // empty.
                        if (data == null) {
                            imageList.add(File(it.path))
                        } else {
                            if (TextUtils.isEmpty(data.compressPath)) {
                                imageList.add(File(data.realPath))
                            } else {
                                imageList.add(File(data.compressPath))
                            }
                        }
                    }
                    uploadImages(imageList)
                }
            }
            // Video branch: the cover frame is uploaded first, and uploadImages called with true
            // then continues to getUploadVideoConfig.
            videoData?.run {
                val videoImageList = ArrayList<File>()
                videoImageList.add(File(firstFrameImagePath))
                uploadImages(videoImageList, true)
            }

            // Text-only post: publishes right away with no media.
            if (CollectionUtils.isEmpty(getImageList()) && videoData == null) {
                requestPublishMoment()
            }
        }

    }

    /**
     * Loads topics; any failure leaves topicList unchanged because onException does nothing.
     */
    fun getTopicsList() {
        try {
            RetrofitDynamic.getTopicsList(object :
                DefaultObserver<java.util.ArrayList<TopicBean>>() {
                override fun onSuccess(result: ResponseResult<java.util.ArrayList<TopicBean>>?) {
                    try {
                        if (result != null && result.isSuccess) {
                            topicList = result.data
                        } else {
                            onException(-500, "")
                        }
                    } catch (e: Exception) {
                        onException(-500, "")
                        e.printStackTrace()
                    }
                }

                override fun onException(code: Int, eMsg: String) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads the files and continues the chain. With isFromUploadVideoImage, the first returned
     * URL is the cover passed to getUploadVideoConfig; otherwise all URLs go to
     * requestPublishMoment. The loading dialog is hidden on every outcome before the next step
     * shows its own.
     */
    fun uploadImages(imagePaths: java.util.ArrayList<File>?, isFromUploadVideoImage: Boolean = false) {
        try {
            DialogManager.showLoadingDialog(this@ReleaseDynamicActivity, if(isFromUploadVideoImage)  "正常上传视频封面, 请稍等..." else "正在上传图片，请稍等...")
            RetrofitDynamic.uploadImage(imagePaths,
                object : DefaultObserver<java.util.ArrayList<String>>() {
                    override fun onSuccess(result: ResponseResult<java.util.ArrayList<String>>?) {
                        try {
                            DialogManager.hideProgress()
                            if (result != null && result.isSuccess) {
                                if (isFromUploadVideoImage) {
                                    // Only the first URL is used, since a single cover file was
                                    // sent.
                                    getUploadVideoConfig(result.data!![0])
                                } else {
                                    requestPublishMoment(result.data)
                                }
                            } else {
                                onException(-500, "")
                            }
                        } catch (e: Exception) {
                            onException(-500, "")
                            e.printStackTrace()
                        }
                    }

                    override fun onException(code: Int, eMsg: String) {
                        DialogManager.hideProgress()
                        ToastUtil.showLong(eMsg)
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
            DialogManager.hideProgress()
        }
    }

    /**
     * Sends the video file and cover URL, receives upload credentials and then starts the VOD
     * upload. On success the loading dialog stays up; the uploader's success or failure callbacks
     * hide it.
     */
    fun getUploadVideoConfig(firstFrameImageUrl: String) {
        try {
            DialogManager.showLoadingDialog(this@ReleaseDynamicActivity, "正在上传视频，请稍等...")
            RetrofitDynamic.getUploadVideoConfig(File(getVideoRealPath()), firstFrameImageUrl,
                object : DefaultObserver<UploadVideoInfoBean>() {
                    override fun onSuccess(result: ResponseResult<UploadVideoInfoBean>?) {
                        try {
                            if (result != null && result.isSuccess) {
                                uploadVideoInfoBean = result.data
                                uploadVideoToAliCloud()
                            } else {
                                onException(-500, "")
                            }
                        } catch (e: Exception) {
                            onException(-500, "")
                            e.printStackTrace()
                            DialogManager.hideProgress()
                        }
                    }

                    override fun onException(code: Int, eMsg: String) {
                        DialogManager.hideProgress()
                        ToastUtil.showLong(eMsg)
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
            DialogManager.hideProgress()
            ToastUtil.show("视频上传失败", this@ReleaseDynamicActivity)
        }
    }

    /**
     * Called when the uploader reports an expired token: fetches fresh credentials for the same
     * videoId and resumes the paused upload with the new uploadAuth.
     */
    fun refreshUploadVideoConfig() {
        try {
            RetrofitDynamic.refreshUploadVideoConfig(uploadVideoInfoBean?.videoId,
                object : DefaultObserver<UploadVideoInfoBean>() {
                    override fun onSuccess(result: ResponseResult<UploadVideoInfoBean>?) {
                        try {
                            if (result != null && result.isSuccess) {
                                uploadVideoInfoBean = result.data
                                aliCloudUploader.run {
                                    resumeWithAuth(uploadVideoInfoBean?.uploadAuth)
                                }
                            } else {
                                onException(-500, "")
                            }
                        } catch (e: Exception) {
                            onException(-500, "")
                            e.printStackTrace()
                        }
                    }

                    override fun onException(code: Int, eMsg: String) {
                        // Posted to the UI thread before the dialog and toast are touched.
                        runOnUiThread {
                            DialogManager.hideProgress()
                            ToastUtil.show("视频上传失败", this@ReleaseDynamicActivity)
                        }
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new uploader on each call. Setup order is init with the callback, then addFile,
     * then start; credentials are attached per file in onUploadStarted.
     */
    private fun uploadVideoToAliCloud() {
        //创建上传对象
        aliCloudUploader = VODUploadClientImpl(applicationContext)
        //设置回调监听
        aliCloudCallback = object : VODUploadCallback() {
            override fun onUploadSucceed(info: UploadFileInfo?) {
                super.onUploadSucceed(info)
                // Publishes with no image URLs; the video id comes from uploadVideoInfoBean.
                runOnUiThread {
                    DialogManager.hideProgress()
                    ToastUtil.show("视频上传成功", this@ReleaseDynamicActivity)
                    requestPublishMoment(null, info)
                }
            }

            override fun onUploadFailed(
                info: UploadFileInfo?,
                code: String?,
                message: String?
            ) {
                super.onUploadFailed(info, code, message)
                runOnUiThread {
                    DialogManager.hideProgress()
                    ToastUtil.show("视频上传失败", this@ReleaseDynamicActivity)
                }
            }

            override fun onUploadRetry(code: String?, message: String?) {
                super.onUploadRetry(code, message)
            }

            override fun onUploadTokenExpired() {
                super.onUploadTokenExpired()
                // The upload resumes once refreshUploadVideoConfig has obtained new auth.
                refreshUploadVideoConfig()
            }

            override fun onUploadProgress(
                info: UploadFileInfo?,
                uploadedSize: Long,
                totalSize: Long
            ) {
                super.onUploadProgress(info, uploadedSize, totalSize)
            }

            override fun onUploadStarted(uploadFileInfo: UploadFileInfo?) {
                super.onUploadStarted(uploadFileInfo)
                // 上传开始后设置上传地址与上传凭证
                aliCloudUploader.setUploadAuthAndAddress(
                    uploadFileInfo,
                    uploadVideoInfoBean?.uploadAuth,
                    uploadVideoInfoBean?.uploadAddress
                )
            }

            override fun onUploadRetryResume() {
                super.onUploadRetryResume()
            }

        }
        //初始化
        aliCloudUploader.init(aliCloudCallback)
        val vodInfo = VodInfo()
        vodInfo.title = "标题"
        vodInfo.desc = "描述"
        vodInfo.cateId = 19
        // 添加视频
        aliCloudUploader.addFile(getVideoRealPath(), vodInfo)
        // 开始上传
        aliCloudUploader.start()
    }

    /**
     * Sends the post. The topic id becomes a string, and when no POI was picked, latitude and
     * longitude fall back to empty strings and the place title to null. The video id is null
     * unless a VOD upload set uploadVideoInfoBean.
     */
    fun requestPublishMoment(
        imageUrlList: ArrayList<String>? = null,
        videoData: UploadFileInfo? = null
    ) {
        try {
            DialogManager.showLoadingDialog(this@ReleaseDynamicActivity, "正在发布动态，请稍等...")
            RetrofitDynamic.publishMoment(
                isAnonymousRelease,
                releaseContent,
                imageUrlList,
                uploadVideoInfoBean?.videoId,
                mTopic?.id?.toString(),
                mCurrentPoiItem?.latLonPoint?.latitude?.toString() ?: "",
                mCurrentPoiItem?.latLonPoint?.longitude?.toString() ?: "",
                mCurrentPoiItem?.title,
                object : DefaultObserver<Any>() {
                    override fun onSuccess(result: ResponseResult<Any>?) {
                        try {
                            if (result != null && result.isSuccess) {
                                DialogManager.hideProgress()
                                ToastUtil.show("发布成功", this@ReleaseDynamicActivity)
                                // Notifies subscribers of the new post, then removes the draft
                                // that has just been published.
                                EventBus.getDefault().post(ReleaseSuccessEvent())
                                Preferences.removeString("key_release_dynamic_data")
                                finish()
                            } else {
                                onException(-500, "")
                            }
                        } catch (e: Exception) {
                            onException(-500, "")
                            e.printStackTrace()
                        }
                    }

                    override fun onException(code: Int, eMsg: String) {
                        DialogManager.hideProgress()
                        ToastUtil.show(this@ReleaseDynamicActivity, eMsg)
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
            DialogManager.hideProgress()
        }
    }

    companion object {
        /**
         * Starts this screen from any context through Anko's startActivity helper.
         */
        fun Go(context: Context) {
            context.startActivity<ReleaseDynamicActivity>()
        }
    }

}
