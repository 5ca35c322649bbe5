/*
 * Keeps the service-purchase screen's views in step with a ServiceBuyViewModel. The constructor
 * maps the inflated layout's views into an array and hands them to the superclass. setViewModel
 * and invalidateAll set dirty bits and request a rebind, and executeBindings later reads the model
 * and writes the views. Six ObservableFields of the model are registered as local fields 0 to 5; a
 * change in one reaches onFieldChange, which sets that field's bit in mDirtyFlags. All dirty-bit
 * reads and writes happen under the object's lock. executeBindings takes and clears the whole word
 * at once, so each pass redoes only the views whose bits were set.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class FragmentServiceBuyBindingImpl extends FragmentServiceBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Views without binding expressions are found by id into fixed slots 7 to 12 of the
        // bindings array. Slots 1 to 6 hold the tagged views that carry expressions, and slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_banner, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.tv_rights, 9);
        sViewsWithIds.put(R.id.rv_rights, 10);
        sViewsWithIds.put(R.id.tv_title_description, 11);
        sViewsWithIds.put(R.id.btn_start, 12);
    }
    /**
     * The root comes from slot 0 and is kept so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentServiceBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size: slot 0 plus the twelve views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, matching the six observables registered as ids 0 to 5 in
        // executeBindings. Each array slot is cast to the view type the superclass constructor
        // expects at that position.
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
        // Clears the tags that were only needed to find these views during mapping.
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTv.setTag(null);
        this.tvDescription.setTag(null);
        this.tvExpirationTime.setTag(null);
        this.tvName.setTag(null);
        this.tvVipStatus.setTag(null);
        // Marks the root view so this binding can be looked up from it.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests (0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
                // 0xe0), so the next pass re-reads all six fields. Overwriting older bits loses
                // nothing, since every branch runs anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model's variable id, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id leaves everything unchanged and returns false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.vip.service_buy.ServiceBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.vip.service_buy.ServiceBuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every mask, so swapping the model makes the next pass re-fetch all
            // six fields and re-register the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own bindable viewModel property.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 dateline, 1 photo, 2
        // discountPrice, 3 description, 4 isSuperRank, 5 nickName. A true result means a rebind is
        // needed.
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
    /**
     * ObservableField.set reports property id 0 for the whole value. Only that id sets the
     * dateline bit 0x1; other ids return false, so no rebind follows.
     */
    private boolean onChangeViewModelDateline(androidx.databinding.ObservableField<java.lang.String> ViewModelDateline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for photo, which only the 0xc2 branch reads, to load ivHead.
     */
    private boolean onChangeViewModelPhoto(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for discountPrice, which feeds only priceTv.
     */
    private boolean onChangeViewModelDiscountPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for description, which feeds only tvDescription.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for isSuperRank, whose branch drives the icon, text and colour of tvVipStatus.
     */
    private boolean onChangeViewModelIsSuperRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsSuperRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for nickName, which feeds only tvName.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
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
        // Flags are taken and cleared in one locked step. A change arriving mid-pass therefore
        // sets fresh bits for another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as 0, null or false. When viewModel is null they keep these values, and the
        // views are written with them.
        int viewModelIsSuperRankGetVipIcon = 0;
        java.lang.String viewModelPhotoGet = null;
        java.lang.String viewModelNickNameGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGet = 0;
        java.lang.String viewModelDiscountPriceGet = null;
        java.lang.String priceTvFormattedPrice = null;
        java.lang.String getExpirationTime = null;
        java.lang.String viewModelDiscountPriceGetViewVipTxt = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDatelineGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoto = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsSuperRank = null;
        boolean viewModelIsSuperRankGetInt1 = false;
        java.lang.Integer viewModelIsSuperRankGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateline = null;
        com.zaldatra.flove.hugo.ui.mine.vip.service_buy.ServiceBuyViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7. If none is set nothing is read, and every view write below is
        // skipped too, because each write mask lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is model swap 0x40, invalidate 0x80 and dateline 0x1. Example: a new
            // dateline value sets only 0x1, so only this read and the tvExpirationTime write run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateline
                        viewModelDateline = viewModel.dateline;
                    }
                    // Points slot 0's listener at the current dateline field, so later set() calls
                    // on it reach onFieldChange case 0.
                    updateRegistration(0, viewModelDateline);


                    // The field and its value may both be null. getExpirationTime is still called
                    // with a null value while a model exists; only a missing model leaves the text
                    // null.
                    if (viewModelDateline != null) {
                        // read viewModel.dateline.get()
                        viewModelDatelineGet = viewModelDateline.get();
                    }

                    // read viewModel.getExpirationTime(viewModel.dateline.get())
                    getExpirationTime = ((viewModel != null) ? viewModel.getExpirationTime(viewModelDatelineGet) : null);
            }
            // Mask 0xc2: model swap, invalidate or photo change.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.photo;
                    }
                    // Registers photo as slot 1 so its changes arrive as case 1.
                    updateRegistration(1, viewModelPhoto);


                    if (viewModelPhoto != null) {
                        // read viewModel.photo.get()
                        viewModelPhotoGet = viewModelPhoto.get();
                    }
            }
            // Mask 0xc4: model swap, invalidate or price change; drives priceTv.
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

                    // The format string is read from priceTv's resources on each pass, and the
                    // price value is passed to String.format as read, even when it is null.
                    priceTvFormattedPrice = java.lang.String.format(priceTv.getResources().getString(R.string.money_ds), viewModelDiscountPriceGet);
            }
            // Mask 0xc8: model swap, invalidate or description change.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // Mask 0xd0: model swap, invalidate or isSuperRank change.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSuperRank
                        viewModelIsSuperRank = viewModel.isSuperRank;
                    }
                    updateRegistration(4, viewModelIsSuperRank);


                    if (viewModelIsSuperRank != null) {
                        // read viewModel.isSuperRank.get()
                        viewModelIsSuperRankGet = viewModelIsSuperRank.get();
                    }
                // safeUnbox turns a null Integer into 0, so a missing model, field or value gives
                // rank 0. Example: value 1 gives true and colour color_dab; null or 2 give false
                // and white.
                if ((dirtyFlags & 0xd0L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuperRank.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuperRankGet);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuperRank.get())) == (1)
                    viewModelIsSuperRankGetInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGet) == (1);
                }
                // Records the chosen colour in bit 0x200 for rank 1 or bit 0x100 otherwise. These
                // bits go into the local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsSuperRankGetInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel != null ? viewModel.getVipIcon(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGet) : 0
                    viewModelIsSuperRankGetVipIcon = ((viewModel != null) ? viewModel.getVipIcon(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGet) : 0);
                    // read viewModel != null ? viewModel.getVipTxt(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGet) : null
                    viewModelDiscountPriceGetViewVipTxt = ((viewModel != null) ? viewModel.getVipTxt(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuperRankGet) : null);
            }
            // Mask 0xe0: model swap, invalidate or nickName change; drives tvName.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(5, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when the values it
        // shows were recomputed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, priceTvFormattedPrice);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Hands the photo value, possibly null, to the app's roundedSrc adapter for the
            // rounded image.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHead, viewModelPhotoGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpirationTime, getExpirationTime);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGet);
        }
        // Icon, text and colour all derive from the same unboxed rank, so they always change
        // together.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.setDrawableLeft(this.tvVipStatus, viewModelIsSuperRankGetVipIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipStatus, viewModelDiscountPriceGetViewVipTxt);
            // The colour resource is resolved through tvVipStatus, using rank 1 to choose between
            // the two colours.
            this.tvVipStatus.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(tvVipStatus, viewModelIsSuperRankGetInt1 ? R.color.color_dab : R.color.white));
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
        flag 8 (0x100L): viewModel.isSuperRank.get() == 1 ? R.color.color_dab : R.color.white
        flag 9 (0x200L): viewModel.isSuperRank.get() == 1 ? R.color.color_dab : R.color.white
    flag mapping end*/
}
