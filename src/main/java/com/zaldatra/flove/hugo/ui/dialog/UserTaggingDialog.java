/*
 * Lets the user pick labels to send to the user described by userInfoBean. Label pages come from
 * NetWorkApi.LABELS, filtered by that user's sex. The first page loads after layout, and each
 * refresh tap loads the next page while already checked labels stay at the front. The adapter's
 * checked-state callback records isChecked and restyles the OK button, and OK passes the checked
 * labels and user id to the listener. userLabel instead posts them to USER_LABEL itself.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.LabelsBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.view.FlowLayoutManager;
import com.zaldatra.flove.common_base.view.SpaceItemDecoration;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.hugo.ui.report.adapter.ReportTypeAdapter;
import com.zaldatra.flove.hugo.util.manager.DialogManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * 用户标签
 */
public class UserTaggingDialog extends BaseDialog {

    /**
     * Holds the shown labels and their checked state; getCheckLabelList supplies both the labels
     * kept across pages and the labels sent.
     */
    private ReportTypeAdapter adapter;
    private OnUserTaggingClickListener onUserTaggingClickListener;
    private Animation rotateAnimation;
    /**
     * True while the refresh icon spins; a refresh tap during a spin is ignored, which prevents
     * overlapping page requests.
     */
    private boolean isStartAnimation = false;
    /**
     * Next page to request. It is post-incremented on each load and reset to 1 when a response
     * reports the last page.
     */
    private int page = 1;
    /**
     * Mirrors the adapter's most recent checked-state callback and gates the OK button.
     */
    private boolean isChecked = false;
    public UserInfoBean userInfoBean;

    public UserTaggingDialog(@NonNull @NotNull Context context, UserInfoBean userInfoBean) {
        super(context);
        this.userInfoBean = userInfoBean;
    }

    public void setOnUserTaggingClickListener(OnUserTaggingClickListener onUserTaggingClickListener) {
        this.onUserTaggingClickListener = onUserTaggingClickListener;
    }

    @Override
    public void initView() {

        TextView tvName = findViewById(R.id.tv_name);
        TextView tvTitleSex = findViewById(R.id.tv_title_sex);
        TextView tvOk = findViewById(R.id.tv_ok);
        View iv_cancel = findViewById(R.id.iv_cancel);
        ImageView ivRefresh = findViewById(R.id.iv_refresh);
        View ll_refresh = findViewById(R.id.ll_refresh);    
        RecyclerView rcTab = findViewById(R.id.rc_tab);    

        tvName.setText(userInfoBean.getNickname());
        
        iv_cancel.setOnClickListener(v -> dismiss());
        // A sex value of 1 picks "他"; any other value picks "她".
        tvTitleSex.setText(String.format("，引起%s的注意吧",userInfoBean.getSex() == 1 ? "他" : "她"));

        FlowLayoutManager manager = new FlowLayoutManager();
        rcTab.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(16)));
        rcTab.setLayoutManager(manager);

        adapter = new ReportTypeAdapter(false, null, 3);

        adapter.setOnCheckedItemClickListener(isChecked -> {

            UserTaggingDialog.this.isChecked = isChecked;

            if (isChecked) {

                tvOk.setBackgroundResource(R.drawable.shape_30dp_5a5_380);

            } else {

                tvOk.setBackgroundResource(R.drawable.shape_30dp_1ad_5c9);

            }

        });

        rcTab.setAdapter(adapter);

        // page++ passes the current value and then advances it: the first load asks for page 1,
        // and the first refresh for page 2.
        rcTab.post(() -> {
            //等待视图加载完成
            getAdminLabels(rcTab,page++);
        });

        // 加载旋转动画
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        //设置动画监听接口
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isStartAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isStartAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //设置为线性旋转
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);

        ll_refresh.setOnClickListener(v -> {
            if (isStartAnimation) {
                return;
            }
            ivRefresh.startAnimation(rotateAnimation);
            // The tapped view, not the list, is the view that RxLife binds this request to.
            getAdminLabels(v,page++);
        });

        tvOk.setOnClickListener(v -> {

            if (!isChecked) {
                ToastUtils.showShort("请选择标签");
                return;
            }

            if (onUserTaggingClickListener != null) {
                // The dialog closes before the callback runs; with no listener set, OK does
                // nothing even when labels are checked.
                dismiss();
                onUserTaggingClickListener.onUserLabel(adapter.getCheckLabelList(),userInfoBean.getUserId());
            }

        });

    }

    /**
     * Shows the loading dialog, then posts the checked labels and the other user's id as JSON. The
     * progress dialog is hidden on both outcomes; success toasts and dismisses, and failure toasts
     * the error message.
     */
    public void userLabel(View view) {

        DialogManager.getInstance().showLoadingDialog(getContext());

        RxHttp.postJson(NetWorkApi.USER_LABEL)
                .add("labels",adapter.getCheckLabelList())
                .add("other_user_id",userInfoBean.getUserId())
                .asResponse(String.class)
                .to(RxLife.toMain(view))
                .subscribe(
                        result -> {
                            DialogManager.getInstance().hideProgress();
                            ToastUtils.showShort("发送成功");
                            dismiss();
                        },
                        error -> {
                            DialogManager.getInstance().hideProgress();
                            ToastUtils.showShort(error.getMessage());
                        }
                );

    }

    public void getAdminLabels(View view,int page) {

        RxHttp.get(NetWorkApi.LABELS)
                .add("sex",userInfoBean.getSex())
                .add("page",page)
                .asResponse(LabelsBean.class)
                .to(RxLife.toMain(view))
                .subscribe(
                        result -> {

                            // Checked labels go first, and the set marks indices 0 to n-1 as
                            // checked, so selections survive a page change: with 2 checked labels,
                            // indices 0 and 1 stay checked and new labels start at index 2.
                            List<String> strings = new ArrayList<>();
                            List<String> checkLabelList = adapter.getCheckLabelList();
                            strings.addAll(checkLabelList);

                            HashSet<Integer> hashSet = new HashSet<>();

                            for (int i = 0; i < checkLabelList.size(); i++) {
                                hashSet.add(i);
                            }

                            adapter.setHashSet(hashSet);

                            for (LabelsBean.DataBean datum : result.getData()) {
                                // New labels that repeat a checked one are skipped, so no label
                                // appears twice.
                                if (!strings.contains(datum.getLabel())) {
                                    strings.add(datum.getLabel());
                                }
                            }

                            adapter.setNewInstance(strings);
                            // Stopping the spin lets the next refresh go through; on the first
                            // load no spin is running.
                            rotateAnimation.cancel();

                            // The page parameter shadows the field. For example, with last_page 3,
                            // loading page 3 leaves the field at 4, and this resets it so the next
                            // refresh asks for page 1 again.
                            if (page >= result.getLast_page()) {
                                this.page = 1;
                            }

                        },
                        error -> {
                            // The failed page has already been counted, so the next refresh asks
                            // for the page after it.
                            rotateAnimation.cancel();
                            ToastUtils.showLong(error.getMessage());
                        }
                );

    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_user_tagging;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    /**
     * Called only when OK is tapped with at least one label checked.
     */
    public interface OnUserTaggingClickListener {

        void onUserLabel(List<String> labels,int userId);

    }

}
