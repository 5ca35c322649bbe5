/*
 * Holds the report screen's state and performs the submission. A single-choice ReportTypeAdapter
 * over userReportTypes feeds isChecked. A JiugonggeAdapter shows the chosen images plus a trailing
 * add cell; tapping that cell raises uc.select so the activity opens the picker, and selectList
 * mirrors the images. Submitting checks that a label is chosen and at least one image exists,
 * uploads the images, then posts the label, text and returned image URLs for the post in
 * dynamic_id. A progress dialog stays open across both requests.
 */
package com.zaldatra.flove.hugo.ui.report.dynamic;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.complete_material.JiugonggeAdapter;
import com.zaldatra.flove.hugo.ui.complete_material.JiugonggeBean;
import com.zaldatra.flove.hugo.ui.report.adapter.ReportTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.RxHttp;

public class DynamicReportViewModel extends BaseViewModel {
    public ObservableField<String> dynamic_id = new ObservableField<>("");
    public ObservableArrayList<String> userReportTypes = new ObservableArrayList<>();

    public ObservableArrayList<LocalMedia> selectList = new ObservableArrayList<>();

    /**
     * Kept in step with the label adapter's selection through its listener.
     */
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    public ObservableField<String> content = new ObservableField<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public View.OnClickListener backClick;
    public BindingCommand submitClick;

    public ReportTypeAdapter mReportTypeAdapter;
    public JiugonggeAdapter jiugonggeAdapter;


    public DynamicReportViewModel(@NonNull Application application) {
        super(application);
        backClick = v -> finish();
        submitClick = new BindingCommand(() -> {
            uploadImages(selectList);
        });
        mReportTypeAdapter = new ReportTypeAdapter(true, userReportTypes);
        mReportTypeAdapter.setOnCheckedItemClickListener(checked -> {
            isChecked.set(checked);
        });

        ArrayList<JiugonggeBean> beans = new ArrayList<>();
        beans.add(new JiugonggeBean(0));
        // The grid starts with only the add cell, a type 0 bean.
        jiugonggeAdapter = new JiugonggeAdapter(beans, 2);

        jiugonggeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add cell opens the picker; taps on image cells do nothing here.
            if (((JiugonggeBean) adapter.getData().get(position)).getItemType() == JiugonggeBean.EMPTY_IMAGE_LAYOUT) {
                uc.select.setValue(8);
            }
        });

        jiugonggeAdapter.setOnClickListener((item, position1) -> {
            // The size is read before removal because at nine images the grid had no add cell, so
            // one is appended after deleting: 9 images become 8 plus an add cell.
            int before = selectList.size();
            jiugonggeAdapter.remove(item);
            if (item.getData() != null) {
                selectList.remove(item.getData());
            }
            if (before == 9) {
                jiugonggeAdapter.addData(new JiugonggeBean(0));
            }
        });
    }

    public void reportLabels(){

        // Server labels replace the adapter data outright; the error handler is empty, so on
        // failure the activity's defaults remain.
        RxHttp.get(NetWorkApi.REPORT_LABELS_V2)
                .add("type", "moment")
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe( labels -> {
                    mReportTypeAdapter.setNewInstance(labels);
                },(OnError) info -> {
                });
    }

    private void uploadImages(ArrayList<LocalMedia> selectList) {
        // The adapter is single choice, so this is one label with no separator, or empty when none
        // is chosen.
        String checkLabel = mReportTypeAdapter.getCheckLabel();
        if (TextUtils.isEmpty(checkLabel)) {
            ToastUtils.showShort("请选择举报类型");
            return;
        }
        ArrayList<UpFile> files = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            String filePath = "";
            if (localMedia.isCompressed()) {
                filePath = localMedia.getCompressPath();
            } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                filePath = localMedia.getAndroidQToPath();
            } else {
                filePath = localMedia.getPath();
            }
            File file = null;
            if (filePath.startsWith("content://")) {
                file = UriUtils.uri2File(Uri.parse(filePath));
            }else {
                file = new File(filePath);
            }
            // Each file goes in its own form part, file_0, file_1 and so on, with file_count
            // giving the total.
            files.add(new UpFile("file_"+i,file));
        }

        if (files.size() == 0) {
            ToastUtils.showShort("请上传举报截图");
            return;
        }

        // The dialog stays open when the upload succeeds and is dismissed in submit, so both
        // requests share one wait.
        showDialog();
        RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
                .add("file_count",files.size())
                .addFiles(files)
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(photoUrls -> {
                    submit(checkLabel,photoUrls);
                },(OnError) info -> {
                    dismissDialog();
                    ToastUtils.showLong("上传图片失败");
                });

    }

    private void submit(String reportLabel,List<String> photoUrls) {
        // The screen finishes only on success; on error the server's message is shown and the user
        // stays on the page to try again.
        RxHttp.postJson(NetWorkApi.COMPLAINT_MOMENTS, dynamic_id.get())
                .add("label", reportLabel)
                .add("content", content.get())
                .add("photos", photoUrls)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe( response -> {
                    dismissDialog();
                    ToastUtils.showLong("提交成功，谢谢你的反馈");
                    finish();
                },(OnError) info -> {
                    dismissDialog();
                    ToastUtils.showLong(info.getMessage());
                });
    }

    /**
     * SingleLiveEvent delivers each value once, so the picker opens once per tap of the add cell.
     */
    public class UIChangeObservable {
        //通知页面打开相册选择图片
        public SingleLiveEvent<Integer> select = new SingleLiveEvent<>();
    }

}
