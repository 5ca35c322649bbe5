/*
 * Fills an edit box with a random greeting fetched from the server and sends the box's text to the
 * user given in the constructor. initData wires the views: it loads the rotation animation once
 * into a shared field, requests a greeting straight away, and on each refresh tap starts the spin
 * and requests again. Both greeting callbacks cancel the spin. Send passes the current text to
 * sendAddUserHttp, and only a successful result closes the dialog. onDestroy cancels and clears
 * the animation, which is why the callbacks check it for null.
 */
package com.zaldatra.flove.ui.hugo.ui.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.model.RetrofitFriend;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.GreetLogBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;
import com.zaldatra.flove.utils.ToastUtil;

public class SayHelloDialog extends BaseDialogFragment {

    /**
     * Id passed to addUser when Send is tapped.
     */
    public int userId;
    public String name;
    public SayHelloDialog(int userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    /**
     * Shared by initData, the greeting callbacks and onDestroy. It is set to null on destroy, so a
     * greeting response that arrives later skips the cancel instead of touching a released
     * animation.
     */
    private Animation rotateAnimation;

    @Override
    public View initData(final View view) {
        EditText edContent = view.findViewById(R.id.ed_content);
        LinearLayout llRefresh = view.findViewById(R.id.ll_refresh);

        ImageView ivRefresh = view.findViewById(R.id.iv_refresh);
        TextView tvSend = view.findViewById(R.id.tv_send);

        //加载动画
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        //设置插补器
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);

        // The first greeting is fetched as soon as the view is built, without starting the spin.
        greetLog(edContent);

        llRefresh.setOnClickListener(v -> {
            //开始动画
            ivRefresh.startAnimation(rotateAnimation);

            greetLog(edContent);
        });
        //发送
        tvSend.setOnClickListener(v -> {
            String content = edContent.getText().toString();
            // Whatever the box holds is sent as is, whether a fetched greeting, user edits or an
            // empty string; nothing is checked here.
            sendAddUserHttp(userId,content);
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消动画
        rotateAnimation.cancel();
        rotateAnimation = null;
    }

    /**
     * 获取随机问候语
     */
    public void greetLog(EditText edContent) {
        RetrofitFriend.greetLog(new DefaultObserver<GreetLogBean>() {
            @Override
            public void onSuccess(ResponseResult<GreetLogBean> result) {
                // The text is replaced only when the call succeeded and carried data; otherwise
                // the box keeps its current content.
                if (result != null && result.isSuccess()) {
                    GreetLogBean data = result.getData();
                    if (data != null) {
                        edContent.setText(data.getName());
                    }
                }
                //取消动画
                if (rotateAnimation != null) {
                    rotateAnimation.cancel();
                }
            }

            @Override
            public void onException(int code, String errorMsg) {
                //取消动画
                if (rotateAnimation != null) {
                    rotateAnimation.cancel();
                }
            }
        });
    }


    public void sendAddUserHttp(int userId, String content) {
        RetrofitFriend.addUser(userId, content, new DefaultObserver<Object>() {
            @Override
            public void onSuccess(ResponseResult<Object> result) {
                // A null or unsuccessful result is routed into onException with an empty message,
                // so the dialog stays open and the toast shows that empty message.
                if (result != null && result.isSuccess()) {
                    dismiss();
                    ToastUtil.showLong("发送打招呼成功");
                }else {
                    onException(ExceptionManager.CODE_RESULT_NULL,"");
                }
            }

            @Override
            public void onException(int exceptionReason, String msg) {
                ToastUtil.showLong(msg);
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_say_hello;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public int getCloseBtnId() {
        return R.id.tv_canecl;
    }

    private OnGreetLogListener onGreetLogListener;


    public void setOnGreetLogListener(OnGreetLogListener onGreetLogListener) {
        this.onGreetLogListener = onGreetLogListener;
    }


    public interface OnGreetLogListener{
        void greet(int uid);
    }

}
