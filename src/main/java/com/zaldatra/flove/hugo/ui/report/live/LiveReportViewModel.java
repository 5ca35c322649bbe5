/*
 * Holds the report form's state and drives its submission. The photo grid keeps an extra empty
 * tile while fewer than nine photos are chosen. Tapping that tile signals the activity to open the
 * picker, and deleting a photo keeps selectList and the grid aligned. Submitting checks for a
 * chosen label and at least one photo, uploads the photos, then posts the complaint with the
 * returned URLs and closes the screen on success.
 */
package com.zaldatra.flove.hugo.ui.report.live;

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

public class LiveReportViewModel extends BaseViewModel {
    public ObservableField<String> user_id = new ObservableField<>("");
    public ObservableArrayList<String> reportTypes = new ObservableArrayList<>();
    public ObservableArrayList<LocalMedia> selectList = new ObservableArrayList<>();
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    public ObservableField<String> content = new ObservableField<>();
    public View.OnClickListener backClick;
    public BindingCommand submitClick;
    public ReportTypeAdapter mReportTypeAdapter;
    public JiugonggeAdapter jiugonggeAdapter;
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> select = new SingleLiveEvent<>();
    }

    public LiveReportViewModel(@NonNull Application application) {
        super(application);
        backClick = v -> finish();
        // selectList is an ObservableArrayList, which extends ArrayList, so it can go to
        // uploadImages directly.
        submitClick = new BindingCommand<>(() -> uploadImages(selectList));
        mReportTypeAdapter = new ReportTypeAdapter(true, reportTypes);
        mReportTypeAdapter.setOnCheckedItemClickListener(isChecked -> {
            this.isChecked.set(isChecked);
        });

        // The grid starts with one empty tile so the first photo can be added.
        List<JiugonggeBean> list = new ArrayList<>();
        list.add(new JiugonggeBean(0));
        jiugonggeAdapter = new JiugonggeAdapter(list, 2);
        jiugonggeAdapter.setOnItemClickListener((adapter, view, position) -> {
            JiugonggeBean jiugonggeBean = (JiugonggeBean) adapter.getData().get(position);
            if (jiugonggeBean.getItemType() == JiugonggeBean.EMPTY_IMAGE_LAYOUT) {
                // Only tiles of type EMPTY_IMAGE_LAYOUT open the picker, through the activity's
                // observer; the value 8 is not read there.
                uc.select.setValue(8);
            }
        });

        jiugonggeAdapter.setOnClickListener((bean, position) -> {
            // Size is read before removal because a full selection of nine has no empty tile.
            // Deleting one of nine leaves eight photos and appends an empty tile. Deleting one of
            // five leaves the existing empty tile in place.
            int size = selectList.size();
            jiugonggeAdapter.remove(bean);
            // Only tiles that carry LocalMedia have an entry in selectList.
            if (bean.getData() != null) {
                selectList.remove(bean.getData());
            }
            if (size == 9) {
                jiugonggeAdapter.addData(new JiugonggeBean(0));
            }
        });
    }

    private void uploadImages(ArrayList<LocalMedia> images) {
        final String label = mReportTypeAdapter.getCheckLabel();
        if (TextUtils.isEmpty(label)) {
            ToastUtils.showShort("请选择举报类型");
            return;
        }

        final List<UpFile> photos = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            LocalMedia media = images.get(i);
            String path;
            // Path order: the compressed file, then the Android Q copy path if non-empty, then the
            // original path.
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    path = media.getAndroidQToPath();
                } else {
                    path = media.getPath();
                }
            }

            File file;
            if (path.startsWith("content://")) {
                Uri uri = Uri.parse(path);
                file = UriUtils.uri2File(uri);
            } else {
                file = new File(path);
            }
            // Parts are named by index (file_0, file_1 and so on), and file_count carries how many
            // were added.
            photos.add(new UpFile("file_" + i, file));
        }
        if (photos.size() == 0) {
            ToastUtils.showShort("请上传举报截图");
            return;
        }
        // This progress dialog is closed by the upload error handler or by either handler in
        // submit.
        showDialog();
        RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
                .add("file_count", photos.size())
                .addFiles(photos)
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(imgurls -> {
                    // The uploaded image URLs go on with the label captured before the upload
                    // started.
                    submit(label, imgurls);
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showLong("上传图片失败");
                });
    }


    public void reportLabels(String type) {
        RxHttp.get(NetWorkApi.REPORT_LABELS_V2)
                .add("type", type)
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(strings -> {
                    // A failed request is ignored, which leaves the labels already shown.
                    mReportTypeAdapter.setNewInstance(strings);
                }, (OnError) error -> {
                });
    }

    private void submit(String label, List<String> imgurls) {
        // user_id goes as postJson's second argument next to the URL. The body holds the fixed
        // type "interact_live", the label, the free-text content and the photo URLs.
        RxHttp.postJson(NetWorkApi.INTERACT_LIVE_COMPLAINT_USERS, user_id.get())
                .add("type", "interact_live")
                .add("label", label)
                .add("content", content.get())
                .add("photos", imgurls)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    dismissDialog();
                    ToastUtils.showLong("提交成功，谢谢你的反馈");
                    // The screen closes only after a successful submit; on error the failure
                    // message is shown and the form stays open.
                    finish();
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });
    }
}
