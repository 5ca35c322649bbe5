/*
 * Holds the feedback screen's state and sends the feedback. The observable fields are bound to the
 * layout, the two adapters are attached by FeedbackActivity, and uc.select asks the activity to
 * open the picker. The submit command runs uploadImages, which checks the chosen type, builds one
 * upload part per selected image, and requires at least one image and non-empty content. It then
 * posts the images as a form. The returned URL list goes to submit, which maps the label to a type
 * code and posts JSON. The loading dialog spans both requests.
 */
package com.zaldatra.flove.hugo.ui.report.feedback;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.RxHttp;

public class FeedbackViewModel extends BaseViewModel {

    public ObservableField<String> user_id = new ObservableField<>("");
    public ObservableArrayList<String> userReportTypes = new ObservableArrayList<>();
    /**
     * Mirrors the adapter's checked callback; uploadImages reads the label from the adapter
     * instead.
     */
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    /**
     * Shared with FeedbackActivity, which seeds the picker with it and replaces its contents on
     * each result. Entries are removed here when a grid cell is deleted.
     */
    public ObservableArrayList<LocalMedia> selectList = new ObservableArrayList<>();
    /**
     * Starts as null; TextUtils.isEmpty treats null as empty, so submitting without typing
     * anything is rejected.
     */
    public ObservableField<String> content = new ObservableField<>();


    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * SingleLiveEvent delivers each value once, so re-observing after a configuration change
         * does not reopen the picker.
         */
        public SingleLiveEvent<Integer> select = new SingleLiveEvent<>();
    }

    public ReportTypeAdapter mReportTypeAdapter;
    public JiugonggeAdapter jiugonggeAdapter;


    public View.OnClickListener backClick = v -> {
        finish();
    };

    public BindingCommand submitClick = new BindingCommand<>(() -> uploadImages(selectList));

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
        mReportTypeAdapter = new ReportTypeAdapter(true,userReportTypes);

        mReportTypeAdapter.setOnCheckedItemClickListener(check -> {
            isChecked.set(check);
        });

        ArrayList<JiugonggeBean> jiugonggeBeans = new ArrayList<>();
        // Before any pick, the grid holds only the add cell.
        JiugonggeBean jiugonggeBean = new JiugonggeBean(0);
        jiugonggeBeans.add(jiugonggeBean);
        jiugonggeAdapter = new JiugonggeAdapter(jiugonggeBeans, 2);

        jiugonggeAdapter.setOnItemClickListener((adapter, view, i) -> {
            JiugonggeBean jiugonggeBean1 = (JiugonggeBean) adapter.getData().get(i);
            // Only the add cell opens the picker; tapping an image cell does nothing here.
            if (jiugonggeBean1.getItemType() == JiugonggeBean.EMPTY_IMAGE_LAYOUT) {
                uc.select.setValue(8);
            }
        });

        jiugonggeAdapter.setOnClickListener((bean, position) -> {
            // The count is read before removal: exactly 9 means the grid had no add cell.
            int itemCount = selectList.size();
            jiugonggeAdapter.remove(bean);
            if (bean.getData() != null) {
                selectList.remove(bean.getData());
            }
            // The grid was full, so the "add image" cell has to come back
            if (itemCount == 9) {
                jiugonggeAdapter.addData(new JiugonggeBean(0));
            }
        });
    }

    private void uploadImages(ArrayList<LocalMedia> selectList) {
        String label = mReportTypeAdapter.getCheckLabel();
        if(TextUtils.isEmpty(label)){
            ToastUtils.showShort("请选择反馈类型");
            return;
        }
        ArrayList<UpFile> upFiles = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            String path;
            // Path priority: the compressed file first, then the Android Q copy path, then the
            // original path.
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
            } else {
                if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                    path = localMedia.getAndroidQToPath();
                } else {
                    path = localMedia.getPath();
                }
            }
            File file;
            // Content URIs are turned into a File through UriUtils; any other string is treated as
            // a filesystem path.
            if (path.startsWith("content://")) {
                file = UriUtils.uri2File(Uri.parse(path));
            } else {
                file = new File(path);
            }
            // Parts are named file_0, file_1, … in selection order, and file_count sends their
            // total.
            UpFile upFile = new UpFile("file_" + i, file);
            upFiles.add(upFile);
        }
        // Checked after the loop, so an empty selection is rejected before the content check and
        // before any request.
        if(upFiles.size()==0){
            ToastUtils.showShort("请上传反馈截图");
            return;
        }
        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showShort("请填写反馈内容");
            return;
        }

        // The dialog stays open across both requests; submit dismisses it on success or failure.
        showDialog();
        RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
                .add("file_count", upFiles.size())
                .addFiles(upFiles)
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(urls -> submit(label,urls),
                        (OnError) error -> {
                            dismissDialog();
                            ToastUtils.showLong("上传图片失败");
                        });

    }


    private void submit(String label,List<String> urlList) {
        String type = "";
        // The label must equal one of the strings added in FeedbackActivity.initData; any other
        // label sends an empty type.
        if ("产品建议".equals(label)){
            type = "product" ;
        }else if ("订单问题".equals(label)){
            type = "order";
        }else if("其他问题".equals(label)){
            type = "other";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("content", content.get());
        // photos is left out when the upload returns a null or empty URL list.
        if(urlList!=null && urlList.size()>0){
            map.put("photos",urlList);
        }
        RxHttp.postJson(NetWorkApi.FEEDBACK).addAll(map)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(BaseResponse -> {
                    dismissDialog();
                    ToastUtils.showLong("提交成功，谢谢你的反馈");
                    finish();
                }, (OnError) error -> {
                    dismissDialog();
                    ToastUtils.showLong(error.getMessage());
                });
    }


}
