/*
 * Connects ActiveListActivity's annotated view fields and click handler to the inflated layout,
 * and later releases them. The constructor finds each view by id under the source root and casts
 * it to the field's type. For the six clickable views it also keeps a reference and installs a
 * debouncing listener that forwards to onViewClicked. unbind clears the activity's fields,
 * detaches those listeners, and can run only once per binding.
 */
package com.zaldatra.flove.hugo.ui.mine.active;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.common.PullDownBtn;
import com.zaldatra.flove.view.MRecyclerView;

public class ActiveListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run; the check in unbind relies on this.
     */
    private ActiveListActivity target;

    /**
     * These references are kept only so unbind can remove the click listeners installed in the
     * constructor.
     */
    private View view7f0900b8;
    private View view7f0906bd;
    private View view7f0907a3;
    private View view7f090971;
    private View view7f090085;
    private View view7f0904fa;

    @UiThread
    public ActiveListActivity_ViewBinding(ActiveListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActiveListActivity_ViewBinding(ActiveListActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view7f0900b8 = view;
        // DebouncingOnClickListener suppresses clicks that follow too quickly before calling the
        // shared onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step and are not kept by the
        // binding.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
        view7f0906bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleLly = Utils.findRequiredViewAsType(source, R.id.title_lly, "field 'titleLly'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
        target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", PullDownBtn.class);
        view7f0907a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.type_layout, "field 'typeLayout' and method 'onViewClicked'");
        target.typeLayout = Utils.castView(view, R.id.type_layout, "field 'typeLayout'", PullDownBtn.class);
        view7f090971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.amount_layout, "field 'amountLayout' and method 'onViewClicked'");
        target.amountLayout = Utils.castView(view, R.id.amount_layout, "field 'amountLayout'", PullDownBtn.class);
        view7f090085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ming_layout, "field 'mingLayout' and method 'onViewClicked'");
        target.mingLayout = Utils.castView(view, R.id.ming_layout, "field 'mingLayout'", PullDownBtn.class);
        view7f0904fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveListActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.searchEdit = null;
        target.searchTv = null;
        target.titleLly = null;
        target.timeLayout = null;
        target.typeLayout = null;
        target.amountLayout = null;
        target.mingLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listeners drops the references from the views back to this binding and the
        // activity.
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
        view7f0906bd.setOnClickListener(null);
        view7f0906bd = null;
        view7f0907a3.setOnClickListener(null);
        view7f0907a3 = null;
        view7f090971.setOnClickListener(null);
        view7f090971 = null;
        view7f090085.setOnClickListener(null);
        view7f090085 = null;
        view7f0904fa.setOnClickListener(null);
        view7f0904fa = null;
    }
}
