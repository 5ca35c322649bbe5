/*
 * Connects CommunitySearchActivity to its inflated layout. The constructor looks up each bound id
 * under the source view and casts it into the activity's field. It also attaches debouncing click
 * listeners to back_btn, search_tv and delete_btn, and each of them forwards to onViewClicked.
 * unbind() undoes this by nulling the fields and detaching the three listeners, and it may run
 * only once.
 */
package com.zaldatra.flove.ui.community.mainlist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.view.XCFlowLayout;

public class CommunitySearchActivity_ViewBinding implements Unbinder {
    private CommunitySearchActivity target;

    private View view7f0900b0;
    private View view7f090575;
    private View view7f0901a9;

    @UiThread
    public CommunitySearchActivity_ViewBinding(CommunitySearchActivity target) {
        // The one-argument form uses the activity window's decor view as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunitySearchActivity_ViewBinding(final CommunitySearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is absent. The text names both
        // the field and the method, so the error points at either binding.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        // Kept so unbind can detach this listener later.
        view7f0900b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
        view7f090575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.historyFlowlayout = Utils.findRequiredViewAsType(source, R.id.history_flowlayout, "field 'historyFlowlayout'", XCFlowLayout.class);
        target.hotFlowlayout = Utils.findRequiredViewAsType(source, R.id.hot_flowlayout, "field 'hotFlowlayout'", XCFlowLayout.class);
        target.histroyLayout = Utils.findRequiredViewAsType(source, R.id.histroy_layout, "field 'histroyLayout'", LinearLayout.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.groupTv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'groupTv'", TextView.class);
        target.groupRecyclerview = Utils.findRequiredViewAsType(source, R.id.group_recyclerview, "field 'groupRecyclerview'", RecyclerView.class);
        target.bottomLly = Utils.findRequiredViewAsType(source, R.id.bottom_lly, "field 'bottomLly'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        // delete_btn has a click binding but no field, so view7f0901a9 is the only reference to
        // it.
        view = Utils.findRequiredView(source, R.id.delete_btn, "method 'onViewClicked'");
        view7f0901a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunitySearchActivity target = this.target;
        // A null target marks bindings that are already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.searchEdit = null;
        target.searchTv = null;
        target.historyFlowlayout = null;
        target.hotFlowlayout = null;
        target.histroyLayout = null;
        target.typeTv = null;
        target.recyclerView = null;
        target.groupTv = null;
        target.groupRecyclerview = null;
        target.bottomLly = null;
        target.scrollView = null;

        // Detaching the listeners drops the views' references to the activity through the captured
        // target.
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;
        view7f090575.setOnClickListener(null);
        view7f090575 = null;
        view7f0901a9.setOnClickListener(null);
        view7f0901a9 = null;
    }
}
