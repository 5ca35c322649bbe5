/*
 * Wires ActiveDetailActivity's sixteen bound fields and its one click handler to views looked up
 * from a root view, and reverses that in unbind. back_btn, share_iv and confirm_btn each get a
 * listener that forwards to onViewClicked. Each of these three views is also kept in its own field
 * so its listener can be cleared later. Every other field is assigned directly from a required
 * lookup.
 */
package com.zaldatra.flove.ui.personal.active;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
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
     * These three references exist so unbind can detach the click listeners from the exact views
     * that received them.
     */
    private View backBtnView;
    private View shareIvView;
    private View confirmBtnView;

    @UiThread
    public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActiveDetailActivity_ViewBinding(final ActiveDetailActivity target, View source) {
        this.target = target;

        View view;
        // For click views, the lookup and the cast are separate steps because the untyped View is
        // also stored for unbind. The description string is what appears in the exception when the
        // id is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener ignores a further tap until its own reset, posted to the main
        // thread, has run. The forwarded view lets onViewClicked switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'onViewClicked'");
        target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
        shareIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        // collectTv is bound as a plain field with no listener here; the activity sets its click
        // handling each time the detail is refreshed.
        target.collectTv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collectTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.addHeadIv = Utils.findRequiredViewAsType(source, R.id.add_head_iv, "field 'addHeadIv'", RoundedImageView.class);
        target.nameTipTv = Utils.findRequiredViewAsType(source, R.id.name_tip_tv, "field 'nameTipTv'", TextView.class);
        target.joinNumTv = Utils.findRequiredViewAsType(source, R.id.join_num_tv, "field 'joinNumTv'", TextView.class);
        // lineView needs no type check, so it is stored as a plain View.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.introWeb = Utils.findRequiredViewAsType(source, R.id.intro_webview, "field 'introWeb'", WebView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopBgIv = Utils.findRequiredViewAsType(source, R.id.top_bg_iv, "field 'mTopBgIv'", ImageView.class);
        target.mDetailWeb = Utils.findRequiredViewAsType(source, R.id.detail_webview, "field 'mDetailWeb'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a second unbind fail on the check above instead
        // of silently repeating.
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
        target.mDetailWeb = null;

        // The saved view references are used here, so the listeners can still be removed even
        // though the target's fields were already nulled above.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        shareIvView.setOnClickListener(null);
        shareIvView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
