/*
 * Holds the state and network calls behind the user report screen. The activity fills
 * userReportTypes and user_id, then calls reportLabels, which replaces the reason adapter's data
 * with the server's list. The image grid adapter and selectList are kept in step: tapping the
 * empty cell raises uc.select for the activity to open the picker, and deleting a cell removes its
 * media from selectList. Submitting first requires a chosen reason, then uploads the selected
 * images. Only after that does it post the complaint with the returned strings, keeping the
 * progress dialog up across both requests.
 */
package com.zaldatra.flove.hugo.ui.report.user;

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

public class UserReportViewModel extends BaseViewModel {
    public ObservableField<String> user_id = new ObservableField<>("");
    public ObservableArrayList<String> userReportTypes = new ObservableArrayList<>();
    /**
     * Mirrors the picker's current selection. It feeds selectionData when the picker opens and is
     * the source of the uploaded files.
     */
    public ObservableArrayList<LocalMedia> selectList = new ObservableArrayList<>();
    public ObservableField<String> content = new ObservableField<>();
    /**
     * Follows the reason adapter's checked state through the listener set in the constructor.
     */
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    public UIChangeObservable uc = new UIChangeObservable();
    public View.OnClickListener backClick;
    public BindingCommand submitClick;
    public ReportTypeAdapter mReportTypeAdapter;
    public JiugonggeAdapter jiugonggeAdapter;

    public UserReportViewModel(@NonNull Application application) {
        super(application);

        backClick = v -> finish();
        // Submitting always starts with the image upload, and the complaint itself is posted only
        // from that upload's success callback.
        submitClick = new BindingCommand<>(() -> uploadImages(selectList));
        mReportTypeAdapter = new ReportTypeAdapter(true, userReportTypes);
        mReportTypeAdapter.setOnCheckedItemClickListener(checked -> isChecked.set(checked));

        //初始化时，默认只有一张空数据的图
        ArrayList<JiugonggeBean> jiugonggeBeans = new ArrayList<>();
        jiugonggeBeans.add(new JiugonggeBean(0));
        jiugonggeAdapter = new JiugonggeAdapter(jiugonggeBeans, 2);
        jiugonggeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the empty add cell opens the picker; taps on image cells do nothing here.
            if (jiugonggeAdapter.getData().get(position).getItemType() == JiugonggeBean.EMPTY_IMAGE_LAYOUT){
                uc.select.setValue(8);
            }
        });
        //设置点击点击事件
        jiugonggeAdapter.setOnClickListener((item, position) -> {
            // The size is read before removal. A full grid of nine has no add cell, so deleting
            // one image must add one back, for example 9 images become 8 images plus an add cell.
            // Smaller grids already have one.
            int oldSize = selectList.size();
            //条目中存放的照片的信息
            jiugonggeAdapter.remove(item);
            // The empty cell carries no media, so there is nothing to remove from selectList.
            if (item.getData() != null){
                selectList.remove(item.getData());
            }

            if (oldSize == 9){
                //说明是满条目
                //删除一条目后，需要添加一个空条目
                jiugonggeAdapter.addData(new JiugonggeBean(0));
            }
        });
    }

    public void reportLabels() {
        // Results are delivered on the main thread and tied to the lifecycle owner. A failed
        // request leaves the local reason list in place.
        RxHttp.get(NetWorkApi.REPORT_LABELS_V2)
                .add("type", "user")
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(it -> mReportTypeAdapter.setNewInstance(it),
                        (OnError) error -> {

                        });
    }

    private void uploadImages(ArrayList<LocalMedia> selectList) {
        // The reason is checked before any files are built, so nothing is uploaded without a
        // chosen label.
        String label = mReportTypeAdapter.getCheckLabel();
        if (TextUtils.isEmpty(label)) {
            ToastUtils.showShort("请选择举报类型");
            return;
        }
        List<UpFile> files = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            String imagePath;
            // Prefers the compressed file, then the Android Q copy path when one is present, and
            // falls back to the original path.
            if (localMedia.isCompressed()) {
                imagePath = localMedia.getCompressPath();
            } else {
                //判断是否是AndroidQ版本
                if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                    imagePath = localMedia.getAndroidQToPath();
                } else {
                    imagePath = localMedia.getPath();
                }
            }
            File file;
            // Content URIs are not file paths, so they are turned into a File through UriUtils.
            if (imagePath.startsWith("content://")) {
                Uri photoUri = Uri.parse(imagePath);
                file = UriUtils.uri2File(photoUri);
            } else {
                file = new File(imagePath);
            }
            // Form part names follow the index: file_0, file_1, and so on, and file_count gives
            // the total.
            files.add(new UpFile("file_" + i, file));
        }
        // At least one image is required, so an empty selection stops here with a toast.
        if (files.size() == 0) {
            ToastUtils.showShort("请上传举报截图");
            return;
        }

        // The dialog stays open through submit. Only a failed upload or the result of submit
        // dismisses it.
        showDialog();

        RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
                .add("file_count", files.size())
                .addFiles(files)
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(photos -> {
                            submit(label, photos);
                        },
                        (OnError) error -> {
                            dismissDialog();
                            ToastUtils.showLong("上传图片失败");
                        });
    }

    private void submit(String label, List<String> photos) {
        // Sends the chosen label, the typed content and the photo strings returned by the upload,
        // with user_id passed to postJson alongside the URL.
        RxHttp.postJson(NetWorkApi.COMPLAINT_USERS, user_id.get())
                .add("label", label)
                .add("content", content.get())
                .add("photos", photos)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(data -> {
                            dismissDialog();
                            ToastUtils.showLong("提交成功，谢谢你的反馈");
                            // The screen closes only on success. On error it stays open with the
                            // server's message, so the user can retry.
                            finish();
                        },
                        (OnError) error -> {
                            dismissDialog();
                            ToastUtils.showLong(error.getMessage());
                        });
    }

    public class UIChangeObservable {
        /**
         * A SingleLiveEvent delivers each setValue once, so an observer that subscribes again does
         * not reopen the picker.
         */
        public SingleLiveEvent<Integer> select = new SingleLiveEvent<>();
    }
}
