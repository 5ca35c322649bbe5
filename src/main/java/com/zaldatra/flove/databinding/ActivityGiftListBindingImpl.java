/*
 * Binds the gift list screen's views to a GiftListViewModel. It fills three top slots (one, two,
 * three) from the view model's oneData, twoData and threeData observable fields and wires the back
 * button to its backClick listener. Setting the view model, invalidating, or an observed field
 * changing each sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose mask they hit. Each slot shows a user's
 * avatar, nickname and sum when its DataBean is present and makes the slot's views INVISIBLE when
 * it is null.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The public view fields it assigns, such as ivBack and tvCoinOne, belong to
 * ActivityGiftListBinding; the root layout and two images that only this class touches are kept
 * here as private mboundView fields.
 */
public class ActivityGiftListBindingImpl extends ActivityGiftListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed view id a fixed slot, 13 to 23, in the bindings array, after slots 0
        // to 12, which hold the root and the views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_bar, 13);
        sViewsWithIds.put(com.zaldatra.flove.R.id.smartrefreshlayout, 14);
        sViewsWithIds.put(com.zaldatra.flove.R.id.cl_top, 15);
        sViewsWithIds.put(com.zaldatra.flove.R.id.iv_gift_one_bg, 16);
        sViewsWithIds.put(com.zaldatra.flove.R.id.rv_one, 17);
        sViewsWithIds.put(com.zaldatra.flove.R.id.rv_two, 18);
        sViewsWithIds.put(com.zaldatra.flove.R.id.rv_three, 19);
        sViewsWithIds.put(com.zaldatra.flove.R.id.rv_list, 20);
        sViewsWithIds.put(com.zaldatra.flove.R.id.sl_chat, 21);
        sViewsWithIds.put(com.zaldatra.flove.R.id.ll_give_ta, 22);
        sViewsWithIds.put(com.zaldatra.flove.R.id.tv_give_ta, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots, one per view index 0 to 23, and mapBindings fills it by walking
        // the inflated tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observables this binding can register, matching the ids 0
        // to 2 used by updateRegistration and onFieldChange. The casts follow the superclass
        // constructor's parameter order, so each slot number must agree with where mapBindings
        // puts that view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.lihang.ShadowLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on each bound view after mapBindings has used it to locate the view.
        this.ivBack.setTag(null);
        this.ivHeadOne.setTag(null);
        this.ivHeadThree.setTag(null);
        this.ivHeadTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCoinOne.setTag(null);
        this.tvCoinThree.setTag(null);
        this.tvCoinTwo.setTag(null);
        this.tvNameOne.setTag(null);
        this.tvNameThree.setTag(null);
        this.tvNameTwo.setTag(null);
        // Marks root as owned by this binding, then schedules a first full bind. With no view
        // model set yet, that pass leaves every slot's bean null, so all slot views become
        // INVISIBLE and their texts null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 alone rather than OR-ing it in. 0x10 is part of every mask
     * tested in executeBindings (0x18, 0x19, 0x1a, 0x1c), so one pass re-reads every field,
     * re-registers all three observables and refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings zeroes mDirtyFlags; it reads
     * under the same lock the setters use.
     */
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
     * Returns true only for id 1 and false for every other id, leaving the binding unchanged in
     * that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the id of the viewModel variable
            if (1 == variableId) {
                // A value of any other type fails here with ClassCastException instead of
                // returning false.
                setViewModel((com.zaldatra.flove.hugo.ui.friend.gift_list.GiftListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x8, which every block mask in executeBindings contains.
     * It then notifies listeners of property id 1 and schedules a rebind. Null is accepted and
     * leads to every slot being hidden and the back listener cleared.
     */
    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.friend.gift_list.GiftListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change by the local id the observable was registered under in executeBindings: 0 is
     * twoData, 1 threeData, 2 oneData. A true result tells the runtime a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTwoData((androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean>) object, fieldId);
            case 1 :
                return onChangeViewModelThreeData((androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean>) object, fieldId);
            case 2 :
                return onChangeViewModelOneData((androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTwoData(androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean> ViewModelTwoData, int fieldId) {
        // Only field id 0, the id ObservableField reports when its whole value is replaced with
        // set, marks the slot dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThreeData(androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean> ViewModelThreeData, int fieldId) {
        // Same rule as for twoData; bit 0x2 is picked up only by the threeData mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneData(androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean> ViewModelOneData, int fieldId) {
        // Same rule again; bit 0x4 is picked up only by the oneData mask 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringSumString = null;
        java.lang.String viewModelTwoDataGetOtherUserNickname = null;
        java.lang.String viewModelOneDataGetSumString = null;
        boolean viewModelTwoDataNull = false;
        int viewModelTwoDataNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String javaLangStringSumString2 = null;
        java.lang.String viewModelOneDataGetOtherUserAppAvatar = null;
        boolean viewModelThreeDataNull = false;
        java.lang.String viewModelThreeDataGetOtherUserNickname = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        java.lang.String viewModelOneDataGetOtherUserNickname = null;
        java.lang.String viewModelThreeDataGetOtherUserAppAvatar = null;
        int viewModelThreeDataNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelTwoDataGetOtherUserAppAvatar = null;
        boolean viewModelOneDataNull = false;
        int viewModelOneDataNullViewINVISIBLEViewVISIBLE = 0;
        com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean viewModelOneDataGet = null;
        com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean viewModelTwoDataGet = null;
        com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean viewModelThreeDataGet = null;
        com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean.OtherUserBean viewModelOneDataGetOtherUser = null;
        com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean.OtherUserBean viewModelTwoDataGetOtherUser = null;
        com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean.OtherUserBean viewModelThreeDataGetOtherUser = null;
        androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean> viewModelTwoData = null;
        // When viewModel is null, the observables, beans and strings below stay null, and each
        // slot's visibility resolves to INVISIBLE.
        com.zaldatra.flove.hugo.ui.friend.gift_list.GiftListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean> viewModelThreeData = null;
        androidx.databinding.ObservableField<com.zaldatra.flove.common_base.network.result.bean.GiftListBean.DataBean> viewModelOneData = null;

        // 0x1f is the union of bits 0 to 4, so no field is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is twoData (0x1), viewModel (0x8) and invalidate (0x10). A set on twoData
            // alone gives dirtyFlags 0x1: this block runs, but 0x1 & 0x1a, 0x1 & 0x1c and 0x1 &
            // 0x18 are all 0, so only slot two's views are touched below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewmodel.twoData
                        viewModelTwoData = viewModel.twoData;
                    }
                    // Points local listener 0 at the current twoData field, replacing any earlier
                    // one, so a later set on it reaches onFieldChange case 0; passing null drops
                    // the listener.
                    updateRegistration(0, viewModelTwoData);


                    if (viewModelTwoData != null) {
                        // read viewmodel.twoData.get()
                        viewModelTwoDataGet = viewModelTwoData.get();
                    }


                    // read viewmodel.twoData.get() == null
                    viewModelTwoDataNull = (viewModelTwoDataGet) == (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTwoDataNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Sum and other_user are read only when a bean exists; otherwise they stay null
                // and the text views receive null text.
                if (viewModelTwoDataGet != null) {
                    // read viewmodel.twoData.get().sum
                    javaLangStringSumString = viewModelTwoDataGet.getSum();
                    // read viewmodel.twoData.get().other_user
                    viewModelTwoDataGetOtherUser = viewModelTwoDataGet.getOther_user();
                }


                    // read viewModel.twoData.get() == null ? View.INVISIBLE : View.VISIBLE
                    viewModelTwoDataNullViewINVISIBLEViewVISIBLE = ((viewModelTwoDataNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // A bean whose other_user is null still shows its sum, while the nickname and
                // avatar values stay null.
                if (viewModelTwoDataGetOtherUser != null) {
                    // read viewmodel.twoData.get().other_user.nickname
                    viewModelTwoDataGetOtherUserNickname = viewModelTwoDataGetOtherUser.getNickname();
                    // read viewmodel.twoData.get().other_user.app_avatar
                    viewModelTwoDataGetOtherUserAppAvatar = viewModelTwoDataGetOtherUser.getApp_avatar();
                }
            }
            // Same steps as the twoData block, for threeData under listener id 1 with mask 0x1a
            // (0x2 | 0x8 | 0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewmodel.threeData
                        viewModelThreeData = viewModel.threeData;
                    }
                    updateRegistration(1, viewModelThreeData);


                    if (viewModelThreeData != null) {
                        // read viewmodel.threeData.get()
                        viewModelThreeDataGet = viewModelThreeData.get();
                    }


                    // read viewmodel.threeData.get() == null
                    viewModelThreeDataNull = (viewModelThreeDataGet) == (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelThreeDataNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (viewModelThreeDataGet != null) {
                    // read viewmodel.threeData.get().sum
                    javaLangStringSumString2 = viewModelThreeDataGet.getSum();
                    // read viewmodel.threeData.get().other_user
                    viewModelThreeDataGetOtherUser = viewModelThreeDataGet.getOther_user();
                }


                    // read viewModel.threeData.get() == null ? View.INVISIBLE : View.VISIBLE
                    viewModelThreeDataNullViewINVISIBLEViewVISIBLE = ((viewModelThreeDataNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                if (viewModelThreeDataGetOtherUser != null) {
                    // read viewmodel.threeData.get().other_user.nickname
                    viewModelThreeDataGetOtherUserNickname = viewModelThreeDataGetOtherUser.getNickname();
                    // read viewmodel.threeData.get().other_user.app_avatar
                    viewModelThreeDataGetOtherUserAppAvatar = viewModelThreeDataGetOtherUser.getApp_avatar();
                }
            }
            // backClick is a plain field, not an observable. It is re-read only when the view
            // model is set or everything is invalidated, so replacing it on the same view model
            // has no effect until then.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
            }
            // oneData under listener id 2 with mask 0x1c (0x4 | 0x8 | 0x10). Unlike the other two
            // slots, only its coin and name views take the computed visibility, not its head
            // image.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewmodel.oneData
                        viewModelOneData = viewModel.oneData;
                    }
                    updateRegistration(2, viewModelOneData);


                    if (viewModelOneData != null) {
                        // read viewmodel.oneData.get()
                        viewModelOneDataGet = viewModelOneData.get();
                    }


                    // read viewmodel.oneData.get() == null
                    viewModelOneDataNull = (viewModelOneDataGet) == (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelOneDataNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (viewModelOneDataGet != null) {
                    // read viewmodel.oneData.get().other_user
                    viewModelOneDataGetOtherUser = viewModelOneDataGet.getOther_user();
                    // read viewmodel.oneData.get().sum
                    viewModelOneDataGetSumString = viewModelOneDataGet.getSum();
                }


                    // read viewModel.oneData.get() == null ? View.INVISIBLE : View.VISIBLE
                    viewModelOneDataNullViewINVISIBLEViewVISIBLE = ((viewModelOneDataNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                if (viewModelOneDataGetOtherUser != null) {
                    // read viewmodel.oneData.get().other_user.app_avatar
                    viewModelOneDataGetOtherUserAppAvatar = viewModelOneDataGetOtherUser.getApp_avatar();
                    // read viewmodel.oneData.get().other_user.nickname
                    viewModelOneDataGetOtherUserNickname = viewModelOneDataGetOtherUser.getNickname();
                }
            }
        }
        // A null view model passes a null listener here, which removes any click listener from
        // ivBack.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivBack.setOnClickListener(viewModelBackClick);
        }
        // The avatar value is handed to roundedSrc even when null, so that adapter decides what an
        // absent avatar shows; ivHeadOne keeps whatever visibility it already has.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHeadOne, viewModelOneDataGetOtherUserAppAvatar, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinOne, viewModelOneDataGetSumString);
            this.tvCoinOne.setVisibility(viewModelOneDataNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameOne, viewModelOneDataGetOtherUserNickname);
            this.tvNameOne.setVisibility(viewModelOneDataNullViewINVISIBLEViewVISIBLE);
        }
        // When threeData's bean is null, the head image, the extra image mboundView6 and both
        // texts become INVISIBLE, which keeps their space in the layout.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivHeadThree.setVisibility(viewModelThreeDataNullViewINVISIBLEViewVISIBLE);
            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHeadThree, viewModelThreeDataGetOtherUserAppAvatar, true);
            this.mboundView6.setVisibility(viewModelThreeDataNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinThree, javaLangStringSumString2);
            this.tvCoinThree.setVisibility(viewModelThreeDataNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameThree, viewModelThreeDataGetOtherUserNickname);
            this.tvNameThree.setVisibility(viewModelThreeDataNullViewINVISIBLEViewVISIBLE);
        }
        // Mirrors slot three, using mboundView4 as the extra image and twoData's visibility value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivHeadTwo.setVisibility(viewModelTwoDataNullViewINVISIBLEViewVISIBLE);
            com.zaldatra.flove.hugo.view.BindingViewAdapter.roundedSrc(this.ivHeadTwo, viewModelTwoDataGetOtherUserAppAvatar, true);
            this.mboundView4.setVisibility(viewModelTwoDataNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinTwo, javaLangStringSumString);
            this.tvCoinTwo.setVisibility(viewModelTwoDataNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTwo, viewModelTwoDataGetOtherUserNickname);
            this.tvNameTwo.setVisibility(viewModelTwoDataNullViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.twoData
        flag 1 (0x2L): viewModel.threeData
        flag 2 (0x4L): viewModel.oneData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.oneData.get() == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.oneData.get() == null ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): viewModel.twoData.get() == null ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): viewModel.twoData.get() == null ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): viewModel.threeData.get() == null ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): viewModel.threeData.get() == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
