/*
 * Keeps the academic certificate screen in step with its view model through a dirty-bit scheme.
 * Observable-field callbacks, setViewModel and invalidateAll each OR a bit into mDirtyFlags under
 * the object lock and request a rebind. executeBindings later snapshots and clears those flags,
 * rereads only the values whose bits are set, and writes texts, visibilities, click commands, the
 * submit enabled state and an image. Edits to the serial-number field flow back through an inverse
 * listener into viewModel.serialNumber, which marks bit 0x2 again. Bits 0x1 to 0x20 stand for the
 * six observable fields, 0x40 for the view model and 0x80 for a full refresh.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.BR;
import com.zaldatra.flove.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAcademicCertificateBindingImpl extends ActivityAcademicCertificateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Views that have an id but no binding expression get slots 20 to 31 here, after the bound
        // views in slots 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 20);
        sViewsWithIds.put(R.id.tv_title_authentication_method, 21);
        sViewsWithIds.put(R.id.fl_certificate, 22);
        sViewsWithIds.put(R.id.tv_title_line_verification_code, 23);
        sViewsWithIds.put(R.id.iv_pot03, 24);
        sViewsWithIds.put(R.id.tv_avatar_tips, 25);
        sViewsWithIds.put(R.id.tv_certified, 26);
        sViewsWithIds.put(R.id.tv_certification_success_description, 27);
        sViewsWithIds.put(R.id.tv_title1, 28);
        sViewsWithIds.put(R.id.tv_title2, 29);
        sViewsWithIds.put(R.id.tv_title3, 30);
        sViewsWithIds.put(R.id.tv_title4, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held only so executeBindings can set click commands, visibility or text on these untagged
     * containers and labels.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener edNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits edNumber. It copies the current text into
        // viewModel.serialNumber, and does nothing if either the view model or that field is null.
        // The resulting field change marks bit 0x2, and the next rebind writes the same text back,
        // which TextViewBindingAdapter.setText skips when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.serialNumber.get()
            //         is viewModel.serialNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNumber);
            // viewModel.serialNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.serialNumber != null
            boolean viewModelSerialNumberJavaLangObjectNull = false;
            // viewModel
            com.zaldatra.flove.hugo.ui.mine.my_certification.education.AcademicCertificateViewModel viewModel = mViewModel;



            // mViewModel is read when each event fires, not when the listener is installed, so a
            // model set later still receives edits.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSerialNumber = viewModel.serialNumber;

                viewModelSerialNumberJavaLangObjectNull = (viewModelSerialNumber) != (null);
                if (viewModelSerialNumberJavaLangObjectNull) {




                    viewModelSerialNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 32-slot array: indices 0 to 19 for bound views and 20 to 31 for the
     * id-only views in sViewsWithIds.
     */
    public ActivityAcademicCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAcademicCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches observable slots 0 to 5 in onFieldChange. The casts pick views by index,
        // for example slot 9 becomes edNumber and slot 22 becomes flCertificate.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.zaldatra.flove.common_base.view.ClearEditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find the views, so they are not read
        // again as binding markers.
        this.backBtn.setTag(null);
        this.edNumber.setTag(null);
        this.edSchool.setTag(null);
        this.ivCertificate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCheck.setTag(null);
        this.tvEducation.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTitle5.setTag(null);
        this.tvType.setTag(null);
        // Tags the root with this binding so a later bind on the same root finds it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x80 and schedules the first executeBindings,
        // which also installs the edNumber text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 already matches every mask tested in
                // executeBindings, so any field bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone field bit from onFieldChange, means views still need
            // updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not taken.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.my_certification.education.AcademicCertificateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.my_certification.education.AcademicCertificateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask but 0x80, so a new model rereads all fields, rebinds every
            // listener slot and resets every click command.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property observers of this binding before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // checkType, 1 serialNumber, 2 isEducateApproved, 3 school, 4 education, 5 path. An
        // unknown slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSerialNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEducateApproved((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEducation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckType, int fieldId) {
        // Only BR._all, which a plain ObservableField.set reports, marks the field dirty.
        // Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerialNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSerialNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEducateApproved(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsEducateApproved, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchool(androidx.databinding.ObservableField<java.lang.String> ViewModelSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEducation(androidx.databinding.ObservableField<java.lang.String> ViewModelEducation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPath(androidx.databinding.ObservableField<java.lang.String> ViewModelPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so changes that arrive during
        // binding set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSerialNumberGet = null;
        java.lang.String viewModelShoolGet = null;
        java.lang.String viewModelEducationGet = null;
        java.lang.String viewModelPathGet = null;
        boolean viewModelIsEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSerialNumber = null;
        java.lang.Integer viewModelCheckTypeGet = null;
        int checkTypeOneVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCheckType = null;
        java.lang.String viewModelTypeString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEducation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchool = null;
        int checkTypeZeroVisibility = 0;
        java.lang.Integer viewModelIsEducateApprovedGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsEducateApproved = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPath = null;
        com.zaldatra.flove.hugo.ui.mine.my_certification.education.AcademicCertificateViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedGetInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCheckType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckTypeInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckTypeInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedGetInt = 0;
        BindingCommand viewModelEducationClick = null;
        View.OnClickListener viewModelBackClick = null;
        BindingCommand viewModelSearchClick = null;
        BindingCommand viewModelAuthenticateNowClick = null;
        BindingCommand viewModelChooseAPhotoClick = null;
        BindingCommand viewModelBrowserClick = null;
        BindingCommand viewModelCheckTypeClick = null;

        // Skips every view-model read when none of the eight source bits is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xfb is all source bits except isEducateApproved (0x4), meaning checkType,
            // serialNumber, school, education, path, the model or a full refresh, since isEnabled
            // depends on all of those.
            if ((dirtyFlags & 0xfbL) != 0) {

                    // With no view model, every field stays null and each later safeUnbox yields
                    // 0.
                    if (viewModel != null) {
                        // read viewModel.checkType
                        viewModelCheckType = viewModel.checkType;
                        // read viewModel.serialNumber
                        viewModelSerialNumber = viewModel.serialNumber;
                        // read viewModel.school
                        viewModelSchool = viewModel.school;
                        // read viewModel.education
                        viewModelEducation = viewModel.education;
                        // read viewModel.path
                        viewModelPath = viewModel.path;
                    }
                    // Re-registers each field under its slot. A changed or null field drops the
                    // previous listener, so a replaced ObservableField stops driving this binding.
                    updateRegistration(0, viewModelCheckType);
                    updateRegistration(1, viewModelSerialNumber);
                    updateRegistration(3, viewModelSchool);
                    updateRegistration(4, viewModelEducation);
                    updateRegistration(5, viewModelPath);


                    if (viewModelCheckType != null) {
                        // read viewModel.checkType.get()
                        viewModelCheckTypeGet = viewModelCheckType.get();
                    }
                    if (viewModelSerialNumber != null) {
                        // read viewModel.serialNumber.get()
                        viewModelSerialNumberGet = viewModelSerialNumber.get();
                    }
                    if (viewModelSchool != null) {
                        // read viewModel.school.get()
                        viewModelShoolGet = viewModelSchool.get();
                    }
                    if (viewModelEducation != null) {
                        // read viewModel.education.get()
                        viewModelEducationGet = viewModelEducation.get();
                    }
                    if (viewModelPath != null) {
                        // read viewModel.path.get()
                        viewModelPathGet = viewModelPath.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.checkType.get())
                    androidxDatabindingViewDataBindingSafeUnboxCheckType = ViewDataBinding.safeUnbox(viewModelCheckTypeGet);

                // Only computed with a model present, so with none the submit button is bound as
                // disabled.
                if (viewModel != null) {
                    // read viewModel.isEnabled(ViewDataBinding.safeUnbox(viewModel.checkType.get()), viewModel.school.get(), viewModel.education.get(), viewModel.path.get(), viewModel.serialNumber.get())
                    viewModelIsEnabled = viewModel.isEnabled(androidxDatabindingViewDataBindingSafeUnboxCheckType, viewModelShoolGet, viewModelEducationGet, viewModelPathGet, viewModelSerialNumberGet);
                }
            }
            // Uses the unboxed checkType from the 0xfb block, and 0xc1 never fires without it,
            // since 0xc1 has no bit outside 0xfb. A null checkType unboxes to 0, so it shows the
            // type-0 sections and hides the type-1 ones.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTypeString(ViewDataBinding.safeUnbox(viewModel.checkType.get()))
                        viewModelTypeString = viewModel.getTypeString(androidxDatabindingViewDataBindingSafeUnboxCheckType);
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxCheckTypeInt0 = (androidxDatabindingViewDataBindingSafeUnboxCheckType) == (0);
                    // read ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxCheckTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxCheckType) == (1);
                // Records in the local copy which side of the comparison was taken: 0x800 when
                // checkType is 0, otherwise 0x400. The bits never reach mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCheckTypeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Same record for the comparison with 1: 0x8000 when true, otherwise 0x4000.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCheckTypeInt1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 0 ? View.VISIBLE : View.GONE
                    checkTypeZeroVisibility = androidxDatabindingViewDataBindingSafeUnboxCheckTypeInt0 ? View.VISIBLE : View.GONE;
                    // read ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 1 ? View.VISIBLE : View.GONE
                    checkTypeOneVisibility = androidxDatabindingViewDataBindingSafeUnboxCheckTypeInt1 ? View.VISIBLE : View.GONE;
            }

            // Click commands depend only on the model object, so they are reread only when the
            // model changes or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchClick
                        viewModelSearchClick = viewModel.searchClick;
                        // read viewModel.chooseAPhotoClick
                        viewModelChooseAPhotoClick = viewModel.chooseAPhotoClick;
                        // read viewModel.authenticateNowClick
                        viewModelAuthenticateNowClick = viewModel.authenticateNowClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.checkTypeClick
                        viewModelCheckTypeClick = viewModel.checkTypeClick;
                        // read viewModel.checkEducationClick
                        viewModelEducationClick = viewModel.checkEducationClick;
                        // read viewModel.browserClick
                        viewModelBrowserClick = viewModel.browserClick;
                    }
            }
            // isEducateApproved has its own mask and registration because it feeds only two
            // visibilities, not isEnabled.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEducateApproved
                        viewModelIsEducateApproved = viewModel.isEducateApproved;
                    }
                    // Binds slot 2, so later changes to isEducateApproved reach onFieldChange case
                    // 2.
                    updateRegistration(2, viewModelIsEducateApproved);


                    if (viewModelIsEducateApproved != null) {
                        // read viewModel.isEducateApproved.get()
                        viewModelIsEducateApprovedGet = viewModelIsEducateApproved.get();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.isEducateApproved.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedGetInt = ViewDataBinding.safeUnbox(viewModelIsEducateApprovedGet);

                    // read ViewDataBinding.safeUnbox(viewModel.isEducateApproved.get()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedGetInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedGetInt) == (1);
                // Records the branch taken in local bits only: 0x200 and 0x2000 when approved
                // equals 1, otherwise 0x100 and 0x1000.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedGetInt1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(viewModel.isEducateApproved.get()) == 1 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedInt1 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedGetInt1 ? View.VISIBLE : View.GONE;
                    // read ViewDataBinding.safeUnbox(viewModel.isEducateApproved.get()) == 1 ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedInt0 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedGetInt1 ? View.GONE : View.VISIBLE;
            }
        }

        // Setting the commands here replaces the old handlers, and with no view model the commands
        // come from null fields.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClick);
            ViewAdapter.onClickCommand(this.edSchool, viewModelSearchClick, false);
            ViewAdapter.onClickCommand(this.ivCertificate, viewModelChooseAPhotoClick, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelBrowserClick, false);
            ViewAdapter.onClickCommand(this.tvCheck, viewModelCheckTypeClick, false);
            ViewAdapter.onClickCommand(this.tvEducation, viewModelEducationClick, false);
            ViewAdapter.onClickCommand(this.tvSubmit, viewModelAuthenticateNowClick, false);
        }
        // edNumber and mboundView15 both show the serial number. The second one is visible only
        // for checkType 1.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNumber, viewModelSerialNumberGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelSerialNumberGet);
        }
        // Only a full refresh installs the watcher, and since the listener reads mViewModel when
        // each event fires, a model change needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSchool, viewModelShoolGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelShoolGet);
        }
        // Approval equal to 1 shows mboundView12 and hides the mboundView2 scroll area. Any other
        // value, including null unboxed to 0, does the opposite.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedInt1);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEducateApprovedInt0);
        }
        // Example: checkType 1 shows mboundView15, mboundView8 and tvTitle5 and hides mboundView16
        // and mboundView4, while checkType 0 reverses that. Any other value hides both groups.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView15.setVisibility(checkTypeOneVisibility);
            this.mboundView16.setVisibility(checkTypeZeroVisibility);
            this.mboundView4.setVisibility(checkTypeZeroVisibility);
            this.mboundView8.setVisibility(checkTypeOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheck, viewModelTypeString);
            this.tvTitle5.setVisibility(checkTypeOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelTypeString);
        }
        // 0xd0 is the education bit plus the model and full-refresh bits, so both education labels
        // change together.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelEducationGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, viewModelEducationGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Binds the path string through the app's roundedSrc adapter, and a null path is
            // passed through as it is.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.mboundView19, viewModelPathGet, false);
        }
        // Uses the same 0xfb mask under which viewModelIsEnabled is computed, so the button never
        // receives an uncomputed default.
        if ((dirtyFlags & 0xfbL) != 0) {

            this.tvSubmit.setEnabled(viewModelIsEnabled);
        }
    }
}
