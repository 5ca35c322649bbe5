/*
 * Shows a bottom dialog where the user rates a matchmaker for a live room as satisfied or
 * dissatisfied, picks tags and writes text, then posts the rating. The room id and user id travel
 * through the fragment arguments. initData wires the views to one shared tag list, matchmakerList,
 * which the adapter displays and both list builders refill in place. Tag clicks flip a bean's
 * selection, and the two check boxes swap the list between the two tag sets. The submit handler
 * gathers the selected tags, the text and the option into a single JSON request.
 */
package com.zaldatra.flove.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ReportLabelBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.adapter.MatchMakerEvaluationAdapter;
import com.zaldatra.flove.hugo.ui.report.live.LiveReportActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * @description 评价红娘
 */
public class MatchMakerEvaluationDialog extends BaseDialogFragment {

    private LinearLayout llMatchmkerStyle;
    private TextView tvCheckText;
    private TextView tvSubmit;
    private EditText edContent;
    private TextView tvJubao;
    private TagFlowLayout tagMatchmakerStyle;
    private CheckBox chDissatisfied;
    private CheckBox chSatisfied;

    private OnSubmitClickListener onSubmitClickListener;


    /**
     * Single list instance handed to the adapter; getNotSatisfiedList and getSatisfiedList clear
     * and refill it rather than replacing it, so the adapter sees the new tags after
     * notifyDataChanged.
     */
    private final ArrayList<ReportLabelBean> matchmakerList = new ArrayList<>();
    private int roomId = 0;
    private String user_id = "";


    public MatchMakerEvaluationDialog() {
    }

    /**
     * The values are also stored in the arguments bundle so initData can restore them if the
     * fragment is recreated through the empty constructor, where the fields would keep their
     * defaults of 0 and an empty string.
     */
    public MatchMakerEvaluationDialog(int roomId, String user_id) {
        this.roomId = roomId;
        this.user_id = user_id;
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        bundle.putString("user_id", user_id);
        setArguments(bundle);
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.dis;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_matchmaker_evaluation;
    }

    @Override
    public View initData(View mContentView) {
        // Overwrites the constructor values with the stored arguments; when there are no
        // arguments, the field values stay as they are.
        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId");
            user_id = getArguments().getString("user_id");
        }

        llMatchmkerStyle = mContentView.findViewById(R.id.ll_matchmker_style);
        tvCheckText = mContentView.findViewById(R.id.tv_check_text);
        tvSubmit = mContentView.findViewById(R.id.tv_submit);
        edContent = mContentView.findViewById(R.id.ed_content);
        tvJubao = mContentView.findViewById(R.id.jubao);
        tagMatchmakerStyle = mContentView.findViewById(R.id.tag_matchmaker_style);
        tagMatchmakerStyle = mContentView.findViewById(R.id.tag_matchmaker_style);
        // Reporting opens the live report screen for this user under the mk_user type and closes
        // the dialog without sending a rating.
        tvJubao.setOnClickListener(view -> {
            LiveReportActivity.start(getContext() , "mk_user",user_id);
            dismiss();
        });


        // The adapter starts with the dissatisfied tags, and this call also fills matchmakerList
        // before any check box is touched.
        MatchMakerEvaluationAdapter mMatchMakerEvaluationAdapter = new MatchMakerEvaluationAdapter(getContext(), tagMatchmakerStyle, getNotSatisfiedList());
        tagMatchmakerStyle.setAdapter(mMatchMakerEvaluationAdapter);

        // Position indexes matchmakerList directly, so it relies on the adapter showing that same
        // list in the same order; returning true marks the click as handled.
        tagMatchmakerStyle.setOnTagClickListener((view, position, parent) -> {

            ReportLabelBean reportLabelBean = matchmakerList.get(position);
            reportLabelBean.setSelect(!reportLabelBean.isSelect());
            matchmakerList.set(position, reportLabelBean);
            mMatchMakerEvaluationAdapter.notifyDataChanged();
            return true;
        });

        chDissatisfied = mContentView.findViewById(R.id.ch_dissatisfied);
        chSatisfied = mContentView.findViewById(R.id.ch_satisfied);
        // Checking one box clears the other and rebuilds the tags with fresh unselected beans, so
        // earlier tag picks are lost when switching; unchecking only hides the tag panel and
        // leaves the list and its selections as they were.
        chDissatisfied.setOnClickListener(view -> {
            if (chDissatisfied.isChecked()) {
                chSatisfied.setChecked(false);
                getNotSatisfiedList();
                llMatchmkerStyle.setVisibility(View.VISIBLE);
                mMatchMakerEvaluationAdapter.notifyDataChanged();
                tvCheckText.setText("不满意，各方面都很差");
            } else {
                llMatchmkerStyle.setVisibility(View.GONE);
            }
        });

        chSatisfied.setOnClickListener(view -> {
            if (chSatisfied.isChecked()) {
                chDissatisfied.setChecked(false);
                getSatisfiedList();
                llMatchmkerStyle.setVisibility(View.VISIBLE);
                mMatchMakerEvaluationAdapter.notifyDataChanged();
                tvCheckText.setText("满意，无可挑剔");

            } else {
                llMatchmkerStyle.setVisibility(View.GONE);
            }
        });

        // Selected tags are read from matchmakerList whether or not the tag panel is visible, so
        // tags picked before a box was unchecked are still sent.
        tvSubmit.setOnClickListener(v -> {

            String content = edContent.getText().toString().trim();
            List<String> listLabel = new ArrayList<>();
            for (ReportLabelBean reportLabelBean : matchmakerList) {
                if (reportLabelBean.isSelect()) {
                    listLabel.add(reportLabelBean.getContent());
                }
            }

            // The listener is told before the request is made, so it fires even if the request
            // later fails.
            if (onSubmitClickListener != null) {
                onSubmitClickListener.submit();
            }


            // The option defaults to satisfied, so it is sent as satisfied when neither box is
            // checked; for example, checking dissatisfied and picking two tags sends option 不满意
            // with those two tag texts in label.
            String option = "满意";
            if (chDissatisfied.isChecked()) {
                option = "不满意";
            }

            // Posts to the comment endpoint with roomId filled into the URL, bound by RxLife to
            // the submit view on the main thread; success toasts and dismisses, while failure
            // shows the error message and keeps the dialog open.
            RxHttp.postJson(NetWorkApi.COMMENT_INTERACT_LIVES , roomId)
                    .add("content", content)
                    .add("label", listLabel)
                    .add("option", option)
                    .asResponse(Object.class)
                    .to(RxLife.toMain(v))
                    .subscribe(integerResult -> {
                        ToastUtils.showLong("评价红娘成功");
                        dismiss();
                    }, (OnError) this::showSubmitError);


        });

        return mContentView;
    }

    private void showSubmitError(ErrorInfo errorInfo) throws Exception {
        ToastUtils.showLong(errorInfo.getMessage());
    }

    public interface OnSubmitClickListener {
        void submit();
    }


    /**
     * Clears and refills matchmakerList with six unselected dissatisfied tags and returns that
     * same list instance.
     */
    private ArrayList<ReportLabelBean> getNotSatisfiedList() {
        matchmakerList.clear();
        matchmakerList.add(new ReportLabelBean("要礼物太频繁", false));
        matchmakerList.add(new ReportLabelBean("主持能力差", false));
        matchmakerList.add(new ReportLabelBean("联合女嘉宾骗礼物", false));
        matchmakerList.add(new ReportLabelBean("工作不认真", false));
        matchmakerList.add(new ReportLabelBean("女嘉宾相亲态度差", false));
        matchmakerList.add(new ReportLabelBean("女嘉宾头像与真人不符", false));
        return matchmakerList;
    }

    /**
     * Works like getNotSatisfiedList but fills the shared list with four unselected satisfied
     * tags.
     */
    private ArrayList<ReportLabelBean> getSatisfiedList() {
        matchmakerList.clear();
        matchmakerList.add(new ReportLabelBean("服务态度好", false));
        matchmakerList.add(new ReportLabelBean("口才好", false));
        matchmakerList.add(new ReportLabelBean("积极正能量", false));
        matchmakerList.add(new ReportLabelBean("形象好", false));
        return matchmakerList;
    }

}
