/*
 * Manual verification screen where the user picks a front and a back ID photo, uploads each one
 * straight after picking it, then submits both uploaded results for review. Tapping an upload area
 * records the target ImageView in mSelectImage and opens the image picker. onActivityResult shows
 * the picked image in that view, uploads the file, and stores the returned string as the view's
 * tag. manualApprove reads both tags, so a tag that is set means that photo uploaded; after a
 * successful submit it starts the verification status screen. The selected target is saved and
 * restored by view id when the activity is recreated.
 */
package com.zaldatra.flove.ui.personal.certif;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.Config;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.utils.PictureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

/**
 * 人工审核
 */
public class CertifUploadActivity extends BaseActivity {
    /**
     * Target of the current pick. It is set before the picker opens and read when the picker's
     * result comes back.
     */
    ImageView mSelectImage = null;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.check_view)
    CheckBox checkView;

    @BindView(R.id.config_btn)
    Button configBtn;

    @BindView(R.id.id01_iv)
    ImageView id01Iv;

    @BindView(R.id.id02_iv)
    ImageView id02Iv;

    @BindView(R.id.id_upload01_layout)
    FrameLayout idUpload01Layout;

    @BindView(R.id.id_upload02_layout)
    FrameLayout idUpload02Layout;

    @BindView(R.id.title_tv)
    TextView titleTv;

    public static void start(Context context) {
        Intent intent = new Intent(context, CertifUploadActivity.class);
        context.startActivity(intent);
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("人工审核");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_certifi_upload;
    }

    @OnClick({R.id.back_btn, R.id.id_upload01_layout, R.id.id_upload02_layout, R.id.config_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.id_upload01_layout:
                // Only the first image the picker returns is used in onActivityResult.
                mSelectImage = id01Iv;
                PictureUtils.openImagePicker(CertifUploadActivity.this,false,true, 1);
                break;
            case R.id.id_upload02_layout:
                mSelectImage = id02Iv;
                PictureUtils.openImagePicker(CertifUploadActivity.this,false,true, 1);
                break;
            case R.id.config_btn:
                if (checkView.isChecked()) {
                    manualApprove();
                } else {
                    ToastUtils.showLong("请勾选协议内容");
                }
                break;
            default:
                break;
        }
    }

    void manualApprove() {
        // A null tag means that side has no successful upload yet: it was never picked, or its
        // upload failed and reset the tag.
        if (id01Iv.getTag() == null) {
            ToastUtils.showLong("请上传身份证正面图片");
            return;
        }
        if (id02Iv.getTag() == null) {
            ToastUtils.showLong("请上传身份证反面图片");
            return;
        }
        // Each tag holds the string returned by the upload request. They are sent as the photos
        // list, front first and back second.
        String f1Url = (String) id01Iv.getTag();
        String f2ul = (String) id02Iv.getTag();
        showProgress();
        List<String> photos = new ArrayList<>();
        photos.add(f1Url);
        photos.add(f2ul);
        RxHttp.postJson(NetWorkApi.MANUAL_APPROVE)
                .add("photos", photos)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(o -> {
                    hideProgress();
                    ToastUtils.showLong("提交成功，审核结果将在1个工作日内通知，请耐心等待");
                    // Opens the status screen, which fetches the verification status again and
                    // shows the matching layout.
                    CertifActivity.start(CertifUploadActivity.this);
                }, (OnError) throwable -> {
                    hideProgress();
                    ToastUtils.showLong(throwable.getMessage());
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the target's view id is saved, because the ImageView itself is recreated. If
        // nothing is selected, nothing is stored.
        if (mSelectImage != null) {
            outState.putInt("select_image_id", mSelectImage.getId());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The default 0 matches neither id, so mSelectImage stays null when nothing was saved.
        int selectId = savedInstanceState.getInt("select_image_id", 0);
        if (selectId == R.id.id01_iv) {
            mSelectImage = id01Iv;
        } else if (selectId == R.id.id02_iv) {
            mSelectImage = id02Iv;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == Config.IMAGE_PICKER) {
            //获取选择器返回的数据
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

            if (images != null && images.size() > 0) {
                String imgPath = images.get(0).path;
                if(mSelectImage != null) {
                    // The preview loads before the upload finishes, so the view shows the picked
                    // image even if the upload later fails.
                    Glide.with(CertifUploadActivity.this).load(imgPath).into(mSelectImage);
                }
                showProgress("上传中...");
                // Uploads the file as the form part fileData. The string in the response becomes
                // the tag that manualApprove sends.
                RxHttp.postForm(NetWorkApi.UPLOADS_FILE)
                        .addFile("fileData", new File(imgPath))
                        .asResponse(String.class)
                        .to(RxLife.toMain(this))
                        .subscribe(result -> {
                            hideProgress();
                            mSelectImage.setTag(result);
                        }, (OnError) throwable -> {
                            hideProgress();
                            // On failure the tag is cleared, so manualApprove asks for this side's
                            // photo again.
                            mSelectImage.setTag(null);
                            ToastUtils.showLong("上传图片失败");
                        });
            }
        }

    }
}
