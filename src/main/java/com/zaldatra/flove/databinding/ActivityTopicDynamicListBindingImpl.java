/*
 * Binds the topic dynamic list screen to a TopicDynamicListViewModel. It shows the topic's name,
 * quote count and info text, loads the header and go-to images from URLs, and toggles the top and
 * go-to icons from two boolean observables. It also wires back, go-to and post clicks. Seven
 * observables each own a slot and a dirty bit (0x1 to 0x40); 0x80 marks a new view model and 0x100
 * a full invalidate. Setters and change handlers OR bits in under a lock and request a rebind.
 * executeBindings then reads and writes only what the combined bits cover.
 */
package com.zaldatra.flove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public class ActivityTopicDynamicListBindingImpl extends ActivityTopicDynamicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five id-only views at slots 12 to 16 of the 17-slot array; slots 0 to 11 hold views that
        // have binding expressions.
        sViewsWithIds.put(R.id.smartrefreshlayout, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.rv_dynamic, 14);
        sViewsWithIds.put(R.id.panel_lyt, 15);
        sViewsWithIds.put(R.id.panel_lyt2, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at start, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows it to 0x100.
     */
    private long mDirtyFlags = -1;

    public ActivityTopicDynamicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDynamicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots: 0 entrance_picture, 1 isShowSticky, 2 back_image, 3
        // areThereRules, 4 name, 5 quote_num, 6 info, matching the updateRegistration calls and
        // the onFieldChange cases.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.ivBack.setTag(null);
        this.ivBack2.setTag(null);
        this.ivGoTo.setTag(null);
        this.ivPost.setTag(null);
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parallax.setTag(null);
        this.tvDepict.setTag(null);
        this.tvNum.setTag(null);
        this.tvNum2.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 falls inside every mask tested in executeBindings, so the first pass sets
                // every bound view.
                mDirtyFlags = 0x100L;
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
        // Id 1 is the viewModel variable; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x80, so a new model rereads all seven
            // observables and the click handlers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the observable type registered in that slot; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntrancePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowSticky((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBackImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAreThereRules((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQuoteNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntrancePicture(androidx.databinding.ObservableField<java.lang.String> ViewModelEntrancePicture, int fieldId) {
        // Field id 0 is what ObservableField.set reports; each of the seven handlers sets only its
        // own bit, so one change reruns only that observable's block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSticky(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSticky, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackImage(androidx.databinding.ObservableField<java.lang.String> ViewModelBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreThereRules(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAreThereRules, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuoteNum(androidx.databinding.ObservableField<java.lang.String> ViewModelQuoteNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a change arriving mid-bind sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelEntrancePicture = null;
        int viewModelIv_placeholder = 0;
        int ivTopVisibilityMIsShowStickyIsTrue400Visible = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSticky = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackImage = null;
        int viewModelParallax_placeholder = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAreThereRules = null;
        boolean viewModelIsShowStickyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelQuoteNumGet = null;
        boolean viewModelAreThereRulesGet = false;
        java.lang.String viewModelEntrancePictureGet = null;
        android.view.View.OnClickListener viewModelBackClick = null;
        java.lang.String viewModelBackImageGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoToClick = null;
        int ivGoToVisibilityViewModelAreThereRules10000Visible1 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPostClick = null;
        java.lang.String viewModelInfoGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuoteNum = null;
        com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;

        // 0x1ff is the union of all nine bits; with none set, no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is the entrance_picture bit plus the new-model and invalidate bits.
            // iv_placeholder is a plain int read here and never observed, so changing it alone
            // rebinds nothing.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entrance_picture
                        viewModelEntrancePicture = viewModel.entrance_picture;
                        // read viewModel.iv_placeholder
                        viewModelIv_placeholder = viewModel.iv_placeholder;
                    }
                    // Registering the current field, or null, moves the slot's listener off any
                    // earlier field.
                    updateRegistration(0, viewModelEntrancePicture);


                    if (viewModelEntrancePicture != null) {
                        // read viewModel.entrance_picture.get()
                        viewModelEntrancePictureGet = viewModelEntrancePicture.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSticky
                        viewModelIsShowSticky = viewModel.isShowSticky;
                    }
                    updateRegistration(1, viewModelIsShowSticky);


                    // safeUnbox turns a null Boolean into false, so a null value or a missing
                    // field leaves viewModelIsShowStickyGet false.
                    if (viewModelIsShowSticky != null) {
                        // read viewModel.isShowSticky.get()
                        viewModelIsShowStickyGet = ViewDataBinding.safeUnbox(viewModelIsShowSticky.get());
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsShowStickyGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.isShowSticky.get() ? 0 : 4
                    ivTopVisibilityMIsShowStickyIsTrue400Visible = (viewModelIsShowStickyGet) ? (0) : (4);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // parallax_placeholder, like iv_placeholder, is read only when this block runs
                    // and is not observed.
                    if (viewModel != null) {
                        // read viewModel.back_image
                        viewModelBackImage = viewModel.back_image;
                        // read viewModel.parallax_placeholder
                        viewModelParallax_placeholder = viewModel.parallax_placeholder;
                    }
                    updateRegistration(2, viewModelBackImage);


                    if (viewModelBackImage != null) {
                        // read viewModel.back_image.get()
                        viewModelBackImageGet = viewModelBackImage.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areThereRules
                        viewModelAreThereRules = viewModel.areThereRules;
                    }
                    updateRegistration(3, viewModelAreThereRules);


                    if (viewModelAreThereRules != null) {
                        // read viewModel.areThereRules.get()
                        viewModelAreThereRulesGet = ViewDataBinding.safeUnbox(viewModelAreThereRules.get());
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelAreThereRulesGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.areThereRules.get() ? View.VISIBLE : View.INVISIBLE
                    ivGoToVisibilityViewModelAreThereRules10000Visible1 = ((viewModelAreThereRulesGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Only 0x80 or 0x100 reach here, since the handlers are plain fields; reassigning one
            // inside the same model has no effect until the model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.goToClick
                        viewModelGoToClick = viewModel.goToClick;
                        // read viewModel.postClick
                        viewModelPostClick = viewModel.postClick;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quote_num
                        viewModelQuoteNum = viewModel.quote_num;
                    }
                    updateRegistration(5, viewModelQuoteNum);


                    if (viewModelQuoteNum != null) {
                        // read viewModel.quote_num.get()
                        viewModelQuoteNumGet = viewModelQuoteNum.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }
                    updateRegistration(6, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both back icons share one listener; go-to and post take BindingCommand objects
            // through ViewAdapter.onClickCommand instead.
            this.ivBack.setOnClickListener(viewModelBackClick);
            this.ivBack2.setOnClickListener(viewModelBackClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGoTo, viewModelGoToClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPost, viewModelPostClick, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // ivGoTo's visibility and its image sit in separate blocks, so an areThereRules change
            // (0x8) leaves the picture alone and an entrance_picture change (0x1) leaves
            // visibility alone.
            this.ivGoTo.setVisibility(ivGoToVisibilityViewModelAreThereRules10000Visible1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Loads the entrance picture URL into ivGoTo, with iv_placeholder passed alongside.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.imageUrl(this.ivGoTo, viewModelEntrancePictureGet, viewModelIv_placeholder);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.ivTop.setVisibility(ivTopVisibilityMIsShowStickyIsTrue400Visible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Loads back_image into the parallax header, with parallax_placeholder passed
            // alongside.
            com.zaldatra.flove.hugo.view.BindingViewAdapter.imageUrl(this.parallax, viewModelBackImageGet, viewModelParallax_placeholder);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepict, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // One quote_num value feeds both count views, so they never disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelQuoteNumGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum2, viewModelQuoteNumGet);
        }
        // Example: a name change sets only 0x10; 0x190 matches and both titles update, while 0x180
        // does not, so no click handler is reattached.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, viewModelNameGet);
        }
    }
}
