/*
 * A check box that follows or unfollows a user. setUserFollow binds an IUserFollow and installs a
 * listener that posts the user id to FOLLOW_USERS and keeps the box disabled until the reply. A
 * reply stores the server's follow flag, and an error rolls back both the check and the flag.
 * While mUserFollow is null the listener does nothing, so the box's own setChecked calls send no
 * request. The optional onListener hears each change, including the rollback.
 */
package com.zaldatra.flove.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.interfaces.IUserFollow;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import rxhttp.wrapper.param.RxHttp;

/**
 * 关注复选框
 */
public class FollowCheckBox extends AppCompatCheckBox {

    IUserFollow mUserFollow;
    private onListener listener;

    public FollowCheckBox(Context context) {
        super(context);
        init(null);
    }

    public FollowCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FollowCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
    }

    public IUserFollow getUserFollow() {
        return mUserFollow;
    }

    public void setUserFollow(IUserFollow userFollow) {
        // The old listener is removed and the guard cleared before setChecked, so binding a new
        // user does not post a request for the previous one.
        setOnCheckedChangeListener(null);
        mUserFollow = null;
        setChecked(userFollow.getFollow());
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mUserFollow == null) {
                return;
            }
            if (listener != null) {
                listener.OnListener(isChecked);
            }
            // Blocks further taps while the request is pending, so one tap sends one request.
            setEnabled(false);
            RxHttp.postJson(NetWorkApi.FOLLOW_USERS, mUserFollow.getUserId())
                    .asResponse(FollowBean.class)
                    .to(RxLife.toMain(buttonView))
                    .subscribe(follow -> {
                        // The flag comes from the server's is_followed, not from isChecked.
                        mUserFollow.setFollow(follow.isIs_followed());
                        setEnabled(true);
                        ToastUtils.showShort(follow.isIs_followed() ? "成功关注" : "取消关注");
                    }, (OnError) error -> {
                        setEnabled(true);
                        // The checked state and the stored follow flag are rolled back. The
                        // listener is disarmed meanwhile so the rollback sends no request, and the
                        // page's listener hears the rolled-back state.
                        IUserFollow user = mUserFollow;
                        mUserFollow = null;
                        buttonView.setChecked(!isChecked);
                        // The stored flag is rolled back too, so it matches the restored check.
                        user.setFollow(!isChecked);
                        mUserFollow = user;
                        if (listener != null) {
                            listener.OnListener(!isChecked);
                        }
                    });
        });
        // The guard is set only after setChecked and the listener, so the first state is shown
        // without a request.
        mUserFollow = userFollow;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(boolean isFollow);
    }
}
