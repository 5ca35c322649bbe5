/*
 * Lets the user pick interest labels from a system list and a custom list, then saves the chosen
 * names. initData requests the label data. On success, initDataView marks each label whose name is
 * in the selected list as checked and gives both lists to two flow layouts, the custom one with
 * delete support that the delete toggle switches on and off. save reads the checked flags from the
 * same label objects and refuses an empty choice. It then sends the names as a JSON PUT, and on
 * success posts a CommonEvent with code 3 and the name list before closing. RxLife ties both
 * requests to this activity's lifecycle and delivers their results on the main thread.
 */
package com.zaldatra.flove.ui.personal.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.LablesBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.view.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

public class LabelsEditActivity extends BaseActivity {

    private static final String TAG = "LabelsEditActivity";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView  titleTv;
    @BindView(R.id.search_tv)
    TextView  searchTv;
    @BindView(R.id.system_flow)
    XCFlowLayout  systemFlow;
    @BindView(R.id.system_layout)
    LinearLayout  systemLayout;
    @BindView(R.id.delete_btn)
    CheckBox  deleteBtn;
    @BindView(R.id.custom_flow)
    XCFlowLayout  customFlow;
    @BindView(R.id.custom_layout)
    LinearLayout  customLayout;
    /**
     * Null until the load request succeeds; save uses that null as its signal that nothing has
     * loaded.
     */
    LablesBean    mLablesBean;
    private List<LablesBean.LableNameBean> system_labels;//表示标签
    private List<LablesBean.LableNameBean> custom_labels;//表示标签
    private List<String>                   select_labels;//表示选择的标签


    public static void start(Context context) {
        Intent i = new Intent(context, LabelsEditActivity.class);
        context.startActivity(i);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_labels_edit;
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.editing_interests));
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("兴趣爱好");
        searchTv.setText("保存");
        // Load errors show the server message. mLablesBean then stays null, so save does nothing
        // until a load succeeds.
        RxHttp.get(NetWorkApi.INTEREST_LABELS)
                .asResponse(LablesBean.class)
                .to(RxLife.toMain(this))
                .subscribe(mLablesBean1 -> {
                    this.mLablesBean = mLablesBean1;
                    initDataView();
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {
                        ToastUtils.showLong(error.getMessage());
                    }
                });

        // Relabels the toggle between its two states and switches the custom flow in or out of
        // delete mode to match.
        deleteBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                buttonView.setText("完成");
            } else {
                buttonView.setText("删除");
            }
            customFlow.showDelFlow(isChecked);
        });
    }


    private void initDataView() {
        // Any of the three lists may come back null and is replaced by an empty list below.
        system_labels = mLablesBean.getSystem_labels();
        custom_labels = mLablesBean.getCustom_labels();
        select_labels = mLablesBean.getSelect_labels();
        // These replacements let the matching loops and save iterate without null checks.
        if (system_labels == null) {
            system_labels = new ArrayList<>();
        }
        if (custom_labels == null) {
            custom_labels = new ArrayList<>();
        }
        if (select_labels == null) {
            select_labels = new ArrayList<>();
        }
        // The system flow is filled only when it has labels, but the custom flow below is always
        // set, even with an empty list.
        if (system_labels.size() > 0) {
            // Exact name match; the break stops at the first system label with that name. For
            // selected ["a","b"] where only "a" is a system label, "a" is checked here and "b" can
            // still match in the custom loop.
            for (String itx : select_labels) {
                for (LablesBean.LableNameBean itc : system_labels) {
                    if (itc.getName().equals(itx)) {
                        itc.setCheck(true);
                        break;
                    }
                }
            }
            systemFlow.setFlowCheckBoxList(system_labels, 3, R.layout.layout_home_flow_text3);
        }


        // Runs independently of the system loop, so a name present in both lists is checked in
        // both.
        for (String itx : select_labels) {
            for (LablesBean.LableNameBean itc : custom_labels) {
                if (itc.getName().equals(itx)) {
                    itc.setCheck(true);
                    break;
                }
            }
        }
        // The custom flow gets the delete-capable item layout, which showDelFlow toggles from the
        // delete checkbox.
        customFlow.setFlowDelList(custom_labels, 3, R.layout.layout_home_flow_text3_del);
    }

    @OnClick({R.id.back_btn, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_tv:
                save();
                break;
        }
    }

    void save() {
        // A non-null bean means initDataView has run, so custom_labels is non-null for the loop
        // below.
        if (mLablesBean == null) return;
        List<String> list = new ArrayList<>();
        if (system_labels != null) {
            for (LablesBean.LableNameBean itc : system_labels) {
                // The check flags are read from the same label objects that were handed to the
                // flow layouts.
                if (itc.isCheck()) list.add(itc.getName());
            }
        }
        for (LablesBean.LableNameBean itc : custom_labels) {
            if (itc.isCheck()) list.add(itc.getName());
        }

        // An empty choice is never sent to the server; the user gets a prompt instead.
        if (list.size() == 0) {
            ToastUtils.showLong("请至少选择一个标签");
            return;
        }
        // Both result branches hide the progress indicator, so it never stays visible after the
        // request ends.
        showProgress();
        // The body is a JSON object whose "labels" field holds the checked names, system labels
        // first and custom labels after.
        RxHttp.putJson(NetWorkApi.EDIT_USER_LABEL)
                .add("labels", list)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    hideProgress();
                    ToastUtils.showLong("修改标签成功");
                    // Event code 3 with the saved names lets a listening screen update its labels
                    // without reloading.
                    EventBus.getDefault().post(new CommonEvent(3, list));
                    finish();

                }, (OnError) info -> {
                    hideProgress();
                    ToastUtils.showLong(info.getMessage());
                });
    }
}
