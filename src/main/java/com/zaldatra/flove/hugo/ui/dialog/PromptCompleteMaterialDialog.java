/*
 * Shows a prompt about unfinished profile material and real-person verification, and swaps each
 * section's action button for a status label according to two integer flags copied from a
 * UserInfoBean. The constructor copies the flags, onCreate binds the views and applies them
 * through refreshView, and onStart posts a fetch of the current user; if the dialog is still
 * showing when the response arrives, the cached bean is replaced, stored in UserManager and pushed
 * through refresh. Tapping an action opens the matching screen and logs an analytics event, and it
 * dismisses the dialog only when type is nonzero.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.complete_material.CompleteMaterialActivty;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;

import rxhttp.wrapper.param.RxHttp;

/**
 * 提示未完善资料弹框
 */
public class PromptCompleteMaterialDialog extends AlertDialog {
    private View ivClose;
    private TextView tvToBePerfect;
    private TextView tvContent;
    private TextView tvGoAuthentication;
    private LinearLayout llData;
    private LinearLayout llCertification;
    private View vLine;
    private TextView tvCompleted;
    private TextView tvUnderReview;
    private TextView tvVerified;

    /**
     * Default message for tv_content; only the three-argument constructor replaces it, and it is
     * written into the view once, in onCreate.
     */
    private String content = "无法被推荐和认识他人";
    /**
     * Set through setType. With 0, the complete and authenticate buttons leave the dialog open
     * after starting their screen; with any other value they also dismiss it.
     */
    private int type = 0;
    /**
     * Read by refreshView: 1 swaps tvToBePerfect for tvCompleted.
     */
    private int complete_other_info;
    /**
     * Read by refreshView: 1 shows tvVerified, 2 shows tvUnderReview, and any other value shows
     * tvGoAuthentication.
     */
    private int is_real_approved;
    private UserInfoBean myUserInfo;

    /**
     * Leaves myUserInfo null and both flags 0 until refresh or the onStart fetch supplies them.
     */
    public PromptCompleteMaterialDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * myUserInfo must be non-null, because its getters are called before anything else.
     */
    public PromptCompleteMaterialDialog(@NonNull Context context, UserInfoBean myUserInfo) {
        super(context, R.style.easy_dialog_style);
        complete_other_info = myUserInfo.getComplete_other_info();
        is_real_approved = myUserInfo.getIs_real_approved();
        this.myUserInfo = myUserInfo;
    }

    public PromptCompleteMaterialDialog(@NonNull Context context, UserInfoBean myUserInfo, String content) {
        super(context, R.style.easy_dialog_style);
        complete_other_info = myUserInfo.getComplete_other_info();
        is_real_approved = myUserInfo.getIs_real_approved();
        this.myUserInfo = myUserInfo;
        this.content = content;
    }

    protected PromptCompleteMaterialDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 设置类型
     *
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt_complete_material);
        ivClose = findViewById(R.id.iv_close);
        tvToBePerfect = findViewById(R.id.tv_to_be_perfect);
        tvContent = findViewById(R.id.tv_content);
        tvGoAuthentication = findViewById(R.id.tv_go_authentication);
        llData = findViewById(R.id.ll_data);
        llCertification = findViewById(R.id.ll_certification);
        vLine = findViewById(R.id.v_line);
        tvCompleted = findViewById(R.id.tv_completed);
        tvUnderReview = findViewById(R.id.tv_under_review);
        tvVerified = findViewById(R.id.tv_verified);

        tvContent.setText(content);
        // Applies the flags now that the views exist; a refresh call made before this point only
        // updates the fields.
        refreshView();

        tvToBePerfect.setOnClickListener(v -> {
            CompleteMaterialActivty.start(getContext(), myUserInfo);
            FirebaseAnalytics.getInstance(getContext()).logEvent(LogEventKey.POP_GO_TO_COMPLETE_MATERIAL, null);
            // With type 0 the dialog stays open under the started activity.
            if (type != 0) {
                dismiss();
            }
        });
        tvGoAuthentication.setOnClickListener(v -> {
            IDNumberActivity.start(getContext());
            FirebaseAnalytics.getInstance(getContext()).logEvent(LogEventKey.POP_GO_TO_VERIFIED, null);
            if (type != 0) {
                dismiss();
            }
        });
        tvUnderReview.setOnClickListener(v -> {
            // Unlike the two action buttons, this path always dismisses, whatever type is.
            new ContactCustomerServiceDialog(getContext()).show();
            dismiss();
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Posting through ivClose runs the fetch after onStart returns. onStart runs on each show,
        // so every show issues a new request.
        ivClose.post(() -> getEditUserInfo());
    }

    /**
     * 获取用户
     */
    private void getEditUserInfo() {
        // Errors are ignored, and the dialog keeps whatever flags it already holds.
        RxHttp.get(NetWorkApi.USER_INFO)
                .asResponse(UserInfoBean.class)
                .subscribe(userInfoBean -> {
                    // A response that arrives after dismissal is dropped, so neither UserManager
                    // nor the fields change.
                    if (!isShowing()) {
                        return;
                    }
                    myUserInfo = userInfoBean;
                    UserManager.get().setUserInfo(myUserInfo);
                    refresh(myUserInfo);
                }, error -> {

                });
    }

    /**
     * 刷新信息
     *
     * @param myUserInfo
     */
    public void refresh(UserInfoBean myUserInfo) {
        // Public entry point for a fresh bean. It overwrites both flags and the cached bean, then
        // redraws when the views exist.
        complete_other_info = myUserInfo.getComplete_other_info();
        is_real_approved = myUserInfo.getIs_real_approved();
        this.myUserInfo = myUserInfo;
        refreshView();
    }

    private void refreshView() {
        // The views stay null until onCreate binds them, which makes an early refresh a field-only
        // update.
        if (tvGoAuthentication == null || tvToBePerfect == null) {
            return;
        }
        // There is no else branch, so a later value other than 1 leaves the completed state on
        // screen. INVISIBLE keeps each view's space, so the layout does not shift.
        if (complete_other_info == 1) {
            tvToBePerfect.setVisibility(View.INVISIBLE);
            tvCompleted.setVisibility(View.VISIBLE);
        }
        // Example: is_real_approved 2 hides tvGoAuthentication and tvVerified and shows only
        // tvUnderReview; 0 shows only tvGoAuthentication.
        if (is_real_approved == 1) {
            tvGoAuthentication.setVisibility(View.INVISIBLE);
            tvUnderReview.setVisibility(View.INVISIBLE);
            tvVerified.setVisibility(View.VISIBLE);
        } else if (is_real_approved == 2) {
            tvGoAuthentication.setVisibility(View.INVISIBLE);
            tvUnderReview.setVisibility(View.VISIBLE);
            tvVerified.setVisibility(View.INVISIBLE);
        } else {
            tvGoAuthentication.setVisibility(View.VISIBLE);
            tvUnderReview.setVisibility(View.INVISIBLE);
            tvVerified.setVisibility(View.INVISIBLE);
        }
    }
}
