/*
 * Prompts the user to complete their profile and verify identity, in a dialog shown centred. State
 * (info_level, is_approved, user info) comes in through the constructor or refresh. refreshView
 * turns finished steps into disabled "done" buttons. The profile button opens one of two edit
 * screens depending on info_level. For level 2 it posts the user info as a sticky EventBus event,
 * which stays available to subscribers that register later.
 */
package com.zaldatra.flove.ui.hugo.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.config.Configs;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.ui.personal.certif.CertifActivity;
import com.zaldatra.flove.ui.personal.edit.EditBaseInfoActivity;
import com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoActivity;

import org.greenrobot.eventbus.EventBus;

public class PromptCompleteMaterialDialog extends BaseDialogFragment {

  private TextView tvToBePerfect;
  private TextView tvGoAuthentication;
  private LinearLayout llData;
  private LinearLayout llCertification;
  private View vLine;

  private int info_level;
  private int is_approved;
  private UserInfoBean myUserInfo;

  /**
   * Leaves both levels at 0 and the user info null, so refreshView shows the profile step as done
   * and verification as still open.
   */
  public PromptCompleteMaterialDialog() {
  }

  public PromptCompleteMaterialDialog(int info_level, int is_approved, UserInfoBean myUserInfo) {
    this.info_level = info_level;
    this.is_approved = is_approved;
    this.myUserInfo = myUserInfo;
  }

  /**
   * Can be called before the view exists: refreshView then returns early, and initData applies the
   * stored values later.
   */
  public void refresh(int info_level, int is_approved, UserInfoBean myUserInfo) {
    this.info_level = info_level;
    this.is_approved = is_approved;
    this.myUserInfo = myUserInfo;
    refreshView();
  }

  @Override
  public View initData(View view) {
    tvToBePerfect = (TextView) view.findViewById(R.id.tv_to_be_perfect);
    tvGoAuthentication = (TextView) view.findViewById(R.id.tv_go_authentication);
    llData = (LinearLayout) view.findViewById(R.id.ll_data);
    llCertification = (LinearLayout) view.findViewById(R.id.ll_certification);
    vLine = view.findViewById(R.id.v_line);

    refreshView();

    tvToBePerfect.setOnClickListener(v -> {
      // Levels other than 1 and 2 do nothing on tap. Level 0 never gets here, because refreshView
      // disables the button.
      if (info_level == 1) EditInfoActivity.start(getContext());
      else if (info_level == 2) {
        EditBaseInfoActivity.start(getContext());
        //发送同步数据
        EventBus.getDefault().postSticky(new CommonEvent(Configs.EVENT_EDIT_USER, myUserInfo));
      }
    });
    tvGoAuthentication.setOnClickListener(v -> CertifActivity.start(getContext()));

    return view;
  }

  private void refreshView() {
    // Only moves buttons to the done state and never back, so a refresh with a lower level leaves
    // an already disabled button disabled.
    if (tvGoAuthentication == null || tvToBePerfect == null) return;
    if (info_level == 0) {
      tvToBePerfect.setText("已完善");
      tvToBePerfect.setBackgroundResource(R.drawable.shape_30dp_2c2);
      tvToBePerfect.setEnabled(false);
    }
    if (is_approved == 1) {
      tvGoAuthentication.setText("已认证");
      tvGoAuthentication.setBackgroundResource(R.drawable.shape_30dp_2c2);
      tvGoAuthentication.setEnabled(false);
    }
  }

  @Override
  public int getCloseBtnId() {
    return R.id.img_close_dialog;
  }

  @Override
  public int getContentViewResId() {
    return R.layout.dialog_prompt_complete_material;
  }

  @Override
  public String getLocation() {
    return "CENTER";
  }
}
