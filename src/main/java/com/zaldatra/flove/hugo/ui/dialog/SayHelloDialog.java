/*
 * Centered dialog for composing a greeting to another user, built from the caller's UserInfoBean.
 * initView shows or hides the remaining-count line by rank and loads a rotation animation into a
 * field. It then uses a fixed, unfocusable message for the "marriage" type, or otherwise a message
 * fetched from GREET_LOG and refetched on each refresh tap while the icon spins. greetLog and
 * onStop both stop that shared animation, so initView must run before either. Sending hands the
 * remaining count and trimmed text to the listener, which does the actual request.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.GreetLogBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.util.RichTextUtil;
import com.zaldatra.flove.hugo.base.BaseDialog;

import rxhttp.wrapper.param.RxHttp;

public class SayHelloDialog extends BaseDialog {

    public UserInfoBean myUserInfo;
    public int userId;
    private OnBecomeAMemberListener onBecomeAMemberListener;

    public SayHelloDialog(@NonNull Context context, UserInfoBean myUserInfo) {
        super(context);
        this.myUserInfo = myUserInfo;
    }

    public void setOnBecomeAMemberListener(OnBecomeAMemberListener onBecomeAMemberListener) {
        this.onBecomeAMemberListener = onBecomeAMemberListener;
    }

    @Override
    public void initView() {
        EditText edContent = findViewById(R.id.ed_content);
        LinearLayout llRefresh = findViewById(R.id.ll_refresh);
        ImageView ivRefresh = findViewById(R.id.iv_refresh);
        TextView tvCanecl = findViewById(R.id.tv_canecl);
        TextView tvSend = findViewById(R.id.tv_send);

        TextView tvUsed = findViewById(R.id.tv_used);
        TextView tvTitle = findViewById(R.id.tv_title);

        // Read once when the view is built; the send handler later passes this same captured
        // value, not a fresh one.
        int surplus_num = myUserInfo.getSurplus_num();

        // Any rank value other than 1 shows the count line and title; for example a remaining
        // count of 3 yields 还剩3次… with 成为会员 as the colored link.
        if (myUserInfo.getIsSuperRank() != 1) {

            CharSequence text = RichTextUtil.getColorString(
                    String.format("还剩%s次，成为会员将不限制打招呼", surplus_num),
                    "成为会员",
                    ContextCompat.getColor(getContext(), R.color.color_380),
                    view -> {
                        // With no listener set, tapping the link does nothing and the dialog stays
                        // open.
                        if (onBecomeAMemberListener != null) {
                            onBecomeAMemberListener.openVip();
                            dismiss();
                        }
                    }
            );

            tvUsed.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight keeps LinkMovementMethod from painting a background behind
            // the link while it is pressed.
            tvUsed.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
            tvUsed.setText(text);
            tvUsed.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvUsed.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);

        String type = myUserInfo.getType();
        if ("marriage".equals(type)) {
            // In this branch the refresh control is hidden and the text field cannot take focus,
            // so the preset text is what gets sent.
            llRefresh.setVisibility(View.GONE);
            edContent.setText("我发现不错的单身用户，快来认识一下吧");
            edContent.setFocusable(false);
        } else {
            edContent.setFocusable(true);
            llRefresh.setVisibility(View.VISIBLE);
            // The first fetch is queued on the view's message loop and runs after initView
            // returns; it does not start the spin, though greetLog cancels the animation
            // regardless.
            llRefresh.post(() -> {
                greetLog(llRefresh, edContent);
            });
            llRefresh.setOnClickListener(view -> {
                ivRefresh.startAnimation(rotateAnimation);
                greetLog(view, edContent);
            });
        }

        tvSend.setOnClickListener(view -> {

            // Trimmed, so a field of only spaces sends an empty string.
            String content = edContent.getText().toString().trim();

            if (onBecomeAMemberListener != null) {
                onBecomeAMemberListener.sendAddUserHttp(surplus_num,content);
            }
            dismiss();
        });

        tvCanecl.setOnClickListener(view -> {
            dismiss();
        });

    }

    private Animation rotateAnimation;

    /**
     * RxLife.toMain ties the request to the given view and delivers results on the main thread. A
     * null bean leaves the text as it was; success and error both cancel the animation so the icon
     * stops.
     */
    public void greetLog(View view, EditText edContent) {
        RxHttp.get(NetWorkApi.GREET_LOG)
                .asResponse(GreetLogBean.class)
                .to(RxLife.toMain(view))
                .subscribe(greetLogBean -> {
                    if (greetLogBean != null) {
                        edContent.setText(greetLogBean.getName());
                    }
                    rotateAnimation.cancel();
                },
                        error -> rotateAnimation.cancel()

                );
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here stops a spin left running when the dialog stops mid-fetch.
        rotateAnimation.cancel();
        rotateAnimation = null;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_say_hello;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnBecomeAMemberListener {

        void openVip();

        void sendAddUserHttp(int surplus_num, String content);
    }
}
