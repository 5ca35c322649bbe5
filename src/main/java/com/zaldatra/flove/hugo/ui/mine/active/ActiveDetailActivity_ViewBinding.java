/*
 * Connects ActiveDetailActivity's annotated fields to views found under a root view, and sends
 * clicks on the back, share and confirm views to its onViewClicked. Every lookup is required: a
 * missing id or a view of the wrong type throws, with a message naming the field. unbind undoes
 * all of it once, clearing fields and click listeners; a second call throws.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;

public class ActiveDetailActivity_ViewBinding implements Unbinder {
    private ActiveDetailActivity target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * target's fields are nulled.
     */
    private View backBtnView;
    private View shareIvView;
    private View confirmBtnView;

    @UiThread
    public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActiveDetailActivity_ViewBinding(final ActiveDetailActivity target, View source) {
        this.target = target;

        // findRequiredView only checks that the view exists. castView then checks its type. This
        // split lets the same view serve both as the field and as the click source.
        backBtnView = Utils.findRequiredView(source, R.id.shuai_custom_back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(backBtnView, R.id.shuai_custom_back_btn, "field 'backBtn'", ImageView.class);
        // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst.
        backBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.shuai_custom_title_tv, "field 'titleTv'", TextView.class);
        shareIvView = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
        target.shareIv = Utils.castView(shareIvView, R.id.share_iv, "field 'shareIv'", ImageView.class);
        shareIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.collectTv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collectTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.addHeadIv = Utils.findRequiredViewAsType(source, R.id.add_head_iv, "field 'addHeadIv'", RoundedImageView.class);
        target.nameTipTv = Utils.findRequiredViewAsType(source, R.id.name_tip_tv, "field 'nameTipTv'", TextView.class);
        target.joinNumTv = Utils.findRequiredViewAsType(source, R.id.join_num_tv, "field 'joinNumTv'", TextView.class);
        // lineView is a plain View, so no type check is needed.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.introWeb = Utils.findRequiredViewAsType(source, R.id.intro_webview, "field 'introWeb'", WebView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
        confirmBtnView = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(confirmBtnView, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        confirmBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopBgIv = Utils.findRequiredViewAsType(source, R.id.top_bg_iv, "field 'mTopBgIv'", ImageView.class);
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveDetailActivity target = this.target;
        // unbind is single-use: a second call fails here because target was cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this instance no longer refers to the activity
        // after this point.
        this.target = null;

        target.backBtn = null;
        target.titleTv = null;
        target.shareIv = null;
        target.nameTv = null;
        target.collectTv = null;
        target.priceTv = null;
        target.addHeadIv = null;
        target.nameTipTv = null;
        target.joinNumTv = null;
        target.lineView = null;
        target.introWeb = null;
        target.timeTv = null;
        target.addrTv = null;
        target.confirmBtn = null;
        target.mTopBgIv = null;
        target.llUser = null;

        // Removing the listeners drops the anonymous listeners that hold the activity, so the
        // views no longer keep it reachable.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        shareIvView.setOnClickListener(null);
        shareIvView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
