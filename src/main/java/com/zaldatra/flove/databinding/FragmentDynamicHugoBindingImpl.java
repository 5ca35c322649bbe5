/*
 * Keeps a layout with two radio buttons and two images in step with a DynamicViewModel. Changes
 * arrive through setViewModel or through the two observed Boolean fields. Each one ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. In the other direction, the two inverse listeners copy each
 * radio button's checked state back into the matching view model field. The constructor's
 * invalidateAll sets the bit that makes the first pass bind every view and attach those listeners.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class FragmentDynamicHugoBindingImpl extends FragmentDynamicHugoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rg_navigation, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rbNewestandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkedNewest.get()
            //         is viewModel.checkedNewest.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbNewest.isChecked();
            // localize variables for thread safety
            // viewModel.checkedNewest
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckedNewest = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zaldatra.flove.hugo.ui.dynamic.DynamicViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCheckedNewest = viewModel.checkedNewest;

                boolean viewModelCheckedNewestJavaLangObjectNull = false;

                viewModelCheckedNewestJavaLangObjectNull = (viewModelCheckedNewest) != (null);
                if (viewModelCheckedNewestJavaLangObjectNull) {







                    // When the stored value changes, the field notifies its observers. That leads
                    // back through onFieldChange to dirty bit 0x1 and a later setChecked on
                    // rbNewest.
                    viewModelCheckedNewest.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the listener above, but for rbRecommend and viewModel.checkedRecommend, whose dirty
     * bit is 0x2.
     */
    private androidx.databinding.InverseBindingListener rbRecommendandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkedRecommend.get()
            //         is viewModel.checkedRecommend.set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbRecommend.isChecked();
            // localize variables for thread safety
            // viewModel.checkedRecommend
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckedRecommend = null;
            // viewModel
            com.zaldatra.flove.hugo.ui.dynamic.DynamicViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCheckedRecommend = viewModel.checkedRecommend;

                boolean viewModelCheckedRecommendJavaLangObjectNull = false;

                viewModelCheckedRecommendJavaLangObjectNull = (viewModelCheckedRecommend) != (null);
                if (viewModelCheckedRecommendJavaLangObjectNull) {







                    viewModelCheckedRecommend.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentDynamicHugoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 7 views of the layout, with the root LinearLayout at index 0, before
        // handing them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicHugoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers. Slot 0 is checkedNewest
        // and slot 1 is checkedRecommend, matching the updateRegistration calls and the
        // onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The layout tags served to find these views in mapBindings; they are cleared here.
        this.ivLive.setTag(null);
        this.ivPost.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbNewest.setTag(null);
        this.rbRecommend.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x8. Every mask in executeBindings includes 0x8, so the
        // first pass binds all views and attaches the two inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x8 alone already selects every block in
                // executeBindings. It also replaces the all-ones start value of mDirtyFlags, which
                // is read and written only inside synchronized(this).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. Any other id returns false without changing state.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.dynamic.DynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.dynamic.DynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is enough for a new view model. Masks 0xd, 0xe and 0xc all include it, so
            // both radio buttons and both click commands are rebound. The listener block (0x8) is
            // skipped because those listeners read mViewModel each time they fire.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own viewModel property (id 1), then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true return
        // signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedNewest((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedRecommend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckedNewest(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckedNewest, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedRecommend(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckedRecommend, int fieldId) {
        // Same rule as above, marking bit 0x2 for checkedRecommend.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedNewestGet = false;
        com.zaldatra.flove.hugo.ui.dynamic.DynamicViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckedNewest = null;
        boolean viewModelCheckedRecommendGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckedRecommend = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLiveClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPostClick = null;
        boolean rbNewestAndroidCheckedViewModelCheckedNewestGet = false;
        boolean rbRecommendAndroidCheckedViewModelCheckedRecommendGet = false;

        // Mask 0xd covers checkedNewest, viewModel or the full pass; 0xe covers checkedRecommend,
        // viewModel or the full pass; 0xc covers viewModel or the full pass. For example, a change
        // to checkedNewest alone gives dirty 0x1. Then 0x1 & 0xd is nonzero while 0x1 & 0xe and
        // 0x1 & 0xc are zero, so only rbNewest is updated.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkedNewest
                            viewModelCheckedNewest = viewModel.checkedNewest;
                        }
                        // Registering again on each pass moves slot 0's observation to the current
                        // field. When the view model is null, the field is null and the
                        // observation is dropped.
                        updateRegistration(0, viewModelCheckedNewest);


                        // safeUnbox turns a null Boolean into false, so an unset field leaves
                        // rbNewest unchecked.
                        if (viewModelCheckedNewest != null) {
                            // read viewModel.checkedNewest.get()
                            viewModelCheckedNewestGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedNewest.get());
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkedRecommend
                            viewModelCheckedRecommend = viewModel.checkedRecommend;
                        }
                        // Same re-registration as above, for slot 1 and checkedRecommend.
                        updateRegistration(1, viewModelCheckedRecommend);


                        if (viewModelCheckedRecommend != null) {
                            // read viewModel.checkedRecommend.get()
                            viewModelCheckedRecommendGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedRecommend.get());
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {



                        // With no view model both commands stay null, and null is what gets bound
                        // to the two images.
                        if (viewModel != null) {
                            // read viewModel.liveClick
                            viewModelLiveClick = viewModel.liveClick;
                            // read viewModel.postClick
                            viewModelPostClick = viewModel.postClick;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // read rbNewestAndroidChecked
            rbNewestAndroidCheckedViewModelCheckedNewestGet = viewModelCheckedNewestGet;

            // Reached for bit 0x1, 0x4 or 0x8.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNewest, rbNewestAndroidCheckedViewModelCheckedNewestGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds liveClick to ivLive and postClick to ivPost through the library's
            // click-command adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLive, viewModelLiveClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPost, viewModelPostClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full pass (bit 0x8). No plain OnCheckedChangeListener is set, only
            // the inverse listeners that write back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbNewest, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbNewestandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbRecommend, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbRecommendandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // read rbRecommendAndroidChecked
            rbRecommendAndroidCheckedViewModelCheckedRecommendGet = viewModelCheckedRecommendGet;

            // Reached for bit 0x2, 0x4 or 0x8.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRecommend, rbRecommendAndroidCheckedViewModelCheckedRecommendGet);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkedNewest
        flag 1 (0x2L): viewModel.checkedRecommend
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
