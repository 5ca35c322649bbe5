/*
 * Binds the recycler view and refresh layout of a `FriendVisitFragment` by id from the fragment's
 * root view. `unbind` nulls both fields and may run only once.
 */
package com.zaldatra.flove.ui.personal.friendvisit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

public class FriendVisitFragment_ViewBinding implements Unbinder {
    private FriendVisitFragment target;

    @UiThread
    public FriendVisitFragment_ViewBinding(FriendVisitFragment target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has another type, so the fragment's
        // layout must contain both.
        target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", MRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendVisitFragment target = this.target;
        // `target` is cleared before the fields, so a repeated `unbind` throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListRecyclerview = null;
        target.refreshLayout = null;
    }
}
