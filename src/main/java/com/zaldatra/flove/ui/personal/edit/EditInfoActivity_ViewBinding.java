/*
 * Binds the views of the edit-info screen into an `EditInfoActivity` and sends clicks on nine of
 * them to its one `onViewClicked` handler. The constructor looks up each required view by id under
 * a root view and casts it to the field's type. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener. `unbind` reverses this: it nulls the
 * activity's fields and detaches every listener. It may run only once, because the cleared
 * `target` makes a second call throw.
 */
package com.zaldatra.flove.ui.personal.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.StateView;
import com.zaldatra.flove.view.XCFlowLayout;

/**
 * One instance serves one activity, from construction until `unbind`; the private `View` fields
 * exist only so `unbind` can find and detach the listeners it set.
 */
public class EditInfoActivity_ViewBinding implements Unbinder {
    private EditInfoActivity target;
    /**
     * Kept only for `unbind`, as are the eight fields below; each refers to the same view that
     * also went into the activity's field, if it has one.
     */
    private View backBtnView;
    private View headIvView;
    private View baseInfoLayoutView;
    private View mEditTipView;
    private View introLayoutView;
    private View biaozhunLayoutView;
    private View clPersonalView;
    private View goEditLayoutView;
    private View aihaoLayoutView;

    @UiThread
    public EditInfoActivity_ViewBinding(EditInfoActivity target) {
        // For an activity the lookup root is the window's decor view, so every id below must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredView` throws if the id is absent; the description string only feeds that
        // error message, naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // The debouncing listener suppresses repeat taps that arrive before the first click has
        // been handled, so `onViewClicked` runs once per burst; the anonymous class captures
        // `target`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
        target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
        headIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.uameTv = Utils.findRequiredViewAsType(source, R.id.uame_tv, "field 'uameTv'", TextView.class);
        // The two age fields come from two different ids in the layout, so both views must be
        // present even if only one is shown.
        target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv_nan, "field 'ageTv'", TextView.class);
        target.ageTvnv = Utils.findRequiredViewAsType(source, R.id.age_tv_nv, "field 'ageTvnv'", TextView.class);
        target.heightTv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'heightTv'", TextView.class);
        target.margeTv = Utils.findRequiredViewAsType(source, R.id.marge_tv, "field 'margeTv'", TextView.class);
        target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'jobTv'", TextView.class);
        target.belifTv = Utils.findRequiredViewAsType(source, R.id.belif_tv, "field 'belifTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.base_info_layout, "field 'baseInfoLayout' and method 'onViewClicked'");
        target.baseInfoLayout = Utils.castView(view, R.id.base_info_layout, "field 'baseInfoLayout'", LinearLayout.class);
        baseInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // `castView`/`findRequiredViewAsType` check the runtime type, so this view must be an
        // `EditText` in the layout despite the field name; a `TextView` there would throw here.
        target.aihaoTv = Utils.findRequiredViewAsType(source, R.id.aihao_tv, "field 'aihaoTv'", EditText.class);
        target.introTv = Utils.findRequiredViewAsType(source, R.id.intro_tv, "field 'introTv'", TextView.class);
        target.biaozhunTv = Utils.findRequiredViewAsType(source, R.id.biaozhun_tv, "field 'biaozhunTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edit_tip, "field 'mEditTip' and method 'onViewClicked'");
        target.mEditTip = Utils.castView(view, R.id.edit_tip, "field 'mEditTip'", TextView.class);
        mEditTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The `aihaoLayout` field is bound to `R.id.flowlayout`, not to `R.id.aihao_layout`; the
        // latter is a separate view that only gets a click listener below.
        target.aihaoLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'aihaoLayout'", XCFlowLayout.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.head_bg, "field 'relativeLayout'", RelativeLayout.class);
        target.head_bg_ed = Utils.findRequiredViewAsType(source, R.id.head_bg_ed, "field 'head_bg_ed'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.intro_layout, "field 'intro_layout' and method 'onViewClicked'");
        target.intro_layout = Utils.castView(view, R.id.intro_layout, "field 'intro_layout'", LinearLayout.class);
        introLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.biaozhun_layout, "field 'biaozhun_layout' and method 'onViewClicked'");
        target.biaozhun_layout = Utils.castView(view, R.id.biaozhun_layout, "field 'biaozhun_layout'", LinearLayout.class);
        biaozhunLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view and the two that follow are clickable but not stored in any activity field, so
        // only the private fields here keep track of them.
        view = Utils.findRequiredView(source, R.id.cl_personal, "method 'onViewClicked'");
        clPersonalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_edit_layout, "method 'onViewClicked'");
        goEditLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aihao_layout, "method 'onViewClicked'");
        aihaoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run on the main thread after the activity's views are no longer needed; subclasses
     * overriding it must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditInfoActivity target = this.target;
        // A second `unbind` fails fast here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing `target` first makes this call the only one that gets past the guard above.
        this.target = null;

        target.backBtn = null;
        target.titleTv = null;
        target.headIv = null;
        target.txtName = null;
        target.uameTv = null;
        target.ageTv = null;
        target.ageTvnv = null;
        target.heightTv = null;
        target.margeTv = null;
        target.jobTv = null;
        target.belifTv = null;
        target.baseInfoLayout = null;
        target.recyclerView = null;
        target.aihaoTv = null;
        target.introTv = null;
        target.biaozhunTv = null;
        target.mEditTip = null;
        target.aihaoLayout = null;
        target.stateView = null;
        target.relativeLayout = null;
        target.head_bg_ed = null;
        target.intro_layout = null;
        target.biaozhun_layout = null;

        // Each listener holds the activity through its captured `target`, so removing the
        // listeners stops the views from keeping it reachable.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        headIvView.setOnClickListener(null);
        headIvView = null;
        baseInfoLayoutView.setOnClickListener(null);
        baseInfoLayoutView = null;
        mEditTipView.setOnClickListener(null);
        mEditTipView = null;
        introLayoutView.setOnClickListener(null);
        introLayoutView = null;
        biaozhunLayoutView.setOnClickListener(null);
        biaozhunLayoutView = null;
        clPersonalView.setOnClickListener(null);
        clPersonalView = null;
        goEditLayoutView.setOnClickListener(null);
        goEditLayoutView = null;
        aihaoLayoutView.setOnClickListener(null);
        aihaoLayoutView = null;
    }
}
