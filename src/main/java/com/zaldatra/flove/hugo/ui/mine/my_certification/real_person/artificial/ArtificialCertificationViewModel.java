/*
 * Holds the state of the manual verification screen: an approval status, a rejection reason, and
 * three photo slots. Each slot holds either a server URL starting with http or a local file path.
 * getApproveInfo fills the slots from the server. uploadImg sends only the local files, then
 * merges the returned URLs back into slot order and submits all three through manualApprove. The
 * select commands ask the activity to pick a photo unless the status is 1.
 */
package com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.artificial;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.ApproveInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.RxHttp;

public class ArtificialCertificationViewModel extends BaseViewModel {
    public int iv_placeholder = R.drawable.shape_transparent;
    /**
     * Values the code acts on: 1 blocks photo selection; 2 is set locally after a submission and
     * labelled as under review; -1 is labelled as failed. 0, the default, makes a submission show
     * the success dialog.
     */
    public ObservableField<Integer> is_real_approved = new ObservableField<>(0);
    public ObservableField<String> reason = new ObservableField<>("");

    //持证照
    public ObservableField<String> handheldPath = new ObservableField<>("");
    //正面照
    public ObservableField<String> frontPath = new ObservableField<>("");
    //反面照
    public ObservableField<String> negativePath = new ObservableField<>("");

    /**
     * Carries one-shot events to the activity. Its select event carries the request code of the
     * tapped slot.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 返回
     */
    public View.OnClickListener returnClick = v -> finish();
    /**
     * 选择持证照
     */
    public BindingCommand selectHandheldClic = new BindingCommand(() -> {
        // The same status check guards all three select commands, so no slot can be changed while
        // the status is 1.
        if (is_real_approved.get() != 1) {
            uc.select.postValue(ArtificialCertificationActivity.REQUEST_CAMERA_HANDHELD);
        }
    });

    /**
     * 选择正面照
     */
    public BindingCommand selectPositiveClic = new BindingCommand(() -> {
        if (is_real_approved.get() != 1) {
            uc.select.postValue(ArtificialCertificationActivity.REQUEST_CAMERA_FRONT);
        }
    });

    /**
     * 选择反面照
     */
    public BindingCommand selectNegativeClic = new BindingCommand(() -> {
        if (is_real_approved.get() != 1) {
            uc.select.postValue(ArtificialCertificationActivity.REQUEST_CAMERA_NEGATIVE);
        }
    });

    /**
     * 上传
     */
    public BindingCommand uploadClic = new BindingCommand(() ->
            uploadImg(handheldPath.get(), frontPath.get(), negativePath.get()));

    public ArtificialCertificationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 判断图片显示隐藏
     */
    public int isVisibility(String imgUrl) {
        // Only server photos, whose value starts with http, return VISIBLE. Local paths and the
        // empty default return GONE. The argument must not be null.
        if (imgUrl.startsWith("http")) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * 判断按钮是否启用
     */
    public boolean isEnabled(String path1, String path2, String path3) {
        // All three slots must be non-empty. A slot may hold a URL or a local path, and either one
        // counts.
        return !TextUtils.isEmpty(path1) && !TextUtils.isEmpty(path2) && !TextUtils.isEmpty(path3);
    }

    public void getApproveInfo() {
        RxHttp.get(NetWorkApi.CERTIFICATION_INFORMATION)
                .asResponse(ApproveInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(approveInfoBean -> {
                    // This replaces the cached status the activity set in initData.
                    is_real_approved.set(approveInfoBean.getIs_real_approved());
                    reason.set(approveInfoBean.getReason());
                    ArrayList<String> identificationPhotos = approveInfoBean.getIdentification_photos();
                    // Photos are matched to slots by position: 0 is handheld, 1 is front, 2 is
                    // back. Entries past the third are ignored, and if there are fewer than three,
                    // the remaining slots keep their current values.
                    for (int i = 0; i < identificationPhotos.size(); i++) {
                        if (i == 0) {
                            handheldPath.set(identificationPhotos.get(i));
                        } else if (i == 1) {
                            frontPath.set(identificationPhotos.get(i));
                        } else if (i == 2) {
                            negativePath.set(identificationPhotos.get(i));
                        }
                    }
                }, (OnError) errorInfo -> {
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

    public void uploadImg(String path1, String path2, String path3) {
        // Every outcome ends in dismissDialog: the upload error handler calls it directly, and
        // both the early-return path and the success path go through manualApprove, which
        // dismisses the dialog in both of its callbacks.
        showDialog();
        List<UpFile> files = new ArrayList<>();
        List<String> list = new ArrayList<>();
        boolean isUpload = false;
        int tag = 0;
        // Anything that does not start with http, including an empty string, is treated as a local
        // file. It is added as form part file_0, file_1 and so on, with an empty placeholder in
        // list so the slot order is kept. Example: a URL, then two local paths, gives the parts
        // file_0 and file_1 and the list [url, "", ""].
        if (!path1.startsWith("http")) {
            isUpload = true;
            File file = new File(path1);
            files.add(new UpFile("file_" + tag, file));
            tag++;
            list.add("");
        } else {
            list.add(path1);
        }
        if (!path2.startsWith("http")) {
            isUpload = true;
            File file = new File(path2);
            files.add(new UpFile("file_" + tag, file));
            tag++;
            list.add("");
        } else {
            list.add(path2);
        }
        if (!path3.startsWith("http")) {
            isUpload = true;
            File file = new File(path3);
            files.add(new UpFile("file_" + tag, file));
            list.add("");
        } else {
            list.add(path3);
        }
        // When every slot already holds a server URL, the upload is skipped and the existing URLs
        // are submitted as they are.
        if (!isUpload) {
            manualApprove(list);
            return;
        }
        RxHttp.postForm(NetWorkApi.UPLOAD_FILES)
                .add("file_count", files.size())
                .addFiles(files)
                .asResponseList(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(strings -> {
                    // Fill the empty slots with the uploaded URLs in order
                    for (String string : strings) {
                        // Each returned URL fills the first slot that is still empty, so the
                        // server must return URLs in the same order as file_0, file_1 and so on.
                        // Example: [url, "", ""] with the response [A, B] becomes [url, A, B]. If
                        // fewer URLs come back, the extra placeholders stay empty.
                        for (int i = 0; i < 3; i++) {
                            if (TextUtils.isEmpty(list.get(i))) {
                                list.set(i, string);
                                break;
                            }
                        }
                    }
                    manualApprove(list);
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong(errorInfo.getMessage());
                });

    }

    /**
     * 人工认证申请
     */
    public void manualApprove(List<String> photos) {
        RxHttp.postJson(NetWorkApi.MANUAL_APPROVE)
                .add("photos", photos)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    // The cached user is marked 2 so that later reads of the cache, such as
                    // initData on the next visit, show the submission as under review.
                    UserInfoBean userInfo = UserManager.get().getUserInfo();
                    userInfo.setIs_real_approved(2);
                    UserManager.get().setUserInfo(userInfo);

                    dismissDialog();
                    // This checks the status from before the submission, because the field is not
                    // updated here. A status of 0 means a first submission and shows the success
                    // dialog; any other value means a re-upload and shows a toast.
                    if (is_real_approved.get() == 0) {
                        uc.showSuccess.postValue(1);
                    } else {
                        ToastUtils.showShort(R.string.re_upload_is_successful_waiting_for_review);
                    }
                }, (OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

    /**
     * -1 gives the failure icon and every other value gives the review icon. auditIcon28 below
     * follows the same rule with a different icon size.
     */
    public int auditIcon(int is_audit) {
        if (is_audit == -1) {
            return R.mipmap.failure24p;
        } else {
            return R.mipmap.shz24p;
        }
    }

    public int auditIcon28(int is_audit) {
        if (is_audit == -1) {
            return R.mipmap.failure30p;
        } else {
            return R.mipmap.shz28p;
        }
    }

    public String getAuditText(int is_audit) {
        // Any status other than 2 or -1 produces an empty label.
        String text = "";
        if (is_audit == 2) {
            text = "正在审核中";
        } else if (is_audit == -1) {
            text = "审核失败，请重新上传";
        }
        return text;
    }

    /**
     * SingleLiveEvent delivers each posted value once, so a configuration change does not reopen
     * the picker or the success dialog.
     */
    public class UIChangeObservable {
        //选择照片
        public SingleLiveEvent<Integer> select = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> showSuccess = new SingleLiveEvent<>();
    }
}
