/*
 * Shows a friend request in a centred dialog. The caller sets the requester's id, name, message,
 * avatar and sex before showing it, and initData fills the views from those fields. Accept reports
 * the id with act 1 to the listener and closes; ignore only closes.
 */
package com.zaldatra.flove.ui.hugo.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.utils.GlideUtils;

public class RequestFriendDialog extends BaseDialogFragment {

  private int id;
  private String name;
  private String message;
  private String head;
  private int sex;

  private OnClickListener onClickListener;

  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  /**
   * The only constructor takes the id; the other fields stay null or 0 unless their setters run
   * before initData.
   */
  public RequestFriendDialog(int id) {
    this.id = id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setHead(String head) {
    this.head = head;
  }

  public void setSex(int sex) {
    this.sex = sex;
  }

  @Override
  public View initData(View view) {
    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
    TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
    TextView tvIgnore = (TextView) view.findViewById(R.id.tv_ignore);
    TextView tvAccept = (TextView) view.findViewById(R.id.tv_accept);
    ImageView headIv = (ImageView) view.findViewById(R.id.headIv);
    ImageView ivSex = (ImageView) view.findViewById(R.id.iv_sex);

    // An unset name prints as "null" in the title, since String.format renders a null argument
    // that way.
    tvTitle.setText(String.format("%s向您申请加为好友", name));
    tvMessage.setText(message);
    GlideUtils.loadHeadImg(head, headIv);
    // Sex 1 picks the male icon; any other value, including an unset 0, picks the female icon.
    ivSex.setImageResource(
        sex == 1 ? R.mipmap.message_male_icon : R.mipmap.message_female_icon);
    tvIgnore.setOnClickListener(v -> {
      dismiss();
    });
    tvAccept.setOnClickListener(v -> {
      if (onClickListener != null) onClickListener.ignoreOrAccept(id, 1);
      dismiss();
    });
    return view;
  }

  @Override
  public int getCloseBtnId() {
    return 0;
  }

  @Override
  public String getLocation() {
    return "CENTER";
  }

  @Override
  public int getContentViewResId() {
    return R.layout.dialog_request_friend;
  }

  public interface OnClickListener {
    void ignoreOrAccept(int id, int act);
  }
}
