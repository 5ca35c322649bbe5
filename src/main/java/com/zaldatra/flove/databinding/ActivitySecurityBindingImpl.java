/*
 * Binds the security settings screen to a SecurityViewModel: a user id text that follows the
 * model's observable uid, and five click handlers for the back button and menu rows. mDirtyFlags
 * uses 0x1 for the uid field in registration slot 0, 0x2 for a new view model and 0x4 for a full
 * refresh. The uid listener and setViewModel set bits and request a rebind. executeBindings then
 * calls the model getters that the set bits require and pushes the results into the views.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class ActivitySecurityBindingImpl extends ActivitySecurityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions fill slots 7 and 8. Slots 0 to 6 come from the tagged
        // bound views, nine slots in all.
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.updata_fa, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zaldatra.flove.view.HorizontalCommonMenu mboundView3;
    @NonNull
    private final com.zaldatra.flove.view.HorizontalCommonMenu mboundView4;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable-field slot, used for the uid field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.zaldatra.flove.view.HorizontalCommonMenu) bindings[5]
            , (com.zaldatra.flove.view.HorizontalCommonMenu) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.backBtn.setTag(null);
        this.hcReset.setTag(null);
        this.hclogOut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zaldatra.flove.view.HorizontalCommonMenu) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zaldatra.flove.view.HorizontalCommonMenu) bindings[4];
        this.mboundView4.setTag(null);
        this.tvUserID.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every block in executeBindings, since both masks tested
                // there, 0x7 and 0x6, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.settings.security.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.settings.security.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x2, which refetches all five click handlers and moves slot 0 to
            // the new model's uid field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUid(androidx.databinding.ObservableField<java.lang.String> ViewModelUid, int fieldId) {
        // Only the whole-field change (fieldId 0) reported when uid is set marks bit 0x1;
        // returning true asks for a rebind.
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
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change arriving mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelGetPrivacyPolicyClickAndroidViewViewOnClickListenerNull = null;
        com.zaldatra.flove.hugo.ui.mine.settings.security.SecurityViewModel viewModel = mViewModel;
        java.lang.String viewModelUidGet = null;
        android.view.View.OnClickListener viewModelGetLogoutClickAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelGetBackClickAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelGetServiceAgreementClickAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUid = null;
        android.view.View.OnClickListener viewModelGetResetClickAndroidViewViewOnClickListenerNull = null;

        // 0x7 covers every bit, so uid is reread on any change, while the handler getters need 0x2
        // or 0x4. A uid change alone gives 0x1, and 0x1 & 0x6 is 0. The getters are then skipped
        // and the listeners stay as they were, while the text is still updated.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPrivacyPolicyClick()
                    viewModelGetPrivacyPolicyClickAndroidViewViewOnClickListenerNull = viewModel.getPrivacyPolicyClick();
                    // read viewModel.getLogoutClick()
                    viewModelGetLogoutClickAndroidViewViewOnClickListenerNull = viewModel.getLogoutClick();
                    // read viewModel.getServiceAgreementClick()
                    viewModelGetServiceAgreementClickAndroidViewViewOnClickListenerNull = viewModel.getServiceAgreementClick();
                    // read viewModel.getBackClick()
                    viewModelGetBackClickAndroidViewViewOnClickListenerNull = viewModel.getBackClick();
                    // read viewModel.getResetClick()
                    viewModelGetResetClickAndroidViewViewOnClickListenerNull = viewModel.getResetClick();
                }
            }


                if (viewModel != null) {
                    // read viewModel.getUid()
                    viewModelUid = viewModel.getUid();
                }
                // Points slot 0 at whatever uid field the getter returns now. When there is no
                // model, null unregisters the slot and the text binds as null.
                updateRegistration(0, viewModelUid);


                if (viewModelUid != null) {
                    // read viewModel.getUid().get()
                    viewModelUidGet = viewModelUid.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model every getter result is null, so these calls remove the click listeners
            // from all five views.
            this.backBtn.setOnClickListener(viewModelGetBackClickAndroidViewViewOnClickListenerNull);
            this.hcReset.setOnClickListener(viewModelGetResetClickAndroidViewViewOnClickListenerNull);
            this.hclogOut.setOnClickListener(viewModelGetLogoutClickAndroidViewViewOnClickListenerNull);
            this.mboundView3.setOnClickListener(viewModelGetPrivacyPolicyClickAndroidViewViewOnClickListenerNull);
            this.mboundView4.setOnClickListener(viewModelGetServiceAgreementClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The user id text is refreshed on any bit, from the value read above, which is null
            // when the model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserID, viewModelUidGet);
        }
    }
}
