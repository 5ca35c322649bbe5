/*
 * Binds a VipBuyViewModel's observable fields to the views of the VIP purchase layout, and keeps a
 * bitmask of which inputs have changed. setViewModel and the six onChange handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes the mask and clears it under this
 * object's lock. It then re-reads only the fields whose bits are set, moves its change listeners
 * onto those fields, and pushes the text, image, colour and icon values into the views. Each
 * observable field has a fixed local id from 0 to 5, which is both its onFieldChange case and its
 * flag bit; bit 6 marks a new view model and bit 7 a full invalidation.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.vip.vip_buy.VipBuyViewModel;

public class FragmentVipBuyBindingImpl extends FragmentVipBuyBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array, here slots 7 to 12; slots 0 to 6 are bound views that mapBindings finds through
        // their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_banner, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.tv_rights, 9);
        sViewsWithIds.put(R.id.rv_rights, 10);
        sViewsWithIds.put(R.id.tv_title_description, 11);
        sViewsWithIds.put(R.id.btn_start, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVipBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array (indices 0 to 12), which
        // the private constructor then casts into the superclass view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVipBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register, matching local ids 0
        // to 5 in onFieldChange; the casts must follow the superclass constructor's parameter
        // order, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 6
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // The layout tags were only needed by mapBindings to find these views, so they are cleared
        // once the views are held in fields.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTv.setTag(null);
        this.tvDescription.setTag(null);
        this.tvExpirationTime.setTag(null);
        this.tvName.setTag(null);
        this.tvVipStatus.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding for this view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every section mask in executeBindings includes it (for
                // example 0x80 & 0xc1 = 0x80), so this single bit makes every read and every view
                // update run.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x80, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only variable this layout accepts; any other id returns false and
        // leaves the binding untouched, and a non-VipBuyViewModel object for id 1 fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setViewModel((VipBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipBuyViewModel ViewModel) {
        // Bit 0x40 is in every section mask, so a new model reruns every read, and
        // updateRegistration then moves the listeners from the old model's fields to the new
        // one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that field,
        // and case n sets flag bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateline((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSuperRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateline(androidx.databinding.ObservableField<java.lang.String> ViewModelDateline, int fieldId) {
        // Only fieldId 0, the signal that the field's whole value changed, sets the dateline bit;
        // returning true makes the base class schedule a rebind, while other ids return false and
        // cause none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoto, int fieldId) {
        // Sets bit 0x2 so the next pass reloads the photo and redraws ivHead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountPrice, int fieldId) {
        // Sets bit 0x4 so the next pass reformats priceTv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // Sets bit 0x8 so the next pass refreshes tvDescription.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuperRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSuperRank, int fieldId) {
        // Sets bit 0x10, which refreshes the icon, text and colour of tvVipStatus together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // Sets bit 0x20 so the next pass refreshes tvName.
        if (fieldId == 0) {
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
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, 0 or false defaults when viewModel or one of its fields is
        // null, and those defaults are what reach the views.
        boolean viewModelIsSuperRankIsVipStatus = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateline = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoto = null;
        java.lang.String viewModelDatelineTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountPrice = null;
        java.lang.String viewModelPhotoGet = null;
        com.zaldatra.flove.hugo.ui.mine.vip.vip_buy.VipBuyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDiscountPriceGet = null;
        java.lang.String viewModelDiscountPriceGetResourcesGetStringR2String = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelDescriptionGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGetInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsSuperRank = null;
        int viewModelIsSuperRankIsVipStatusTvVipStatusAndroidColorColorDabTvVipStatusAndroidColorWhite = 0;
        int viewModelGetVipIcon = 0;
        java.lang.String viewModelGetExpirationTimeDatelineGet = null;
        java.lang.Integer viewModelIsSuperRankGet = null;
        java.lang.String viewModelIsSuperRankGetVipTxt = null;

        // 0xff covers the input flags 0 to 7; bits 8 and 9 are only set further down, on the local
        // copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the dateline bit 0x1 plus the new-model bit 0x40 plus the invalidate bit
            // 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateline
                        viewModelDateline = viewModel.dateline;
                    }
                    // Listens to the current dateline field under local id 0, or drops the
                    // listener when it is null, so that later sets arrive at
                    // onChangeViewModelDateline.
                    updateRegistration(0, viewModelDateline);


                    if (viewModelDateline != null) {
                        // read viewModel.dateline.get()
                        viewModelDatelineTime = viewModelDateline.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.getExpirationTime(viewModel.dateline.get())
                        viewModelGetExpirationTimeDatelineGet = viewModel.getExpirationTime(viewModelDatelineTime);
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.photo;
                    }
                    // Same pattern as the dateline section, under local id 1.
                    updateRegistration(1, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.photo.get()
                        viewModelPhotoGet = viewModelPhoto.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.discountPrice
                        viewModelDiscountPrice = viewModel.discountPrice;
                    }
                    updateRegistration(2, viewModelDiscountPrice);


                    if (viewModelDiscountPrice != null) {
                        // read viewModel.discountPrice.get()
                        viewModelDiscountPriceGet = viewModelDiscountPrice.get();
                    }


                    // read String.format(@string/money_ds, viewModel.discountPrice.get())
                    viewModelDiscountPriceGetResourcesGetStringR2String = java.lang.String.format(priceTv.getResources().getString(R.string.money_ds), viewModelDiscountPriceGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    // Registers the description field under local id 3.
                    updateRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSuperRank
                        viewModelIsSuperRank = viewModel.isSuperRank;
                    }
                    // Registers isSuperRank under local id 4, so a change to it routes to
                    // onChangeViewModelIsSuperRank.
                    updateRegistration(4, viewModelIsSuperRank);


                    if (viewModelIsSuperRank != null) {
                        // read viewModel.isSuperRank.get()
                        viewModelIsSuperRankGet = viewModelIsSuperRank.get();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing model or an unset rank
                    // is treated as rank 0.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuperRankGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.getVipIcon(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuperRank.get()))
                        viewModelGetVipIcon = viewModel.getVipIcon(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGetInt);
                    }

                    if(viewModel != null) {
                        // read viewModel.getVipTxt(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuperRank.get()))
                        viewModelIsSuperRankGetVipTxt = viewModel.getVipTxt(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGetInt);
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuperRank.get()) == 1
                    viewModelIsSuperRankIsVipStatus = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGetInt) == (1);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsSuperRankIsVipStatus) {
                            // Records which branch of the colour choice applies, on the local copy
                            // only; mDirtyFlags never receives these bits.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    // Status 1 uses color_dab and any other rank uses white, with the colour
                    // resolved through the tvVipStatus view's resources.
                    if(viewModelIsSuperRankIsVipStatus) {
                            // read @color/color_dab
                            viewModelIsSuperRankIsVipStatusTvVipStatusAndroidColorColorDabTvVipStatusAndroidColorWhite = getColorFromResource(tvVipStatus, R.color.color_dab);
                    }
                    else {
                            // read @color/white
                        viewModelIsSuperRankIsVipStatusTvVipStatusAndroidColorColorDabTvVipStatusAndroidColorWhite = getColorFromResource(tvVipStatus, R.color.white);
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    // Registers nickName under local id 5.
                    updateRegistration(5, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // Views are written only after every read is done, and each update uses the same mask as
        // its read section, so a view is touched only when its own field, the model or the
        // full-invalidation bit changed.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHead, viewModelPhotoGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Sets priceTv to the formatted price string built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, viewModelDiscountPriceGetResourcesGetStringR2String);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvExpirationTime shows the result of getExpirationTime, not the raw dateline.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpirationTime, viewModelGetExpirationTimeDatelineGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGet);
        }
        // All three tvVipStatus updates share the isSuperRank mask because the icon, text and
        // colour are all derived from that one rank.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.setDrawableLeft(this.tvVipStatus, viewModelGetVipIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipStatus, viewModelIsSuperRankGetVipTxt);
            this.tvVipStatus.setTextColor(viewModelIsSuperRankIsVipStatusTvVipStatusAndroidColorColorDabTvVipStatusAndroidColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateline
        flag 1 (0x2L): viewModel.photo
        flag 2 (0x4L): viewModel.discountPrice
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.isSuperRank
        flag 5 (0x20L): viewModel.nickName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isSuperRank.get() != 1
        flag 9 (0x200L): viewModel.isSuperRank.get() == 1
    flag mapping end*/
}
