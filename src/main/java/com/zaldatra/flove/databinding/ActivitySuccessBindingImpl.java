/*
 * Binds a LivingTestResultsViewModel to the result screen. The model's result_code, serviceId and
 * message fields decide the result icon, text colour, button text, extra container and
 * customer-service link, and its three click listeners go to the back icon, the customer-service
 * text and the button. Changes set bits in mDirtyFlags and request a rebind: 0x1 is serviceId, 0x2
 * message, 0x4 result_code, 0x8 the view model and 0x10 a full invalidation. executeBindings takes
 * and clears these bits and recomputes only the values whose mask matches.
 */
package com.zaldatra.flove.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.results.LivingTestResultsViewModel;
import com.zaldatra.flove.hugo.view.BindingViewAdapter;

public class ActivitySuccessBindingImpl extends ActivitySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // titleTv has no binding expression, so it is found by id and placed in slot 6; slots 0 to
        // 5 hold the tagged views.
        sViewsWithIds.put(R.id.titleTv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout resultContainer;

    private long mDirtyFlags = -1L;
    public ActivitySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are tracked: serviceId, message and result_code, at local ids 0, 1
        // and 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultContainer = (android.widget.LinearLayout) bindings[3];
        this.resultContainer.setTag(null);
        this.tvCustomerService.setTag(null);
        this.tvResult.setTag(null);
        this.tvView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view gets values even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.results.LivingTestResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.results.LivingTestResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x8, so a new model refreshes every view and
            // re-registers listeners on its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is serviceId, 1 is message and 2 is
        // result_code.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResultCode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceId(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceId, int fieldId) {
        // fieldId 0 is the whole-value notification sent by ObservableField.set; only that
        // notification marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelResultCode, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
            // during the update produce a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivingTestResultsViewModel viewModel = mViewModel;
        View.OnClickListener viewModelCustomerServiceClick = null;
        View.OnClickListener viewModelCarryOutClick = null;
        View.OnClickListener viewModelBackClick = null;
        String viewModelGetButtonText = null;
        int viewModelGetResultIcon = 0;
        int resultTextColor = 0;
        int customerServiceVisibility = 0;
        int resultContainerVisibility = 0;
        String viewModelMessageGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 matches only the view model or a full invalidation. The click listeners are
            // plain fields, not observables, so they are reread only when the model is replaced.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.customerServiceClick
                        viewModelCustomerServiceClick = viewModel.customerServiceClick;
                        // read viewModel.carryOutClick
                        viewModelCarryOutClick = viewModel.carryOutClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }

            // 0x1d matches serviceId (0x1), result_code (0x4), the view model or a full
            // invalidation, because the customer-service visibility depends on both fields.
            if ((dirtyFlags & 0x1dL) != 0) {
                    ObservableField<String> viewModelServiceId = null;
                    ObservableField<Integer> viewModelResultCode = null;
                    if (viewModel != null) {
                        // read viewModel.serviceId
                        viewModelServiceId = viewModel.serviceId;
                        // read viewModel.result_code
                        viewModelResultCode = viewModel.result_code;
                    }
                    updateRegistration(0, viewModelServiceId);
                    updateRegistration(2, viewModelResultCode);

                    String viewModelServiceIdGet = viewModelServiceId != null ? viewModelServiceId.get() : null;
                    // A null model, field or value unboxes to 0.
                    int viewModelResultCodeUnbox = ViewDataBinding.safeUnbox(viewModelResultCode != null ? viewModelResultCode.get() : null);

                    // customer service is shown when a service id is set and the result code is non-zero
                    boolean showCustomerService = !TextUtils.isEmpty(viewModelServiceIdGet) && viewModelResultCodeUnbox != 0;
                    if(showCustomerService) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // For example, serviceId "abc" with code 2 gives VISIBLE, while an empty
                    // serviceId or code 0 gives GONE.
                    customerServiceVisibility = showCustomerService ? View.VISIBLE : View.GONE;

                    // 0x1c leaves out the serviceId bit. A change to serviceId alone updates only
                    // the customer-service visibility and skips the icon, colour, button text and
                    // container below.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        boolean resultCodeIs0 = viewModelResultCodeUnbox == 0;
                        boolean resultCodeIs3 = viewModelResultCodeUnbox == 3;
                        if(resultCodeIs0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                        if(resultCodeIs3) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                        // With no view model, the button text stays null and the icon stays 0.
                        if (viewModel != null) {
                            // read viewModel.getButtonText(safeUnbox(viewModel.result_code.get()))
                            viewModelGetButtonText = viewModel.getButtonText(viewModelResultCodeUnbox);
                            // read viewModel.getResultIcon(safeUnbox(viewModel.result_code.get()))
                            viewModelGetResultIcon = viewModel.getResultIcon(viewModelResultCodeUnbox);
                        }
                        // Code 0 picks color_863 and every other code picks color_999. With no
                        // view model the code unboxes to 0, so color_863 is used.
                        resultTextColor = getColorFromResource(tvResult, resultCodeIs0 ? R.color.color_863 : R.color.color_999);
                        // resultContainer is shown only for result code 3.
                        resultContainerVisibility = resultCodeIs3 ? View.VISIBLE : View.GONE;
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> viewModelMessage = null;
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    updateRegistration(1, viewModelMessage);
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
        }

        // The listeners are set even when they are null, which removes any earlier listener from
        // these views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivBack.setOnClickListener(viewModelBackClick);
            this.tvCustomerService.setOnClickListener(viewModelCustomerServiceClick);
            this.tvView.setOnClickListener(viewModelCarryOutClick);
        }
        // tvResult is styled here from result_code, while its text comes from message in the 0x1a
        // block, so a message change leaves the icon and colour as they are.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.resultContainer.setVisibility(resultContainerVisibility);
            BindingViewAdapter.setDrawableTop(this.tvResult, viewModelGetResultIcon);
            this.tvResult.setTextColor(resultTextColor);
            TextViewBindingAdapter.setText(this.tvView, viewModelGetButtonText);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Uses 0x1d so that a serviceId-only change still reaches this line even though the
            // 0x1c block above is skipped.
            this.tvCustomerService.setVisibility(customerServiceVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null message clears tvResult's text.
            TextViewBindingAdapter.setText(this.tvResult, viewModelMessageGet);
        }
    }
}
