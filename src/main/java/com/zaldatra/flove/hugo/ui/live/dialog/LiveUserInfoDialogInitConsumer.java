/*
 * Adapts a network result callback for the live user info dialog: each value the RxJava pipeline
 * emits is cast to LiveUserInfoBean and passed, with the dialog and the eleven views captured at
 * construction, to the static LiveUserInfoDialog._lambda$initView$2, which fills those views.
 * Instances hold nothing beyond these final references, so one is built per set of views.
 */
package com.zaldatra.flove.hugo.ui.live.dialog;

import android.widget.CheckBox;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zaldatra.flove.common_base.network.result.LiveUserInfoBean;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveUserInfoDialogInitConsumer implements Consumer {
    private final LiveUserInfoDialog dialog;
    private final HeadImageView headImageView;
    private final TextView textView;
    private final TextView textView2;
    private final TextView textView3;
    private final TextView textView4;
    private final CheckBox checkBox;
    private final TextView textView5;
    private final TextView textView6;
    private final TextView textView7;
    private final TextView textView8;
    private final TextView textView9;


    /**
     * Arguments are stored and later forwarded in exactly this order, so passing two TextViews
     * swapped would put each value into the other view.
     */
    public LiveUserInfoDialogInitConsumer(LiveUserInfoDialog dialog, HeadImageView headImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, CheckBox checkBox, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.dialog = dialog;
        this.headImageView = headImageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.checkBox = checkBox;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        // The raw Consumer type makes accept take Object; the cast throws ClassCastException if
        // the stream emits anything other than a LiveUserInfoBean.
        LiveUserInfoDialog._lambda$initView$2(
                this.dialog,
                this.headImageView,
                this.textView,
                this.textView2,
                this.textView3,
                this.textView4,
                this.checkBox,
                this.textView5,
                this.textView6,
                this.textView7,
                this.textView8,
                this.textView9,
                (LiveUserInfoBean) obj);
    }
}
