/*
 * Holds the group report form state and runs its submission: the group id, the typed content, the
 * picked media and the photo-grid adapter that the activity displays. Tapping the grid's add cell
 * posts the select event the activity observes, and deleting a cell removes its media from
 * selectList. Submitting first uploads the selected files as one multipart form; the list of
 * strings that upload returns is then sent as the photos field of a JSON feedback request, with a
 * loading dialog open across both calls.
 */
package com.zaldatra.flove.hugo.ui.report.group;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.complete_material.JiugonggeAdapter;
import com.zaldatra.flove.hugo.ui.complete_material.JiugonggeBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.RxHttp;

public class GroupReportViewModel extends BaseViewModel {
    public ObservableField<String> sessionId = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    /**
     * Filled by the activity from the picker result and shrunk by grid deletions; it is the only
     * source of files for upload.
     */
    public ObservableArrayList<LocalMedia> selectList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public View.OnClickListener backClick = v -> {
        finish();
    };

    /**
     * Submission always starts with the upload step; the feedback request is sent only from that
     * upload's success callback.
     */
    public BindingCommand submitClick = new BindingCommand<>(() -> {
        uploadImages(selectList);
    });

    public JiugonggeAdapter jiugonggeAdapter;


    public GroupReportViewModel(@NonNull Application application) {
        super(application);
        // The grid starts with a single type-0 cell, the add button, and no photos.
        List<JiugonggeBean> list = new ArrayList<>();
        list.add(new JiugonggeBean(0));
        jiugonggeAdapter = new JiugonggeAdapter(list, 2);
        jiugonggeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> data = adapter.getData();
                // Only cells of the empty-image type react to taps; tapping a photo cell does
                // nothing here.
                int viewType = ((JiugonggeBean) data.get(position)).getItemType();
                if (viewType == JiugonggeBean.EMPTY_IMAGE_LAYOUT) {
                    uc.select.setValue(8);
                }
            }
        });
        jiugonggeAdapter.setOnClickListener(new JiugonggeAdapter.OnClickListener() {
            @Override
            public void delete(JiugonggeBean item, int position) {
                //删除图片
                int size = selectList.size();
                // The count is taken before removal so the check below sees how many photos
                // existed before this delete.
                jiugonggeAdapter.remove(item);
                if (item.getData() != null) {
                    selectList.remove(item.getData());
                }
                //原来有9张时没有添加按钮，删除后补上
                if (size == 9) {
                    // With nine photos there was no add cell, so deleting one leaves eight photos
                    // plus a restored add button; below nine, the add cell is already present.
                    jiugonggeAdapter.addData(new JiugonggeBean(0));
                }
            }
        });
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> select = new SingleLiveEvent<>();
    }

    private void uploadImages(ArrayList<LocalMedia> images) {
        List<UpFile> list = new ArrayList<>();
        // Picks the best local path for each image: the compressed file first, then the Android Q
        // copy path, then the original path.
        for (int i = 0; i < images.size(); i++) {
            LocalMedia media = images.get(i);
            String url;
            if (media.isCompressed()) {
                url = media.getCompressPath();
            } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                url = media.getAndroidQToPath();
            } else {
                url = media.getPath();
            }
            File file;
            // Content URIs are converted to a File through UriUtils; plain paths are wrapped
            // directly.
            if (url.startsWith("content://")) {
                file = UriUtils.uri2File(Uri.parse(url));
            } else {
                file = new File(url);
            }
            // Parts are named file_0, file_1 and so on, and file_count below carries their number.
            list.add(new UpFile("file_" + i, file));
        }

        // With no images, a toast is shown and nothing is sent, so the report cannot be submitted
        // without at least one screenshot.
        if (list.size() == 0) {
            ToastUtils.showShort("请上传投诉截图");
            return;
        }

        // The dialog opened here is closed by the upload error handler or by either callback in
        // submit, so it covers both requests.
        showDialog();
        // RxLife delivers results on the main thread tied to the lifecycle owner, so callbacks can
        // touch UI and toasts directly.
        RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
                .add("file_count", list.size())
                .addFiles(list)
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(
                        this::submit,
                        (OnError) (ErrorInfo error) -> {
                            dismissDialog();
                            ToastUtils.showLong("上传图片失败");
                        }
                );
    }

    /**
     * The photos argument is the upload response list, sent as-is alongside the type "team", the
     * content text and the group id.
     */
    private void submit(List<String> photos) {
        RxHttp.postJson(NetWorkApi.FEEDBACK)
                .add("type", "team")
                .add("content", content.get())
                .add("type_id", sessionId.get())
                .add("photos", photos)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(
                        (Object obj) -> {
                            // On success the dialog closes, a toast confirms, and finish closes
                            // the screen; on failure the screen stays open and shows the server
                            // error message.
                            dismissDialog();
                            ToastUtils.showLong("提交成功，谢谢你的反馈");
                            finish();
                        },
                        (OnError) (ErrorInfo error) -> {
                            dismissDialog();
                            ToastUtils.showLong(error.getMessage());
                        }
                );
    }
}
