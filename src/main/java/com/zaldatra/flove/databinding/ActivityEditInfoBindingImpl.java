/*
 * Binds an EditInfoViewModel to the views of a user profile form. It finds 73 views in the
 * inflated layout and listens to 23 observable fields and one observable list on the view model.
 * From their values it sets texts, icons, checked states, visibilities and click handlers. Each
 * observable owns one bit of the dirty-flag word: a change sets its bit, a rebind is requested,
 * and executeBindings takes a snapshot of the word, clears it, recomputes only the expressions
 * whose bits are set and writes only the matching views. Replacing the view model or calling
 * invalidateAll sets a bit that every mask includes, so every value and every listener
 * registration is redone.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

/**
 * The warnings are silenced because onFieldChange casts each untyped observable to a parameterized
 * ObservableField or ObservableList type, which Java cannot check at run time because of type
 * erasure.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding  {

    // No other layouts are pulled in through include tags, so mapBindings gets null here and has
    // no nested bindings to build.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each layout view id to its slot in the bindings array, for views that carry an id but
    // no binding expression; mapBindings uses it to put those views at slots 34 through 72.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read after that, so every instance shares the
        // same table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 33 are taken by views found through their layout tags, which is why the
        // id-only views start at 34; changing a number here changes which view the private
        // constructor casts from that slot.
        sViewsWithIds.put(R.id.nsv, 34);
        sViewsWithIds.put(R.id.rv_photo, 35);
        sViewsWithIds.put(R.id.ll_name_bg, 36);
        sViewsWithIds.put(R.id.ll_name, 37);
        sViewsWithIds.put(R.id.sl_head, 38);
        sViewsWithIds.put(R.id.ll_identity, 39);
        sViewsWithIds.put(R.id.tv_authentication_title, 40);
        sViewsWithIds.put(R.id.cl_capital_info, 41);
        sViewsWithIds.put(R.id.iv_tv_capital_information_title, 42);
        sViewsWithIds.put(R.id.tv_capital_information_title, 43);
        sViewsWithIds.put(R.id.cl_check_sex, 44);
        sViewsWithIds.put(R.id.cl_birthday, 45);
        sViewsWithIds.put(R.id.ll_marital_status, 46);
        sViewsWithIds.put(R.id.ll_height, 47);
        sViewsWithIds.put(R.id.ll_body_weight, 48);
        sViewsWithIds.put(R.id.ll_from, 49);
        sViewsWithIds.put(R.id.ll_habitual_residence, 50);
        sViewsWithIds.put(R.id.ll_faith, 51);
        sViewsWithIds.put(R.id.cl_biographical_info, 52);
        sViewsWithIds.put(R.id.iv_tv_biographical_info_title, 53);
        sViewsWithIds.put(R.id.tv_biographical_info_title, 54);
        sViewsWithIds.put(R.id.ll_profession, 55);
        sViewsWithIds.put(R.id.ll_annual_income, 56);
        sViewsWithIds.put(R.id.cl_hobby, 57);
        sViewsWithIds.put(R.id.iv_hobby_title, 58);
        sViewsWithIds.put(R.id.tv_hobby_title, 59);
        sViewsWithIds.put(R.id.tv_add_hobby, 60);
        sViewsWithIds.put(R.id.tv_hide_hobby, 61);
        sViewsWithIds.put(R.id.rv_hobby, 62);
        sViewsWithIds.put(R.id.cl_declaration, 63);
        sViewsWithIds.put(R.id.iv_declaration_title, 64);
        sViewsWithIds.put(R.id.tv_declaration_title, 65);
        sViewsWithIds.put(R.id.tv_edit_declaration, 66);
        sViewsWithIds.put(R.id.iv_standard_title, 67);
        sViewsWithIds.put(R.id.tv_standard_title, 68);
        sViewsWithIds.put(R.id.tv_edit_standard, 69);
        sViewsWithIds.put(R.id.tv_title_condition, 70);
        sViewsWithIds.put(R.id.fl_condition, 71);
        // The last id-only slot is 72, which sets the array size of 73 used by the public
        // constructor.
        sViewsWithIds.put(R.id.tv_title_expect, 72);
    }
    // Root LinearLayout of the layout, taken from slot 0; the base class has no field for it, so
    // this subclass keeps it.
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Plain View from slot 4 whose only binding is its visibility, which isThereContactInformation
    // switches in executeBindings.
    @NonNull
    private final android.view.View mboundView4;

    // Entry point when the layout is inflated or bound to an existing view; it first collects
    // every view into a 73-slot array and then hands that array to the private constructor.
    public ActivityEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array must hold slots 0 through 72, so its size is the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    // Takes the filled array and casts each slot to the view type the base class expects; the
    // casts depend on the slot numbers matching the layout tags and the sViewsWithIds table.
    private ActivityEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable slots this binding can listen to; it matches localFieldId
        // cases 0 through 23 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 24
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[60]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[72]
            );
        // Clears the layout tags that mapBindings used to find bound views, so those tags are free
        // for app code; views found only through sViewsWithIds get no such call.
        this.addPhoto.setTag(null);
        this.backBtn.setTag(null);
        this.chVip.setTag(null);
        this.clStandard.setTag(null);
        this.ivEdit.setTag(null);
        this.ivHead.setTag(null);
        this.ivPot03.setTag(null);
        this.ivPreview.setTag(null);
        this.ivSex.setTag(null);
        // The root view and the slot-4 view are assigned here because the base constructor takes
        // no parameter for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rvCondition.setTag(null);
        this.slCondition.setTag(null);
        this.tvAge.setTag(null);
        this.tvAnnualIncome.setTag(null);
        this.tvAuthentication.setTag(null);
        this.tvAvatarTips.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBodyWeight.setTag(null);
        this.tvEducation.setTag(null);
        this.tvFaith.setTag(null);
        this.tvFrom.setTag(null);
        this.tvHabitualResidence.setTag(null);
        this.tvHeight.setTag(null);
        this.tvHeight2.setTag(null);
        this.tvHideCondition.setTag(null);
        this.tvHideDeclaration.setTag(null);
        this.tvHideStandard.setTag(null);
        this.tvMaritalStatus.setTag(null);
        this.tvNickName.setTag(null);
        this.tvProfession.setTag(null);
        this.tvRealPerson.setTag(null);
        this.tvSave.setTag(null);
        this.tvSex2.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass; until that pass runs, the
        // views show their layout defaults.
        invalidateAll();
    }

    // Forces a full rebind. Every block in executeBindings tests a mask that includes bit
    // 0x2000000, so setting only that bit recomputes every expression and registers every
    // observable again.
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The assignment overwrites the word instead of ORing into it, which drops any
                // pending per-field bits because the full pass covers them; it also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2000000L;
        }
        // Runs outside the lock; it only asks for a later executeBindings pass.
        requestRebind();
    }

    // Reports true whenever any dirty bit is still set, that is, between a change and the next
    // executeBindings pass that clears the word.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a bit set from another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Generic setter for callers that do not know the concrete binding class; variableId comes
    // from the BR id table, where 1 is the view model.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            // The cast throws ClassCastException if the object given for id 1 is not an
            // EditInfoViewModel; null is accepted and clears the view model.
            setViewModel((com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoViewModel) variable);
        }
        else {
            // Any other id is ignored and reported back as false, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    // Stores the new view model and sets bit 0x1000000, which every block in executeBindings
    // includes in its mask. On the next pass all values, listener registrations and click handlers
    // are therefore taken from the new object.
    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that bits already pending for field changes are kept.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells listeners registered on this binding that property 1 changed.
        notifyPropertyChanged(1);
        // Requests executeBindings; the flags keep adding up until the pass runs, so several
        // changes made before it are applied together.
        super.requestRebind();
    }

    // Called by the listener on one of the 24 registered observables. localFieldId is the slot
    // that was given to updateRegistration, and fieldId 0 means the observable's whole value
    // changed. Returning true asks the base class to schedule a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: slot 6 is the photos list, and
        // every other slot is an ObservableField holding a String, Integer or Boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRealApproved((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMMateConditonSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelResidentCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPhotoAudited((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPhotos((androidx.databinding.ObservableList<com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEducateApproved((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBelief((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIndustrySub((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelIsThereContactInformation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelIdealMate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelStature((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelIntroduction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelIsApproved((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelIsSuperRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    // Each onChange handler below has this shape and differs only in the bit it sets: slot n sets
    // bit n. For example, slot 0 sets 0x1 and slot 23 sets 0x800000.
    private boolean onChangeViewModelIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelIncome, int fieldId) {
        // Only fieldId 0 counts; any other property id from the same observable returns false and
        // leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    // Locked because the observable may notify from any thread while
                    // executeBindings is swapping the word.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x2 refreshes the icon and label of tvRealPerson.
    private boolean onChangeViewModelIsRealApproved(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsRealApproved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x4 refreshes the visibility pair rvCondition and tvHideCondition.
    private boolean onChangeViewModelMMateConditonSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMMateConditonSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x8 refreshes only the text of tvAge.
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x10 refreshes the text of tvFrom.
    private boolean onChangeViewModelResidentCity(androidx.databinding.ObservableField<java.lang.String> ViewModelResidentCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x20 refreshes the visibility of ivPot03 and tvAvatarTips together.
    private boolean onChangeViewModelIsPhotoAudited(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsPhotoAudited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    // The list listener reports inserts, removals, moves and item changes with fieldId 0, so any
    // edit to the list sets 0x40 and the photo count label is formatted again.
    private boolean onChangeViewModelPhotos(androidx.databinding.ObservableList<com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto> ViewModelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x80 refreshes the icon and label of tvEducation.
    private boolean onChangeViewModelIsEducateApproved(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsEducateApproved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBelief(androidx.databinding.ObservableField<java.lang.String> ViewModelBelief, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x200 refreshes the text of tvHabitualResidence.
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x400 refreshes the text of tvProfession.
    private boolean onChangeViewModelIndustrySub(androidx.databinding.ObservableField<java.lang.String> ViewModelIndustrySub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x800 refreshes the text of tvNickName.
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x1000 feeds only the clStandard visibility, through the comparison with marriage in
    // executeBindings.
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x2000 refreshes the text of tvBirthday.
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x4000 refreshes the text, right drawable and drawable padding of tvMaritalStatus
    // together.
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x8000 refreshes the text of tvBodyWeight.
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x10000 drives two opposite visibilities, mboundView4 and slCondition.
    private boolean onChangeViewModelIsThereContactInformation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsThereContactInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x20000 refreshes the text of tvHideStandard.
    private boolean onChangeViewModelIdealMate(androidx.databinding.ObservableField<java.lang.String> ViewModelIdealMate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x40000 refreshes both height texts, tvHeight and tvHeight2.
    private boolean onChangeViewModelStature(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x80000 refreshes the text of tvHideDeclaration.
    private boolean onChangeViewModelIntroduction(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x100000 refreshes four things at once: the sex icon, the sex text and the checked state
    // of tvAge and tvHeight.
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x200000 refreshes the icon and label of tvAuthentication.
    private boolean onChangeViewModelIsApproved(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsApproved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x400000 refreshes only the checked state of chVip.
    private boolean onChangeViewModelIsSuperRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSuperRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x800000 refreshes only the head image.
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    // Runs one binding pass: it reads the observables whose bits are set, derives display values,
    // then writes those values into views. Each compute block and its matching write block test
    // the same mask, so a view is written only when its value was recomputed in this pass, and the
    // null or zero starting values declared below are never written by accident.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock; a change that arrives during the
        // pass sets a fresh bit in mDirtyFlags and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        com.zaldatra.flove.hugo.ui.mine.edit_info.EditInfoViewModel viewModel = mViewModel;
        // The locals start as null, 0 or false; when viewModel is null, a full rebind still runs
        // every block and these starting values are what the views receive, clearing their texts
        // and handlers.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddPhotosClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCertificationClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditNameClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUploadAvatarClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        android.view.View.OnClickListener viewModelPreviewClick = null;
        android.view.View.OnClickListener viewModelCancelClick = null;
        java.lang.String viewModelIncomeGet = null;
        int viewModelIsRealApprovedIcon = 0;
        java.lang.String viewModelRealApprovedTxt = null;
        int viewModelMMateConditonSizeInt0ViewGoneViewVisible = 0;
        int viewModelMMateConditonSizeInt0ViewVisibleViewInvisible = 0;
        java.lang.String viewModelAgeGet = null;
        java.lang.String viewModelResidentCityGet = null;
        int viewModelIsPhotoAuditedIntMinus1ViewVisibleViewGone = 0;
        java.lang.String addPhotoText = null;
        int viewModelIsEducateApprovedIcon = 0;
        java.lang.String viewModelEducateApprovedTxt = null;
        java.lang.String viewModelBeliefGet = null;
        java.lang.String viewModelCityGet = null;
        java.lang.String viewModelIndustrySubGet = null;
        java.lang.String viewModelNickNameGet = null;
        int isTypeMarriageViewInvisibleViewVisible = 0;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelStateGet = null;
        int viewModelStateDrawableRight = 0;
        int viewModelStateDrawablePadding = 0;
        java.lang.String viewModelWeightKg = null;
        int viewModelIsThereContactInformationViewGoneViewVisible = 0;
        int viewModelIsThereContactInformationViewVisibleViewGone = 0;
        java.lang.String viewModelIdealMateGet = null;
        java.lang.String viewModelStatureCm = null;
        java.lang.String viewModelIntroductionGet = null;
        boolean viewModelSexInt1 = false;
        int viewModelPhotosBg = 0;
        java.lang.String viewModelSexText = null;
        int viewModelIsApprovedIcon = 0;
        java.lang.String viewModelApprovedTxt = null;
        boolean viewModelIsSuperRankInt1 = false;
        java.lang.String viewModelAvatarGet = null;

        // 0x3ffffff covers bits 0 to 25, that is the 24 observable slots plus the view-model bit
        // and the full-rebind bit; if none is set there is nothing to recompute.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each block follows this pattern: the mask joins the field's own bit with 0x3000000,
            // so it runs when that field changed, when the view model was replaced, or after
            // invalidateAll. With dirtyFlags 0x1 only this block runs; with 0x1000000 every block
            // runs.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIncome = null;

                    // A null view model leaves the observable null, which both unregisters slot 0
                    // and leaves the text null.
                    if (viewModel != null) {
                        // read viewModel.income
                        viewModelIncome = viewModel.income;
                    }
                    // Points the slot 0 listener at the current observable and drops any listener
                    // on an earlier one, so later income changes reach onChangeViewModelIncome;
                    // passing null only drops it.
                    updateRegistration(0, viewModelIncome);


                    // The stored value may itself be null, which the later TextView write shows as
                    // empty text.
                    if (viewModelIncome != null) {
                        // read viewModel.income.get()
                        viewModelIncomeGet = viewModelIncome.get();
                    }
            }
            // Approval of the real person is turned into an icon and a label by view model
            // methods, and both get the same unboxed integer.
            if ((dirtyFlags & 0x3000002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsRealApproved = null;

                    if (viewModel != null) {
                        // read viewModel.isRealApproved
                        viewModelIsRealApproved = viewModel.isRealApproved;
                    }
                    updateRegistration(1, viewModelIsRealApproved);

                    // safeUnbox turns a missing Integer, or a missing observable, into 0, so the
                    // view model methods always receive an int.
                    int viewModelIsRealApprovedInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRealApproved != null ? viewModelIsRealApproved.get() : null);

                    if (viewModel != null) {
                        // Called only when a view model is present; otherwise the icon stays 0 and
                        // the text stays null.
                        viewModelIsRealApprovedIcon = viewModel.getIsRealApprovedIcon(viewModelIsRealApprovedInt);
                        viewModelRealApprovedTxt = viewModel.getRealApprovedTxt(viewModelIsRealApprovedInt);
                    }
            }
            // Visibility of the condition list: a size of 0, or no value at all because safeUnbox
            // gives 0, hides the list and shows tvHideCondition.
            if ((dirtyFlags & 0x3000004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelMMateConditonSize = null;

                    if (viewModel != null) {
                        // read viewModel.mMateConditonSize
                        viewModelMMateConditonSize = viewModel.mMateConditonSize;
                    }
                    updateRegistration(2, viewModelMMateConditonSize);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mMateConditonSize.get()) == 0
                    boolean viewModelMMateConditonSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMMateConditonSize != null ? viewModelMMateConditonSize.get() : null) == 0;
                if((dirtyFlags & 0x3000004L) != 0) {
                    if(viewModelMMateConditonSizeInt0) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // Example: size 0 gives GONE for rvCondition and VISIBLE for tvHideCondition; size
                // 3 gives VISIBLE and INVISIBLE, so the hint keeps its space in the layout.
                viewModelMMateConditonSizeInt0ViewGoneViewVisible = ((viewModelMMateConditonSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelMMateConditonSizeInt0ViewVisibleViewInvisible = ((viewModelMMateConditonSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Age is shown as a decimal string; a null value unboxes to 0 and shows as 0.
            if ((dirtyFlags & 0x3000008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelAge = null;

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                    }
                    updateRegistration(3, viewModelAge);

                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.age.get()))
                    viewModelAgeGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAge != null ? viewModelAge.get() : null));
            }
            // residentCity feeds tvFrom, while city further down feeds tvHabitualResidence.
            if ((dirtyFlags & 0x3000010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelResidentCity = null;

                    if (viewModel != null) {
                        // read viewModel.residentCity
                        viewModelResidentCity = viewModel.residentCity;
                    }
                    updateRegistration(4, viewModelResidentCity);


                    if (viewModelResidentCity != null) {
                        // read viewModel.residentCity.get()
                        viewModelResidentCityGet = viewModelResidentCity.get();
                    }
            }
            // Only the value -1 shows the avatar tip and ivPot03; 0, any other number, or no value
            // at all hides both with GONE.
            if ((dirtyFlags & 0x3000020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsPhotoAudited = null;

                    if (viewModel != null) {
                        // read viewModel.isPhotoAudited
                        viewModelIsPhotoAudited = viewModel.isPhotoAudited;
                    }
                    updateRegistration(5, viewModelIsPhotoAudited);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhotoAudited.get()) == -1
                    boolean viewModelIsPhotoAuditedIntMinus1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhotoAudited != null ? viewModelIsPhotoAudited.get() : null) == -1;
                if((dirtyFlags & 0x3000020L) != 0) {
                    if(viewModelIsPhotoAuditedIntMinus1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                viewModelIsPhotoAuditedIntMinus1ViewVisibleViewGone = ((viewModelIsPhotoAuditedIntMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Label for the photo count: the list size, or 0 when there is no list, is formatted
            // into the add_photo_ds string resource taken from addPhoto's resources.
            if ((dirtyFlags & 0x3000040L) != 0) {
                    androidx.databinding.ObservableList<com.zaldatra.flove.common_base.network.result.bean.ProfilePhoto> viewModelPhotos = null;

                    if (viewModel != null) {
                        // read viewModel.photos
                        viewModelPhotos = viewModel.photos;
                    }
                    // Registers slot 6 with a list listener, so adding or removing photos triggers
                    // a refresh, not only replacing the list; for example, with 2 photos the
                    // resource string is formatted with 2.
                    updateRegistration(6, viewModelPhotos);

                    // read viewModel.photos.size()
                    int viewModelPhotosSize = (viewModelPhotos != null) ? viewModelPhotos.size() : 0;

                    // read String.format(addPhoto.getResources().getString(R.string.add_photo_ds),viewModel.photos.size())
                    addPhotoText = java.lang.String.format(this.addPhoto.getResources().getString(R.string.add_photo_ds), java.lang.Integer.valueOf(viewModelPhotosSize));
            }
            // Approval of education: the same shape as the real-person block, giving a top
            // drawable and a label for tvEducation.
            if ((dirtyFlags & 0x3000080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsEducateApproved = null;

                    if (viewModel != null) {
                        // read viewModel.isEducateApproved
                        viewModelIsEducateApproved = viewModel.isEducateApproved;
                    }
                    updateRegistration(7, viewModelIsEducateApproved);

                    int viewModelIsEducateApprovedInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEducateApproved != null ? viewModelIsEducateApproved.get() : null);

                    if (viewModel != null) {
                        viewModelEducateApprovedTxt = viewModel.getEducateApprovedTxt(viewModelIsEducateApprovedInt);
                        viewModelIsEducateApprovedIcon = viewModel.getIsEducateApprovedIcon(viewModelIsEducateApprovedInt);
                    }
            }
            // belief becomes the text of tvFaith unchanged.
            if ((dirtyFlags & 0x3000100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBelief = null;

                    if (viewModel != null) {
                        // read viewModel.belief
                        viewModelBelief = viewModel.belief;
                    }
                    updateRegistration(8, viewModelBelief);


                    if (viewModelBelief != null) {
                        // read viewModel.belief.get()
                        viewModelBeliefGet = viewModelBelief.get();
                    }
            }
            // city becomes the text of tvHabitualResidence unchanged.
            if ((dirtyFlags & 0x3000200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.city;
                    }
                    updateRegistration(9, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            // industry_sub becomes the text of tvProfession unchanged.
            if ((dirtyFlags & 0x3000400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIndustrySub = null;

                    if (viewModel != null) {
                        // read viewModel.industry_sub
                        viewModelIndustrySub = viewModel.industry_sub;
                    }
                    updateRegistration(10, viewModelIndustrySub);


                    if (viewModelIndustrySub != null) {
                        // read viewModel.industry_sub.get()
                        viewModelIndustrySubGet = viewModelIndustrySub.get();
                    }
            }
            // nickName becomes the text of tvNickName unchanged.
            if ((dirtyFlags & 0x3000800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(11, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            // The type string only decides whether clStandard is shown; no text from it is
            // displayed.
            if ((dirtyFlags & 0x3001000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
                    java.lang.String viewModelTypeGet = null;
                    boolean isTypeMarriage = false;

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(12, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // The null check keeps a missing type from throwing. null, and any string
                    // other than exactly marriage with the same letter case, leaves clStandard
                    // VISIBLE; marriage makes it INVISIBLE, so it still takes up space.
                    if(viewModelTypeGet != null) {
                        // read viewModel.type.get().equals("marriage")
                        isTypeMarriage = viewModelTypeGet.equals("marriage");
                    }
                    if((dirtyFlags & 0x3001000L) != 0) {
                        if(isTypeMarriage) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                    // read viewModel.type.get().equals("marriage") ? View.INVISIBLE : View.VISIBLE
                    isTypeMarriageViewInvisibleViewVisible = ((isTypeMarriage) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // birthday becomes the text of tvBirthday as stored; no date formatting happens here.
            if ((dirtyFlags & 0x3002000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    updateRegistration(13, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            // Text for the marital state plus a right drawable and its padding, both chosen by
            // view model methods from the same string, which may be null.
            if ((dirtyFlags & 0x3004000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelState = null;

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    updateRegistration(14, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }

                    // Computed only when a view model is present; otherwise the drawable id and
                    // the padding stay 0.
                    if (viewModel != null) {
                        viewModelStateDrawablePadding = viewModel.getStateDrawablePadding(viewModelStateGet);
                        viewModelStateDrawableRight = viewModel.getStateDrawableRight(viewModelStateGet);
                    }
            }
            // The weight text is the string form of the Integer with kg appended; for example, 60
            // gives 60kg.
            if ((dirtyFlags & 0x3008000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelWeight = null;

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    updateRegistration(15, viewModelWeight);


                    // read String.valueOf(viewModel.weight.get()) + "kg"
                    viewModelWeightKg = java.lang.String.valueOf(viewModelWeight != null ? viewModelWeight.get() : null) + "kg";
            }
            // One Boolean drives two opposite visibilities; null unboxes to false.
            if ((dirtyFlags & 0x3010000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsThereContactInformation = null;

                    if (viewModel != null) {
                        // read viewModel.isThereContactInformation
                        viewModelIsThereContactInformation = viewModel.isThereContactInformation;
                    }
                    updateRegistration(16, viewModelIsThereContactInformation);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isThereContactInformation.get())
                    boolean viewModelIsThereContactInformationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsThereContactInformation != null ? viewModelIsThereContactInformation.get() : null);
                if((dirtyFlags & 0x3010000L) != 0) {
                    if(viewModelIsThereContactInformationGet) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isThereContactInformation.get()) ? View.GONE : View.VISIBLE
                viewModelIsThereContactInformationViewGoneViewVisible = ((viewModelIsThereContactInformationGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isThereContactInformation.get()) ? View.VISIBLE : View.GONE
                viewModelIsThereContactInformationViewVisibleViewGone = ((viewModelIsThereContactInformationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // idealMate becomes the text of tvHideStandard unchanged.
            if ((dirtyFlags & 0x3020000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIdealMate = null;

                    if (viewModel != null) {
                        // read viewModel.idealMate
                        viewModelIdealMate = viewModel.idealMate;
                    }
                    updateRegistration(17, viewModelIdealMate);


                    if (viewModelIdealMate != null) {
                        // read viewModel.idealMate.get()
                        viewModelIdealMateGet = viewModelIdealMate.get();
                    }
            }
            // The height text is the string form of the Integer with cm appended; for example, 170
            // gives 170cm, and the same string goes to both tvHeight and tvHeight2.
            if ((dirtyFlags & 0x3040000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelStature = null;

                    if (viewModel != null) {
                        // read viewModel.stature
                        viewModelStature = viewModel.stature;
                    }
                    updateRegistration(18, viewModelStature);


                    // read String.valueOf(viewModel.stature.get()) + "cm"
                    viewModelStatureCm = java.lang.String.valueOf(viewModelStature != null ? viewModelStature.get() : null) + "cm";
            }
            // introduction becomes the text of tvHideDeclaration unchanged.
            if ((dirtyFlags & 0x3080000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIntroduction = null;

                    if (viewModel != null) {
                        // read viewModel.introduction
                        viewModelIntroduction = viewModel.introduction;
                    }
                    updateRegistration(19, viewModelIntroduction);


                    if (viewModelIntroduction != null) {
                        // read viewModel.introduction.get()
                        viewModelIntroductionGet = viewModelIntroduction.get();
                    }
            }
            // Sex is read once and used three ways: the test for equality with 1, the icon from
            // getPhotosBg, and the choice between two fixed labels.
            if ((dirtyFlags & 0x3100000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelSex = null;

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                    }
                    updateRegistration(20, viewModelSex);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sex.get())
                    int viewModelSexInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSex != null ? viewModelSex.get() : null);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sex.get()) == 1
                viewModelSexInt1 = (viewModelSexInt) == (1);
                if((dirtyFlags & 0x3100000L) != 0) {
                    if(viewModelSexInt1) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // getPhotosBg gets the raw int, not the result of the equals-1 test, so every
                    // value reaches it unchanged; without a view model the icon id stays 0.
                    if (viewModel != null) {
                        // read viewModel.getPhotosBg(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sex.get()))
                        viewModelPhotosBg = viewModel.getPhotosBg(viewModelSexInt);
                    }

                    // 1 picks the first fixed label; every other value, including a missing one
                    // read as 0, picks the second.
                    viewModelSexText = ((viewModelSexInt1) ? ("\u7537") : ("\u5973"));
            }
            // General approval: an icon and a label for tvAuthentication, in the same shape as the
            // other two approval blocks.
            if ((dirtyFlags & 0x3200000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsApproved = null;

                    if (viewModel != null) {
                        // read viewModel.isApproved
                        viewModelIsApproved = viewModel.isApproved;
                    }
                    updateRegistration(21, viewModelIsApproved);

                    int viewModelIsApprovedInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsApproved != null ? viewModelIsApproved.get() : null);

                    if (viewModel != null) {
                        viewModelApprovedTxt = viewModel.getApprovedTxt(viewModelIsApprovedInt);
                        viewModelIsApprovedIcon = viewModel.getIsApprovedIcon(viewModelIsApprovedInt);
                    }
            }
            // Only the value 1 checks chVip; null reads as 0 and leaves it unchecked.
            if ((dirtyFlags & 0x3400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelIsSuperRank = null;

                    if (viewModel != null) {
                        // read viewModel.isSuperRank
                        viewModelIsSuperRank = viewModel.isSuperRank;
                    }
                    updateRegistration(22, viewModelIsSuperRank);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuperRank.get()) == 1
                    viewModelIsSuperRankInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuperRank != null ? viewModelIsSuperRank.get() : null) == 1;
            }
            // avatar is passed as read, possibly null, to the rounded-image adapter for ivHead.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(23, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            // Click commands and listeners are plain fields, not observables, so they are read
            // only when the view model is replaced or on a full rebind, and no listener is
            // registered on them.
            if ((dirtyFlags & 0x3000000L) != 0) {

                    // With a null view model all seven stay null, and the write stage passes null
                    // to each view.
                    if (viewModel != null) {
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.saveClick;
                        // read viewModel.certificationClick
                        viewModelCertificationClick = viewModel.certificationClick;
                        // read viewModel.editNameClick
                        viewModelEditNameClick = viewModel.editNameClick;
                        // read viewModel.previewClick
                        viewModelPreviewClick = viewModel.previewClick;
                        // read viewModel.uploadAvatarClick
                        viewModelUploadAvatarClick = viewModel.uploadAvatarClick;
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // read viewModel.addPhotosClick
                        viewModelAddPhotosClick = viewModel.addPhotosClick;
                    }
            }
        }
        // Write stage: each view update below is guarded by the same mask as the compute block
        // that produced its value.
        if ((dirtyFlags & 0x3000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPhoto, addPhotoText);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {

            // The one certificationClick command is bound to tvAuthentication, tvEducation and
            // tvRealPerson further down, so all three run the same command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addPhoto, viewModelAddPhotosClick, false);
            // backBtn and ivPreview get plain OnClickListener objects directly, while the other
            // clickable views get a BindingCommand through onClickCommand.
            this.backBtn.setOnClickListener(viewModelCancelClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEdit, viewModelEditNameClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, viewModelUploadAvatarClick, false);
            this.ivPreview.setOnClickListener(viewModelPreviewClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAuthentication, viewModelCertificationClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEducation, viewModelCertificationClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRealPerson, viewModelCertificationClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, viewModelSaveClick, false);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            // Applied only when slot 22 or the view model changed, or on a full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chVip, viewModelIsSuperRankInt1);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            // INVISIBLE for type marriage, VISIBLE otherwise.
            this.clStandard.setVisibility(isTypeMarriageViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHead, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            // ivPot03 and tvAvatarTips always receive the same visibility value.
            this.ivPot03.setVisibility(viewModelIsPhotoAuditedIntMinus1ViewVisibleViewGone);
            this.tvAvatarTips.setVisibility(viewModelIsPhotoAuditedIntMinus1ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            // ivSex gets the resource id from getPhotosBg, which is 0 when there is no view model.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.setImageViewResource(this.ivSex, viewModelPhotosBg);
            // tvAge and tvHeight are checked when sex is 1; their texts are set in other blocks,
            // under other masks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvAge, viewModelSexInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvHeight, viewModelSexInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex2, viewModelSexText);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            // Exactly one of the two is visible: true shows slCondition and hides mboundView4,
            // while false or null does the opposite.
            this.mboundView4.setVisibility(viewModelIsThereContactInformationViewGoneViewVisible);
            this.slCondition.setVisibility(viewModelIsThereContactInformationViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            // Written together so the list and its hint always change in step.
            this.rvCondition.setVisibility(viewModelMMateConditonSizeInt0ViewGoneViewVisible);
            this.tvHideCondition.setVisibility(viewModelMMateConditonSizeInt0ViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            // tvAge also gets its checked state in the sex block; its text and its checked state
            // are updated independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnnualIncome, viewModelIncomeGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            // For each of the three approval views, the drawable is set first and the text second,
            // both taken from the same unboxed status value.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.setDrawableTop(this.tvAuthentication, viewModelIsApprovedIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthentication, viewModelApprovedTxt);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayGet);
        }
        // Applied only when weight or the view model changed, or on a full rebind.
        if ((dirtyFlags & 0x3008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyWeight, viewModelWeightKg);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.setDrawableTop(this.tvEducation, viewModelIsEducateApprovedIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, viewModelEducateApprovedTxt);
        }
        // tvFaith shows belief as read, and null shows as empty text.
        if ((dirtyFlags & 0x3000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaith, viewModelBeliefGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, viewModelResidentCityGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHabitualResidence, viewModelCityGet);
        }
        // Both height views receive the identical string.
        if ((dirtyFlags & 0x3040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, viewModelStatureCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight2, viewModelStatureCm);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHideDeclaration, viewModelIntroductionGet);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHideStandard, viewModelIdealMateGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            // The drawable, the padding and the text of tvMaritalStatus all come from the same
            // state string read in this pass.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.setDrawableRight(this.tvMaritalStatus, viewModelStateDrawableRight);
            com.zaldatra.flove.hugo.view.BindingViewAdapter.setDrawablePadding(this.tvMaritalStatus, viewModelStateDrawablePadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaritalStatus, viewModelStateGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGet);
        }
        // tvProfession shows industry_sub as read.
        if ((dirtyFlags & 0x3000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfession, viewModelIndustrySubGet);
        }
        // Last write block: after it, all work from the snapshot is done, and mDirtyFlags holds
        // only the changes that arrived during the pass.
        if ((dirtyFlags & 0x3000002L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.setDrawableTop(this.tvRealPerson, viewModelIsRealApprovedIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealPerson, viewModelRealApprovedTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.income
        flag 1 (0x2L): viewModel.isRealApproved
        flag 2 (0x4L): viewModel.mMateConditonSize
        flag 3 (0x8L): viewModel.age
        flag 4 (0x10L): viewModel.residentCity
        flag 5 (0x20L): viewModel.isPhotoAudited
        flag 6 (0x40L): viewModel.photos
        flag 7 (0x80L): viewModel.isEducateApproved
        flag 8 (0x100L): viewModel.belief
        flag 9 (0x200L): viewModel.city
        flag 10 (0x400L): viewModel.industry_sub
        flag 11 (0x800L): viewModel.nickName
        flag 12 (0x1000L): viewModel.type
        flag 13 (0x2000L): viewModel.birthday
        flag 14 (0x4000L): viewModel.state
        flag 15 (0x8000L): viewModel.weight
        flag 16 (0x10000L): viewModel.isThereContactInformation
        flag 17 (0x20000L): viewModel.idealMate
        flag 18 (0x40000L): viewModel.stature
        flag 19 (0x80000L): viewModel.introduction
        flag 20 (0x100000L): viewModel.sex
        flag 21 (0x200000L): viewModel.isApproved
        flag 22 (0x400000L): viewModel.isSuperRank
        flag 23 (0x800000L): viewModel.avatar
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): null
        flag 26 (0x4000000L): viewModel.isPhotoAudited.get() == -1 is false
        flag 27 (0x8000000L): viewModel.isPhotoAudited.get() == -1 is true
        flag 28 (0x10000000L): viewModel.type.get().equals("marriage") is false
        flag 29 (0x20000000L): viewModel.type.get().equals("marriage") is true
        flag 30 (0x40000000L): viewModel.isThereContactInformation.get() is false
        flag 31 (0x80000000L): viewModel.isThereContactInformation.get() is true
        flag 32 (0x100000000L): viewModel.mMateConditonSize.get() == 0 is false
        flag 33 (0x200000000L): viewModel.mMateConditonSize.get() == 0 is true
        flag 34 (0x400000000L): viewModel.mMateConditonSize.get() == 0 is false
        flag 35 (0x800000000L): viewModel.mMateConditonSize.get() == 0 is true
        flag 36 (0x1000000000L): viewModel.sex.get() == 1 is false
        flag 37 (0x2000000000L): viewModel.sex.get() == 1 is true
        flag 38 (0x4000000000L): viewModel.isThereContactInformation.get() is false
        flag 39 (0x8000000000L): viewModel.isThereContactInformation.get() is true
    flag mapping end*/
}
