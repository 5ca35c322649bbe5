/*
 * Binds the views of a FriendSearchActivity layout into that activity's fields and routes clicks
 * on six of them to its onViewClicked method. The constructor looks up each view by id under a
 * root view and casts it to the field's type. For each clickable view it also attaches a
 * debouncing listener and keeps the view in a private field. unbind runs once, after binding: it
 * clears the activity's view fields and uses those saved views to detach every listener the
 * constructor set.
 */
package com.zaldatra.flove.hugo.ui.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.common.PullDownBtn;
import com.zaldatra.flove.view.MRecyclerView;

public class FriendSearchActivity_ViewBinding implements Unbinder {
    private FriendSearchActivity target;

    /**
     * These are the views that received a click listener, kept so unbind can remove it; views
     * bound without a listener need no such record.
     */
    private View cancelTvClickView;
    private View moreTvClickView;
    private View addrLayoutClickView;
    private View sexLayoutClickView;
    private View ageLayoutClickView;
    private View shimingClickView;

    @UiThread
    public FriendSearchActivity_ViewBinding(FriendSearchActivity target) {
        // Uses the window's decor view as the search root, so every id may sit anywhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendSearchActivity_ViewBinding(final FriendSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the quoted field and method, if the id is absent, and
        // castView does the same if the view is not an ImageView, so a layout change fails here at
        // binding time.
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", ImageView.class);
        cancelTvClickView = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself after a
        // prior click, so a double tap calls onViewClicked once; the clicked view is passed
        // through so the activity can tell the six sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onViewClicked'");
        target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", ImageView.class);
        moreTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // searchEdit, and the list, refresh and image views further down, are bound without
        // listeners, so unbind only nulls them.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.addr_layout, "field 'mAddrLayout' and method 'onViewClicked'");
        target.mAddrLayout = Utils.castView(view, R.id.addr_layout, "field 'mAddrLayout'", PullDownBtn.class);
        addrLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex_layout, "field 'mSexLayout' and method 'onViewClicked'");
        target.mSexLayout = Utils.castView(view, R.id.sex_layout, "field 'mSexLayout'", PullDownBtn.class);
        sexLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.age_layout, "field 'mAgeLayout' and method 'onViewClicked'");
        target.mAgeLayout = Utils.castView(view, R.id.age_layout, "field 'mAgeLayout'", PullDownBtn.class);
        ageLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
        target.ivLayuot = Utils.findRequiredViewAsType(source, R.id.iv_layout, "field 'ivLayuot'", LinearLayout.class);
        // shiming is bound like the three filter buttons above it: a PullDownBtn whose clicks go
        // to onViewClicked.
        view = Utils.findRequiredView(source, R.id.shiming, "field 'shiming' and method 'onViewClicked'");
        target.shiming = Utils.castView(view, R.id.shiming, "field 'shiming'", PullDownBtn.class);
        shimingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Runs only once per binding: target is read and cleared first, so a second call throws
        // IllegalStateException instead of touching the views again.
        FriendSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to views of a layout it no
        // longer uses.
        target.cancelTv = null;
        target.moreTv = null;
        target.searchEdit = null;
        target.mAddrLayout = null;
        target.mSexLayout = null;
        target.mAgeLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivGif = null;
        target.ivLayuot = null;
        target.shiming = null;

        // Removing each listener cuts the reference from the view back to the activity, which the
        // anonymous listeners hold through target.
        cancelTvClickView.setOnClickListener(null);
        cancelTvClickView = null;
        moreTvClickView.setOnClickListener(null);
        moreTvClickView = null;
        addrLayoutClickView.setOnClickListener(null);
        addrLayoutClickView = null;
        sexLayoutClickView.setOnClickListener(null);
        sexLayoutClickView = null;
        ageLayoutClickView.setOnClickListener(null);
        ageLayoutClickView = null;
        shimingClickView.setOnClickListener(null);
        shimingClickView = null;
    }
}
