/*
 * Pushes an order-details view model's eight ObservableField values and its back-click listener
 * into the views of a linear-layout screen. Change callbacks and setViewModel only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the fields whose bits are set, re-registers listeners on them, and writes
 * the results to the matching views. invalidateAll sets a bit that every mask includes, so the
 * next pass refreshes everything.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.order.order_details.OrderDetailsViewModel;

public class ActivityOrderDeailsBindingImpl extends ActivityOrderDeailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slot in the array filled by
        // mapBindings, so these views can still reach the superclass as fields; slots 1 to 9 are
        // the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 10);
        // This entry uses a numeric resource id rather than an R field; the view with that id
        // lands in slot 11, which becomes the last TextView handed to the superclass.
        sViewsWithIds.put(2131297875, 11);
        sViewsWithIds.put(R.id.copy_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array, indices 0 to 12, from the
     * tags of bound views and from sViewsWithIds; the size must exceed the largest index used
     * here, 12.
     */
    public ActivityOrderDeailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDeailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can listen to, matching
        // localFieldId 0 to 7 in onFieldChange and updateRegistration; the order of the casts must
        // match the superclass constructor's parameter order.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // The layout tags were only needed for mapBindings to locate these views; clearing them
        // frees each view's tag for other use.
        this.backBtn.setTag(null);
        this.ivType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.orderNoTv.setTag(null);
        this.orderTimeTv.setTag(null);
        this.payNoTv.setTag(null);
        this.payStatus.setTag(null);
        this.payTypeTv.setTag(null);
        this.priceTv.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same root can find
        // it.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay empty until some field changes.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200, flag 9, which every mask in executeBindings contains
     * (each has 0x300 set), so the next pass re-reads every field and updates every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; the lock keeps this read in step with the callbacks that
     * set bits and executeBindings, which clears them.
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
     * Variable id 1 is the only one this layout accepts, and it goes through setViewModel so the
     * dirty bit and notification still happen. Any other id changes nothing and returns false so
     * the caller can tell the variable is unknown. A non-null value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 8 (0x100) is part of every per-field mask, so swapping the view model makes the next
     * pass re-read all eight fields and the back listener from the new instance, or clear them all
     * if it is null; notifyPropertyChanged(1) tells this binding's own observers that variable 1
     * changed.
     */
    @Override
    public void setViewModel(@Nullable OrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so case n receives
     * the observable registered as slot n; an unknown slot returns false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoods((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelPayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreatedAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPayType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTradeNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0, which an ObservableField sends when its value is set,
     * marks flag 0; returning true asks the base class to schedule a rebind, while any other id is
     * ignored.
     */
    private boolean onChangeViewModelGoods(androidx.databinding.ObservableField<java.lang.String> ViewModelGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) is tested only by mask 0x302, so an icon change updates ivType and nothing
     * else.
     */
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) is tested only by mask 0x304, which drives the payStatus view.
     */
    private boolean onChangeViewModelPayStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) is tested only by mask 0x308, which drives priceTv.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) is tested only by mask 0x310, which drives orderTimeTv.
     */
    private boolean onChangeViewModelCreatedAt(androidx.databinding.ObservableField<java.lang.String> ViewModelCreatedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) is tested only by mask 0x320, which drives payTypeTv.
     */
    private boolean onChangeViewModelPayType(androidx.databinding.ObservableField<java.lang.String> ViewModelPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40) is tested only by mask 0x340, which drives orderNoTv.
     */
    private boolean onChangeViewModelTradeNo(androidx.databinding.ObservableField<java.lang.String> ViewModelTradeNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80) is tested only by mask 0x380, which drives payNoTv.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the dirty bits in one locked step, so a change arriving during this pass
     * sets fresh bits and triggers another pass instead of being lost. All reads come first and
     * all view writes afterwards, each guarded by the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoodsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoods = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        java.lang.String viewModelTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeNo = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        java.lang.String viewModelPayTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayStatus = null;
        OrderDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelTradeNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreatedAt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelCreatedAtGet = null;
        java.lang.String viewModelPayStatusGet = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;

        // 0x3ff covers all ten flags; with no bit set nothing is read, and every write below is
        // skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the goods bit plus the view model and invalidate bits. Example: if only
            // goods changed, dirtyFlags is 0x1; 0x1 & 0x301 is non-zero so this block runs, while
            // 0x1 & 0x302 is zero, so the icon block and ivType are left alone.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goods
                        viewModelGoods = viewModel.goods;
                    }
                    // Registering slot 0 on the current goods field, or on null, replaces the
                    // listener on any field from a previous view model, so changes to the old one
                    // stop marking this binding dirty.
                    updateRegistration(0, viewModelGoods);


                    // With a null view model or a null field the value stays null, so the name
                    // text is cleared below.
                    if (viewModelGoods != null) {
                        // read viewModel.goods.get()
                        viewModelGoodsGet = viewModelGoods.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(1, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payStatus
                        viewModelPayStatus = viewModel.payStatus;
                    }
                    updateRegistration(2, viewModelPayStatus);


                    if (viewModelPayStatus != null) {
                        // read viewModel.payStatus.get()
                        viewModelPayStatusGet = viewModelPayStatus.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createdAt
                        viewModelCreatedAt = viewModel.createdAt;
                    }
                    updateRegistration(4, viewModelCreatedAt);


                    if (viewModelCreatedAt != null) {
                        // read viewModel.createdAt.get()
                        viewModelCreatedAtGet = viewModelCreatedAt.get();
                    }
            }
            // backClick is a plain field, not an observable, so it is never registered and is
            // re-read only when the view model is replaced or everything is invalidated (mask
            // 0x300).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payType
                        viewModelPayType = viewModel.payType;
                    }
                    updateRegistration(5, viewModelPayType);


                    if (viewModelPayType != null) {
                        // read viewModel.payType.get()
                        viewModelPayTypeGet = viewModelPayType.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeNo
                        viewModelTradeNo = viewModel.tradeNo;
                    }
                    updateRegistration(6, viewModelTradeNo);


                    if (viewModelTradeNo != null) {
                        // read viewModel.tradeNo.get()
                        viewModelTradeNoGet = viewModelTradeNo.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(7, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
        }
        // Each view is written only when its own mask matched, so a variable left null because its
        // block was skipped never overwrites a view.
        if ((dirtyFlags & 0x300L) != 0) {

            this.backBtn.setOnClickListener(viewModelBackClick);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A null icon passes a null drawable, which clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivType, viewModelIconGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelGoodsGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoTv, viewModelTradeNoGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeTv, viewModelCreatedAtGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // payNoTv shows the type field; the trade number goes to orderNoTv above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payNoTv, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payStatus, viewModelPayStatusGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeTv, viewModelPayTypeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, viewModelPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goods
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.payStatus
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.createdAt
        flag 5 (0x20L): viewModel.payType
        flag 6 (0x40L): viewModel.tradeNo
        flag 7 (0x80L): viewModel.type
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
