/*
 * Shows a bottom-anchored, full-width profile card for a live-room user from a LiveUserBean:
 * avatar, nickname, sex and age, height, city, verification, follow state and a VIP checkbox. All
 * binding happens once in onCreate, which reads detailsBean, so the card needs the constructor
 * that takes a LiveUserBean. Tapping the avatar opens UserDetailsActivity and the report label
 * opens LiveReportActivity, both with the bean's user id, while the follow label only calls the
 * caller-supplied OnClickListener. LiveUserBean's getters replace nulls with defaults so the
 * binding code can compare strings without null checks.
 */
package com.zaldatra.flove.hugo.ui.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.report.live.LiveReportActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

/**
 * 点击过主播的弹窗
 */
public class LiveUserLikeDialog extends AlertDialog {

    /**
     * Only the LiveUserBean constructor assigns this; the other two constructors leave it null,
     * and onCreate dereferences it straight away.
     */
    public LiveUserBean detailsBean;
    /**
     * May stay null, in which case a follow tap does nothing.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public LiveUserLikeDialog(@NonNull Context context, LiveUserBean liveUserBean) {
        super(context, R.style.AlertDialogStyle);
        this.detailsBean = liveUserBean;
    }

    public LiveUserLikeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LiveUserLikeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_user_like);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.share_animation);
        // Width and height are changed on the window's attributes and written back with
        // setAttributes after setContentView, so the dialog spans the screen width and sizes to
        // its content.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        View iv_cancel = findViewById(R.id.iv_cancel);
        HeadImageView iv_head = findViewById(R.id.iv_head);
        TextView tv_jubao = findViewById(R.id.jubao);
        TextView tv_nick_name = findViewById(R.id.tv_nick_name);
        TextView tv_sex_age = findViewById(R.id.tv_sex_age);
        TextView tv_height = findViewById(R.id.tv_height);
        TextView tv_city = findViewById(R.id.tv_city);
        TextView tv_real_name = findViewById(R.id.tv_real_name);
        TextView tv_followed = findViewById(R.id.tv_followed);
        CheckBox chVip = findViewById(R.id.ch_vip);
        // Checked only when isSuperRank is exactly 1; the default 0 of an unset field leaves it
        // unchecked.
        chVip.setChecked(detailsBean.getIsSuperRank() == 1);
        iv_head.loadBuddyAvatar(detailsBean.getUser_id());
        tv_nick_name.setText(detailsBean.getNickname());
        iv_head.setOnClickListener(view ->
                UserDetailsActivity.start(getContext(), detailsBean.getUser_id()));
        // Sex 1 shows male (男) with one background; every other value, including the default 0,
        // shows female (女). For sex 1 and age "24" the label reads "男 24".
        if (detailsBean.getSex() == 1) {
            tv_sex_age.setText("男 " + detailsBean.getAge());
            tv_sex_age.setBackgroundResource(R.drawable.shape_2dp_a5ff);
        } else {
            tv_sex_age.setText("女 " + detailsBean.getAge());
            tv_sex_age.setBackgroundResource(R.drawable.shape_2dp_4b6);
        }
        // getStature returns "0" for null, so a missing height and an explicit "0" both hide the
        // view; "175" becomes "175cm".
        if (detailsBean.getStature().equals("0")) {
            tv_height.setVisibility(View.GONE);
        } else {
            tv_height.setText(detailsBean.getStature() + "cm");
        }
        // getCity never returns null, so isEmpty here catches both a missing and a blank city.
        if (TextUtils.isEmpty(detailsBean.getCity())) {
            tv_city.setVisibility(View.GONE);
        } else {
            tv_city.setText(detailsBean.getCity());
        }
        // 1 means verified (已认证); any other value shows not verified (未认证) with a different
        // background.
        if (detailsBean.getIs_real_approved() == 1) {
            tv_real_name.setBackgroundResource(R.drawable.shape_2dp_423);
            tv_real_name.setText("已认证");
        } else {
            tv_real_name.setBackgroundResource(R.drawable.shape_2dp_8b8);
            tv_real_name.setText("未认证");
        }
        // The label is set once from is_followed (1 gives 已关注, otherwise "+ 关注"); the click below
        // never changes it, which is why the listener receives the TextView.
        if (detailsBean.getIs_followed() == 1) {
            tv_followed.setText("已关注");
        } else {
            tv_followed.setText("+ 关注");
        }
        iv_cancel.setOnClickListener(view -> dismiss());
        tv_followed.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.attention(tv_followed);
            }
        });
        // Opens the report screen with the fixed type string "mk_user" and the user id; the dialog
        // itself stays open.
        tv_jubao.setOnClickListener(view -> {
            LiveReportActivity.start(getContext(), "mk_user",
                    detailsBean.getUser_id());
        });
    }

    /**
     * Plain data holder bound by onCreate; int fields default to 0, so an unset flag reads as not
     * followed, not verified and not VIP.
     */
    public static class LiveUserBean {

        private String nickname;
        private String city;
        private String avatar;
        private String user_id;
        private int sex;
        private String age;
        private String stature;
        private int is_followed;
        private int is_real_approved;
        private int isSuperRank;

        public int getIsSuperRank() {
            return isSuperRank;
        }

        public void setIsSuperRank(int isSuperRank) {
            this.isSuperRank = isSuperRank;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age == null ? "" : age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * Unlike the other string getters, which fall back to "", this one falls back to "0", the
         * value onCreate treats as no height.
         */
        public String getStature() {
            return stature == null ? "0" : stature;
        }

        public void setStature(String stature) {
            this.stature = stature;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public int getIs_real_approved() {
            return is_real_approved;
        }

        public void setIs_real_approved(int is_real_approved) {
            this.is_real_approved = is_real_approved;
        }
    }


    /**
     * attention is called on each tap of the follow label, with that label, which the dialog never
     * updates itself.
     */
    public interface OnClickListener {
        void attention(TextView textView);
    }

}
