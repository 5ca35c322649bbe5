/*
 * Lets the user report one dynamic, identified by the "dynamicId" extra: they pick exactly one
 * label from a fixed list, attach one to nine images and may add up to 200 characters of text.
 * mImageData feeds the three-column image grid and holds the picked images plus one trailing "add"
 * placeholder item while fewer than nine are picked; changeUI rebuilds that placeholder after
 * every add or delete. Submitting first uploads the image files as a multipart form, and only that
 * request's success callback calls report, because report needs the URL list the upload returns. A
 * keyboard listener gives a bottom spacer view the keyboard's height so the scroll view can bring
 * the input above the keyboard.
 */
package com.zaldatra.flove.ui.dynamic

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.rxjava.rxlife.RxLife
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaldatra.flove.R
import com.zaldatra.flove.base.BaseActivity
import com.zaldatra.flove.common_base.network.result.bean.ReportImageDataBean
import com.zaldatra.flove.common_base.network.result.bean.ReportLabelBean
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError
import com.zaldatra.flove.hugo.util.SoftKeyBoardUtils
import com.zaldatra.flove.hugo.util.manager.DialogManager
import com.zaldatra.flove.ui.dynamic.adapter.ReportImageAdapter
import com.zaldatra.flove.ui.dynamic.adapter.ReportLabelAdapter
import com.zaldatra.flove.utils.CollectionUtils
import com.zaldatra.flove.utils.glide.GlideEngine
import com.zaldatra.flove.view.ConfirmDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.File
import kotlinx.android.synthetic.main.activity_report_by_dynamic.*
import org.jetbrains.anko.startActivity
import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.param.RxHttp

class ReportActivity : BaseActivity(), OnItemChildClickListener, TextWatcher, TagFlowLayout.OnTagClickListener {

    private var dynamicId: String? = null
    private lateinit var mImageAdapter: ReportImageAdapter
    private lateinit var mLabelAdapter: ReportLabelAdapter
    /**
     * Last accepted text, trimmed; onTextChanged restores it when input grows past
     * MAX_CONTENT_LENGTH, and report sends it as "content".
     */
    private var reportContent: String? = null
    val MAX_PICTURE_COUNT = 9
    private val MAX_CONTENT_LENGTH = 200
    private val labelList by lazy { arrayListOf("内容虚假", "侵权抄袭", "广告软文", "政治敏感", "色情低俗", "内容引起不适") }
    /**
     * One ReportLabelBean per entry of labelList, in the same order, so a tag position indexes
     * both lists; isSelect on these beans is the only record of the chosen label.
     */
    private val mLabelData by lazy { labelList.mapTo(arrayListOf()) { ReportLabelBean(it) } }
    /**
     * Image items first, then at most one EMPTY_IMAGE_LAYOUT placeholder at the end; removeImage
     * and removeEmptyLayout replace this list and pass the new one to the adapter.
     */
    private var mImageData = arrayListOf<ReportImageDataBean>()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report_by_dynamic
    }

    override fun initData(savedInstanceState: Bundle?) {
        dynamicId = intent?.extras?.getString("dynamicId")
        back_btn.setOnClickListener { finish() }
        title_tv.text = "举报"
        rv_image.layoutManager = GridLayoutManager(this, 3)
        mLabelAdapter = ReportLabelAdapter(this, this.tag_label, this.mLabelData)
        this.tag_label.adapter = mLabelAdapter
        tag_label.setOnTagClickListener(this)
        mImageAdapter = ReportImageAdapter(this, mImageData)
        mImageAdapter.addChildClickViewIds(R.id.fl_add_image, R.id.iv_image, R.id.iv_delete_image)
        mImageAdapter.setOnItemChildClickListener(this)
        rv_image.adapter = mImageAdapter
        // Starts the grid with only the placeholder, so the first tap opens the picker.
        addEmptyImageData()
        et_content.addTextChangedListener(this)
        SoftKeyBoardUtils.listener(this, object : SoftKeyBoardUtils.OnSoftKeyBoardChangeListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                val layoutParams = v_bottom.layoutParams
                layoutParams.height = keyboardHeight
                v_bottom.layoutParams = layoutParams
                v_bottom.visibility = View.VISIBLE
                // Posted so the scroll runs after the spacer's new height has been laid out.
                sv_root.post { sv_root.fullScroll(View.FOCUS_DOWN) }
            }

            override fun onKeyboardHidden() {
                v_bottom.visibility = View.GONE
            }

        })
    }

    override fun onResume() {
        super.onResume()
        googleScreenView(getString(R.string.dynamic_report))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // The placeholder cell; the picker limit is what is left of nine, e.g. with 4 images
            // picked, maxSelectNum is 9 - 4 = 5, and the result arrives in onActivityResult under
            // request code 1.
            R.id.fl_add_image -> {
                //添加图片
                if (!PermissionUtils.isGranted(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)) {
                    // Without camera and storage permission a dialog explains why first, and only
                    // its confirm button starts the system request; a denial shows a toast and
                    // closes the whole screen.
                    ConfirmDialog(this, "选择照片需要您同意相机和存储权限，点击同意即可继续", object : ConfirmDialog.OnClickListener {
                        override fun onConfirm() {
                            val rxPermissions = RxPermissions(this@ReportActivity)
                            rxPermissions.request(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                                .subscribe {
                                    if (it) {
                                        PictureSelector.create(this@ReportActivity)
                                            .openGallery(PictureMimeType.ofImage())
                                            .isCompress(true)
                                            .compressQuality(90)
                                            .maxSelectNum(MAX_PICTURE_COUNT - getImageList().size)
                                            .isMaxSelectEnabledMask(true)
                                            .isAutomaticTitleRecyclerTop(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                            .forResult(1)
                                    } else {
                                        ToastUtils.showLong("未授权照相和存储权限")
                                        finish()
                                    }
                                }
                        }
                    })
                } else {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .compressQuality(90)
                        .maxSelectNum(MAX_PICTURE_COUNT - getImageList().size)
                        .isMaxSelectEnabledMask(true)
                        .isAutomaticTitleRecyclerTop(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(1)
                }

            }
            R.id.iv_delete_image -> {
                //删除图片
                removeImage(position)
                changeUI()
            }
            // position is used directly in the image-only list from getImageList; this works
            // because the placeholder is always last, so image positions in the grid and in that
            // list are the same.
            R.id.iv_image -> {
                if (!PermissionUtils.isGranted(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)) {
                    ConfirmDialog(this, "预览图片需要您同意存储权限，点击同意即可继续", object : ConfirmDialog.OnClickListener {
                        override fun onConfirm() {
                            val rxPermissions = RxPermissions(this@ReportActivity)
                            rxPermissions.request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                                .subscribe { isGranted ->
                                    if (isGranted) {
                                        PictureSelector.create(this@ReportActivity)
                                            .themeStyle(R.style.picture_default_style)
                                            .isNotPreviewDownload(true)
                                            .isPreviewImage(true)
                                            .isPreviewEggs(true)
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                            .openExternalPreview(
                                                position,
                                                mutableListOf<ReportImageDataBean>().also { getImageList().forEach { bean -> it.add(bean) } }
                                                    .map { it.data })
                                    } else {
                                        ToastUtils.showLong("未授权存储权限")
                                        finish()
                                    }
                                }
                        }
                    })
                } else {
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .isPreviewImage(true)
                        .isPreviewEggs(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .openExternalPreview(
                            position,
                            mutableListOf<ReportImageDataBean>().also { getImageList().forEach { bean -> it.add(bean) } }
                                .map { it.data })
                }

            }
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Editing the field from here calls this method again: the restored, shorter text passes
        // this check and reaches the counter update. E.g. a 201st character puts back the last
        // accepted text and moves the cursor to its end.
        if (s?.length ?: 0 > MAX_CONTENT_LENGTH) {
            et_content.setText(reportContent)
            et_content.setSelection(reportContent?.length ?: 0)
            return
        }
        reportContent = et_content.text.toString().trim()
        // The counter shows the trimmed length, so leading and trailing spaces are not counted.
        tv_content_length.text = "${reportContent?.length}/$MAX_CONTENT_LENGTH"
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Makes the labels single-choice: the tapped position becomes the only selected bean, and
     * tapping it again keeps it selected.
     */
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        mLabelData.forEachIndexed { index, reportLabelBean ->
            reportLabelBean.isSelect = index == position
        }
        mLabelAdapter.notifyDataChanged()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 1 is the request code given to forResult in onItemChildClick.
            if (requestCode == 1) {
                val result = PictureSelector.obtainMultipleResult(data)
                if (!CollectionUtils.isEmpty(result)) {
                    // New images are appended after the placeholder; changeUI then removes it and
                    // adds it back at the end, or drops it once nine images are reached.
                    mImageData.addAll(result.map {
                        ReportImageDataBean(
                            ReportImageDataBean.IMAGE_LAYOUT, it.compressPath, it
                        )
                    })
                    changeUI()
                }
            }
        }
    }


    /**
     * Checks run in order, label first and then images, and the first failure shows a toast and
     * stops; empty text is allowed.
     */
    fun submit(view: View) {
        val selectedLabels = mLabelData.filter {
            it.isSelect
        }
        if (CollectionUtils.isEmpty(selectedLabels)) {
            ToastUtils.showLong("请选择举报类型")
            return
        }
        val images = getImageList()
        if (CollectionUtils.isEmpty(images)) {
            ToastUtils.showLong("请选择问题截图")
            return
        }
        reportContent = et_content.text.toString().trim()
        // onTagClick leaves at most one selected bean, so the first one is the chosen label.
        val label = selectedLabels[0].content
        val imageFiles = images.mapTo(mutableListOf()) {
            val localMedia = it.data!!
            // File source priority: the compressed copy when compression ran, then androidQToPath
            // when set, then the original path.
            val localPath = if (localMedia.isCompressed) {
                localMedia.compressPath
            } else if (!TextUtils.isEmpty(localMedia.androidQToPath)) {
                localMedia.androidQToPath
            } else {
                localMedia.path
            }
            if (localPath.startsWith("content://")) {
                val file = UriUtils.uri2File(Uri.parse(localPath))
                file
            } else {
                File(localPath)
            }
        }
        uploadImages(label, ArrayList(imageFiles))
    }

    /**
     * Returns a new list with the placeholder filtered out, so callers can count and index only
     * real images.
     */
    fun getImageList(): ArrayList<ReportImageDataBean> {
        val mutableList = mImageData.filter {
            it.itemType == ReportImageDataBean.IMAGE_LAYOUT
        }
        return ArrayList(mutableList)
    }

    private fun addEmptyImageData() {
        mImageData.add(ReportImageDataBean(ReportImageDataBean.EMPTY_IMAGE_LAYOUT))
        mImageAdapter.setList(mImageData)
    }

    private fun removeImage(position: Int) {
        mImageData = ArrayList(mImageData.filterIndexed { index, _ -> index != position })
        mImageAdapter.setList(mImageData)
    }

    private fun removeEmptyLayout() {
        mImageData = ArrayList(mImageData.filter {
            it.itemType != ReportImageDataBean.EMPTY_IMAGE_LAYOUT
        })
        mImageAdapter.setList(mImageData)
    }

    /**
     * Keeps the grid consistent after any change. For example, 0 images gives the placeholder
     * alone and "0/9"; 3 images gives the images, then the placeholder, and "3/9"; 9 images gives
     * no placeholder and "9/9". Removing and re-adding the placeholder moves it back to the end
     * after new images are appended.
     */
    private fun changeUI() {
        val images = getImageList()
        if (CollectionUtils.isEmpty(images)) {
            mImageData.clear()
            addEmptyImageData()
        } else {
            if (images.size < MAX_PICTURE_COUNT) {
                removeEmptyLayout()
                addEmptyImageData()
            } else {
                removeEmptyLayout()
            }
        }
        tv_image_length.text = "${images.size}/$MAX_PICTURE_COUNT"
    }

    fun uploadImages(label: String, imagePaths: ArrayList<File>?) {
        try {
            DialogManager.getInstance().showLoadingDialog(this, "正在上传图片，请稍等...")
            val upFiles = mutableListOf<UpFile>()
            // Parts are named file_0, file_1 and so on in list order, and file_count tells the
            // server how many to read.
            for (i in imagePaths!!.indices) {
                upFiles.add(UpFile("file_$i", imagePaths[i]))
            }
            RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
                .add("file_count", imagePaths.size)
                .addFiles(upFiles)
                .asResponseList(String::class.java)
                //感知生命周期并在主线程回调结果
                .to(RxLife.toMain(this))
                //请求成功回调
                .subscribe({ list ->
                    DialogManager.getInstance().hideProgress()
                    // The loading dialog is hidden before report opens its own, so only one is
                    // ever showing.
                    report(label, list as ArrayList<String>)
                }, object : OnError {
                    override fun onError(error: ErrorInfo) {
                        DialogManager.getInstance().hideProgress()
                        ToastUtils.showLong("图片上传失败")
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showLong("图片上传失败")
            DialogManager.getInstance().hideProgress()
        }
    }

    fun report(label: String, photoImgUrls: ArrayList<String>?) {
        try {
            DialogManager.getInstance().showLoadingDialog(this, "正在提交举报内容，请稍等...")
            // dynamicId is passed as a format argument to the endpoint URL, not as a body field;
            // label, content and photos make up the JSON body.
            val rxHttpNoBody = RxHttp.postJson(NetWorkApi.COMPLAINT_MOMENTS, dynamicId)
                .add("label", label)
                .add("content", reportContent)
                .add("photos", photoImgUrls)
            rxHttpNoBody
                .asResponse(Any::class.java)
                .to(RxLife.toMain(this))
                .subscribe({
                    DialogManager.getInstance().hideProgress()
                    ToastUtils.showLong("举报成功")
                    finish()
                }, object : OnError {
                    override fun onError(error: ErrorInfo) {
                        DialogManager.getInstance().hideProgress()
                        ToastUtils.showLong("提交失败")
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            DialogManager.getInstance().hideProgress()
            ToastUtils.showLong("提交失败")
        }
    }

    companion object {
        /**
         * Starts this screen with the extra read in initData; a null id is passed on as is.
         */
        fun Go(context: Context, dynamicId: String?) {
            context.startActivity<ReportActivity>("dynamicId" to dynamicId)
        }
    }
}
