/*
 * Keeps the views of a form screen in step with a CompleteMaterialViewModel through androidx data
 * binding, in both directions for the description text. The eleven observable fields the view
 * model exposes are registered under local ids 0 to 10. A change to any of them ORs one bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears the flags, reads only
 * the view-model values that the set bits need, and writes the results to the views. An integer
 * progress value picks which section, next button and check box is shown. Text typed into the
 * description EditText is pushed back into viewModel.description by an inverse listener. Setting a
 * new view model, or calling invalidateAll, sets a bit that every input test includes, so the
 * whole screen is recomputed.
 */
package com.zaldatra.flove.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.luck.picture.lib.entity.LocalMedia;
import com.zaldatra.flove.BR;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.complete_material.CompleteMaterialViewModel;
import com.zaldatra.flove.hugo.view.BindingViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the views that carry binding expressions but are not passed to the superclass constructor,
 * the inverse listener for the description box, and the dirty-flag word that drives each rebind
 * pass.
 */
public class ActivityCompleteMaterialBindingImpl extends ActivityCompleteMaterialBinding  {

    /**
     * No layouts are included, so mapBindings has nothing to expand here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to fixed slots in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 32 to 35 follow the highest expression index, 31, so these views never collide
        // with bound views when mapBindings fills the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.litepal_import_cancel, 32);
        sViewsWithIds.put(R.id.cl_edit, 33);
        sViewsWithIds.put(R.id.tv_self_description, 34);
        sViewsWithIds.put(R.id.rv_photos, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each of these views is taken from the bindings slot whose number it carries; for example,
     * mboundView27 comes from bindings[27] in the private constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * The only two-way bound view: its text is set from viewModel.description, and edits flow back
     * through mboundView27androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView27 and copies the current text into
        // viewModel.description. When the view model or its description field is null, the edit is
        // dropped. The set fires onFieldChange with local id 6, which marks bit 0x40 and triggers
        // a rebind that writes the same text back into the box.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.get()
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView27);
            // localize variables for thread safety
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelDescriptionSetCallbackArg0 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewModel
            com.zaldatra.flove.hugo.ui.complete_material.CompleteMaterialViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDescription = viewModel.description;

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {

                    viewModelDescriptionSetCallbackArg0 = callbackArg_0;
                    // read viewModel.description.set((java.lang.String) callbackArg_0)
                    viewModelDescription.set(viewModelDescriptionSetCallbackArg0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills an array of 36 slots, 0 to 35: tagged views go to their
     * expression index, and the views listed in sViewsWithIds go to 32 to 35.
     */
    public ActivityCompleteMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The value 11 tells the base class how many observable slots to reserve, matching local ids 0
     * to 10 in onFieldChange. The casts must match the layout, because a wrong slot type throws
     * ClassCastException here.
     */
    private ActivityCompleteMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            );
        // Clearing these tags removes the markers mapBindings used to find each view, so the tags
        // are free for other use.
        this.backBtn.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.ivHead.setTag(null);
        this.llCapital.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.EditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvCapitalNext.setTag(null);
        this.tvHeadNext.setTag(null);
        this.tvNext.setTag(null);
        this.tvRv.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    /**
     * Sets only flag 12 (0x1000). Nearly every mask tested in executeBindings contains 0x1000, so
     * that single bit forces every branch. The headUrl test (0xa000) is the exception: it relies
     * on bits that the headPath branch itself sets during the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x1000 already covers every
                // field bit. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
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

    /**
     * Only variable id 1 is accepted, and the object is cast to the view model, so a wrong type
     * throws ClassCastException. Any other id returns false to tell the caller nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.complete_material.CompleteMaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 11 (0x800) so executeBindings rereads every view-model field, re-registers
     * listeners on the new observables and reattaches click commands. With null, all values fall
     * back to null, false or 0; visibility 0 is View.VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.complete_material.CompleteMaterialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding know the viewModel variable changed; the rebind itself is
        // requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration changes.
     * localFieldId is the id given at registration, and each case casts to that slot's type.
     * Returning true makes the base class request a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectList((androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIndustrySub((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStrResident((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStrbodyWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStrHomeland((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its own bit from the flag mapping under the lock shared with
     * executeBindings. Only BR._all counts as a change; any other field id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeViewModelStrHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelStrHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which feeds both the photo-count text on tvRv and the check that enables iv3
     * and tvNext.
     */
    private boolean onChangeViewModelSelectList(androidx.databinding.ObservableArrayList<com.luck.picture.lib.entity.LocalMedia> ViewModelSelectList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadPath(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndustrySub(androidx.databinding.ObservableField<java.lang.String> ViewModelIndustrySub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, the one input behind every visibility, check state, drawable and progress-bar
     * value on the screen.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires both for programmatic sets and for typing, because the inverse listener writes through
     * the same ObservableField.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrResident(androidx.databinding.ObservableField<java.lang.String> ViewModelStrResident, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrbodyWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelStrbodyWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrHomeland(androidx.databinding.ObservableField<java.lang.String> ViewModelStrHomeland, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The whole pass runs on a local copy of the flags. A change that arrives mid-pass sets fresh
     * bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means no change can slip in between the
        // read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same instance
        // even if setViewModel runs concurrently.
        CompleteMaterialViewModel viewModel = mViewModel;
        View.OnClickListener viewModelBackClick = null;
        BindingCommand viewModelHeadPageClick = null;
        BindingCommand viewModelHeightClick = null;
        BindingCommand viewModelCapitalClick = null;
        BindingCommand viewModelMarriageClick = null;
        BindingCommand viewModelBodyWeightClick = null;
        BindingCommand viewModelHometownClick = null;
        BindingCommand viewModelHomelandClick = null;
        BindingCommand viewModelHeadClick = null;
        BindingCommand viewModelDescriptionClick = null;
        BindingCommand viewModelCareerClick = null;
        BindingCommand viewModelCompleteClick = null;
        BindingCommand viewModelHeadNextClick = null;
        BindingCommand viewModelCapitalNextClick = null;
        String viewModelStrHeightGet = null;
        String viewModelStrbodyWeightGet = null;
        String viewModelStrResidentGet = null;
        String viewModelStrHomelandGet = null;
        String viewModelIndustrySubGet = null;
        String viewModelMaritalStatusTypeGet = null;
        boolean viewModelEnabledCapitalNext = false;
        String viewModelDescriptionGet = null;
        String viewModelAlreadyDescriptionLength = null;
        String uploadLifePhotosText = null;
        boolean photosAndDescriptionFilled = false;
        String viewModelHeadPathGet = null;
        boolean viewModelHeadPathNotEmpty = false;
        int viewModelProgressGetValue = 0;
        boolean progressAtLeast1 = false;
        boolean progressAbove1 = false;
        boolean progressAtLeast2 = false;
        boolean progressAbove2 = false;
        boolean progressAtLeast4 = false;
        Drawable viewModelSetBackgroundProgressAtLeast1 = null;
        Drawable viewModelSetBackgroundProgressAtLeast2 = null;
        Drawable viewModelSetBackgroundProgressAtLeast4 = null;
        int viewModelIsVisibilityProgress1 = 0;
        int viewModelIsVisibilityProgress2 = 0;
        int viewModelIsVisibilityProgress4 = 0;

        // 0x1fff covers flags 0 to 12, all the external inputs. Flags 13 and up are only ever set
        // inside this pass.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // The click commands are plain fields rather than observables, so they are reread only
            // when the view model is replaced or on a full invalidate (bits 0x1800).
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                viewModelHeightClick = viewModel.heightClick;
                viewModelCapitalNextClick = viewModel.capitalNextClick;
                viewModelDescriptionClick = viewModel.descriptionClick;
                viewModelCareerClick = viewModel.careerClick;
                viewModelHeadNextClick = viewModel.headNextClick;
                viewModelHomelandClick = viewModel.homelandClick;
                viewModelCompleteClick = viewModel.completeClick;
                viewModelHometownClick = viewModel.hometownClick;
                viewModelHeadPageClick = viewModel.headPageClick;
                viewModelMarriageClick = viewModel.marriageClick;
                viewModelBodyWeightClick = viewModel.bodyWeightClick;
                viewModelHeadClick = viewModel.headClick;
                viewModelBackClick = viewModel.backClick;
                viewModelCapitalClick = viewModel.capitalClick;
            }

            // 0x1f19 is bits 0, 3, 4, 8, 9 and 10 plus 11 and 12: the six strings that
            // enabledCapitalNext takes. All six are read together so a change to any one of them
            // re-evaluates the check with current values for the rest.
            if ((dirtyFlags & 0x1f19L) != 0) {
                ObservableField<String> viewModelStrHeight = null;
                ObservableField<String> viewModelIndustrySub = null;
                ObservableField<String> viewModelType = null;
                ObservableField<String> viewModelStrResident = null;
                ObservableField<String> viewModelStrbodyWeight = null;
                ObservableField<String> viewModelStrHomeland = null;
                String viewModelTypeGet = null;

                if (viewModel != null) {
                    viewModelStrHeight = viewModel.strHeight;
                    viewModelIndustrySub = viewModel.industry_sub;
                    viewModelType = viewModel.type;
                    viewModelStrResident = viewModel.strResident;
                    viewModelStrbodyWeight = viewModel.strbodyWeight;
                    viewModelStrHomeland = viewModel.strHomeland;
                }
                // Each call moves the listener for that local id onto the current observable, or
                // drops it when null, so a replaced view model stops driving this binding.
                // Registration happens before the read, so a later change still marks the flag.
                updateRegistration(0, viewModelStrHeight);
                updateRegistration(3, viewModelIndustrySub);
                updateRegistration(4, viewModelType);
                updateRegistration(8, viewModelStrResident);
                updateRegistration(9, viewModelStrbodyWeight);
                updateRegistration(10, viewModelStrHomeland);

                if (viewModelStrHeight != null) {
                    viewModelStrHeightGet = viewModelStrHeight.get();
                }
                if (viewModelIndustrySub != null) {
                    viewModelIndustrySubGet = viewModelIndustrySub.get();
                }
                if (viewModelType != null) {
                    viewModelTypeGet = viewModelType.get();
                }
                if (viewModelStrResident != null) {
                    viewModelStrResidentGet = viewModelStrResident.get();
                }
                if (viewModelStrbodyWeight != null) {
                    viewModelStrbodyWeightGet = viewModelStrbodyWeight.get();
                }
                if (viewModelStrHomeland != null) {
                    viewModelStrHomelandGet = viewModelStrHomeland.get();
                }

                // Bits 0x1810 mean type, view model or full invalidate. A change to height alone
                // therefore leaves the marital-status text as it was.
                if ((dirtyFlags & 0x1810L) != 0 && viewModel != null) {
                    // read viewModel.maritalStatus(viewModel.type.get())
                    viewModelMaritalStatusTypeGet = viewModel.maritalStatus(viewModelTypeGet);
                }
                // Any of the six values may be null here, for example when a field has not been
                // set yet; enabledCapitalNext receives them as they are.
                if (viewModel != null) {
                    viewModelEnabledCapitalNext = viewModel.enabledCapitalNext(viewModelStrHeightGet, viewModelStrbodyWeightGet,
                            viewModelStrResidentGet, viewModelStrHomelandGet, viewModelIndustrySubGet, viewModelTypeGet);
                }
            }

            // 0x1842 covers selectList (bit 1), description (bit 6), the view model and a full
            // invalidate. Both values are needed because the photos-and-description check combines
            // them.
            if ((dirtyFlags & 0x1842L) != 0) {
                ObservableArrayList<LocalMedia> viewModelSelectList = null;
                ObservableField<String> viewModelDescription = null;
                int viewModelSelectListSize = 0;

                if (viewModel != null) {
                    viewModelSelectList = viewModel.selectList;
                    viewModelDescription = viewModel.description;
                }
                updateRegistration(1, viewModelSelectList);
                updateRegistration(6, viewModelDescription);

                if (viewModelSelectList != null) {
                    viewModelSelectListSize = viewModelSelectList.size();
                }
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }

                // at least one photo and a non-empty description
                photosAndDescriptionFilled = viewModelSelectListSize > 0 & !TextUtils.isEmpty(viewModelDescriptionGet);

                // Only list changes reformat the text. For example, with three selected items the
                // upload_life_photos_9 string is formatted with 3.
                if ((dirtyFlags & 0x1802L) != 0) {
                    // read String.format(@string/upload_life_photos_9, viewModel.selectList.size())
                    uploadLifePhotosText = String.format(tvRv.getResources().getString(R.string.upload_life_photos_9),
                            Integer.valueOf(viewModelSelectListSize));
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    // A null description counts as length 0. For example, the text "hello" leads
                    // to already(5, 240).
                    int viewModelDescriptionLength = viewModelDescriptionGet != null ? viewModelDescriptionGet.length() : 0;
                    if (viewModel != null) {
                        // read viewModel.already(viewModel.description.get().length(), 240)
                        viewModelAlreadyDescriptionLength = viewModel.already(viewModelDescriptionLength, 240);
                    }
                }
            }

            // 0x1884 covers headPath (bit 2), headUrl (bit 7), the view model and a full
            // invalidate. The result selects derived bits: a non-empty path sets 0x4000 and
            // 0x10000, which skips the headUrl read below. An empty path sets 0x2000 and 0x8000,
            // so headUrl is read and tested.
            if ((dirtyFlags & 0x1884L) != 0) {
                ObservableField<String> viewModelHeadPath = null;

                if (viewModel != null) {
                    viewModelHeadPath = viewModel.headPath;
                }
                updateRegistration(2, viewModelHeadPath);

                if (viewModelHeadPath != null) {
                    viewModelHeadPathGet = viewModelHeadPath.get();
                }
                viewModelHeadPathNotEmpty = !TextUtils.isEmpty(viewModelHeadPathGet);

                if (viewModelHeadPathNotEmpty) {
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
                else {
                    dirtyFlags |= 0x2000L | 0x8000L;
                }
            }

            // Worked case, progress 2: atLeast1, above1 and atLeast2 are true, while above2 and
            // atLeast4 are false. Only progressIs2 is true, so only the sections tied to 2 get the
            // visibility that isVisibility(true) returns.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<Integer> viewModelProgress = null;

                if (viewModel != null) {
                    viewModelProgress = viewModel.progress;
                }
                updateRegistration(5, viewModelProgress);

                // safeUnbox turns a null Integer into 0, so a missing progress behaves like 0 and
                // every comparison below is false.
                viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
                progressAtLeast4 = viewModelProgressGetValue >= 4;
                boolean progressIs4 = viewModelProgressGetValue == 4;
                boolean progressIs2 = viewModelProgressGetValue == 2;
                progressAtLeast1 = viewModelProgressGetValue >= 1;
                progressAbove1 = viewModelProgressGetValue > 1;
                boolean progressIs1 = viewModelProgressGetValue == 1;
                progressAtLeast2 = viewModelProgressGetValue >= 2;
                progressAbove2 = viewModelProgressGetValue > 2;

                if (progressAbove2) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }

                // The drawables and visibility codes come from the view model. If it is null, the
                // drawables stay null and the visibilities stay 0, which is View.VISIBLE.
                if (viewModel != null) {
                    viewModelSetBackgroundProgressAtLeast4 = viewModel.setBackground(progressAtLeast4);
                    viewModelIsVisibilityProgress4 = viewModel.isVisibility(progressIs4);
                    viewModelIsVisibilityProgress2 = viewModel.isVisibility(progressIs2);
                    viewModelSetBackgroundProgressAtLeast1 = viewModel.setBackground(progressAtLeast1);
                    viewModelIsVisibilityProgress1 = viewModel.isVisibility(progressIs1);
                    viewModelSetBackgroundProgressAtLeast2 = viewModel.setBackground(progressAtLeast2);
                }
            }
        }

        // a progress above 2 is shown as 4
        int progressBarValue = (dirtyFlags & 0x1820L) != 0 ? (progressAbove2 ? 4 : viewModelProgressGetValue) : 0;

        // The headUrl value is read only on passes where the head path turned out empty.
        String viewModelHeadUrlGet = null;
        boolean viewModelHeadUrlNotEmpty = false;
        // Reached only when the headPath branch set 0x2000 or 0x8000 in this pass. While the path
        // is non-empty, slot 7 keeps whatever registration it last had.
        if ((dirtyFlags & 0xa000L) != 0) {
            ObservableField<String> viewModelHeadUrl = null;

            if (viewModel != null) {
                viewModelHeadUrl = viewModel.headUrl;
            }
            updateRegistration(7, viewModelHeadUrl);

            if (viewModelHeadUrl != null) {
                viewModelHeadUrlGet = viewModelHeadUrl.get();
            }
            // 0x8000 is always set together with 0x2000 above, so this check passes whenever the
            // block runs.
            if ((dirtyFlags & 0x8000L) != 0) {
                viewModelHeadUrlNotEmpty = !TextUtils.isEmpty(viewModelHeadUrlGet);
            }
        }

        // the picked head image wins over the uploaded head url
        String headSrc = null;
        // For example, an empty path with a non-empty URL shows the URL and enables tvHeadNext.
        // When both are empty, the URL value (null or empty) is passed on and the button is
        // disabled.
        boolean headNextEnabled = false;
        if ((dirtyFlags & 0x1884L) != 0) {
            headSrc = viewModelHeadPathNotEmpty ? viewModelHeadPathGet : viewModelHeadUrlGet;
            headNextEnabled = viewModelHeadPathNotEmpty ? true : viewModelHeadUrlNotEmpty;
        }

        // backBtn takes a plain View.OnClickListener, while the other views get a BindingCommand
        // through ViewAdapter.onClickCommand with false as the last argument.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.backBtn.setOnClickListener(viewModelBackClick);
            ViewAdapter.onClickCommand(this.iv1, viewModelCapitalClick, false);
            ViewAdapter.onClickCommand(this.iv2, viewModelHeadPageClick, false);
            ViewAdapter.onClickCommand(this.iv3, viewModelDescriptionClick, false);
            ViewAdapter.onClickCommand(this.ivHead, viewModelHeadClick, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelHeightClick, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelBodyWeightClick, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelHometownClick, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelHomelandClick, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelCareerClick, false);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelMarriageClick, false);
            ViewAdapter.onClickCommand(this.tvCapitalNext, viewModelCapitalNextClick, false);
            ViewAdapter.onClickCommand(this.tvHeadNext, viewModelHeadNextClick, false);
            ViewAdapter.onClickCommand(this.tvNext, viewModelCompleteClick, false);
        }
        // iv1 becomes enabled only above 1 and iv2 only above 2. Value 1 shows llCapital,
        // mboundView9 and tvCapitalNext; value 2 shows mboundView23 and tvHeadNext; value 4 shows
        // mboundView25 and tvNext. Value 3 matches none of the equality tests.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.iv1.setEnabled(progressAbove1);
            ImageViewBindingAdapter.setImageDrawable(this.iv1, viewModelSetBackgroundProgressAtLeast1);
            this.iv2.setEnabled(progressAbove2);
            ImageViewBindingAdapter.setImageDrawable(this.iv2, viewModelSetBackgroundProgressAtLeast2);
            ImageViewBindingAdapter.setImageDrawable(this.iv3, viewModelSetBackgroundProgressAtLeast4);
            this.llCapital.setVisibility(viewModelIsVisibilityProgress1);
            this.mboundView23.setVisibility(viewModelIsVisibilityProgress2);
            this.mboundView25.setVisibility(viewModelIsVisibilityProgress4);
            this.mboundView9.setVisibility(viewModelIsVisibilityProgress1);
            // progressBarValue caps anything above 2 at 4: progress 3 sets the bar to 4, while
            // progress 1 sets it to 1.
            this.progressBar.setProgress(progressBarValue);
            CompoundButtonBindingAdapter.setChecked(this.tv1, progressAtLeast1);
            CompoundButtonBindingAdapter.setChecked(this.tv2, progressAtLeast2);
            CompoundButtonBindingAdapter.setChecked(this.tv3, progressAtLeast4);
            this.tvCapitalNext.setVisibility(viewModelIsVisibilityProgress1);
            this.tvHeadNext.setVisibility(viewModelIsVisibilityProgress2);
            this.tvNext.setVisibility(viewModelIsVisibilityProgress4);
        }
        // iv3 and tvNext are enabled only when at least one photo is selected and the description
        // is non-empty. The two flags are computed with a non-short-circuit &, so both sides are
        // always evaluated.
        if ((dirtyFlags & 0x1842L) != 0) {
            this.iv3.setEnabled(photosAndDescriptionFilled);
            this.tvNext.setEnabled(photosAndDescriptionFilled);
        }
        // BindingViewAdapter.selectHeadSrc receives headSrc, which is the picked path when there
        // is one and otherwise the URL.
        if ((dirtyFlags & 0x1884L) != 0) {
            BindingViewAdapter.selectHeadSrc(this.ivHead, headSrc);
            this.tvHeadNext.setEnabled(headNextEnabled);
        }
        // Each text view is written only when its own field bit, the view-model bit or the
        // full-invalidate bit is set. For example, 0x1a00 is bodyWeight (bit 9) and 0x1c00 is
        // homeland (bit 10).
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelStrHeightGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelStrbodyWeightGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelStrResidentGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelStrHomelandGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelIndustrySubGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, viewModelMaritalStatusTypeGet);
        }
        // When the change came from typing, the text written back equals what is already shown,
        // and TextViewBindingAdapter.setText leaves an unchanged text alone.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, viewModelAlreadyDescriptionLength);
            TextViewBindingAdapter.setText(this.mboundView27, viewModelDescriptionGet);
        }
        // The watcher is attached only on a full invalidate. Because the listener reads mViewModel
        // on every change, swapping the view model does not need a new watcher.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView27, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
        }
        // Uses the same mask as the block that computed viewModelEnabledCapitalNext, so the button
        // always gets a freshly computed value and never the false default.
        if ((dirtyFlags & 0x1f19L) != 0) {
            this.tvCapitalNext.setEnabled(viewModelEnabledCapitalNext);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.tvRv, uploadLifePhotosText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.strHeight
        flag 1 (0x2L): viewModel.selectList
        flag 2 (0x4L): viewModel.headPath
        flag 3 (0x8L): viewModel.industry_sub
        flag 4 (0x10L): viewModel.type
        flag 5 (0x20L): viewModel.progress
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.headUrl
        flag 8 (0x100L): viewModel.strResident
        flag 9 (0x200L): viewModel.strbodyWeight
        flag 10 (0x400L): viewModel.strHomeland
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): !TextUtils.isEmpty(viewModel.headPath.get()) ? viewModel.headPath.get() : viewModel.headUrl.get()
        flag 14 (0x4000L): !TextUtils.isEmpty(viewModel.headPath.get()) ? viewModel.headPath.get() : viewModel.headUrl.get()
        flag 15 (0x8000L): !TextUtils.isEmpty(viewModel.headPath.get()) ? true : !TextUtils.isEmpty(viewModel.headUrl.get())
        flag 16 (0x10000L): !TextUtils.isEmpty(viewModel.headPath.get()) ? true : !TextUtils.isEmpty(viewModel.headUrl.get())
        flag 17 (0x20000L): viewModel.progress.get() > 2 ? 4 : viewModel.progress.get()
        flag 18 (0x40000L): viewModel.progress.get() > 2 ? 4 : viewModel.progress.get()
    flag mapping end*/
}
