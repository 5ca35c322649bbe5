/*
 * Binds the confirm-order screen's views to a ConfirmOrderViewModel: texts, the cover image, the
 * visibility of the add-applicant row and three click handlers. Setting the view model, or a
 * change in any of its eleven observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits. It re-reads only the values whose masks the
 * bits hit and writes only the matching views. Bit updates happen under this object's lock, and
 * view writes happen only in the rebind pass.
 */
package com.zaldatra.flove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.BR;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.active.confirm_order.ConfirmOrderViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12–19 of the bindings array. These are views that have an id but no
     * bound expression, so mapBindings can only find them by id; the base constructor then
     * receives them from those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // This entry uses a raw numeric resource id instead of an R.id constant, but it is handled
        // the same way and fills slot 12.
        sViewsWithIds.put(2131297875, 12);
        sViewsWithIds.put(R.id.add_join_layout, 13);
        sViewsWithIds.put(R.id.rv_user_info, 14);
        sViewsWithIds.put(R.id.tv_title_specifications, 15);
        sViewsWithIds.put(R.id.v1, 16);
        sViewsWithIds.put(R.id.tv_title_price, 17);
        sViewsWithIds.put(R.id.v2, 18);
        sViewsWithIds.put(R.id.tv_title_description, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with no id that still receive bound values: mboundView2 gets its visibility set, and
     * mboundView3 gets its text and click command. They are kept here because the base class has
     * no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root view and fills a 20-slot array. Slots 0–11 come from views tagged
     * for binding, and slots 12–19 come from the id table above.
     */
    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable field slots this binding can listen to. It matches
        // cases 0–10 of onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // captured.
        this.backBtn.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddress.setTag(null);
        this.tvConfirmPayment.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpecifications.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be found from it; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is included in every section mask (0x1fff, 0x1805, 0x1800 and so on), so
                // this one bit makes the next pass re-read and rewrite every view. It overwrites
                // rather than ORs, which drops nothing, because 0x1000 already selects every
                // section.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the same id setViewModel notifies, is accepted. Any other id leaves
        // the binding untouched and returns false so the caller knows the variable does not belong
        // to this layout.
        if (1 == variableId) {
            setViewModel((ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmOrderViewModel ViewModel) {
        // Bit 0x800 is also in every section mask, so a new model causes every value to be re-read
        // from it. updateRegistration then moves the field listeners from the old model's fields
        // to the new ones. A null model clears the views to null, 0 or GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot sets bit 1 << slot;
        // for example, slot 7 (userInfoList) sets 0x80 and slot 10 (start_time) sets 0x400.
        // Returning true makes the framework schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoverPlaceholder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCityDist((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTheme((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSkusPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSkusName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserInfoList((androidx.databinding.ObservableArrayList<com.zaldatra.flove.hugo.ui.mine.active.confirm_order.adapter.UserInfoAdapter.UserInfoBean>) object, fieldId);
            case 8 :
                return onChangeViewModelActivityDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoverPlaceholder(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCoverPlaceholder, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. A change reported with any
        // other property id returns false and triggers no rebind. Every handler below follows the
        // same rule and differs only in its bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityDist(androidx.databinding.ObservableField<java.lang.String> ViewModelCityDist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheme(androidx.databinding.ObservableField<java.lang.String> ViewModelTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkusPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelSkusPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkusName(androidx.databinding.ObservableField<java.lang.String> ViewModelSkusName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 shares its section (mask 0x1a80) with num's 0x200, so a list change recomputes both
     * the counter text and the add-row visibility.
     */
    private boolean onChangeViewModelUserInfoList(androidx.databinding.ObservableArrayList<com.zaldatra.flove.hugo.ui.mine.active.confirm_order.adapter.UserInfoAdapter.UserInfoBean> ViewModelUserInfoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive while this pass runs
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when viewModel is null. When a section is skipped,
        // its write step below is skipped by the same mask.
        java.lang.String viewModelActivityDescriptionGet = null;
        java.lang.String viewModelSkusNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSkusPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        java.lang.String viewModelStartTimeGet = null;
        int viewModelCoverPlaceholderGetViewDataBindingSafeUnbox = 0;
        int mboundView2Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityDist = null;
        java.lang.String viewModelTextPrice = null;
        java.lang.String viewModelSkusPriceGet = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        java.lang.String viewModelThemeGet = null;
        java.lang.String viewModelCityDistGet = null;
        int viewModelNumGetViewDataBindingSafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActivityDescription = null;
        androidx.databinding.ObservableArrayList<com.zaldatra.flove.hugo.ui.mine.active.confirm_order.adapter.UserInfoAdapter.UserInfoBean> viewModelUserInfoList = null;
        java.lang.String mboundView3Text = null;
        androidx.databinding.ObservableField<java.lang.String> theme = null;
        java.lang.String viewModelCoverUrlGet = null;
        BindingCommand viewModelAddUserInfoClick = null;
        java.lang.String viewModelActivityTime = null;
        java.lang.Integer viewModelNumGet = null;
        com.zaldatra.flove.hugo.ui.mine.active.confirm_order.ConfirmOrderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSkusName = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCoverPlaceholder = null;
        java.lang.Integer viewModelCoverPlaceholderGet = null;
        int viewModelUserInfoListSize = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrl = null;
        BindingCommand viewModelConfirmPaymentClick = null;

        // 0x1fff covers bits 0–12, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1805 is 0x1000 | 0x800 | 0x4 | 0x1, so this section runs for a full invalidate, a
            // new model, or a change to coverUrl or coverPlaceholder. Both fields are read
            // together because the image write needs both.
            if ((dirtyFlags & 0x1805L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverPlaceholder
                        viewModelCoverPlaceholder = viewModel.coverPlaceholder;
                        // read viewModel.coverUrl
                        viewModelCoverUrl = viewModel.coverUrl;
                    }
                    // Attaches the change listener for slot 0 to the current field and replaces
                    // any earlier one. A null field, for example with no view model, just drops
                    // the listener.
                    updateRegistration(0, viewModelCoverPlaceholder);
                    updateRegistration(2, viewModelCoverUrl);


                    // A null field or a null value leaves the placeholder Integer null, and
                    // safeUnbox then turns it into 0.
                    if (viewModelCoverPlaceholder != null) {
                        // read viewModel.coverPlaceholder.get()
                        viewModelCoverPlaceholderGet = viewModelCoverPlaceholder.get();
                    }
                    if (viewModelCoverUrl != null) {
                        // read viewModel.coverUrl.get()
                        viewModelCoverUrlGet = viewModelCoverUrl.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.coverPlaceholder.get())
                    viewModelCoverPlaceholderGetViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelCoverPlaceholderGet);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityDist
                        viewModelCityDist = viewModel.cityDist;
                    }
                    updateRegistration(1, viewModelCityDist);


                    if (viewModelCityDist != null) {
                        // read viewModel.cityDist.get()
                        viewModelCityDistGet = viewModelCityDist.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.theme
                        theme = viewModel.theme;
                    }
                    updateRegistration(3, theme);


                    if (theme != null) {
                        // read viewModel.theme.get()
                        viewModelThemeGet = theme.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skusPrice
                        viewModelSkusPrice = viewModel.skusPrice;
                    }
                    updateRegistration(4, viewModelSkusPrice);


                    if (viewModelSkusPrice != null) {
                        // read viewModel.skusPrice.get()
                        viewModelSkusPriceGet = viewModelSkusPrice.get();
                    }


                    // The price text comes from the view model's getTextPrice, which receives the
                    // raw price string. That string is null when the field or its value is null.
                    if (viewModel != null) {
                        // read viewModel.getTextPrice(viewModel.skusPrice.get())
                        viewModelTextPrice = viewModel.getTextPrice(viewModelSkusPriceGet);
                    }
            }
            // 0x1c20 holds both end_time (0x20) and start_time (0x400). A change to either one
            // recomputes the combined time text from both values.
            if ((dirtyFlags & 0x1c20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.end_time
                        viewModelEndTime = viewModel.end_time;
                        // read viewModel.start_time
                        viewModelStartTime = viewModel.start_time;
                    }
                    updateRegistration(5, viewModelEndTime);
                    updateRegistration(10, viewModelStartTime);




                    if (viewModelEndTime != null) {
                        // read viewModel.end_time.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
                    if (viewModelStartTime != null) {
                        // read viewModel.start_time.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }


                    // Either time argument may be null if its field or value is missing.
                    if (viewModel != null) {
                        // read viewModel.getActivityTime(viewModel.start_time.get(),viewModel.end_time.get())
                        viewModelActivityTime = viewModel.getActivityTime(viewModelStartTimeGet, viewModelEndTimeGet);
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.skusName
                        viewModelSkusName = viewModel.skusName;
                    }
                    updateRegistration(6, viewModelSkusName);


                    if (viewModelSkusName != null) {
                        // read viewModel.skusName.get()
                        viewModelSkusNameGet = viewModelSkusName.get();
                    }
            }
            // The click handlers are plain fields, not observables, so they are re-read only on a
            // full invalidate or a new view model (mask 0x1800).
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPaymentClick
                        viewModelConfirmPaymentClick = viewModel.confirmPaymentClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.addUserInfoClick
                        viewModelAddUserInfoClick = viewModel.addUserInfoClick;
                    }
            }
            // 0x1a80 joins userInfoList (0x80) and num (0x200) with the two full-refresh bits. A
            // null list counts as size 0.
            if ((dirtyFlags & 0x1a80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfoList
                        viewModelUserInfoList = viewModel.userInfoList;
                        // read viewModel.num
                        viewModelNum = viewModel.num;
                    }
                    updateRegistration(7, viewModelUserInfoList);
                    updateRegistration(9, viewModelNum);


                    if (viewModelUserInfoList != null) {
                        // read viewModel.userInfoList.size()
                        viewModelUserInfoListSize = viewModelUserInfoList.size();
                    }
                    if (viewModelNum != null) {
                        // read viewModel.num.get()
                        viewModelNumGet = viewModelNum.get();
                    }

                    // The applicant counter text formats the list size and the raw num. For
                    // example, 2 applicants with num 5 passes (2, 5) to the format string.
                    mboundView3Text = String.format(mboundView3.getResources().getString(R.string.applicant_info_ds), viewModelUserInfoListSize, viewModelNumGet);

                    // read ViewDataBinding.safeUnbox(viewModel.num.get())
                    viewModelNumGetViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(viewModelNumGet);
                    // viewModel.num > 0 && viewModel.userInfoList.size() < viewModel.num
                    boolean canAddUserInfo = (viewModelNumGetViewDataBindingSafeUnbox > 0) && (viewModelUserInfoListSize < viewModelNumGetViewDataBindingSafeUnbox);
                    if((dirtyFlags & 0x1a80L) != 0) {
                        if(canAddUserInfo) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // The add row shows only while num is positive and the list is shorter than
                    // num. For example, num 3 with 2 entries gives VISIBLE, and 3 entries gives
                    // GONE. A null num unboxes to 0, which gives GONE even for an empty list.
                    mboundView2Visibility = (canAddUserInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x1900 selects activityDescription (0x100) plus the full-refresh bits.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityDescription
                        viewModelActivityDescription = viewModel.activityDescription;
                    }
                    updateRegistration(8, viewModelActivityDescription);


                    if (viewModelActivityDescription != null) {
                        // read viewModel.activityDescription.get()
                        viewModelActivityDescriptionGet = viewModelActivityDescription.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is written only with
        // values computed in this pass.
        if ((dirtyFlags & 0x1800L) != 0) {

            // backBtn takes a plain OnClickListener, while the add-applicant text and the confirm
            // button take BindingCommands through ViewAdapter.onClickCommand. With no view model,
            // null is passed to all three.
            this.backBtn.setOnClickListener(viewModelBackClick);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelAddUserInfoClick, false);
            ViewAdapter.onClickCommand(this.tvConfirmPayment, viewModelConfirmPaymentClick, false);
        }
        if ((dirtyFlags & 0x1805L) != 0) {

            // The image adapter receives the URL string and the unboxed placeholder, which is 0
            // when unset.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.imageUrl(this.ivCover, viewModelCoverUrlGet, viewModelCoverPlaceholderGetViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x1a80L) != 0) {

            // The row visibility and the counter text are written together because both come from
            // the userInfoList and num section.
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated passes do not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelCityDistGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelActivityDescriptionGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelTextPrice);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecifications, viewModelSkusNameGet);
        }
        if ((dirtyFlags & 0x1c20L) != 0) {

            // tvTime shows the text built from both start_time and end_time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelActivityTime);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelThemeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coverPlaceholder
        flag 1 (0x2L): viewModel.cityDist
        flag 2 (0x4L): viewModel.coverUrl
        flag 3 (0x8L): viewModel.theme
        flag 4 (0x10L): viewModel.skusPrice
        flag 5 (0x20L): viewModel.end_time
        flag 6 (0x40L): viewModel.skusName
        flag 7 (0x80L): viewModel.userInfoList
        flag 8 (0x100L): viewModel.activityDescription
        flag 9 (0x200L): viewModel.num
        flag 10 (0x400L): viewModel.start_time
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): mboundView2 gone
        flag 14 (0x4000L): mboundView2 visible
    flag mapping end*/
}
