/*
 * Connects a user-detail view model to the views of a screen rooted in a LinearLayout, using one
 * long of dirty bits to decide what to refresh. Replacing the view model, or a change in one of
 * its nine observable fields, sets a bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads only the fields whose mask matches, and
 * re-registers listeners on them. It builds the derived texts through view model methods and
 * writes the results to the views. Bit 9 (model replaced) and bit 10 (invalidateAll) are in every
 * mask, so either one forces a full refresh.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class ActivityUserDynamicBindingImpl extends ActivityUserDynamicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 10-15 are
        // found by id, while slots 0-9 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_parallax, 10);
        sViewsWithIds.put(R.id.parallax, 11);
        sViewsWithIds.put(R.id.smartrefreshlayout, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.rv_dynamic, 14);
        sViewsWithIds.put(R.id.cl_bar, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one entry for each index 0-15 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching the updateRegistration ids 0-8 and the
        // cases of onFieldChange. Each bindings entry is cast to the type of the matching
        // base-class field, so these indices must agree with the id map above.
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the views reached by index 0-9, which are the views that
        // executeBindings writes to.
        this.chCertification.setTag(null);
        this.ivBack.setTag(null);
        this.ivBack2.setTag(null);
        this.ivHead.setTag(null);
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAgeHeight.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding, then schedules the first pass.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 10 alone. That bit still matches every mask
        // in executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every refresh mask includes bit 10, so bit 10 alone
                // already covers any bits set earlier.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by field listeners since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id, which tells the caller this layout has no such
        // variable.
        switch (variableId) {
            // variable id of viewModel
            case 1 :
                // A value of another type makes this cast throw ClassCastException, while null is
                // accepted.
                setViewModel((com.zaldatra.flove.hugo.ui.user_details.dynamic.UserDynamicViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.user_details.dynamic.UserDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is in every mask, so a new model makes the next pass re-read all fields and
            // move every listener to the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's own viewModel property, using the same id 1 that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // sets the flag with the same bit number. For example, slot 6 (city) sets 0x40 = 1 << 6.
        // An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDegree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowSticky((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIs_real_approved((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStature((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // Only a change reported with field id 0, the id a whole-value set on an ObservableField
        // uses, marks the flag. Any other id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDegree(androidx.databinding.ObservableField<java.lang.String> ViewModelDegree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSticky(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSticky, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIs_real_approved(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIs_real_approved, int fieldId) {
        // Bit 0x8 is matched only by masks 0x7ff and 0x608, so this field drives the checkbox
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvince(androidx.databinding.ObservableField<java.lang.String> ViewModelProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStature(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls under mask 0x700, which writes both the name text and the title text.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // then sets a fresh bit and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDegree = null;
        java.lang.String viewModelAgeHeightDegree = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProvince = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStature = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIs_real_approved = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        boolean viewModelIsShowStickyGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSticky = null;
        // Read once into a local, so the whole pass works with one model.
        com.zaldatra.flove.hugo.ui.user_details.dynamic.UserDynamicViewModel viewModel = mViewModel;
        int viewModelIsShowStickyVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelAddressProvinceCity = null;
        int viewModelIs_real_approvedInt1 = 0;
        java.lang.String viewModelNickNameGetValue = null;
        java.lang.Integer viewModelStatureGetValue = null;
        boolean viewModelIsRealApproved = false;
        java.lang.String viewModelDegreeGetValue = null;
        java.lang.Integer viewModelIs_real_approvedGetValue = null;
        java.lang.String viewModelBirthdayGetValue = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        java.lang.String viewModelCityGetValue = null;
        java.lang.String viewModelProvinceGetValue = null;
        java.lang.String viewModelAvatarGetValue = null;
        java.lang.Boolean viewModelIsShowStickyGetValue1 = null;

        // 0x7ff covers bits 0-10, every source bit. Each mask below is the bits of the fields it
        // reads plus 0x200 and 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x623 is the birthday, degree and stature bits plus the two full-refresh bits.
                // The age/height text depends on all three, so a change to any one recomputes it.
                // For example, after only a city change (0x40), 0x40 & 0x623 is 0 and this block
                // is skipped.
                if ((dirtyFlags & 0x623L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.birthday
                            viewModelBirthday = viewModel.birthday;
                            // read viewModel.degree
                            viewModelDegree = viewModel.degree;
                            // read viewModel.stature
                            viewModelStature = viewModel.stature;
                        }
                        // Points the listeners in slots 0, 1 and 5 at the current fields, so later
                        // changes come back through onFieldChange with these ids.
                        updateRegistration(0, viewModelBirthday);
                        updateRegistration(1, viewModelDegree);
                        updateRegistration(5, viewModelStature);


                        if (viewModelBirthday != null) {
                            // read viewModel.birthday.get()
                            viewModelBirthdayGetValue = viewModelBirthday.get();
                        }
                        if (viewModelDegree != null) {
                            // read viewModel.degree.get()
                            viewModelDegreeGetValue = viewModelDegree.get();
                        }
                        if (viewModelStature != null) {
                            // read viewModel.stature.get()
                            viewModelStatureGetValue = viewModelStature.get();
                        }


                        // safeUnbox turns a null stature into 0, so getAgeHeightDegree here
                        // receives an int even when the value is unset.
                        int viewModelStatureInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatureGetValue);
                        // With no model, the age/height text stays null.
                        if (viewModel != null) {
                            // read ViewModel.getAgeHeightDegree(viewModel.birthday.get(), viewModel.stature.get(), viewModel.degree.get())
                            viewModelAgeHeightDegree = viewModel.getAgeHeightDegree(viewModelBirthdayGetValue, viewModelStatureInt, viewModelDegreeGetValue);
                        }
                }
                // Only a value of exactly true shows ivTop. A null field or null value unboxes to
                // false and gives INVISIBLE, which keeps the view's layout space, unlike GONE.
                if ((dirtyFlags & 0x604L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isShowSticky
                            viewModelIsShowSticky = viewModel.isShowSticky;
                        }
                        updateRegistration(2, viewModelIsShowSticky);


                        if (viewModelIsShowSticky != null) {
                            // read viewModel.isShowSticky.get()
                            viewModelIsShowStickyGetValue1 = viewModelIsShowSticky.get();
                        }


                        // read ViewModel.isShowSticky.get()
                        viewModelIsShowStickyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowStickyGetValue1);
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelIsShowStickyGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read ViewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsShowStickyVisibility = ((viewModelIsShowStickyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // The checkbox is checked only when the value is exactly 1. A null value unboxes
                // to 0, and 0, 2 or any other number leaves it unchecked.
                if ((dirtyFlags & 0x608L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.is_real_approved
                            viewModelIs_real_approved = viewModel.is_real_approved;
                        }
                        updateRegistration(3, viewModelIs_real_approved);


                        if (viewModelIs_real_approved != null) {
                            // read viewModel.is_real_approved.get()
                            viewModelIs_real_approvedGetValue = viewModelIs_real_approved.get();
                        }


                        // read viewModel.is_real_approved.get()
                        viewModelIs_real_approvedInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIs_real_approvedGetValue);


                        // read ViewModel.is_real_approved.get() == 1
                        viewModelIsRealApproved = (viewModelIs_real_approvedInt1) == (1);
                }
                // Province and city are read together because getAddress takes both, so a change
                // to either (0x10 or 0x40) rebuilds the address. Either value may reach getAddress
                // as null.
                if ((dirtyFlags & 0x650L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.province
                            viewModelProvince = viewModel.province;
                            // read viewModel.city
                            viewModelCity = viewModel.city;
                        }
                        updateRegistration(4, viewModelProvince);
                        updateRegistration(6, viewModelCity);


                        if (viewModelProvince != null) {
                            // read viewModel.province.get()
                            viewModelProvinceGetValue = viewModelProvince.get();
                        }
                        if (viewModelCity != null) {
                            // read viewModel.city.get()
                            viewModelCityGetValue = viewModelCity.get();
                        }


                        if (viewModel != null) {
                            // read ViewModel.getAddress(viewModel.province.get(), viewModel.city.get())
                            viewModelAddressProvinceCity = viewModel.getAddress(viewModelProvinceGetValue, viewModelCityGetValue);
                        }
                }
                // backClick is a plain field, not an observable, so it has no bit of its own. It
                // is re-read only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x600L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.backClick;
                        }
                }
                // The avatar string, possibly null, is carried to the image adapter below.
                if ((dirtyFlags & 0x680L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.avatar;
                        }
                        updateRegistration(7, viewModelAvatar);


                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.get()
                            viewModelAvatarGetValue = viewModelAvatar.get();
                        }
                }
                // The nickname value is read once here and written to two views below.
                if ((dirtyFlags & 0x700L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName = viewModel.nickName;
                        }
                        updateRegistration(8, viewModelNickName);


                        if (viewModelNickName != null) {
                            // read viewModel.nickName.get()
                            viewModelNickNameGetValue = viewModelNickName.get();
                        }
                }
        }
        // The view writes run after all reads and reuse the same masks, so each view is written
        // only when one of its inputs changed or on a full refresh.
        if ((dirtyFlags & 0x608L) != 0) {

            // The adapter skips the call when the checked state already matches, which avoids a
            // redundant change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chCertification, viewModelIsRealApproved);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Both back buttons share one listener. With no model this sets null, which removes
            // any listener.
            this.ivBack.setOnClickListener(viewModelBackClick);
            this.ivBack2.setOnClickListener(viewModelBackClick);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Passes the avatar string, which may be null, to the app's roundedSrc adapter with
            // its flag argument set to true.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHead, viewModelAvatarGetValue, true);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.ivTop.setVisibility(viewModelIsShowStickyVisibility);
        }
        if ((dirtyFlags & 0x650L) != 0) {

            // The adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressProvinceCity);
        }
        if ((dirtyFlags & 0x623L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeHeight, viewModelAgeHeightDegree);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Name and title always show the same nickname, because both are set from one read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNickNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.degree
        flag 2 (0x4L): viewModel.isShowSticky
        flag 3 (0x8L): viewModel.is_real_approved
        flag 4 (0x10L): viewModel.province
        flag 5 (0x20L): viewModel.stature
        flag 6 (0x40L): viewModel.city
        flag 7 (0x80L): viewModel.avatar
        flag 8 (0x100L): viewModel.nickName
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.isShowSticky.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
