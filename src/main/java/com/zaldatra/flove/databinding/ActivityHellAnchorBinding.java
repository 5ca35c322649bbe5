/*
 * Declares the typed views of the activity_hell_anchor layout and a bindable HallAnchorViewModel,
 * which are shared with a concrete subclass. The constructor stores the views handed to it, and
 * setViewModel is left abstract for the subclass. Static inflate and bind methods create or attach
 * a binding through DataBindingUtil and cast the result to this type.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.hall.anchor.HallAnchorViewModel;
import com.zaldatra.flove.hugo.view.LiveMessageRecyclerView;

public abstract class ActivityHellAnchorBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox chMute;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final FrameLayout flLocal;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final TextView ivCancel2;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llUserCount;

    @NonNull
    public final LiveMessageRecyclerView rvMessage;

    @NonNull
    public final RecyclerView rvUser;

    @NonNull
    public final TextView startLiveBtn;

    @NonNull
    public final ImageView startSwitchBtn;

    @NonNull
    public final ImageView startSwitchBtn2;

    @NonNull
    public final TextView tvPoorNetwork;

    @NonNull
    public final TextView tvUserCount;

    @NonNull
    public final TextView tvUserName;

    @Bindable
    protected HallAnchorViewModel mViewModel;

    protected ActivityHellAnchorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        CheckBox chMute, ConstraintLayout clBottom, FrameLayout flLocal, EditText inputEdit,
        ImageView ivCancel, TextView ivCancel2, ImageView ivGift, RoundedImageView ivHead,
        LinearLayout llContent, LinearLayout llTop, LinearLayout llUserCount,
        LiveMessageRecyclerView rvMessage, RecyclerView rvUser, TextView startLiveBtn,
        ImageView startSwitchBtn, ImageView startSwitchBtn2, TextView tvPoorNetwork,
        TextView tvUserCount, TextView tvUserName) {
        // _localFieldCount is passed to ViewDataBinding, which uses it as the number of observable
        // slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.chMute = chMute;
        this.clBottom = clBottom;
        this.flLocal = flLocal;
        this.inputEdit = inputEdit;
        this.ivCancel = ivCancel;
        this.ivCancel2 = ivCancel2;
        this.ivGift = ivGift;
        this.ivHead = ivHead;
        this.llContent = llContent;
        this.llTop = llTop;
        this.llUserCount = llUserCount;
        this.rvMessage = rvMessage;
        this.rvUser = rvUser;
        this.startLiveBtn = startLiveBtn;
        this.startSwitchBtn = startSwitchBtn;
        this.startSwitchBtn2 = startSwitchBtn2;
        this.tvPoorNetwork = tvPoorNetwork;
        this.tvUserCount = tvUserCount;
        this.tvUserName = tvUserName;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views update on a later pass
     * and not in this call.
     */
    public abstract void setViewModel(@Nullable HallAnchorViewModel viewModel);

    @Nullable
    public HallAnchorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHellAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHellAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters
        // and the view is not added to it.
        return (ActivityHellAnchorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hell_anchor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHellAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHellAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Passes no parent and no attaching, so the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityHellAnchorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hell_anchor, null, false, component);
    }

    public static ActivityHellAnchorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHellAnchorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that has already been inflated. The view is expected to come from
        // activity_hell_anchor, since the result is cast to this type.
        return (ActivityHellAnchorBinding)bind(component, view, R.layout.activity_hell_anchor);
    }
}
