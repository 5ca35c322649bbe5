/*
 * Offers a temporary membership. Tapping the experience text sends a GET request to
 * NetWorkApi.ACQUIRE_TEMPORARY_MEMBERS. On success it hides the content block, shows the ivVip24h
 * image and notifies the listener. On failure it shows the error message in a long toast and
 * leaves the dialog as it was. The give-up text or a tap on the image closes the dialog.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import rxhttp.wrapper.param.RxHttp;

public class ExperienceDescriptionDialog extends Dialog {
    /**
     * Optional; when null a successful request still swaps the views but notifies no one.
     */
    private OnTemporaryMember onTemporaryMember;

    public void setOnTemporaryMember(OnTemporaryMember onTemporaryMember) {
        this.onTemporaryMember = onTemporaryMember;
    }

    public ExperienceDescriptionDialog(@NonNull Context context) {
        super(context, R.style.easy_dialog_style);
    }

    public ExperienceDescriptionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ExperienceDescriptionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_experience_description);
        final LinearLayout llContent = findViewById(R.id.ll_content);
        final ImageView ivVip24h = findViewById(R.id.iv_vip_24h);
        final TextView tvExperience = findViewById(R.id.tv_experience);
        final TextView tvGiveUp = findViewById(R.id.tv_give_up);
        // RxLife.toMain ties the subscription to tvExperience's lifecycle and delivers results on
        // the main thread, so the view changes below run on the UI thread.
        tvExperience.setOnClickListener(v -> RxHttp.get(NetWorkApi.ACQUIRE_TEMPORARY_MEMBERS)
                .asResponse(Object.class)
                .to(RxLife.toMain(tvExperience))
                .subscribe(o -> {
                    ivVip24h.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the space the content occupied in the
                    // layout.
                    llContent.setVisibility(View.INVISIBLE);
                    if (onTemporaryMember != null) {
                        onTemporaryMember.success();
                    }
                }, (OnError) (ErrorInfo errorInfo) -> ToastUtils.showLong(errorInfo.getMessage())));
        tvGiveUp.setOnClickListener(v -> dismiss());
        ivVip24h.setOnClickListener(v -> dismiss());
    }

    public interface OnTemporaryMember {
        void success();
    }
}
