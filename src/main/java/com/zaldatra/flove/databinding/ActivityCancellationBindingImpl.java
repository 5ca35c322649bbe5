/*
 * Binds the cancellation screen layout to a CancellationViewModel. The constructor maps the
 * inflated view tree into a 20-slot array, hands the typed views to the base class and calls
 * invalidateAll, so the first pass binds everything. Later changes arrive through setViewModel
 * (bit 0x2) or through the observed isCheck field (bit 0x1, via onFieldChange). Each sets its bit
 * in mDirtyFlags under the object lock, and executeBindings later takes and clears those bits and
 * updates only the views they affect. The checkbox also writes back: its inverse listener copies
 * the checked state into viewModel.isCheck, which then enables or disables determine.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.settings.security.cancellation.CancellationViewModel;

public class ActivityCancellationBindingImpl extends ActivityCancellationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up by id rather than by binding tag get fixed slots 5 to 19 in the
        // bindings array; slot 0 is the root and slots 1 to 4 hold the views that receive bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aaaa, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.re, 7);
        sViewsWithIds.put(R.id.t1, 8);
        sViewsWithIds.put(R.id.t2, 9);
        sViewsWithIds.put(R.id.t3, 10);
        sViewsWithIds.put(R.id.t4, 11);
        sViewsWithIds.put(R.id.t5, 12);
        sViewsWithIds.put(R.id.t6, 13);
        sViewsWithIds.put(R.id.t7, 14);
        sViewsWithIds.put(R.id.t8, 15);
        sViewsWithIds.put(R.id.llCheck, 16);
        sViewsWithIds.put(R.id.zhu, 17);
        sViewsWithIds.put(R.id.ts, 18);
        sViewsWithIds.put(R.id.notice, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private InverseBindingListener checkViewandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when checkView changes state, because executeBindings registers this listener
        // under bit 0x4. It copies checkView.isChecked() into viewModel.isCheck and does nothing
        // if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheck.get()
            boolean isCheckViewChecked = checkView.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CancellationViewModel viewModel = mViewModel;
            // viewModel.isCheck != null
            boolean viewModelIsCheckJavaLangObjectNull = false;
            // viewModel.isCheck
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheck = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsCheck = viewModel.isCheck;

                viewModelIsCheckJavaLangObjectNull = (viewModelIsCheck) != (null);
                if (viewModelIsCheckJavaLangObjectNull) {

                    // Setting the field notifies onChangeViewModelIsCheck, which sets bit 0x1, so
                    // a rebind follows that re-applies the checked state and the enabled state of
                    // determine.
                    viewModelIsCheck.set(isCheckViewChecked);
                }
            }
        }
    };

    public ActivityCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 20 entries, indices 0 to 19, which the
        // private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only isCheck, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // The tags were only needed to locate the bound views, so they are cleared once the views
        // are found.
        this.backBtn.setTag(null);
        this.checkView.setTag(null);
        this.determine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.xieyiZhuxiao.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty (0x4) so the first executeBindings installs the checkbox
        // listener as well as all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every mask tested in executeBindings: 0x4 & 0x6 = 0x4, 0x4 & 0xf =
                // 0x4 and 0x4 & 0x4 = 0x4, so click handlers, checked state and the inverse
                // listener are all re-applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed. mDirtyFlags starts as all
            // ones, so this is true until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            // Only variable id 1 is accepted; any other id leaves the binding unchanged and
            // returns false.
            setViewModel((com.zaldatra.flove.hugo.ui.mine.settings.security.cancellation.CancellationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.settings.security.cancellation.CancellationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the click commands and isCheck from the new view
            // model; notifyPropertyChanged(1) tells observers of the binding's viewModel property,
            // and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers isCheck under; other ids are not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCheck, int fieldId) {
        // ObservableField reports field id 0 when its value is set, so only that case marks bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheck = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmLogoutClick = null;
        // Stays false if there is no view model or isCheck is null, because safeUnbox turns a null
        // Boolean into false. In that case the box is shown unchecked and determine is disabled.
        boolean viewModelIsCheckGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNoticeclick = null;
        com.zaldatra.flove.hugo.ui.mine.settings.security.cancellation.CancellationViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The click commands change only with the view model itself (0x2) or on full
            // invalidation (0x4), so a plain isCheck change skips reading them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmLogoutClick
                        viewModelConfirmLogoutClick = viewModel.confirmLogoutClick;
                        // read viewModel.noticeclick
                        viewModelNoticeclick = viewModel.noticeclick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }
            if (viewModel != null) {
                // read viewModel.isCheck
                viewModelIsCheck = viewModel.isCheck;
            }
            // Moves the change listener in slot 0 onto the current isCheck object, dropping the
            // old one, so a replaced view model stops driving this screen.
            updateRegistration(0, viewModelIsCheck);

            // read viewModel.isCheck.get()
            viewModelIsCheckGet = ViewDataBinding.safeUnbox(viewModelIsCheck != null ? viewModelIsCheck.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, the listener passed here is null, which removes the back
            // button's click listener.
            this.backBtn.setOnClickListener(viewModelBackClick);
            // determine and xieyiZhuxiao forward their clicks to the view model's BindingCommands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.determine, viewModelConfirmLogoutClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.xieyiZhuxiao, viewModelNoticeclick, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkView, viewModelIsCheckGet);
            // determine is enabled exactly when the box is ticked. For example, ticking it sets
            // isCheck to true, bit 0x1 triggers a pass, and this line enables determine.
            this.determine.setEnabled(viewModelIsCheckGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installs the inverse listener only under bit 0x4, which is set only by
            // invalidateAll, so normal rebinds do not re-register it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkView, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkViewandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCheck
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
