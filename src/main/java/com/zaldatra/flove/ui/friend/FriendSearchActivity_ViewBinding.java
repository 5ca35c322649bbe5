/*
 * Connects FriendSearchActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches a debouncing click listener that forwards to
 * onViewClicked for the seven clickable ids. Each clickable view is also kept in a private field
 * so that unbind() can remove its listener. unbind() nulls the activity's view fields and those
 * listeners; it may run only once, and a second call throws.
 */
package com.zaldatra.flove.ui.friend;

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
	 * Searches the window's decor view, so the activity's content view must be set before this
	 * constructor runs.
	 */
	@UiThread
	public FriendSearchActivity_ViewBinding(FriendSearchActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FriendSearchActivity_ViewBinding(final FriendSearchActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is not in the layout. The description string names
		// the field and method for that error message.
		view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
		target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", ImageView.class);
		view7f09011a = view;
		// Clicks pass through ButterKnife's DebouncingOnClickListener, which suppresses repeated
		// clicks that arrive in quick succession, before reaching onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onViewClicked'");
		target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", ImageView.class);
		view7f0903ee = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views that take no clicks are only looked up and cast to their field type.
		target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
		view = Utils.findRequiredView(source, R.id.addr_layout, "field 'mAddrLayout' and method 'onViewClicked'");
		target.mAddrLayout = Utils.castView(view, R.id.addr_layout, "field 'mAddrLayout'", PullDownBtn.class);
		view7f09006d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.sex_layout, "field 'mSexLayout' and method 'onViewClicked'");
		target.mSexLayout = Utils.castView(view, R.id.sex_layout, "field 'mSexLayout'", PullDownBtn.class);
		view7f090591 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.age_layout, "field 'mAgeLayout' and method 'onViewClicked'");
		target.mAgeLayout = Utils.castView(view, R.id.age_layout, "field 'mAgeLayout'", PullDownBtn.class);
		view7f090072 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MRecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
		target.ivLayuot = Utils.findRequiredViewAsType(source, R.id.iv_layout, "field 'ivLayuot'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.shiming, "field 'shiming' and method 'onViewClicked'");
		target.shiming = Utils.castView(view, R.id.shiming, "field 'shiming'", PullDownBtn.class);
		view7f09059e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// search_tv has no field in the activity; it is found only to attach the listener, and
		// onViewClicked tells it apart by its view id.
		view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
		view7f090575 = view;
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
		FriendSearchActivity target = this.target;
		// target is cleared just below, so a repeat call finds null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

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

		// Removing each listener drops the listener's reference to target, so the views no longer
		// reach the activity through it.
		view7f09011a.setOnClickListener(null);
		view7f09011a = null;
		view7f0903ee.setOnClickListener(null);
		view7f0903ee = null;
		view7f09006d.setOnClickListener(null);
		view7f09006d = null;
		view7f090591.setOnClickListener(null);
		view7f090591 = null;
		view7f090072.setOnClickListener(null);
		view7f090072 = null;
		view7f09059e.setOnClickListener(null);
		view7f09059e = null;
		view7f090575.setOnClickListener(null);
		view7f090575 = null;
	}

	/**
	 * Each field holds one clickable view so that unbind() can detach its listener. Each is set
	 * once in the constructor and cleared in unbind().
	 */
	private View view7f09011a;
	private View view7f0903ee;
	private View view7f09006d;
	private View view7f090591;
	private View view7f090072;
	private View view7f09059e;
	private View view7f090575;
}
