/*
 * Offers the user a free trial. Tapping the experience text calls RetrofitPerson.getTempRank. On
 * success the content block is hidden and a gift image is shown, and tapping that image closes the
 * dialog. A request error appears as a long toast and leaves the dialog unchanged, while the
 * give-up text simply dismisses.
 */
package com.zaldatra.flove.ui.hugo.ui.dialog;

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

import com.zaldatra.flove.R;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.utils.ToastUtil;

public class ExperienceDescriptionDialog extends Dialog {

    public ExperienceDescriptionDialog(@NonNull Context context) {
        // Defaults to the app's easy_dialog_style theme.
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
        // Views are looked up after setContentView, because before it they would not be found.
        LinearLayout ll_content = (LinearLayout) findViewById(R.id.ll_content);
        ImageView iv_24h_free_trial_gift = (ImageView) findViewById(R.id.iv_vip_24h);
        TextView tv_experience = (TextView) findViewById(R.id.tv_experience);
        tv_experience.setOnClickListener(v-> {
            RetrofitPerson.getTempRank(new DefaultObserver() {
                @Override
                public void onSuccess(ResponseResult result) {

                    iv_24h_free_trial_gift.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the content's space in the layout while the
                    // gift image is shown.
                    ll_content.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onException(int errorCode, String msg) {
                    ToastUtil.showLong(msg);
                }
            });
        });
        TextView tv_give_up = (TextView) findViewById(R.id.tv_give_up);
        tv_give_up.setOnClickListener(v -> {
            dismiss();
        });
        iv_24h_free_trial_gift.setOnClickListener(v -> {
            dismiss();
        });
    }
}
