/*
 * Binds the my-task screen's layout to a MyTaskViewModel. It gathers the layout's views into a
 * 56-slot array, passes most of them to the superclass constructor and keeps ten more in private
 * fields. Changes are kept as bits in mDirtyFlags: 0x1 through 0x400 stand for the eleven
 * observable view-model fields (local ids 0 to 10), 0x800 for a newly set view model and 0x1000
 * for a full invalidation. setViewModel, invalidateAll and the onChange handlers only set bits and
 * ask for a rebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views whose masks match, while the checkbox's inverse listener copies user
 * toggles back into viewModel.isCheck.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.my_task.MyTaskViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The superclass receives the view references in the order its constructor declares them, and it
 * supplies the mViewModel field that this class reads and writes.
 */
public class ActivityMyTaskBindingImpl extends ActivityMyTaskBinding  {

    /**
     * Stays null because this layout has no included layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 through 55 of the bindings array; mapBindings finds these views by
     * id, while slots 0 to 21 come from views carrying binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Whatever view has this id fills slot 22, which the constructor passes as the first
        // TextView argument to the superclass.
        sViewsWithIds.put(2131297875, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.iv_bg, 24);
        sViewsWithIds.put(R.id.tv_name_fucoin, 25);
        sViewsWithIds.put(R.id.sl_sign, 26);
        sViewsWithIds.put(R.id.ll_check_in_times, 27);
        sViewsWithIds.put(R.id.tv_sign_in_calendar, 28);
        sViewsWithIds.put(R.id.ll_progress, 29);
        sViewsWithIds.put(R.id.sign_pb, 30);
        sViewsWithIds.put(R.id.ll_calendar, 31);
        sViewsWithIds.put(R.id.iv_previous_page, 32);
        sViewsWithIds.put(R.id.tv_result, 33);
        sViewsWithIds.put(R.id.iv_next_page, 34);
        sViewsWithIds.put(R.id.monthCalendar, 35);
        sViewsWithIds.put(R.id.tv_collapse, 36);
        sViewsWithIds.put(R.id.v1, 37);
        sViewsWithIds.put(R.id.tv_title_task, 38);
        sViewsWithIds.put(R.id.iv_doubt, 39);
        sViewsWithIds.put(R.id.ll_basicInformation, 40);
        sViewsWithIds.put(R.id.tv_perfect_coin, 41);
        sViewsWithIds.put(R.id.ll_real_person, 42);
        sViewsWithIds.put(R.id.tv_real_person_coin, 43);
        sViewsWithIds.put(R.id.ll_education, 44);
        sViewsWithIds.put(R.id.tv_education_coin, 45);
        sViewsWithIds.put(R.id.ll_photos, 46);
        sViewsWithIds.put(R.id.tv_photos_coin, 47);
        sViewsWithIds.put(R.id.ll_hobby, 48);
        sViewsWithIds.put(R.id.tv_hobby_coin, 49);
        sViewsWithIds.put(R.id.ll_declaration, 50);
        sViewsWithIds.put(R.id.tv_declaration_coin, 51);
        sViewsWithIds.put(R.id.ll_standard, 52);
        sViewsWithIds.put(R.id.tv_standard_coin, 53);
        sViewsWithIds.put(R.id.ll_invite, 54);
        sViewsWithIds.put(R.id.tv_invite_coin, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0, each mboundViewN field holds slot N of the bindings array. The containers
     * in slots 7, 9, 11, 13, 15, 17 and 19 have their visibility driven by view-model flags, and
     * slots 2 and 5 are clickable texts.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * Has rulesClick attached as its click command each time the view model is set or everything
     * is invalidated.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Serves as the sign-in text: its enabled state, label and colour all follow currentSign, and
     * it also supplies the context for the two colour lookups.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Hidden when coinUserInfo holds 1; mboundView9 below follows isRealApproved in the same way.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chOffOpenandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the checkbox's checked state changes. It reads the new state straight from
        // chOffOpen and stores it in viewModel.isCheck. If mViewModel or its isCheck field is
        // null, the value is dropped and nothing else happens. The set notifies isCheck's
        // observer, which marks bit 0x4, so executeBindings passes the same value back to the
        // checkbox.
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheck.get()
            //         is viewModel.isCheck.set((boolean) callbackArg_0)
            boolean isCheck = chOffOpen.isChecked();
            // viewModel.isCheck
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheck = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isCheck != null
            boolean viewModelIsCheckJavaLangObjectNull = false;
            // viewModel
            MyTaskViewModel viewModel = mViewModel;

            // Reads mViewModel into a local once, so that the null check and the write use the
            // same reference even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsCheck = viewModel.isCheck;

                viewModelIsCheckJavaLangObjectNull = (viewModelIsCheck) != (null);
                if (viewModelIsCheckJavaLangObjectNull) {

                    // The primitive is autoboxed to Boolean for the ObservableField.
                    viewModelIsCheck.set(((boolean) (isCheck)));
                }
            }
        }
    };
    /**
     * Begins with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll then replaces this value with 0x1000.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 56-slot array (indices 0 to 55). It finds tagged
     * views by tag and the ids in sViewsWithIds by id, and the private constructor then casts each
     * slot to its view type.
     */
    public ActivityMyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityMyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the superclass how many observable fields can be registered, matching local
        // ids 0 to 10 used by updateRegistration and onFieldChange. The slot casts after it must
        // follow the superclass parameter order, or a view would be cast to the wrong type.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[52]
            , (com.necer.calendar.MonthCalendar) bindings[35]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (com.zaldatra.flove.common_base.view.progressbar.SignInProgressBar) bindings[30]
            , (com.lihang.ShadowLayout) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[37]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the views after setup.
        this.backBtn.setTag(null);
        this.chOffOpen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCheckInTimes.setTag(null);
        this.tvFucoinNume.setTag(null);
        this.tvGoToDeclaration.setTag(null);
        this.tvGoToEducation.setTag(null);
        this.tvGoToHobby.setTag(null);
        this.tvGoToInvite.setTag(null);
        this.tvGoToPerfect.setTag(null);
        this.tvGoToPhotos.setTag(null);
        this.tvGoToRealPerson.setTag(null);
        this.tvGoToStandard.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x1000 and requests a rebind, so the first executeBindings fills every view and
        // installs the checkbox listeners once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing. Any pending bits are overwritten, but every mask in
        // executeBindings includes 0x1000, so every block runs anyway.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it here; the bit set above tells that pass
        // to refresh everything.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending. With no included layouts there are no child bindings to
        // ask as well.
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
        // Id 1 is the only variable this binding accepts, and it is the same id setViewModel
        // passes to notifyPropertyChanged. Any other id returns false and changes nothing, while a
        // value of another type under id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((MyTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyTaskViewModel ViewModel) {
        // Stores the reference before marking the bit. Bit 0x800 is part of every mask in
        // executeBindings (for example 0x1801 and 0x1840), so a new view model refreshes every
        // view and re-registers all eleven observable fields. If null is set, commands become
        // null, flag-driven containers turn VISIBLE (null unboxes to 0), and the coin and day
        // texts show "0".
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells anything observing this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // Only schedules the refresh; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under by updateRegistration in
        // executeBindings. For example, coin is registered at 6, so its change arrives here as
        // case 6 and marks bit 0x40. The casts depend on each slot always holding the same field
        // type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoinUserInfo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRealApproved((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentSign((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEducateApproved((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProfilePhoto((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSignDays((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelInterestHobby((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIdealMate((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIntroduction((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Unknown local ids mark nothing and return false, so no rebind follows from them.
        return false;
    }
    private boolean onChangeViewModelCoinUserInfo(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCoinUserInfo, int fieldId) {
        // ObservableField reports a change of its whole value with field id 0. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to coinUserInfo and causes the 0x1801 block and
                    // mboundView7's visibility to be recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRealApproved(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsRealApproved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to isRealApproved and drives mboundView9's visibility
                    // through mask 0x1802.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes executeBindings push isCheck back into chOffOpen, including
                    // after the inverse listener wrote the value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSign(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 recomputes the sign-in text's enabled state, label and colour
                    // through mask 0x1808.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEducateApproved(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsEducateApproved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives mboundView11 through mask 0x1810.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePhoto(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProfilePhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives mboundView13 through mask 0x1820.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 refreshes tvFucoinNume through mask 0x1840.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignDays(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSignDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 refreshes tvCheckInTimes through mask 0x1880.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterestHobby(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInterestHobby, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 drives mboundView15 through mask 0x1900.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdealMate(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIdealMate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 drives mboundView19 through mask 0x1a00.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroduction(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 drives mboundView17 through mask 0x1c00.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock that the setters use. A change that arrives
        // while this pass runs sets fresh bits and a new rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below is read from this one local, so a concurrent setViewModel cannot mix
        // two view models in one pass.
        MyTaskViewModel viewModel = mViewModel;
        BindingCommand viewModelRulesClick = null;
        BindingCommand viewModelDeclarationClick = null;
        View.OnClickListener viewModelFinishClick = null;
        BindingCommand viewModelSignInClick = null;
        BindingCommand viewModelHobbyClick = null;
        BindingCommand viewModelLifePhotoClick = null;
        BindingCommand viewModelInviteClick = null;
        BindingCommand viewModelEducationClick = null;
        BindingCommand viewModelRealClick = null;
        BindingCommand viewModelStandardClick = null;
        BindingCommand viewModelTurnOnPushClick = null;
        BindingCommand viewModelCompleteInfoClick = null;
        ObservableField<Integer> viewModelCoinUserInfo = null;
        int viewModelCoinUserInfoInt1ViewGONEViewVISIBLE = 0;
        ObservableField<Integer> viewModelIsRealApproved = null;
        int viewModelIsRealApprovedInt1ViewGONEViewVISIBLE = 0;
        ObservableField<Boolean> viewModelIsCheck = null;
        boolean viewModelIsCheckGet = false;
        ObservableField<Integer> viewModelCurrentSign = null;
        boolean viewModelCurrentSignInt1 = false;
        String viewModelCurrentSignInt1SignInText = null;
        int viewModelCurrentSignInt1TextColor = 0;
        ObservableField<Integer> viewModelIsEducateApproved = null;
        int viewModelIsEducateApprovedInt1ViewGONEViewVISIBLE = 0;
        ObservableField<Integer> viewModelProfilePhoto = null;
        int viewModelProfilePhotoInt1ViewGONEViewVISIBLE = 0;
        ObservableField<Integer> viewModelCoin = null;
        String stringValueOfViewModelCoin = null;
        ObservableField<Integer> viewModelSignDays = null;
        String stringValueOfViewModelSignDays = null;
        ObservableField<Integer> viewModelInterestHobby = null;
        int viewModelInterestHobbyInt1ViewGONEViewVISIBLE = 0;
        ObservableField<Integer> viewModelIdealMate = null;
        int viewModelIdealMateInt1ViewGONEViewVISIBLE = 0;
        ObservableField<Integer> viewModelIntroduction = null;
        int viewModelIntroductionInt1ViewGONEViewVISIBLE = 0;

        // 0x1fff covers all thirteen tracked bits (0x1 to 0x1000). Each view update further down
        // also needs one of these bits, so an empty snapshot changes nothing.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // The click commands are plain fields, not observables, so they are re-read only
                // when the view model changes (0x800) or everything is invalidated (0x1000).
                if ((dirtyFlags & 0x1800L) != 0) {

                        // With a null view model every command stays null, and the click handlers
                        // below are then set to null.
                        if (viewModel != null) {
                            // read viewModel.rulesClick
                            viewModelRulesClick = viewModel.rulesClick;
                            // read viewModel.declarationClick
                            viewModelDeclarationClick = viewModel.declarationClick;
                            // read viewModel.finishClick
                            viewModelFinishClick = viewModel.finishClick;
                            // read viewModel.signInClick
                            viewModelSignInClick = viewModel.signInClick;
                            // read viewModel.hobbyClick
                            viewModelHobbyClick = viewModel.hobbyClick;
                            // read viewModel.lifePhotoClick
                            viewModelLifePhotoClick = viewModel.lifePhotoClick;
                            // read viewModel.inviteClick
                            viewModelInviteClick = viewModel.inviteClick;
                            // read viewModel.educationClick
                            viewModelEducationClick = viewModel.educationClick;
                            // read viewModel.realClick
                            viewModelRealClick = viewModel.realClick;
                            // read viewModel.standardClick
                            viewModelStandardClick = viewModel.standardClick;
                            // read viewModel.turnOnPushClick
                            viewModelTurnOnPushClick = viewModel.turnOnPushClick;
                            // read viewModel.completeInfoClick
                            viewModelCompleteInfoClick = viewModel.completeInfoClick;
                        }
                }

                // Mask 0x1801 combines coinUserInfo's own bit with the two bits that refresh
                // everything.
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.coinUserInfo
                            viewModelCoinUserInfo = viewModel.coinUserInfo;
                        }
                        // Registers slot 0 to listen to this field, replacing whatever was
                        // registered there before; passing null, when the view model is null,
                        // stops listening.
                        updateRegistration(0, viewModelCoinUserInfo);

                    // read ViewDataBinding.safeUnbox(viewModel.coinUserInfo.get()) == 1
                    boolean viewModelCoinUserInfoInt1 = ViewDataBinding.safeUnbox(viewModelCoinUserInfo != null ? viewModelCoinUserInfo.get() : null) == 1;
                    // Records the result of the test as a bit in the local copy only; mDirtyFlags
                    // is left alone.
                    if((dirtyFlags & 0x1801L) != 0) {
                        // For example, a stored 1 hides mboundView7, while 0, 2 or a null value
                        // (unboxed to 0) leave it VISIBLE.
                        if(viewModelCoinUserInfoInt1) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                        // read ViewDataBinding.safeUnbox(viewModel.coinUserInfo.get()) == 1 ? View.GONE : View.VISIBLE
                        viewModelCoinUserInfoInt1ViewGONEViewVISIBLE = viewModelCoinUserInfoInt1 ? View.GONE : View.VISIBLE;
                }

                // Same pattern for isRealApproved in slot 1: a value of 1 gives GONE for
                // mboundView9, and anything else gives VISIBLE.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRealApproved
                            viewModelIsRealApproved = viewModel.isRealApproved;
                        }
                        updateRegistration(1, viewModelIsRealApproved);

                    // read ViewDataBinding.safeUnbox(viewModel.isRealApproved.get()) == 1
                    boolean viewModelIsRealApprovedInt1 = ViewDataBinding.safeUnbox(viewModelIsRealApproved != null ? viewModelIsRealApproved.get() : null) == 1;
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(viewModelIsRealApprovedInt1) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                        // read ViewDataBinding.safeUnbox(viewModel.isRealApproved.get()) == 1 ? View.GONE : View.VISIBLE
                        viewModelIsRealApprovedInt1ViewGONEViewVISIBLE = viewModelIsRealApprovedInt1 ? View.GONE : View.VISIBLE;
                }

                // A null field or null value unboxes to false, so the checkbox is then shown
                // unchecked.
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCheck
                            viewModelIsCheck = viewModel.isCheck;
                        }
                        // Slot 2 is the registration onFieldChange routes to
                        // onChangeViewModelIsCheck.
                        updateRegistration(2, viewModelIsCheck);

                        // read ViewDataBinding.safeUnbox(viewModel.isCheck.get())
                        viewModelIsCheckGet = ViewDataBinding.safeUnbox(viewModelIsCheck != null ? viewModelIsCheck.get() : null);
                }

                // Here the test is != 1, unlike the == 1 visibility tests. Any value except 1,
                // null included, yields true: the sign-in text is enabled and gets the first label
                // with color_a2c. A 1 yields false: it is disabled and gets the second label with
                // color_a2c_tm50.
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentSign
                            viewModelCurrentSign = viewModel.currentSign;
                        }
                        updateRegistration(3, viewModelCurrentSign);

                    // read ViewDataBinding.safeUnbox(viewModel.currentSign.get()) != 1
                    viewModelCurrentSignInt1 = ViewDataBinding.safeUnbox(viewModelCurrentSign != null ? viewModelCurrentSign.get() : null) != 1;
                    // Sets two local bits per outcome because both the label and the colour depend
                    // on this one test.
                    if((dirtyFlags & 0x1808L) != 0) {
                        if(viewModelCurrentSignInt1) {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // read ViewDataBinding.safeUnbox(viewModel.currentSign.get()) != 1 ? "签到" : "今日已签到"
                        viewModelCurrentSignInt1SignInText = viewModelCurrentSignInt1 ? "签到" : "今日已签到";
                        // read ViewDataBinding.safeUnbox(viewModel.currentSign.get()) != 1 ? color_a2c : color_a2c_tm50
                        viewModelCurrentSignInt1TextColor = viewModelCurrentSignInt1 ? getColorFromResource(mboundView5, R.color.color_a2c) : getColorFromResource(mboundView5, R.color.color_a2c_tm50);
                }

                // Slot 4: an isEducateApproved value of 1 hides mboundView11, and anything else
                // shows it.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEducateApproved
                            viewModelIsEducateApproved = viewModel.isEducateApproved;
                        }
                        updateRegistration(4, viewModelIsEducateApproved);

                    // read ViewDataBinding.safeUnbox(viewModel.isEducateApproved.get()) == 1
                    boolean viewModelIsEducateApprovedInt1 = ViewDataBinding.safeUnbox(viewModelIsEducateApproved != null ? viewModelIsEducateApproved.get() : null) == 1;
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(viewModelIsEducateApprovedInt1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read ViewDataBinding.safeUnbox(viewModel.isEducateApproved.get()) == 1 ? View.GONE : View.VISIBLE
                        viewModelIsEducateApprovedInt1ViewGONEViewVISIBLE = viewModelIsEducateApprovedInt1 ? View.GONE : View.VISIBLE;
                }

                // Slot 5: a profilePhoto value of 1 hides mboundView13, and anything else shows
                // it.
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.profilePhoto
                            viewModelProfilePhoto = viewModel.profilePhoto;
                        }
                        updateRegistration(5, viewModelProfilePhoto);

                    // read ViewDataBinding.safeUnbox(viewModel.profilePhoto.get()) == 1
                    boolean viewModelProfilePhotoInt1 = ViewDataBinding.safeUnbox(viewModelProfilePhoto != null ? viewModelProfilePhoto.get() : null) == 1;
                    if((dirtyFlags & 0x1820L) != 0) {
                        if(viewModelProfilePhotoInt1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // read ViewDataBinding.safeUnbox(viewModel.profilePhoto.get()) == 1 ? View.GONE : View.VISIBLE
                        viewModelProfilePhotoInt1ViewGONEViewVISIBLE = viewModelProfilePhotoInt1 ? View.GONE : View.VISIBLE;
                }

                // Slot 6: the coin value becomes decimal text. For example, 120 gives "120", and a
                // null field or value gives "0".
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.coin
                            viewModelCoin = viewModel.coin;
                        }
                        updateRegistration(6, viewModelCoin);

                    // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.coin.get()))
                    stringValueOfViewModelCoin = String.valueOf(ViewDataBinding.safeUnbox(viewModelCoin != null ? viewModelCoin.get() : null));
                }

                // Slot 7: signDays is turned into text the same way, so a null value shows "0".
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.signDays
                            viewModelSignDays = viewModel.signDays;
                        }
                        updateRegistration(7, viewModelSignDays);

                    // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.signDays.get()))
                    stringValueOfViewModelSignDays = String.valueOf(ViewDataBinding.safeUnbox(viewModelSignDays != null ? viewModelSignDays.get() : null));
                }

                // Slot 8: mask 0x1900 is 0x100 plus 0x1800; an interestHobby value of 1 hides
                // mboundView15.
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.interestHobby
                            viewModelInterestHobby = viewModel.interestHobby;
                        }
                        updateRegistration(8, viewModelInterestHobby);

                    // read ViewDataBinding.safeUnbox(viewModel.interestHobby.get()) == 1
                    boolean viewModelInterestHobbyInt1 = ViewDataBinding.safeUnbox(viewModelInterestHobby != null ? viewModelInterestHobby.get() : null) == 1;
                    if((dirtyFlags & 0x1900L) != 0) {
                        if(viewModelInterestHobbyInt1) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                        // read ViewDataBinding.safeUnbox(viewModel.interestHobby.get()) == 1 ? View.GONE : View.VISIBLE
                        viewModelInterestHobbyInt1ViewGONEViewVISIBLE = viewModelInterestHobbyInt1 ? View.GONE : View.VISIBLE;
                }

                // Slot 9: mask 0x1a00 is 0x200 plus 0x1800; an idealMate value of 1 hides
                // mboundView19.
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.idealMate
                            viewModelIdealMate = viewModel.idealMate;
                        }
                        updateRegistration(9, viewModelIdealMate);

                    // read ViewDataBinding.safeUnbox(viewModel.idealMate.get()) == 1
                    boolean viewModelIdealMateInt1 = ViewDataBinding.safeUnbox(viewModelIdealMate != null ? viewModelIdealMate.get() : null) == 1;
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelIdealMateInt1) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                        // read ViewDataBinding.safeUnbox(viewModel.idealMate.get()) == 1 ? View.GONE : View.VISIBLE
                        viewModelIdealMateInt1ViewGONEViewVISIBLE = viewModelIdealMateInt1 ? View.GONE : View.VISIBLE;
                }

                // Slot 10: mask 0x1c00 is 0x400 plus 0x1800; an introduction value of 1 hides
                // mboundView17.
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.introduction
                            viewModelIntroduction = viewModel.introduction;
                        }
                        updateRegistration(10, viewModelIntroduction);

                    // read ViewDataBinding.safeUnbox(viewModel.introduction.get()) == 1
                    boolean viewModelIntroductionInt1 = ViewDataBinding.safeUnbox(viewModelIntroduction != null ? viewModelIntroduction.get() : null) == 1;
                    if((dirtyFlags & 0x1c00L) != 0) {
                        if(viewModelIntroductionInt1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // read ViewDataBinding.safeUnbox(viewModel.introduction.get()) == 1 ? View.GONE : View.VISIBLE
                        viewModelIntroductionInt1ViewGONEViewVISIBLE = viewModelIntroductionInt1 ? View.GONE : View.VISIBLE;
                }
        }
        // Attaches the click handlers only when the view model changed or everything was
        // invalidated, using the commands read in the 0x1800 block above.
        if ((dirtyFlags & 0x1800L) != 0) {

            // finishClick is a plain View.OnClickListener, so it is set directly; the others are
            // BindingCommands attached through ViewAdapter.onClickCommand.
            this.backBtn.setOnClickListener(viewModelFinishClick);
            // The checkbox gets a click command in addition to the checked-state binding and
            // inverse listener set further down.
            ViewAdapter.onClickCommand(this.chOffOpen, viewModelTurnOnPushClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelRulesClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSignInClick, false);
            ViewAdapter.onClickCommand(this.tvGoToDeclaration, viewModelDeclarationClick, false);
            ViewAdapter.onClickCommand(this.tvGoToEducation, viewModelEducationClick, false);
            ViewAdapter.onClickCommand(this.tvGoToHobby, viewModelHobbyClick, false);
            ViewAdapter.onClickCommand(this.tvGoToInvite, viewModelInviteClick, false);
            ViewAdapter.onClickCommand(this.tvGoToPerfect, viewModelCompleteInfoClick, false);
            ViewAdapter.onClickCommand(this.tvGoToPhotos, viewModelLifePhotoClick, false);
            ViewAdapter.onClickCommand(this.tvGoToRealPerson, viewModelRealClick, false);
            ViewAdapter.onClickCommand(this.tvGoToStandard, viewModelStandardClick, false);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Runs when isCheck changes or the view model is replaced, and applies the unboxed
            // value computed in the 0x1804 block.
            CompoundButtonBindingAdapter.setChecked(this.chOffOpen, viewModelIsCheckGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Installed only on full invalidation, because the inverse listener object lasts as
            // long as this binding. The null OnCheckedChangeListener means the adapter reports
            // toggles only to chOffOpenandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.chOffOpen, (CompoundButton.OnCheckedChangeListener)null, chOffOpenandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Each of these visibility updates runs only when its field's bit, 0x800 or 0x1000 is
            // set, and applies the GONE/VISIBLE value from the matching block above.
            this.mboundView11.setVisibility(viewModelIsEducateApprovedInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView13.setVisibility(viewModelProfilePhotoInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView15.setVisibility(viewModelInterestHobbyInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView17.setVisibility(viewModelIntroductionInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView19.setVisibility(viewModelIdealMateInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Enabled exactly when currentSign is not 1, so an already-signed state both disables
            // the text and dims its colour.
            this.mboundView5.setEnabled(viewModelCurrentSignInt1);
            // Label text is set through TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCurrentSignInt1SignInText);
            this.mboundView5.setTextColor(viewModelCurrentSignInt1TextColor);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // mboundView7 follows coinUserInfo, and mboundView9 below follows isRealApproved.
            this.mboundView7.setVisibility(viewModelCoinUserInfoInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView9.setVisibility(viewModelIsRealApprovedInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Shows signDays as text in tvCheckInTimes, for example "0" when the field or its
            // value is null.
            TextViewBindingAdapter.setText(this.tvCheckInTimes, stringValueOfViewModelSignDays);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Shows the coin value as text in tvFucoinNume, updated when bit 0x40, 0x800 or 0x1000
            // was set.
            TextViewBindingAdapter.setText(this.tvFucoinNume, stringValueOfViewModelCoin);
        }
    }
}
