/*
 * Connects DynamlDetailActivity's annotated fields and its onViewClicked handler to views found
 * under a root view. Each required view is looked up by id and cast to its field's type. Six of
 * these views also get a click listener that forwards to onViewClicked, and they are kept in the
 * view fields so that unbind can detach those listeners later. unbind undoes all of this once and
 * refuses a second call.
 */
package com.zaldatra.flove.ui.community.dynaml;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.StateView;

public class DynamlDetailActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound. unbind sets it to null, which is how a repeated unbind is
	 * detected.
	 */
	private DynamlDetailActivity target;

	/**
	 * These fields hold the clickable views so unbind can clear their listeners. Each stays set
	 * until then.
	 */
	private View view7f0900b0;
	private View view7f090274;
	private View view7f090166;
	private View view7f0904ff;
	private View view7f0905ab;
	private View view7f090337;

	@UiThread
	public DynamlDetailActivity_ViewBinding(DynamlDetailActivity target) {
		// Uses the window's decor view as the search root, so any view in the activity's window at
		// bind time can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DynamlDetailActivity_ViewBinding(final DynamlDetailActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails instead of returning null when the id is absent. The text names
		// the field and method for that error message.
		view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
		target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
		view7f0900b0 = view;
		// DebouncingOnClickListener suppresses clicks that follow each other too closely, so a
		// quick double tap on back or send does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mCommentRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recyview, "field 'mCommentRecycler'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
		target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
		target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
		view7f090274 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.comment_tv, "field 'commentTv' and method 'onViewClicked'");
		target.commentTv = Utils.castView(view, R.id.comment_tv, "field 'commentTv'", TextView.class);
		view7f090166 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentEdit'", EditText.class);
		// recycler_view, single_image and like_list_tv are bound only for their click, with no
		// field assigned.
		view = Utils.findRequiredView(source, R.id.recycler_view, "method 'onViewClicked'");
		view7f0904ff = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.single_image, "method 'onViewClicked'");
		view7f0905ab = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.like_list_tv, "method 'onViewClicked'");
		view7f090337 = view;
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
		DynamlDetailActivity target = this.target;
		// A second unbind throws rather than passing silently, because the first call nulled the
		// target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the activity's references to its views.
		target.backBtn = null;
		target.mCommentRecycler = null;
		target.refreshLayout = null;
		target.stateView = null;
		target.titleTv = null;
		target.headIv = null;
		target.commentTv = null;
		target.contentEdit = null;

		// Removing the listeners breaks each view's link back to the activity through the
		// forwarding listener.
		view7f0900b0.setOnClickListener(null);
		view7f0900b0 = null;
		view7f090274.setOnClickListener(null);
		view7f090274 = null;
		view7f090166.setOnClickListener(null);
		view7f090166 = null;
		view7f0904ff.setOnClickListener(null);
		view7f0904ff = null;
		view7f0905ab.setOnClickListener(null);
		view7f0905ab = null;
		view7f090337.setOnClickListener(null);
		view7f090337 = null;
	}
}
